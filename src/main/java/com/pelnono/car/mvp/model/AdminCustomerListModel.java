/*
 * Loads the admin customer list and submits customer note updates. Each request wraps a
 * caller-built JSON string in a RequestBody and calls the matching AdminServise Retrofit method
 * through the repository manager. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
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
import com.pelnono.car.entity.admin.AdminCustomerBean;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminCustomerListModel extends BaseModel implements AdminCustomerListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminCustomerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each call obtains the service again and returns a new Observable, with the customer list
     * arriving wrapped in BaseData.
     */
    @Override
    public Observable<BaseData<List<AdminCustomerBean>>> getInfo(String body) {
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getCustomerList(requestBody);

    }

    /**
     * The reply is a BaseData wrapping a String, built from the RequestBody made from body.
     */
    @Override
    public Observable<BaseData<String>> updateNote(String body,String notes) {
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).updateCustomerNote(requestBody);

    }
}
