/*
 * Dagger module mapping AddCarContractContract.Model to AddCarContractModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AddCarContractContract;
import com.pelnono.car.mvp.model.AddCarContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCarContractModule {

    @Binds
    abstract AddCarContractContract.Model bindAddCarContractModel(AddCarContractModel model);
}
