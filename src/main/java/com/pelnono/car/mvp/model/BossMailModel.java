/*
 * Model that submits a single text message. update wraps the text in a one-property JSON object,
 * turns it into a request body and returns UserService.BossMail's Observable with a string
 * payload. Gson and Application arrive by field injection and are set to null in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.BossMailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BossMailModel extends BaseModel implements BossMailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BossMailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> update(String content) {
        // build the body with Gson so quotes and line breaks in the text are escaped
        JsonObject object = new JsonObject();
        // For content "hi" the body becomes {"content":"hi"}; a null content is stored as a JSON
        // null value and does not throw.
        object.addProperty("content", content);
        String json = object.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).BossMail(requestBody);
    }
}
