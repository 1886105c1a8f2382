/*
 * Binds MyActivityListModel to MyActivityListContract.Model, so Dagger injects that model wherever
 * the contract type is requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MyActivityListContract;
import com.pelnono.car.mvp.model.MyActivityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyActivityListModule {

    @Binds
    abstract MyActivityListContract.Model bindMyActivityListModel(MyActivityListModel model);
}
