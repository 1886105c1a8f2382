/*
 * Binds SubActivityModel as the object Dagger supplies for each SubActivityContract.Model request,
 * without a provider method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.SubActivityContract;
import com.pelnono.car.mvp.model.SubActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubActivityModule {

    @Binds
    abstract SubActivityContract.Model bindSubActivityModel(SubActivityModel model);
}
