/*
 * Binds PolicyCarModel as the object Dagger hands out for PolicyCarContract.Model, using an
 * abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PolicyCarContract;
import com.pelnono.car.mvp.model.PolicyCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PolicyCarModule {

    @Binds
    abstract PolicyCarContract.Model bindPolicyCarModel(PolicyCarModel model);
}
