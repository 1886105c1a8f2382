/*
 * Binds MaintenanceManagementModel as the implementation Dagger injects for
 * MaintenanceManagementContract.Model, using an abstract binding instead of a provider method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MaintenanceManagementContract;
import com.pelnono.car.mvp.model.MaintenanceManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaintenanceManagementModule {

    @Binds
    abstract MaintenanceManagementContract.Model bindMaintenanceManagementModel(MaintenanceManagementModel model);
}
