/*
 * Binds GoodsShareModel to GoodsShareContract.Model so Dagger injects that model for the contract
 * type.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GoodsShareContract;
import com.pelnono.car.mvp.model.GoodsShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsShareModule {

    @Binds
    abstract GoodsShareContract.Model bindGoodsShareModel(GoodsShareModel model);
}
