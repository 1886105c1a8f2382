/*
 * Binds MineCarModel as the implementation Dagger injects wherever MineCarContract.Model is
 * requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineCarContract;
import com.pelnono.car.mvp.model.MineCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCarModule {

    @Binds
    abstract MineCarContract.Model bindMineCarModel(MineCarModel model);
}
