/*
 * Binds RemoteAssistanceModel to RemoteAssistanceContract.Model, so Dagger supplies that model
 * wherever the contract type is requested, without a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.RemoteAssistanceContract;
import com.pelnono.car.mvp.model.RemoteAssistanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemoteAssistanceModule {

    @Binds
    abstract RemoteAssistanceContract.Model bindRemoteAssistanceModel(RemoteAssistanceModel model);
}
