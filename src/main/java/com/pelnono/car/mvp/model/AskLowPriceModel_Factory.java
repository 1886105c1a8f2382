/*
 * Dagger factory for AskLowPriceModel. Each get() constructs a new model from the
 * repository-manager provider, then fetches Gson and Application and assigns them through
 * AskLowPriceModel_MembersInjector's static setters. create() only wraps the providers, and
 * newInstance runs the constructor alone.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 我要询价model
 */
public final class AskLowPriceModel_Factory implements Factory<AskLowPriceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AskLowPriceModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AskLowPriceModel get() {
        AskLowPriceModel instance = new AskLowPriceModel(repositoryManagerProvider.get());
        // Constructor first, fields second: the setters need an existing instance, and the
        // constructor runs while both fields are still null.
        AskLowPriceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AskLowPriceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AskLowPriceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new AskLowPriceModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips injection, so mGson and mApplication stay null; updateInfo still works because it
     * reads neither field.
     */
    public static AskLowPriceModel newInstance(IRepositoryManager repositoryManager) {
        return new AskLowPriceModel(repositoryManager);
    }
}
