/*
 * Makes Dagger satisfy each GoodsOrderDetailsContract.Model dependency with a
 * GoodsOrderDetailsModel, using one abstract binding method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;
import com.pelnono.car.mvp.model.GoodsOrderDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsOrderDetailsModule {

    @Binds
    abstract GoodsOrderDetailsContract.Model bindGoodsOrderDetailsModel(GoodsOrderDetailsModel model);
}
