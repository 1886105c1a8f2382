/*
 * Dagger module mapping AdminMedicalListContract.Model to AdminMedicalListModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AdminMedicalListContract;
import com.pelnono.car.mvp.model.AdminMedicalListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdminMedicalListModule {

    @Binds
    abstract AdminMedicalListContract.Model bindAdminMedicalListModel(AdminMedicalListModel model);
}
