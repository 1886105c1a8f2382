/*
 * Dagger module mapping AdminWarningListContract.Model to AdminWarningListModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminWarningListContract;
import com.pelnono.car.mvp.model.AdminWarningListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminWarningListModule {

    @Binds
    abstract AdminWarningListContract.Model bindAdminWarningListModel(AdminWarningListModel model);
}
