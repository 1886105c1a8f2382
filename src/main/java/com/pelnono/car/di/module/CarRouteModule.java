/*
 * Dagger module mapping CarRouteContract.Model to CarRouteModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarRouteContract;
import com.pelnono.car.mvp.model.CarRouteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarRouteModule {

    @Binds
    abstract CarRouteContract.Model bindCarRouteModel(CarRouteModel model);
}
