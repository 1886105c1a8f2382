/*
 * Activity-scoped model for a settings screen that holds an injected Gson and Application. Its one
 * request, loginOut, obtains the UserService proxy from the repository manager and sends an empty
 * JSON object to its LoginOut endpoint.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MineSettingV2Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineSettingV2Model extends BaseModel implements MineSettingV2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineSettingV2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> loginOut() {
        // The endpoint takes no fields, so the body is the literal empty object "{}", wrapped into
        // an OkHttp RequestBody by JsonUtils.createJsonBody. The service proxy is requested from
        // the repository manager on every call.
        RequestBody requestBody = JsonUtils.createJsonBody("{}");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .LoginOut(requestBody);
    }
}
