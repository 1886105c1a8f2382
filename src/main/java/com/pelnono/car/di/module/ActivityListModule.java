/*
 * Dagger module mapping ActivityListContract.Model to ActivityListModel, which Dagger must itself
 * be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ActivityListContract;
import com.pelnono.car.mvp.model.ActivityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityListModule {

    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
