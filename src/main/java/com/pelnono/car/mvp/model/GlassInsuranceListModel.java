/*
 * Model for the glass insurance policy list. Both methods take a JSON string already built by the
 * caller, wrap it as a request body and return the AdminServise observable: one for the list of
 * policies, one for a single policy's detail.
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
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GlassInsuranceListModel extends BaseModel implements GlassInsuranceListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GlassInsuranceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminAddTimeResultBean>>> getInfo(String json) {
        // The json argument passes through unchanged, so its fields are decided entirely by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).sgetGlassPolicyList(JsonUtils.createJsonBody(json));
    }

    @Override
    public Observable<BaseData<AdminAddTimeResultBean>> getInfoDetail(String json) {
        // Returns a single AdminAddTimeResultBean, where getInfo returns a list of them.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getGlassPolicyInfo(JsonUtils.createJsonBody(json));

    }
}
