/*
 * Reports which of three known map apps are installed by asking PackageManager for each package
 * name in a fixed order and keeping the ones it finds.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方地图导航：查询手机上装了哪些地图应用
 */
public class ThridMapUtils {

    /**
     * 高德地图
     */
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    /**
     * 百度地图
     */
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    /**
     * 腾讯地图
     */
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    /**
     * This order sets the order of the returned list: if only the second and third packages are
     * installed, the list holds those two, second first.
     */
    private static final String[] MAP_PACKAGES = {PACKAGE_GAODE, PACKAGE_BAIDU, PACKAGE_TENCENT};

    /**
     * 已安装的地图应用包名（高德、百度、腾讯中的若干个），一个都没有时为空列表
     */
    public static List<String> hasMap(Context context) {
        List<String> list = new ArrayList<>();
        // A null context gives an empty list, the same result as having no map app installed.
        if (context == null) {
            return list;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : MAP_PACKAGES) {
            try {
                // Only a thrown NameNotFoundException marks a package as missing; flag 0 asks for
                // no extra package details.
                packageManager.getPackageInfo(packageName, 0);
                list.add(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // 未安装
            }
        }
        return list;
    }
}
