/*
 * Model with three remote calls keyed by a coupon code or an id. update and getInfo go to
 * AdminServise with the plain code string. sign fills a one-field JSON template by replacing the
 * $info placeholder and posts the result to UserService.signActivity. Gson and Application are
 * field-injected and set to null in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.mvp.contract.CaptureContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CaptureModel extends BaseModel implements CaptureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CaptureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> update(String couponCode) {
        String json = "{\"couponCode\":\"$info\"}";
        json = json.replace("$info", couponCode);
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        // couponWriteOff receives the coupon code string itself, and its response carries a string
        // payload.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).couponWriteOff(couponCode);

    }

    @Override
    public Observable<BaseData<CaptureBean>> getInfo(String couponCode) {

        String json = "{\"couponCode\":\"$info\"}";
        json = json.replace("$info", couponCode);
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        // queryCouponByCode is likewise given the plain code and answers with a CaptureBean
        // payload.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).queryCouponByCode(couponCode);

    }

    @Override
    public Observable<BaseData<Object>> sign(String id) {
        String json = "{\"id\":\"$info\"}";
        // For id "42" the template becomes {"id":"42"}, so the id always travels as a JSON string;
        // a null id makes replace throw NullPointerException.
        json = json.replace("$info", id);
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).signActivity(requestBody);
    }
}
