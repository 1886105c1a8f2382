/*
 * Dagger module mapping AdminMainContract.Model to AdminMainModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminMainContract;
import com.pelnono.car.mvp.model.AdminMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminMainModule {

    @Binds
    abstract AdminMainContract.Model bindAdminMainModel(AdminMainModel model);
}
