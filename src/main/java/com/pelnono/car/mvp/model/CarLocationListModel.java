/*
 * Activity-scoped model with no request methods that keeps field-injected Gson and Application and
 * passes the repository manager to BaseModel.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.CarLocationListContract;

import javax.inject.Inject;

@ActivityScope
public class CarLocationListModel extends BaseModel implements CarLocationListContract.Model {
    /**
     * Filled only after construction, so it is null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarLocationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then nulls both injected references, so they must not be used after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
