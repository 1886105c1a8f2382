/*
 * Dagger module mapping ElectronicFenceListContract.Model to ElectronicFenceListModel, so requests
 * for the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ElectronicFenceListContract;
import com.pelnono.car.mvp.model.ElectronicFenceListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectronicFenceListModule {

    @Binds
    abstract ElectronicFenceListContract.Model bindElectronicFenceListModel(ElectronicFenceListModel model);
}
