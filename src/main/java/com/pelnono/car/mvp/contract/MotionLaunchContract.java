/*
 * A screen reads and sets a box password for a carNo and sends a code to a phone. Setting needs
 * the password twice plus the code, and each of the three calls has its own success-and-message
 * callback.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface MotionLaunchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPasswordResult(boolean isSuccess, String message);
        void setPasswordResult(boolean isSuccess, String message);
        void getCodeResult(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> getBoxPassword(String carNo);
        Observable<BaseData<String>> setBoxPassword(String carNo,String password,String rpassword,String code);
        Observable<BaseData<String>> sendCode(String phone);
    }
}
