/*
 * Activity-scoped model with no request methods: it holds field-injected Gson and Application
 * references and passes the repository manager to BaseModel.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.CarCompareListContract;

import javax.inject.Inject;

@ActivityScope
public class CarCompareListModel extends BaseModel implements CarCompareListContract.Model {
    /**
     * Set by field injection after the constructor returns, so the field is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarCompareListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected references are cleared, so any read of them
     * after onDestroy gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
