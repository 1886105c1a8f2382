/*
 * Binds MyInfoDetailsModel as the object Dagger supplies wherever MyInfoDetailsContract.Model is
 * injected, without writing a provider method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MyInfoDetailsContract;
import com.pelnono.car.mvp.model.MyInfoDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyInfoDetailsModule {

    @Binds
    abstract MyInfoDetailsContract.Model bindMyInfoDetailsModel(MyInfoDetailsModel model);
}
