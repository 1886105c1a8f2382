/*
 * Changes a phone number. getVirty streams a reply for a phone, and changePhone takes a token, the
 * new phone and a cCode. The View shows a message or the change result.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface ChangPhoneContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showSuccess(String msg);

         void changePhoneResult(boolean flag, String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> getVirty(String phone);
        Observable<BaseData<String>> changePhone(String authToken,String phone,String cCode);
    }
}
