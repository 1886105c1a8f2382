/*
 * Model for the maintenance contract in fragment scope: it takes a repository manager through its
 * constructor, receives Gson and Application as fields afterwards, and offers no request methods
 * beyond the lifecycle hook.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.MaintenanceContract;

import javax.inject.Inject;

@FragmentScope
public class MaintenanceModel extends BaseModel implements MaintenanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public MaintenanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base class cleans up, both injected references are cleared so the destroyed model
     * no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
