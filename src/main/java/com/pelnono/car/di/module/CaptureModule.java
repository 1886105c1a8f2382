/*
 * Dagger module mapping CaptureContract.Model to CaptureModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CaptureContract;
import com.pelnono.car.mvp.model.CaptureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaptureModule {

    @Binds
    abstract CaptureContract.Model bindCaptureModel(CaptureModel model);
}
