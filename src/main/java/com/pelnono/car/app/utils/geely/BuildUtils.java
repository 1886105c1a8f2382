/*
 * Static helpers that read Android Build fields and device identifiers, plus a version(Context,
 * String) overload that sends a broadcast with only the given action set.
 */
package com.pelnono.car.app.utils.geely;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

public class BuildUtils {

    /**
     * 获取android当前版本号
     *
     * @return 当前版本号
     */
    public static String version() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Despite the shared name, this overload reads no version; the intent has only an action, with
     * no extras or target component.
     */
    public static void version(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String model() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取产品名称
     *
     * @return product
     */
    public static String product() {
        new android.os.Build();
        return android.os.Build.PRODUCT;
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String brand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取device唯一ID
     *
     * @param context 上下文
     * @return device唯一ID
     */
    public static String deviceUUID(Context context) {
        // Delegates to GeelyDeviceUtils and returns its uuid as a string.
        return new GeelyDeviceUtils(context).uuid().toString();
    }

    /**
     * 获取设备的唯一标识码
     *
     * @param context 上下文
     * @return 设备的唯一标识码
     */
    public static String deviceId(Context context) {
        try {
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // A missing service or any exception yields an empty string, so callers get "" instead
            // of an exception.
            if (telephonyManager == null) {
                return "";
            }
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
