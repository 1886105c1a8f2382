/*
 * A model with no requests of its own. It only receives the repository manager and a
 * field-injected Gson and Application, and it clears those two fields in onDestroy after the base
 * cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;

import javax.inject.Inject;

@ActivityScope
public class CarRouteReplayModel extends BaseModel implements CarRouteReplayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarRouteReplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
