/*
 * Requests the current admin's power list from the AdminServise Retrofit service through the
 * repository manager. It returns an Observable of AdminPowerBean entries wrapped in BaseData. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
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
import com.pelnono.car.entity.admin.AdminPowerBean;
import com.pelnono.car.mvp.contract.AdminMainContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AdminMainModel extends BaseModel implements AdminMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application only after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminPowerBean>>> getUserPower(String body) {
        // The request carries the fixed JSON object {} on every call.
        RequestBody requestBody = JsonUtils.createJsonBody("{}");
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getAdminPower(requestBody);
    }
}
