/*
 * Fetches paged message lists in fragment scope. Both methods put the page into a small JSON body
 * and send it through UserService, one to getPushMessageServer and one to getPublicMessageServer,
 * returning the service Observable. The injected fields are only set and later cleared in
 * onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.ServerPushBean;
import com.pelnono.car.mvp.contract.MessageContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The page text replaces $info without quotes, so page "3" gives {"page":3}; page must
     * therefore be text that is a JSON value by itself, such as a number.
     */
    @Override
    public Observable<BaseData<List<ServerPushBean>>> getMessageFromServer(String page) {
        RequestBody requestBody = JsonUtils.createJsonBody("{\"page\":$info}".replace("$info", page));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPushMessageServer(requestBody);
    }

    /**
     * Builds exactly the same body as getMessageFromServer and differs only in the endpoint
     * called.
     */
    @Override
    public Observable<BaseData<List<ServerPushBean>>> getPublicMessageFromServer(String page) {
        RequestBody requestBody = JsonUtils.createJsonBody("{\"page\":$info}".replace("$info", page));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPublicMessageServer(requestBody);
    }
}
