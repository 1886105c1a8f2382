/*
 * Activity-scoped model for the data-center screen. getCenterData posts a fixed JSON body to
 * AdminServise through the repository manager and returns the report wrapped in BaseData.
 * onDestroy runs base cleanup and then clears the injected Gson and Application.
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
import com.pelnono.car.entity.DataCenterReport;
import com.pelnono.car.mvp.contract.DataCenterContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DataCenterModel extends BaseModel implements DataCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<DataCenterReport>> getCenterData() {
        // No fields are sent: the body is the literal empty JSON object, built without Gson, so
        // every call posts the same content.
        RequestBody body = JsonUtils.createJsonBody("{}");
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getCenterData(body);
    }
}
