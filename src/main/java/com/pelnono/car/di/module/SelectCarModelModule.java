/*
 * Makes Dagger satisfy SelectCarModelContract.Model with a SelectCarModelModel through a single
 * abstract binding, with no provider method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.SelectCarModelContract;
import com.pelnono.car.mvp.model.SelectCarModelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCarModelModule {

    @Binds
    abstract SelectCarModelContract.Model bindSelectCarModelModel(SelectCarModelModel model);
}
