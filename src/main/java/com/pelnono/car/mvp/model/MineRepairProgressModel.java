/*
 * Activity-scoped model that passes its repository manager to BaseModel and keeps an injected Gson
 * and Application; it adds no request methods of its own.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;

import javax.inject.Inject;

@ActivityScope
public class MineRepairProgressModel extends BaseModel implements MineRepairProgressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineRepairProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown, then nulls both injected fields so the model releases them after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
