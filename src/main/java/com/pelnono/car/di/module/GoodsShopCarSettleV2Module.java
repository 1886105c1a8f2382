/*
 * Tells Dagger to build a GoodsShopCarSettleV2Model whenever GoodsShopCarSettleV2Contract.Model is
 * needed, through an abstract binding rather than a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;
import com.pelnono.car.mvp.model.GoodsShopCarSettleV2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsShopCarSettleV2Module {

    @Binds
    abstract GoodsShopCarSettleV2Contract.Model bindGoodsShopCarSettleV2Model(GoodsShopCarSettleV2Model model);
}
