/*
 * Tells Dagger that HomeContract.Model is satisfied by building a HomeModel instance.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.HomeContract;
import com.pelnono.car.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
