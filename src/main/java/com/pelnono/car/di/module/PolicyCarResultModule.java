/*
 * Makes Dagger answer PolicyCarResultContract.Model requests with a PolicyCarResultModel, through
 * one abstract binding rather than a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PolicyCarResultContract;
import com.pelnono.car.mvp.model.PolicyCarResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PolicyCarResultModule {

    @Binds
    abstract PolicyCarResultContract.Model bindPolicyCarResultModel(PolicyCarResultModel model);
}
