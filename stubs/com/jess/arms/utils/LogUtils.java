/*
 * Stand-in for MVPArms' LogUtils, written from the app's callers: debugInfo(msg) and
 * debugInfo(tag, msg) write a debug log line. Outside Android (plain JUnit runs of app code)
 * the line goes to standard output instead.
 */
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";
    private static volatile boolean sAndroidLog = true;

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void debugInfo(String tag, String msg) {
        String text = String.valueOf(msg);
        if (sAndroidLog) {
            try {
                Log.d(tag == null ? DEFAULT_TAG : tag, text);
                return;
            } catch (Throwable noAndroidRuntime) {
                sAndroidLog = false;
            }
        }
        System.out.println("D/" + tag + ": " + text);
    }
}
