/*
 * A policy car form sends a PolicyCarRequestBean through the model, which returns a BaseData of
 * String. The view gets the data with a success flag, or a message alone.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.PolicyCarRequestBean;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:保单车辆
 * ================================================
 */
public interface PolicyCarContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(String data,boolean isSuccess);
        void updateMsg(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> update(PolicyCarRequestBean bean);
    }
}
