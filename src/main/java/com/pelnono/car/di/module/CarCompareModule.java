/*
 * Dagger module mapping CarCompareContract.Model to CarCompareModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarCompareContract;
import com.pelnono.car.mvp.model.CarCompareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCompareModule {

    @Binds
    abstract CarCompareContract.Model bindCarCompareModel(CarCompareModel model);
}
