/*
 * Model with no request methods. Its constructor takes a repository manager, a Gson and an
 * Application arrive by field injection, and onDestroy sets both to null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;

import javax.inject.Inject;

@ActivityScope
public class AdminAddTime_sginModel extends BaseModel implements AdminAddTime_sginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminAddTime_sginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The nulling comes after the base teardown, so any reads after onDestroy see null for
        // both fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
