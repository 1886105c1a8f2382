/*
 * Dagger module mapping CarControlMainContract.Model to CarControlMainModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarControlMainContract;
import com.pelnono.car.mvp.model.CarControlMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarControlMainModule {

    @Binds
    abstract CarControlMainContract.Model bindCarControlMainModel(CarControlMainModel model);
}
