/*
 * Sends a reply to a push message in activity scope: replyPushMessage turns the bean into JSON,
 * wraps it as a request body and returns the Observable from CarService, obtained through the
 * inherited repository manager. The injected Gson and Application are only stored and then cleared
 * in onDestroy.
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
import com.pelnono.car.mvp.contract.MessageListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Serializes with a new default Gson rather than the injected mGson, so settings on the
     * injected instance do not apply; a default Gson leaves null fields of the bean out of the
     * JSON.
     */
    @Override
    public Observable<BaseData<String>> replyPushMessage(PushMessageBean pushMessageBean) {
        String s = new Gson().toJson(pushMessageBean,PushMessageBean.class);
        RequestBody requestBody = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(CarService.class).replyPushMessage(requestBody);
    }
}
