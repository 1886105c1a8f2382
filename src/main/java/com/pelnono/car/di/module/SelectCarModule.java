/*
 * Binds SelectCarModel as the object Dagger injects for each SelectCarContract.Model request in
 * the screen.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.SelectCarContract;
import com.pelnono.car.mvp.model.SelectCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCarModule {

    @Binds
    abstract SelectCarContract.Model bindSelectCarModel(SelectCarModel model);
}
