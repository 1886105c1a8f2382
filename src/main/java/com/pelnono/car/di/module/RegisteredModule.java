/*
 * Tells Dagger to build a RegisteredModel whenever a RegisteredContract.Model dependency must be
 * injected into it.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.RegisteredContract;
import com.pelnono.car.mvp.model.RegisteredModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisteredModule {

    @Binds
    abstract RegisteredContract.Model bindRegisteredModel(RegisteredModel model);
}
