/*
 * Dagger module mapping CarDetailContract.Model to CarDetailModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarDetailContract;
import com.pelnono.car.mvp.model.CarDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarDetailModule {

    @Binds
    abstract CarDetailContract.Model bindCarDetailModel(CarDetailModel model);
}
