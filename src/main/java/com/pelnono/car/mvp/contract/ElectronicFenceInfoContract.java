/*
 * Edits one electronic fence. The Model creates, updates and deletes an ElectronicFenceBean.
 * Create and update stream an ElectronicIdBean, and delete streams an untyped Object. The View
 * shows a success flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.ElectronicIdBean;
import com.pelnono.car.entity.golo.ElectronicFenceBean;

import io.reactivex.Observable;

public interface ElectronicFenceInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMsg(boolean isSuccess, String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<ElectronicIdBean>> creatElectronic(ElectronicFenceBean bean);
        Observable<BaseData<ElectronicIdBean>> updateElectronic(ElectronicFenceBean bean);
        Observable<BaseData<Object>> deleteElectronic(ElectronicFenceBean bean);
    }
}
