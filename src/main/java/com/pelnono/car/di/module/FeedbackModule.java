/*
 * Dagger module that binds FeedbackContract.Model to FeedbackModel, so injecting the interface
 * supplies a FeedbackModel.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.FeedbackContract;
import com.pelnono.car.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
