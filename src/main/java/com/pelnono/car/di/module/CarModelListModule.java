/*
 * Dagger module mapping CarModelListContract.Model to CarModelListModel, which Dagger must itself
 * be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarModelListContract;
import com.pelnono.car.mvp.model.CarModelListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarModelListModule {

    @Binds
    abstract CarModelListContract.Model bindCarModelListModel(CarModelListModel model);
}
