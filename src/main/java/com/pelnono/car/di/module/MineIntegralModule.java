/*
 * Tells Dagger to build a MineIntegralModel wherever a MineIntegralContract.Model dependency
 * appears, using one abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineIntegralContract;
import com.pelnono.car.mvp.model.MineIntegralModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineIntegralModule {

    @Binds
    abstract MineIntegralContract.Model bindMineIntegralModel(MineIntegralModel model);
}
