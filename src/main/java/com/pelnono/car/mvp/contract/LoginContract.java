/*
 * A login screen's model signs in with account and password, or fetches WXUserInfo from a token.
 * The view shows tips, is told to skip with an int type, or is handed the UserInfo for a password
 * change.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.WXUserInfo;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void tip(String msg);

        void skip(final int type);

        void changePassword(UserInfo info);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<UserInfo>> login(String account,String password);

        Observable<BaseData<WXUserInfo>> getWxInfo(String token);

    }
}
