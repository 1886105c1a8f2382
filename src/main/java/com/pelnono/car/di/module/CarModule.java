/*
 * Dagger module mapping CarContract.Model to CarModel, which Dagger must be able to construct.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarContract;
import com.pelnono.car.mvp.model.CarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarModule {

    @Binds
    abstract CarContract.Model bindCarModel(CarModel model);
}
