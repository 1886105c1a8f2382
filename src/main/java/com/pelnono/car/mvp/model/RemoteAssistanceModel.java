/*
 * Serializes a push message to JSON and posts it through CarService.replyPushMessage. It returns
 * the Retrofit Observable for the caller to subscribe to. The injected Gson and Application fields
 * are set after construction and nulled in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RemoteAssistanceModel extends BaseModel implements RemoteAssistanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemoteAssistanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> replyPushMessage(PushMessageBean pushMessage) {
        // Builds its own Gson for each call instead of reading mGson. Because of this the method
        // still works after onDestroy has cleared that field, and the whole bean is serialized
        // with default Gson settings.
        String json = new Gson().toJson(pushMessage, PushMessageBean.class);
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).replyPushMessage(requestBody);
    }
}
