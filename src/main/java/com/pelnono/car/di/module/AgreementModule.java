/*
 * Dagger module mapping AgreementContract.Model to AgreementModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AgreementContract;
import com.pelnono.car.mvp.model.AgreementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgreementModule {

    @Binds
    abstract AgreementContract.Model bindAgreementModel(AgreementModel model);
}
