/*
 * Tells Dagger that a request for GlassInsuranceContract.Model is met by building a
 * GlassInsuranceModel.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.GlassInsuranceContract;
import com.pelnono.car.mvp.model.GlassInsuranceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GlassInsuranceModule {

    @Binds
    abstract GlassInsuranceContract.Model bindGlassInsuranceModel(GlassInsuranceModel model);
}
