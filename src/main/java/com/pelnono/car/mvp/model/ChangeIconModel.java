/*
 * Activity-scoped model for the icon-change screen; it holds an injected Gson and Application but
 * sends no requests of its own.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.ChangeIconContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeIconModel extends BaseModel implements ChangeIconContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeIconModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are cleared so the model stops
        // holding the Application and Gson after the screen is torn down.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
