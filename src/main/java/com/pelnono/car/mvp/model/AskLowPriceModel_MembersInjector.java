/*
 * Assigns the package-visible Gson and Application fields of AskLowPriceModel. injectMembers draws
 * one value from each provider on every call and forwards them to the static setters, which the
 * factory also calls after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 我要询价model
 *
 */
public final class AskLowPriceModel_MembersInjector implements MembersInjector<AskLowPriceModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AskLowPriceModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AskLowPriceModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AskLowPriceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AskLowPriceModel instance) {
        // updateInfo reads neither field, so neither the order nor the presence of these values
        // affects the request it builds.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AskLowPriceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Plain assignment with no null check.
     */
    public static void injectMApplication(AskLowPriceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
