/*
 * Binds ForgetPasswordModel as the object Dagger injects for each request of
 * ForgetPasswordContract.Model.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ForgetPasswordContract;
import com.pelnono.car.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPasswordModule {

    @Binds
    abstract ForgetPasswordContract.Model bindForgetPasswordModel(ForgetPasswordModel model);
}
