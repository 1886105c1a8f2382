/*
 * Binds OrderListModel as the implementation Dagger injects wherever OrderListContract.Model is
 * requested by the screen.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.OrderListContract;
import com.pelnono.car.mvp.model.OrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderListModule {

    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);
}
