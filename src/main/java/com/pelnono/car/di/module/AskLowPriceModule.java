/*
 * Dagger module mapping AskLowPriceContract.Model to AskLowPriceModel, which Dagger must be able
 * to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.AskLowPriceContract;
import com.pelnono.car.mvp.model.AskLowPriceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AskLowPriceModule {

    @Binds
    abstract AskLowPriceContract.Model bindAskLowPriceModel(AskLowPriceModel model);
}
