/*
 * Dagger module mapping AdminPolicyListContract.Model to AdminPolicyListModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminPolicyListContract;
import com.pelnono.car.mvp.model.AdminPolicyListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminPolicyListModule {

    @Binds
    abstract AdminPolicyListContract.Model bindAdminPolicyListModel(AdminPolicyListModel model);
}
