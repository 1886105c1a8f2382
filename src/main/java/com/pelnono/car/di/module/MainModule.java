/*
 * Tells Dagger to meet each MainContract.Model request with a MainModel.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MainContract;
import com.pelnono.car.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
