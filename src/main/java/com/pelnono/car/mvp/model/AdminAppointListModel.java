/*
 * Supplies appointment data for an admin list screen and sends appointment state changes. Both
 * come back as Observables from the AdminServise Retrofit service, which is fetched through the
 * repository manager. Gson and Application are written into fields after construction and cleared
 * in onDestroy.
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
import com.pelnono.car.entity.admin.AdminAppointBean;
import com.pelnono.car.mvp.contract.AdminAppointListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AdminAppointListModel extends BaseModel implements AdminAppointListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminAppointListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the
     * destroyed model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminAppointBean>>> getInfo(String body) {
        JsonUtils.createJsonBody(body);
        // The service is looked up on each call, and it receives the body string itself rather
        // than a RequestBody.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getAppointList(body);

    }

    /**
     * The body and state strings go to updateAppointState exactly as given, and the reply is a
     * BaseData wrapping a String.
     */
    @Override
    public Observable<BaseData<String>> updateState(String body,String state) {
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).updateAppointState(body,state);
    }

}
