/*
 * Fetches commission data for an admin screen. The caller's JSON string is wrapped as a
 * RequestBody and sent to queryCommissionByUser on the AdminServise Retrofit service, obtained
 * through the repository manager. Gson and Application are field-injected after construction and
 * released in onDestroy.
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
import com.pelnono.car.entity.admin.AdminCommissionBean;
import com.pelnono.car.mvp.contract.AdminCommissionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminCommissionModel extends BaseModel implements AdminCommissionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminCommissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<AdminCommissionBean>> getInfo(String body) {
        // The caller must supply the complete JSON text, because this method adds no fields of its
        // own before the service call.
        RequestBody requestBody = JsonUtils.createJsonBody(body);

        return mRepositoryManager.obtainRetrofitService(AdminServise.class).queryCommissionByUser(requestBody);

    }
}
