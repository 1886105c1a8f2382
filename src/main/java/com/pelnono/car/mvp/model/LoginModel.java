/*
 * Network model for sign-in. login sends a phone number and password, and getWxInfo sends a WeChat
 * authorization code, both to AccountService through the repository manager. Each returns the
 * Retrofit Observable untouched for the caller to subscribe to. Bodies are built with Gson's
 * JsonObject, so special characters in the inputs are escaped and a null input becomes a JSON
 * null. The injected fields are cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.WXUserInfo;
import com.pelnono.car.mvp.contract.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, mGson and mApplication are null. The two request methods read neither
     * field, only mRepositoryManager from BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds a JSON object from the phone and password, e.g. "138" and "pw" give
     * {"phone":"138","password":"pw"}. The result is parsed as UserInfo.
     */
    @Override
    public Observable<BaseData<UserInfo>> login(String phone, String password) {
        JsonObject obj = new JsonObject();
        obj.addProperty("phone", phone);
        obj.addProperty("password", password);
        // toString gives compact JSON with keys in the order they were added, so phone comes
        // before password.
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).login(body);
    }

    /**
     * Posts the WeChat authorization code, e.g. "abc" gives {"code":"abc"}, to getWxInfo; the
     * result is parsed as WXUserInfo.
     */
    @Override
    public Observable<BaseData<WXUserInfo>> getWxInfo(String code) {
        JsonObject obj = new JsonObject();
        obj.addProperty("code", code);
        String json = obj.toString();
        // JsonUtils wraps the JSON text as the request body that getWxInfo posts.
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getWxInfo(body);
    }
}
