/*
 * Dagger module mapping DashboardShowContract.Model to DashboardShowModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.DashboardShowContract;
import com.pelnono.car.mvp.model.DashboardShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DashboardShowModule {

    @Binds
    abstract DashboardShowContract.Model bindDashboardShowModel(DashboardShowModel model);
}
