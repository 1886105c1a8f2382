/*
 * Tells Dagger that each PayOrderContract.Model request is satisfied by building a PayOrderModel.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PayOrderContract;
import com.pelnono.car.mvp.model.PayOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayOrderModule {

    @Binds
    abstract PayOrderContract.Model bindPayOrderModel(PayOrderModel model);
}
