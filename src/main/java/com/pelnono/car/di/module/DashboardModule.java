/*
 * Dagger module mapping DashboardContract.Model to DashboardModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.DashboardContract;
import com.pelnono.car.mvp.model.DashboardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DashboardModule {

    @Binds
    abstract DashboardContract.Model bindDashboardModel(DashboardModel model);
}
