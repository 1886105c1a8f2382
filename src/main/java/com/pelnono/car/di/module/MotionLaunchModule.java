/*
 * Tells Dagger that MotionLaunchContract.Model is met by building a MotionLaunchModel, through a
 * single abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MotionLaunchContract;
import com.pelnono.car.mvp.model.MotionLaunchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MotionLaunchModule {

    @Binds
    abstract MotionLaunchContract.Model bindMotionLaunchModel(MotionLaunchModel model);
}
