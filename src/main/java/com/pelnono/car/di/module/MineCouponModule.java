/*
 * Binds MineCouponModel to MineCouponContract.Model so Dagger injects that model for the contract.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MineCouponContract;
import com.pelnono.car.mvp.model.MineCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCouponModule {

    @Binds
    abstract MineCouponContract.Model bindMineCouponModel(MineCouponModel model);
}
