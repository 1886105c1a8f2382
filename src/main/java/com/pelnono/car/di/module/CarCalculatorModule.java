/*
 * Dagger module mapping CarCalculatorContract.Model to CarCalculatorModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarCalculatorContract;
import com.pelnono.car.mvp.model.CarCalculatorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCalculatorModule {

    @Binds
    abstract CarCalculatorContract.Model bindCarCalculatorModel(CarCalculatorModel model);
}
