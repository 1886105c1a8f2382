/*
 * Defines the MVP pair for a booking list. The Model's getBookingList takes an oId and emits
 * BaseData wrapping ServiseMessageBean items. The View takes the same list type through
 * setServiseList.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface ServiseFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setServiseList(List<ServiseMessageBean> servise_data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
       Observable<BaseData<List<ServiseMessageBean>>> getBookingList(String oId);
    }
}
