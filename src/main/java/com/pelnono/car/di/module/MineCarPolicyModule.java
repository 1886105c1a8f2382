/*
 * Makes Dagger supply MineCarPolicyModel for MineCarPolicyContract.Model through a single abstract
 * binding rather than a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineCarPolicyContract;
import com.pelnono.car.mvp.model.MineCarPolicyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCarPolicyModule {

    @Binds
    abstract MineCarPolicyContract.Model bindMineCarPolicyModel(MineCarPolicyModel model);
}
