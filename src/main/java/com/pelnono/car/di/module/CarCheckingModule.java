/*
 * Dagger module mapping CarCheckingContract.Model to CarCheckingModel, which Dagger must be able
 * to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarCheckingContract;
import com.pelnono.car.mvp.model.CarCheckingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCheckingModule {

    @Binds
    abstract CarCheckingContract.Model bindCarCheckingModel(CarCheckingModel model);
}
