/*
 * Binds GlassInsuranceListModel to GlassInsuranceListContract.Model, so injecting the contract
 * type yields that model from Dagger.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GlassInsuranceListContract;
import com.pelnono.car.mvp.model.GlassInsuranceListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GlassInsuranceListModule {

    @Binds
    abstract GlassInsuranceListContract.Model bindGlassInsuranceListModel(GlassInsuranceListModel model);
}
