/*
 * Tells Dagger to build a SharedLocationModel whenever SharedLocationContract.Model is requested,
 * through a single abstract binding method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.SharedLocationContract;
import com.pelnono.car.mvp.model.SharedLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SharedLocationModule {

    @Binds
    abstract SharedLocationContract.Model bindSharedLocationModel(SharedLocationModel model);
}
