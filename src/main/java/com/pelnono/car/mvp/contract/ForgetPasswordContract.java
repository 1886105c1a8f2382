/*
 * Resets a forgotten password. getVirty streams a reply for a phone, and update sends the phone,
 * new pwd and cCode. The View shows results with a message or phone.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void forgetResult(String message, boolean isSuccess);

        void showMsg(boolean isSuccess ,String phone);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> getVirty(String phone);

        Observable<BaseData<String>> update(String phone, String pwd, String cCode);
    }
}
