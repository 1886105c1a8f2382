/*
 * Fragment-scoped model that holds only the injected Gson and Application fields and the
 * repository manager passed to BaseModel. It adds no request methods of its own, and onDestroy
 * nulls both fields after the base cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;

import javax.inject.Inject;

@FragmentScope
public class MaintenanceManagementModel extends BaseModel implements MaintenanceManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
