/*
 * Dagger module mapping ElectronicFenceContract.Model to ElectronicFenceModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ElectronicFenceContract;
import com.pelnono.car.mvp.model.ElectronicFenceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectronicFenceModule {

    @Binds
    abstract ElectronicFenceContract.Model bindElectronicFenceModel(ElectronicFenceModel model);
}
