/*
 * Binds MessageModel as the object Dagger supplies for each MessageContract.Model request.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MessageContract;
import com.pelnono.car.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
