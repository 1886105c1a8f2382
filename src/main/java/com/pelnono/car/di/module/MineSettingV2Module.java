/*
 * Binds MineSettingV2Model as the implementation Dagger injects for MineSettingV2Contract.Model,
 * with no provider method needed.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineSettingV2Contract;
import com.pelnono.car.mvp.model.MineSettingV2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineSettingV2Module {

    @Binds
    abstract MineSettingV2Contract.Model bindMineSettingV2Model(MineSettingV2Model model);
}
