/*
 * MVP contract whose model calls a remote account service. It logs in with an account and
 * password, fetches the user's info and car list by access token, fetches a car's state by token
 * and vid, and fetches device platform info by vin. Each call takes a header map built by the
 * caller and returns the remote response wrapper instead of BaseData. The three token-taking calls
 * need a token the caller already holds, and the view declares no callbacks.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.crack.geely.GeelyBaseBean;
import com.pelnono.car.entity.crack.geely.GeelyCarInfoListBean;
import com.pelnono.car.entity.crack.geely.GeelyCarStateBean;
import com.pelnono.car.entity.crack.geely.GeelyDevicePlatformBean;
import com.pelnono.car.entity.crack.geely.GeelyLoginResultBean;
import com.pelnono.car.entity.crack.geely.GeelyUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

public interface BindGeelyContract {
    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<GeelyBaseBean<GeelyLoginResultBean>> login(
                Map<String, String> headers,
                String account,
                String pass);

        Observable<GeelyBaseBean<GeelyUserInfoBean>> getUserInfo(
                Map<String, String> headers,
                String accessToken);

        Observable<GeelyBaseBean<GeelyCarInfoListBean>> getUserCarInfo(
                Map<String, String> headers,
                String accessToken);

        Observable<GeelyBaseBean<GeelyCarStateBean>> getCarStateInfo(
                Map<String, String> headers,
                String accessToken,
                String vid
        );

        Observable<GeelyBaseBean<GeelyDevicePlatformBean>> getDevicePlatformInfo(
                Map<String, String> headers,
                String vin);
    }
}
