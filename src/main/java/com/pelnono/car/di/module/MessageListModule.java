/*
 * Tells Dagger to build a MessageListModel whenever a MessageListContract.Model dependency must be
 * injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MessageListContract;
import com.pelnono.car.mvp.model.MessageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageListModule {

    @Binds
    abstract MessageListContract.Model bindMessageListModel(MessageListModel model);
}
