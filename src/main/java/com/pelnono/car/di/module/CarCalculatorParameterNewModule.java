/*
 * Dagger module mapping CarCalculatorParameterNewContract.Model to CarCalculatorParameterNewModel,
 * so any request for the contract type receives that implementation when injected by Dagger.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;
import com.pelnono.car.mvp.model.CarCalculatorParameterNewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCalculatorParameterNewModule {

    @Binds
    abstract CarCalculatorParameterNewContract.Model bindCarCalculatorParameterNewModel(CarCalculatorParameterNewModel model);
}
