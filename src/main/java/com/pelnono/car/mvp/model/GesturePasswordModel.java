/*
 * Model for the gesture password screen that defines no requests of its own. It only receives the
 * injected Gson and Application and, on destroy, runs the base cleanup and then clears both
 * references.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.GesturePasswordContract;

import javax.inject.Inject;

@ActivityScope
public class GesturePasswordModel extends BaseModel implements GesturePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GesturePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
