/*
 * Dagger module mapping AdminAddTime_sginContract.Model to AdminAddTime_sginModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;
import com.pelnono.car.mvp.model.AdminAddTime_sginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminAddTime_sginModule {

    @Binds
    abstract AdminAddTime_sginContract.Model bindAdminAddTime_sginModel(AdminAddTime_sginModel model);
}
