/*
 * Tells Dagger that ServiseFragmentContract.Model is met by building a ServiseFragmentModel, using
 * one abstract binding method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ServiseFragmentContract;
import com.pelnono.car.mvp.model.ServiseFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiseFragmentModule {

    @Binds
    abstract ServiseFragmentContract.Model bindServiseFragmentModel(ServiseFragmentModel model);
}
