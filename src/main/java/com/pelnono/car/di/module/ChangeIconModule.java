/*
 * Dagger module mapping ChangeIconContract.Model to ChangeIconModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ChangeIconContract;
import com.pelnono.car.mvp.model.ChangeIconModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeIconModule {

    @Binds
    abstract ChangeIconContract.Model bindChangeIconModel(ChangeIconModel model);
}
