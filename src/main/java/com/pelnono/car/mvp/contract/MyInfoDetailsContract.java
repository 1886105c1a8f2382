/*
 * A profile screen uploads an avatar File and updates the id, phone, email, address and card
 * fields through the model. Avatar and field updates report back through separate
 * success-and-message view methods, so their outcomes stay apart.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

import java.io.File;

/**
 * ================================================
 * Describe:个人信息详情
 * ================================================
 */
public interface MyInfoDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResult(boolean isSuccess, String message);

        void updateAvatarResult(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> updateAvatar(File file);
        Observable<BaseData<Object>> updateInfo(String id, String phone, String email, String address, String card);
    }
}
