/*
 * Dagger module mapping AdminAppointListContract.Model to AdminAppointListModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminAppointListContract;
import com.pelnono.car.mvp.model.AdminAppointListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminAppointListModule {

    @Binds
    abstract AdminAppointListContract.Model bindAdminAppointListModel(AdminAppointListModel model);
}
