/*
 * Dagger module mapping BossMailListContract.Model to BossMailListModel, which Dagger must itself
 * be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BossMailListContract;
import com.pelnono.car.mvp.model.BossMailListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BossMailListModule {

    @Binds
    abstract BossMailListContract.Model bindBossMailListModel(BossMailListModel model);
}
