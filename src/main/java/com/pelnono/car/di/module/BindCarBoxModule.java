/*
 * Dagger module mapping BindCarBoxContract.Model to BindCarBoxModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BindCarBoxContract;
import com.pelnono.car.mvp.model.BindCarBoxModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindCarBoxModule {

    @Binds
    abstract BindCarBoxContract.Model bindBindCarBoxModel(BindCarBoxModel model);
}
