/*
 * Makes Dagger supply LauncherStep2Model for each LauncherStep2Contract.Model dependency through a
 * single abstract binding method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.LauncherStep2Contract;
import com.pelnono.car.mvp.model.LauncherStep2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LauncherStep2Module {

    @Binds
    abstract LauncherStep2Contract.Model bindLauncherStep2Model(LauncherStep2Model model);
}
