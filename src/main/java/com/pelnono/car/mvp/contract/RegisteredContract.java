/*
 * Defines the MVP pair for registration. The Model's register and getVirty calls each take phone
 * input and emit a BaseData<String>. The View gets outcomes as a success flag with a message,
 * through either registerResult or showSuccess.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface RegisteredContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void registerResult(boolean isSucess, String message);

        void showSuccess(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseData<String>> register(String phone, String password, String passwordConfirm, String invtaeCode);

        Observable<BaseData<String>> getVirty(String phone);

    }
}
