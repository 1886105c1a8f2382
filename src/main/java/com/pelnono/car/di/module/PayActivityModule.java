/*
 * Binds PayActivityModel to PayActivityContract.Model so Dagger injects that model wherever the
 * contract appears.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PayActivityContract;
import com.pelnono.car.mvp.model.PayActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayActivityModule {

    @Binds
    abstract PayActivityContract.Model bindPayActivityModel(PayActivityModel model);
}
