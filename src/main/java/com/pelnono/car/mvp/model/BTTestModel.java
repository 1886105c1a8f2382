/*
 * Implements BTTestContract.Model with no request methods. It keeps the base repository manager
 * and field-injected Gson and Application, and onDestroy sets both fields to null after the base
 * cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.BTTestContract;

import javax.inject.Inject;

/**
 * 蓝牙测试页面
 *
 */
@ActivityScope
public class BTTestModel extends BaseModel implements BTTestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BTTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
