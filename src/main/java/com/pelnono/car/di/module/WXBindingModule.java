/*
 * Binds WXBindingModel as the object Dagger injects for every WXBindingContract.Model request,
 * with no provider body.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.WXBindingContract;
import com.pelnono.car.mvp.model.WXBindingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXBindingModule  {

    @Binds
    abstract WXBindingContract.Model bindWXBindingModel(WXBindingModel model);

}
