/*
 * Shows toasts and short vibrations as UI feedback. makeText() may be called from any thread. Off
 * the main thread it posts the work to a Handler on the main looper, so show() always runs on the
 * UI thread. show() cancels the previous toast kept in the shared static field before showing the
 * new one, so only the latest message stays on screen. vibration() chooses the one-shot effect API
 * or the older duration call by SDK level.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

/**
 * 提示工具：Toast 和按键震动
 */
public class ToastUtils {

    /**
     * 震动时长（毫秒）
     */
    private static final long VIBRATION_TIME = 100;

    /**
     * Bound to the main looper so posted Runnables run on the UI thread, where show() reads and
     * writes the shared toast field.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static Toast toast;

    /**
     * 显示 Toast。新的提示会替换还没消失的上一条；可在任意线程调用。
     *
     * @param context  上下文（使用其 ApplicationContext）
     * @param message  内容
     * @param duration Toast.LENGTH_SHORT(0) / Toast.LENGTH_LONG(1)
     */
    public static void makeText(Context context, final String message, final int duration) {
        if (context == null) {
            return;
        }
        // The static toast field then holds the application context rather than the caller's; the
        // given context is used only if there is none.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, message, duration);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(appContext, message, duration);
                }
            });
        }
    }

    private static void show(Context context, String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message == null ? "" : message,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 短震一下（控车按键反馈），需要 VIBRATE 权限，没有权限或没有马达时不做任何事
     */
    @SuppressWarnings("deprecation")
    public static void vibration(Context context) {
        if (context == null) {
            return;
        }
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            // VibrationEffect exists from API 26 (O); older devices use the deprecated millisecond
            // overload, hence the suppressed warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_TIME, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATION_TIME);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
