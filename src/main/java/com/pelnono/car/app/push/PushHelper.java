/*
 * Sets up Umeng push once per process and keeps the device token that registration reports.
 * getInstance hands out one shared helper, and init must run before getDeviceToken can return
 * anything, because the fallback lookup there only runs once initialized is set. The app key,
 * secret and channel come from manifest meta-data through getMetaData. Incoming messages pass
 * through MessageHandler, which stores each one before the SDK shows it or before a pass-through
 * payload is handed on. Notification taps pass through NotificationClickHandler, which starts
 * LauncherActivity with the payload's extras. SDK and utility failures are logged and swallowed.
 */
package com.pelnono.car.app.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnono.car.app.utils.MyLogUtils;
import com.pelnono.car.app.utils.UMengMessageUtils;
import com.pelnono.car.mvp.ui.activity.LauncherActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

/**
 * 友盟推送：初始化、注册设备并保存 device token，处理收到的消息和通知点击。
 * 友盟的 appkey、message secret、渠道从清单的 meta-data（UMENG_APPKEY、UMENG_MESSAGE_SECRET、UMENG_CHANNEL）读取。
 */
public class PushHelper {

    private static final String META_APPKEY = "UMENG_APPKEY";
    private static final String META_SECRET = "UMENG_MESSAGE_SECRET";
    private static final String META_CHANNEL = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "Umeng";

    /**
     * volatile so that a thread taking the unlocked fast path in getInstance never sees a
     * half-built helper.
     */
    private static volatile PushHelper instance;

    private Application application;
    private boolean initialized;
    /**
     * Written by the register callback and read by getDeviceToken without the lock; volatile makes
     * the callback's write visible to those reads.
     */
    private volatile String deviceToken;

    private PushHelper() {
    }

    public static PushHelper getInstance() {
        // Double-checked locking: the outer check skips the lock once the helper exists, and the
        // inner check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化友盟并注册推送（用户同意隐私协议后调用，重复调用只生效一次）。
     * 注册成功后 device token 可由 getDeviceToken() 取得。
     */
    public synchronized void init(Application application) {
        // initialized is set only after every SDK call below has succeeded, so an init that threw
        // can be tried again by a later call.
        if (application == null || initialized) {
            return;
        }
        this.application = application;
        String appKey = getMetaData(application, META_APPKEY);
        String secret = getMetaData(application, META_SECRET);
        String channel = getMetaData(application, META_CHANNEL);
        // A missing or empty channel meta-data value falls back to DEFAULT_CHANNEL.
        if (TextUtils.isEmpty(channel)) {
            channel = DEFAULT_CHANNEL;
        }
        try {
            UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, secret);
            PushAgent pushAgent = PushAgent.getInstance(application);
            pushAgent.setMessageHandler(new MessageHandler());
            pushAgent.setNotificationClickHandler(new NotificationClickHandler());
            // The token arrives only through onSuccess, so getDeviceToken called right after init
            // may still find nothing cached.
            pushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String token) {
                    MyLogUtils.debugInfo("=============== 友盟推送注册成功 deviceToken = " + token);
                    deviceToken = token;
                }

                @Override
                public void onFailure(String code, String message) {
                    MyLogUtils.debugInfo("=============== 友盟推送注册失败 " + code + " " + message);
                }
            });
            // Reached only when configuration, handler setup and the register call all returned
            // without throwing.
            initialized = true;
        } catch (Throwable e) {
            // 推送不可用时应用照常运行，只是拿不到 device token
            MyLogUtils.debugInfo("=============== 友盟推送初始化失败 " + e);
        }
    }

    /**
     * 友盟设备 token；尚未注册成功时为 null
     */
    public String getDeviceToken() {
        // A token from onSuccess, or from an earlier fallback, is returned at once.
        if (!TextUtils.isEmpty(deviceToken)) {
            return deviceToken;
        }
        // The fallback asks the SDK for its registration id, caches it only when it is non-empty,
        // and otherwise leaves the result null.
        if (initialized && application != null) {
            try {
                String registrationId = PushAgent.getInstance(application).getRegistrationId();
                if (!TextUtils.isEmpty(registrationId)) {
                    deviceToken = registrationId;
                }
            } catch (Throwable e) {
                MyLogUtils.debugInfo("=============== 友盟 device token 获取失败 " + e);
            }
        }
        return deviceToken;
    }

    private static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is required here, because without it info.metaData stays null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            // String.valueOf also covers values Android stores as numbers, so channel meta-data
            // 1001, kept as an Integer, is read as "1001".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 收到消息：先存入消息库，透传消息再按类型处理（远程协助等）
     */
    private static class MessageHandler extends UmengMessageHandler {

        @Override
        public void dealWithNotificationMessage(Context context, UMessage uMessage) {
            saveMessage(context, uMessage);
            // After storing, the super call keeps the SDK's default display of the notification.
            super.dealWithNotificationMessage(context, uMessage);
        }

        @Override
        public void dealWithCustomMessage(Context context, UMessage uMessage) {
            saveMessage(context, uMessage);
            // A failure while handling a pass-through payload is logged only, so the message stays
            // stored and the handler keeps working.
            try {
                UMengMessageUtils.J(context, uMessage);
            } catch (Exception e) {
                MyLogUtils.debugInfo("=============== 友盟透传消息处理失败 " + e);
            }
        }

        private void saveMessage(Context context, UMessage uMessage) {
            try {
                UMengMessageUtils.DB(context, uMessage);
            } catch (Exception e) {
                MyLogUtils.debugInfo("=============== 友盟消息保存失败 " + e);
            }
        }
    }

    /**
     * 点击通知：打开 LauncherActivity，带上消息类型和链接（messageType、messageUrl），由它转给启动页分发
     */
    private static class NotificationClickHandler extends UmengNotificationClickHandler {

        @Override
        public void launchApp(Context context, UMessage uMessage) {
            // The default launch action and a custom action both go through openApp, so every tap
            // opens LauncherActivity whatever action the message carries.
            openApp(context, uMessage);
        }

        @Override
        public void dealWithCustomAction(Context context, UMessage uMessage) {
            openApp(context, uMessage);
        }

        private void openApp(Context context, UMessage uMessage) {
            Intent intent = new Intent(context, LauncherActivity.class);
            // NEW_TASK is needed because the context here need not be an Activity, and starting an
            // activity from such a context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // Each entry becomes a string extra on the intent. If parsing throws, the loop
                // stops and the app opens with whatever extras were copied so far.
                Map<String, String> extra = UMengMessageUtils.OPEN_EXTRA(context, uMessage);
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                // 消息中没有可解析的内容，只打开应用
                MyLogUtils.debugInfo("=============== 友盟通知内容解析失败 " + e);
            }
            context.startActivity(intent);
        }
    }
}
