/*
 * Model with no request methods of its own. It is built from a repository manager, receives a Gson
 * and an Application through field injection, and clears both in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.AdminAddTimePreContract;

import javax.inject.Inject;

@ActivityScope
public class AdminAddTimePreModel extends BaseModel implements AdminAddTimePreContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminAddTimePreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so neither field can be used once teardown has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
