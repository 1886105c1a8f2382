/*
 * Dagger module mapping AccelerationContract.Model to AccelerationModel, which Dagger must itself
 * be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AccelerationContract;
import com.pelnono.car.mvp.model.AccelerationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccelerationModule {

    @Binds
    abstract AccelerationContract.Model bindAccelerationModel(AccelerationModel model);
}
