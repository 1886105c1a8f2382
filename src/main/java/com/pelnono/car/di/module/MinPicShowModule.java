/*
 * Makes Dagger answer MinPicShowContract.Model requests with a MinPicShowModel, through one
 * abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MinPicShowContract;
import com.pelnono.car.mvp.model.MinPicShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MinPicShowModule {

    @Binds
    abstract MinPicShowContract.Model bindMinPicShowModel(MinPicShowModel model);
}
