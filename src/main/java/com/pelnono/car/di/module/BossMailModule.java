/*
 * Dagger module mapping BossMailContract.Model to BossMailModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BossMailContract;
import com.pelnono.car.mvp.model.BossMailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BossMailModule {

    @Binds
    abstract BossMailContract.Model bindBossMailModel(BossMailModel model);
}
