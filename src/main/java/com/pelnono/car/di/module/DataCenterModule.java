/*
 * Dagger module mapping DataCenterContract.Model to DataCenterModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.DataCenterContract;
import com.pelnono.car.mvp.model.DataCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataCenterModule {

    @Binds
    abstract DataCenterContract.Model bindDataCenterModel(DataCenterModel model);
}
