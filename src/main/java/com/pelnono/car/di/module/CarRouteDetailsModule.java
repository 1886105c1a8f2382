/*
 * Dagger module mapping CarRouteDetailsContract.Model to CarRouteDetailsModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarRouteDetailsContract;
import com.pelnono.car.mvp.model.CarRouteDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarRouteDetailsModule {

    @Binds
    abstract CarRouteDetailsContract.Model bindCarRouteDetailsModel(CarRouteDetailsModel model);
}
