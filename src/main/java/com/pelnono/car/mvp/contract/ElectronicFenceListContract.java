/*
 * Lists fences. The Model streams ElectronicFenceBean entries for a card id and city id. The View
 * receives the list, or a message with a flag for whether to load a view.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.ElectronicFenceBean;

import io.reactivex.Observable;

import java.util.List;

public interface ElectronicFenceListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateFenceList(List<ElectronicFenceBean> electronicFenceBeans);
        void updateMsg(boolean isNeedloadView,String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<ElectronicFenceBean>>> getElectronicFence(String cardId,String cityId);
    }
}
