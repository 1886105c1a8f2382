/*
 * Tells Dagger that each MineCarDetailContract.Model dependency is met by a MineCarDetailModel,
 * with no provider method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineCarDetailContract;
import com.pelnono.car.mvp.model.MineCarDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCarDetailModule {

    @Binds
    abstract MineCarDetailContract.Model bindMineCarDetailModel(MineCarDetailModel model);
}
