/*
 * Stores and reads typed values in one private SharedPreferences file, named by SP_NAME, through
 * static helpers. Each call looks the file up again through getSp, so this class keeps no state of
 * its own. Writes use apply(), so a read right after a put already sees the new value in memory
 * while the disk write finishes in the background.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的键值存储（SharedPreferences 文件 "config"），每次调用传入 Context。
 * 键名见 KEYMangerUtils。
 */
public class SpUtils {

    public static final String SP_NAME = "config";

    /**
     * Uses the application context so the lookup does not depend on the lifetime of the Context
     * passed in. The passed context is used only when getApplicationContext() returns null.
     */
    private static SharedPreferences getSp(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有该键时返回 null
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有该键时返回 false
     */
    public static boolean getBoolean(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * If the key was stored under another type, for example by putLong, this throws
     * ClassCastException rather than returning defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }
}
