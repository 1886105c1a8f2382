/*
 * Dagger module mapping ChangPhoneContract.Model to ChangPhoneModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ChangPhoneContract;
import com.pelnono.car.mvp.model.ChangPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangPhoneModule {

    @Binds
    abstract ChangPhoneContract.Model bindChangPhoneModel(ChangPhoneModel model);
}
