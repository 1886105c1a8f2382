/*
 * Makes the Geely account requests for the binding screen and returns them as Observables for the
 * presenter to subscribe to. Each method asks the repository manager for the GeelyService Retrofit
 * interface and passes its arguments straight through, so the model keeps no state of its own.
 * Apart from login and the device platform lookup, the calls need an access token. The car state
 * call also needs a vid, and the device platform call a vin.
 */
package com.pelnono.car.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.GeelyService;
import com.pelnono.car.entity.crack.geely.GeelyBaseBean;
import com.pelnono.car.entity.crack.geely.GeelyCarInfoListBean;
import com.pelnono.car.entity.crack.geely.GeelyCarStateBean;
import com.pelnono.car.entity.crack.geely.GeelyDevicePlatformBean;
import com.pelnono.car.entity.crack.geely.GeelyLoginResultBean;
import com.pelnono.car.entity.crack.geely.GeelyUserInfoBean;
import com.pelnono.car.mvp.contract.BindGeelyContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the Geely account binding: each call goes to GeelyService with the headers the
 * presenter built from the stored login.
 */
@ActivityScope
public class BindGeelyModel extends BaseModel implements BindGeelyContract.Model {

    /**
     * Dagger builds the model with the repository manager, which BaseModel exposes as
     * mRepositoryManager for the calls below.
     */
    @Inject
    public BindGeelyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GeelyBaseBean<GeelyLoginResultBean>> login(Map<String, String> headers, String account, String pass) {
        // Retrofit's Observable sends nothing until it is subscribed, so the login request goes
        // out only when the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(GeelyService.class).login(headers, account, pass);
    }

    @Override
    public Observable<GeelyBaseBean<GeelyUserInfoBean>> getUserInfo(Map<String, String> headers, String accessToken) {
        return mRepositoryManager.obtainRetrofitService(GeelyService.class).getUserInfo(headers, accessToken);
    }

    @Override
    public Observable<GeelyBaseBean<GeelyCarInfoListBean>> getUserCarInfo(Map<String, String> headers, String accessToken) {
        return mRepositoryManager.obtainRetrofitService(GeelyService.class).getUserCarInfo(headers, accessToken);
    }

    @Override
    public Observable<GeelyBaseBean<GeelyCarStateBean>> getCarStateInfo(Map<String, String> headers, String accessToken, String vid) {
        // Needs both the access token and the car's vid. Neither is checked here, so a null
        // reaches the service as passed.
        return mRepositoryManager.obtainRetrofitService(GeelyService.class).getCarStateInfo(headers, accessToken, vid);
    }

    @Override
    public Observable<GeelyBaseBean<GeelyDevicePlatformBean>> getDevicePlatformInfo(Map<String, String> headers, String vin) {
        // Unlike the other calls after login, this one takes no access token, only the headers and
        // the car's vin.
        return mRepositoryManager.obtainRetrofitService(GeelyService.class).getDevicePlatformInfo(headers, vin);
    }
}
