/*
 * Binds MineModel as the object Dagger supplies wherever MineContract.Model is requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineContract;
import com.pelnono.car.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
