/*
 * Dagger module mapping ElectronicFenceInfoContract.Model to ElectronicFenceInfoModel, so requests
 * for the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;
import com.pelnono.car.mvp.model.ElectronicFenceInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectronicFenceInfoModule {

    @Binds
    abstract ElectronicFenceInfoContract.Model bindElectronicFenceInfoModel(ElectronicFenceInfoModel model);
}
