/*
 * A model with no request methods. It keeps the repository manager through BaseModel and holds
 * injected Gson and Application, which onDestroy nulls after the base cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.PolicyCarResultContract;

import javax.inject.Inject;

@ActivityScope
public class PolicyCarResultModel extends BaseModel implements PolicyCarResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PolicyCarResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base cleanup comes before the fields are cleared; afterwards both references are
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
