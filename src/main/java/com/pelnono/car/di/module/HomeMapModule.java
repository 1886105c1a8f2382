/*
 * Binds HomeMapModel as the implementation Dagger injects for HomeMapContract.Model, without a
 * provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.HomeMapContract;
import com.pelnono.car.mvp.model.HomeMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeMapModule {

    @Binds
    abstract HomeMapContract.Model bindHomeMapModel(HomeMapModel model);
}
