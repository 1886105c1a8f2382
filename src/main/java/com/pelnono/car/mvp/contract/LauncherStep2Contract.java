/*
 * A launch step's model refreshes a token into a UserInfo and fetches a raw ResponseBody from a
 * given URL. The view supplies an RxPermissions instance and is told when updating and requesting
 * finish.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LauncherStep2Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        void updateFinish();

        void requestFinish();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<UserInfo>> refreshToken(String token);
        Observable<ResponseBody> checkURL(String url);
    }
}
