/*
 * Binds PreBuyGoodsModel as the implementation Dagger injects wherever PreBuyGoodsContract.Model
 * is requested by the screen.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PreBuyGoodsContract;
import com.pelnono.car.mvp.model.PreBuyGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PreBuyGoodsModule {

    @Binds
    abstract PreBuyGoodsContract.Model bindPreBuyGoodsModel(PreBuyGoodsModel model);
}
