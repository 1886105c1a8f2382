/*
 * Serves as the model for WXBindingContract and declares no data methods of its own. It only holds
 * an injected Gson and Application, which onDestroy clears after the base teardown.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.mvp.contract.WXBindingContract;

import javax.inject.Inject;

@ActivityScope
public class WXBindingModel extends BaseModel implements WXBindingContract.Model
{
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the two fields are set
     * afterwards, so they are still null while this constructor runs.
     */
    @Inject
    public WXBindingModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
