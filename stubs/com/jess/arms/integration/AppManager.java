/*
 * Stand-in for MVPArms' AppManager, written from the app's callers: keeps the stack of live
 * activities and the one last resumed, from activity-lifecycle callbacks that init(Application)
 * registers, and starts activities from the current one (or from the application, in a new task,
 * when there is none).
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public final class AppManager {

    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    /**
     * This stub tracks activities through lifecycle callbacks it registers itself. In MVPArms, the
     * framework's activity lifecycle handler calls AppManager's addActivity, removeActivity and
     * setCurrentActivity instead.
     */
    private final Application.ActivityLifecycleCallbacks mCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    synchronized (mActivityList) {
                        if (!mActivityList.contains(activity)) {
                            mActivityList.add(activity);
                        }
                    }
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    mCurrentActivity = activity;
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
                    synchronized (mActivityList) {
                        mActivityList.remove(activity);
                    }
                    if (mCurrentActivity == activity) {
                        mCurrentActivity = null;
                    }
                }
            };

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Starts tracking the activities of the given application (BaseApplication calls it once).
     */
    public AppManager init(@NonNull Application application) {
        if (mApplication != application) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
            }
            synchronized (mActivityList) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
            mApplication = application;
            application.registerActivityLifecycleCallbacks(mCallbacks);
        }
        return this;
    }

    /**
     * The live activities, oldest first.
     */
    @NonNull
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * The activity last resumed, or else the newest live one; null when none is alive.
     */
    @Nullable
    public Activity getCurrentActivity() {
        // Falling back to the newest live activity is specific to this stub. MVPArms'
        // getCurrentActivity returns only the activity last recorded as current, which can be
        // null.
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void startActivity(@NonNull Intent intent) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
            return;
        }
        if (mApplication == null) {
            throw new IllegalStateException("AppManager.init(Application) has not been called");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.startActivity(new Intent(current, activityClass));
            return;
        }
        if (mApplication == null) {
            throw new IllegalStateException("AppManager.init(Application) has not been called");
        }
        startActivity(new Intent(mApplication, activityClass));
    }
}
