/*
 * Dagger module mapping CarSwitchDetailContract.Model to CarSwitchDetailModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarSwitchDetailContract;
import com.pelnono.car.mvp.model.CarSwitchDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarSwitchDetailModule {

    @Binds
    abstract CarSwitchDetailContract.Model bindCarSwitchDetailModel(CarSwitchDetailModel model);
}
