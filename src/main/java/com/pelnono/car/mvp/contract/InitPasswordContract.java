/*
 * A password screen's model either sets a password from one value or changes it from an old and a
 * new one, both returning a BaseData of String. The view gets a success flag with a message, or a
 * bare tip.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:密码设置
 * ================================================
 */
public interface InitPasswordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResult(boolean isSuccess, String message);

        void tip(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
       Observable<BaseData<String>> update(String password);
       Observable<BaseData<String>> updatePassword(String oldPassword,String newPassowrd);
    }
}
