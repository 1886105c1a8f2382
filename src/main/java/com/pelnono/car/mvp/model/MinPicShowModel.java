/*
 * Model for the MinPicShow contract in activity scope; it only keeps the repository manager passed
 * to its constructor and the injected Gson and Application, and has no request methods.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.MinPicShowContract;

import javax.inject.Inject;

@ActivityScope
public class MinPicShowModel extends BaseModel implements MinPicShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MinPicShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup so the destroyed model does not keep
     * the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
