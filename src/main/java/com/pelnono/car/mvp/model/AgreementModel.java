/*
 * Implements AgreementContract.Model with no requests of its own. It holds only the base
 * repository manager, plus Gson and Application, which are injected into fields after
 * construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.AgreementContract;

import javax.inject.Inject;

/**
 * @Description: AgreementContract的Model实现
 */
@ActivityScope
public class AgreementModel extends BaseModel implements AgreementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so the model should not be used again.
        this.mGson = null;
        this.mApplication = null;
    }
}
