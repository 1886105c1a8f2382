/*
 * Dagger module mapping ActivityDetailContract.Model to ActivityDetailModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ActivityDetailContract;
import com.pelnono.car.mvp.model.ActivityDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityDetailModule {

    @Binds
    abstract ActivityDetailContract.Model bindActivityDetailModel(ActivityDetailModel model);
}
