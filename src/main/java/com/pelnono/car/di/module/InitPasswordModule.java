/*
 * Binds InitPasswordModel to InitPasswordContract.Model, so Dagger injects that model wherever the
 * contract type appears.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.InitPasswordContract;
import com.pelnono.car.mvp.model.InitPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InitPasswordModule {

    @Binds
    abstract InitPasswordContract.Model bindInitPasswordModel(InitPasswordModel model);
}
