/*
 * Binds MallModel so Dagger injects it wherever MallContract.Model is requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MallContract;
import com.pelnono.car.mvp.model.MallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallModule {

    @Binds
    abstract MallContract.Model bindMallModel(MallModel model);
}
