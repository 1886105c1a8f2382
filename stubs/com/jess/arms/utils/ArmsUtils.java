/*
 * Stand-in for MVPArms' ArmsUtils, written from the app's callers: start activities through the
 * AppManager, unit conversions, resource look-ups, a short message to the user, and the
 * AppComponent of the running application.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int sp2px(Context context, float spValue) {
        float fontScale = getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static String getString(Context context, int stringId) {
        return getResources(context).getString(stringId);
    }

    public static String[] getStringArray(Context context, int arrayId) {
        return getResources(context).getStringArray(arrayId);
    }

    public static int getScreenWidth(Context context) {
        return getResources(context).getDisplayMetrics().widthPixels;
    }

    /**
     * Shows the text briefly (a Toast) over the current activity, on the main thread.
     */
    public static void snackbarText(final String text) {
        // MVPArms shows a Snackbar on the top activity here. This stub shows a Toast instead, and
        // when no activity is alive it only logs the text.
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Activity current = AppManager.getAppManager().getCurrentActivity();
                if (current != null) {
                    Toast.makeText(current, text, Toast.LENGTH_SHORT).show();
                } else {
                    LogUtils.debugInfo("snackbarText with no activity alive: " + text);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName()
                    + " must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }
}
