/*
 * Binds UpdateAPKModel as the object Dagger injects wherever UpdateAPKContract.Model is requested,
 * with no provider body.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.UpdateAPKContract;
import com.pelnono.car.mvp.model.UpdateAPKModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateAPKModule {

    @Binds
    abstract UpdateAPKContract.Model bindUpdateAPKModel(UpdateAPKModel model);

}
