/*
 * Makes Dagger supply ShareCarModel for every ShareCarContract.Model dependency through one
 * abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ShareCarContract;
import com.pelnono.car.mvp.model.ShareCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareCarModule {

    @Binds
    abstract ShareCarContract.Model bindShareCarModel(ShareCarModel model);
}
