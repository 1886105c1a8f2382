/*
 * Serves an admin policy screen with two requests on the AdminServise Retrofit service: a list of
 * AdminAddTimeResultBean entries and the detail of a single entry. Both wrap the caller's JSON
 * string as a RequestBody, so the caller decides the query fields. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminPolicyListModel extends BaseModel implements AdminPolicyListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminPolicyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, and then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminAddTimeResultBean>>> getInfo(String body) {
        // The whole JSON text comes from the caller, and this method adds nothing to it.
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).sgetPolicyList(requestBody);

    }

    /**
     * Same request shape as getInfo but a different endpoint, and here the BaseData wraps one bean
     * instead of a list.
     */
    @Override
    public Observable<BaseData<AdminAddTimeResultBean>> getInfoDetail(String body) {
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getPolicyInfo(requestBody);

    }
}
