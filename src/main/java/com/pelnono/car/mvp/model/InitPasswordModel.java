/*
 * Network model for the password screen. Each call asks the repository manager for the
 * AccountService Retrofit interface and returns its Observable unchanged, which leaves subscribing
 * and threading to the caller. The injected Gson and Application fields are dropped in onDestroy.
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
import com.pelnono.car.mvp.contract.InitPasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class InitPasswordModel extends BaseModel implements InitPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InitPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, the injected fields are null. Neither request method reads them; both use
     * only mRepositoryManager from BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> update(String imei) {
        // The imei string goes straight to initPassword as an argument. No request body is built
        // here, and the reply is read as a string payload.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).initPassword(imei);
    }

    @Override
    public Observable<BaseData<String>> updatePassword(String password, String oldPassword) {
        // The body is built as a JSON object so the values are escaped. For example, old "a1" and
        // new "b2" give {"usedPwd":"a1","pwd":"b2"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("usedPwd", oldPassword);
        jsonObject.addProperty("pwd", password);
        String json = jsonObject.toString();
        // JsonUtils wraps the compact JSON text as the request body that updatePassword posts. A
        // null password or old password becomes a JSON null rather than failing.
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).updatePassword(body);
    }
}
