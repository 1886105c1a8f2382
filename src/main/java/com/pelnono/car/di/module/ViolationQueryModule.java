/*
 * Binds ViolationQueryModel as the object Dagger injects wherever ViolationQueryContract.Model is
 * requested, with no provider body.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ViolationQueryContract;
import com.pelnono.car.mvp.model.ViolationQueryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViolationQueryModule {

    @Binds
    abstract ViolationQueryContract.Model bindViolationQueryModel(ViolationQueryModel model);

}
