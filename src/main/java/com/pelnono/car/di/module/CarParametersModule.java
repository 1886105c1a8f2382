/*
 * Dagger module mapping CarParametersContract.Model to CarParametersModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarParametersContract;
import com.pelnono.car.mvp.model.CarParametersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarParametersModule {

    @Binds
    abstract CarParametersContract.Model bindCarParametersModel(CarParametersModel model);
}
