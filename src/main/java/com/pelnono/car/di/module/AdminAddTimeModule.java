/*
 * Dagger module mapping AdminAddTimeContract.Model to AdminAddTimeModel, which Dagger must itself
 * be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminAddTimeContract;
import com.pelnono.car.mvp.model.AdminAddTimeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminAddTimeModule {

    @Binds
    abstract AdminAddTimeContract.Model bindAdminAddTimeModel(AdminAddTimeModel model);
}
