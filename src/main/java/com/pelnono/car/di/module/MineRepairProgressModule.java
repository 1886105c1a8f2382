/*
 * Makes Dagger satisfy each MineRepairProgressContract.Model request with a
 * MineRepairProgressModel, through one abstract binding method, without a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineRepairProgressContract;
import com.pelnono.car.mvp.model.MineRepairProgressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineRepairProgressModule {

    @Binds
    abstract MineRepairProgressContract.Model bindMineRepairProgressModel(MineRepairProgressModel model);
}
