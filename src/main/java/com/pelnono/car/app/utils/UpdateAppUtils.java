/*
 * Starts the system package installer for a downloaded APK file. installAPK() checks that the file
 * exists and builds an ACTION_VIEW intent with the APK MIME type. It picks the URI form by SDK
 * level: from Android 7 a FileProvider content URI with read permission granted, before that a
 * plain file URI.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用更新：安装下载好的 APK
 */
public class UpdateAppUtils {

    /**
     * 打开“安装未知应用”设置页的请求码
     */
    public static final int INSTALL_PACKAGES_REQUEST_CODE = 10086;

    /**
     * 安装包的 MIME 类型
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * 本应用的包名（检查更新时上报给服务器）
     */
    public static String getPackageName(Context context) {
        // Throws NullPointerException on a null context, unlike installAPK(), which returns early.
        return context.getPackageName();
    }

    /**
     * 打开系统安装界面安装 apkFile。Android 7 起通过 FileProvider（authority 为 包名 + ".fileprovider"）
     * 授权安装器读取文件。文件不存在时不做任何事。
     */
    public static void installAPK(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            MyLogUtils.debugInfo("============= installAPK 安装包不存在 " + apkFile);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an activity, for example the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            } catch (IllegalArgumentException e) {
                // 清单中没有配置该 FileProvider，或文件不在其共享目录内
                MyLogUtils.debugInfo("============= installAPK FileProvider 不可用 " + e);
                // Returns without starting anything, so the caller gets no error back.
                return;
            }
            // Lets the installer app read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, APK_TYPE);
        context.startActivity(intent);
    }
}
