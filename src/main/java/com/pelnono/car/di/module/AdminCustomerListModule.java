/*
 * Dagger module mapping AdminCustomerListContract.Model to AdminCustomerListModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminCustomerListContract;
import com.pelnono.car.mvp.model.AdminCustomerListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminCustomerListModule {

    @Binds
    abstract AdminCustomerListContract.Model bindAdminCustomerListModel(AdminCustomerListModel model);
}
