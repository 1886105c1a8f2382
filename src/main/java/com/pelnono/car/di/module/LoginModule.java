/*
 * Binds LoginModel as the object Dagger hands out wherever LoginContract.Model is requested.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.LoginContract;
import com.pelnono.car.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
