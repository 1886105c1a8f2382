/*
 * Dagger module mapping AddCarContract.Model to AddCarModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AddCarContract;
import com.pelnono.car.mvp.model.AddCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCarModule {

    @Binds
    abstract AddCarContract.Model bindAddCarModel(AddCarModel model);
}
