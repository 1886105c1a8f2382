/*
 * Model with no request methods of its own. It takes a repository manager through its constructor,
 * gets a Gson and an Application by field injection, and drops both references in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.AddCarContractContract;

import javax.inject.Inject;

@ActivityScope
public class AddCarContractModel extends BaseModel implements AddCarContractContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public AddCarContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown runs, so any code that reads them after
        // onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
