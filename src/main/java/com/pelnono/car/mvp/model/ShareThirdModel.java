/*
 * Model behind ShareThirdContract that holds the repository manager and the injected Gson and
 * Application references. It declares no request methods of its own. onDestroy runs the parent
 * teardown and then clears both references.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.ShareThirdContract;

import javax.inject.Inject;

@ActivityScope
public class ShareThirdModel extends BaseModel implements ShareThirdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareThirdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
