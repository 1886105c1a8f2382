/*
 * Stand-in for MVPArms' BaseApplication, written from the app's callers and the app's start: on
 * create it reads the ConfigModule classes named in the manifest's <application> meta-data
 * (android:name = class name, android:value = "ConfigModule"), lets them fill a
 * GlobalConfigModule.Builder and add activity- and fragment-lifecycle callbacks, registers those
 * callbacks (after the AppManager's own; the fragment ones on each FragmentActivity's fragment
 * manager as it is created), and builds the AppComponent.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.GlobalConfigModule;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {

    private static final String MODULE_VALUE = "ConfigModule";

    private AppComponent mAppComponent;

    /**
     * Unlike MVPArms' BaseApplication, which creates its AppDelegate and parses the ConfigModules
     * in attachBaseContext, this stub does all setup here in onCreate. ContentProviders are
     * created before onCreate, so any getAppComponent call before it throws the
     * IllegalStateException below.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppManager appManager = AppManager.getAppManager().init(this);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<ActivityLifecycleCallbacks> lifecycles = new ArrayList<>();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : parseConfigModules()) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, lifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        for (ActivityLifecycleCallbacks callbacks : lifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                        ((FragmentActivity) activity).getSupportFragmentManager()
                                .registerFragmentLifecycleCallbacks(callbacks, true);
                    }
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
        // This stub builds the AppComponent by hand from the filled builder, after all callbacks
        // are registered, where MVPArms builds it with Dagger.
        mAppComponent = new ArmsAppComponent(this, builder.build(), appManager);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is not built yet: "
                    + getClass().getName() + ".onCreate() has not run");
        }
        return mAppComponent;
    }

    @SuppressWarnings("deprecation")
    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the meta-data of " + getPackageName(), e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                modules.add(newModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newModule(String className) {
        Object module;
        try {
            module = Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("ConfigModule class not found: " + className, e);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot instantiate ConfigModule " + className, e);
        }
        if (!(module instanceof ConfigModule)) {
            throw new IllegalArgumentException(className + " does not implement "
                    + ConfigModule.class.getName());
        }
        return (ConfigModule) module;
    }
}
