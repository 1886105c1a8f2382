/*
 * Binds MineCarChangeModel to MineCarChangeContract.Model, so Dagger injects that model wherever
 * the contract is needed.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineCarChangeContract;
import com.pelnono.car.mvp.model.MineCarChangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCarChangeModule {

    @Binds
    abstract MineCarChangeContract.Model bindMineCarChangeModel(MineCarChangeModel model);
}
