/*
 * Dagger module mapping AdminAddTimePreContract.Model to AdminAddTimePreModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminAddTimePreContract;
import com.pelnono.car.mvp.model.AdminAddTimePreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminAddTimePreModule {

    @Binds
    abstract AdminAddTimePreContract.Model bindAdminAddTimePreModel(AdminAddTimePreModel model);
}
