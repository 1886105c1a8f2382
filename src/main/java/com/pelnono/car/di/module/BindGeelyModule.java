/*
 * Dagger module mapping BindGeelyContract.Model to BindGeelyModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BindGeelyContract;
import com.pelnono.car.mvp.model.BindGeelyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindGeelyModule {

    @Binds
    abstract BindGeelyContract.Model bindBindGeelyModel(BindGeelyModel model);
}
