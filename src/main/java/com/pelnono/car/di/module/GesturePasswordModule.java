/*
 * Makes Dagger hand out GesturePasswordModel wherever GesturePasswordContract.Model is asked for,
 * via a single binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GesturePasswordContract;
import com.pelnono.car.mvp.model.GesturePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GesturePasswordModule {

    @Binds
    abstract GesturePasswordContract.Model bindGesturePasswordModel(GesturePasswordModel model);
}
