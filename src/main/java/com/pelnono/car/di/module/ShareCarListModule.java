/*
 * Binds ShareCarListModel as the implementation Dagger injects wherever ShareCarListContract.Model
 * is requested, with no provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ShareCarListContract;
import com.pelnono.car.mvp.model.ShareCarListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareCarListModule {

    @Binds
    abstract ShareCarListContract.Model bindShareCarListModel(ShareCarListModel model);
}
