/*
 * Makes Dagger satisfy MaintenanceContract.Model with a MaintenanceModel through one abstract
 * binding method here.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MaintenanceContract;
import com.pelnono.car.mvp.model.MaintenanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaintenanceModule {

    @Binds
    abstract MaintenanceContract.Model bindMaintenanceModel(MaintenanceModel model);
}
