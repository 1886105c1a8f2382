/*
 * Binds GoodsDetailsV2Model as the implementation Dagger injects wherever
 * GoodsDetailsV2Contract.Model is requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;
import com.pelnono.car.mvp.model.GoodsDetailsV2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailsV2Module {

    @Binds
    abstract GoodsDetailsV2Contract.Model bindGoodsDetailsV2Model(GoodsDetailsV2Model model);
}
