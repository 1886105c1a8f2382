/*
 * A form submits a carNo, name and number through the model, which returns a BaseData of String.
 * The outcome reaches the view as a success flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:车辆过户信息
 * ================================================
 */
public interface MineCarChangeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResult(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> subInfo(String carNo,String name,String number);
    }
}
