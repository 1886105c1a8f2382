/*
 * Dagger module mapping AdminCommissionContract.Model to AdminCommissionModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminCommissionContract;
import com.pelnono.car.mvp.model.AdminCommissionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminCommissionModule {

    @Binds
    abstract AdminCommissionContract.Model bindAdminCommissionModel(AdminCommissionModel model);
}
