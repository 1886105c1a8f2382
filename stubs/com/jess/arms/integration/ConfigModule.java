/*
 * Stand-in for MVPArms' ConfigModule, written for the app's start: the app's configuration class
 * implements it and is named in the manifest's <application> meta-data with the value
 * "ConfigModule"; BaseApplication instantiates it (public no-argument constructor) and calls its
 * methods once, in onCreate.
 */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public interface ConfigModule {

    /**
     * Fills the framework's settings: base URL and response-error listener.
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /**
     * Adds callbacks that BaseApplication registers for every activity.
     */
    void injectActivityLifecycle(@NonNull Context context,
                                 @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * Adds callbacks that BaseApplication registers for every fragment of every FragmentActivity.
     */
    void injectFragmentLifecycle(@NonNull Context context,
                                 @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
