/*
 * Runs a countdown on a verification-code button with one CountDownTimer built in the constructor
 * and reused for every run. start disables the button and starts the timer, and each tick writes
 * the whole seconds left followed by "s". When the timer runs out or end is called, restore
 * re-enables the button and puts back the default text. The running flag lets end report onCancel
 * only when a countdown was under way, and the listener can be set or replaced at any time.
 */
package com.pelnono.car.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：开始后按钮不可点并显示剩余秒数，结束或取消后恢复原文字
 */
public class CountDownButtonHelper {

    /**
     * 倒计时状态回调
     */
    public interface OnCountDownListener {
        /**
         * 倒计时开始
         */
        void start();

        /**
         * 每一秒（每个间隔）回调一次
         */
        void onTick();

        /**
         * 倒计时走完
         */
        void onFinish();

        /**
         * 倒计时被 end() 提前结束
         */
        void onCancel();
    }

    private final TextView button;
    private final String defaultText;
    private final CountDownTimer countDownTimer;
    private OnCountDownListener listener;
    private boolean running;

    /**
     * @param button      倒计时的按钮
     * @param defaultText 结束后恢复的文字
     * @param max         总秒数
     * @param interval    间隔秒数
     */
    public CountDownButtonHelper(TextView button, String defaultText, int max, int interval) {
        this.button = button;
        this.defaultText = defaultText;
        // An interval below 1 is raised to 1 second, so the timer never gets a zero or negative
        // step.
        final long intervalMillis = Math.max(1, interval) * 1000L;
        // 多加一点时间，保证第一个 tick 显示的是 max
        this.countDownTimer = new CountDownTimer(max * 1000L + 50, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (CountDownButtonHelper.this.button != null) {
                    CountDownButtonHelper.this.button.setText((millisUntilFinished / 1000) + "s");
                }
                if (listener != null) {
                    listener.onTick();
                }
            }

            @Override
            public void onFinish() {
                running = false;
                restore();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public void setCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时，按钮不可点击
     */
    public void start() {
        if (button != null) {
            button.setEnabled(false);
        }
        running = true;
        countDownTimer.start();
        if (listener != null) {
            listener.start();
        }
    }

    /**
     * 停止倒计时并恢复按钮
     */
    public void end() {
        countDownTimer.cancel();
        boolean wasRunning = running;
        running = false;
        restore();
        // wasRunning keeps a second end, or an end without a start, from firing onCancel.
        if (wasRunning && listener != null) {
            listener.onCancel();
        }
    }

    private void restore() {
        if (button != null) {
            button.setEnabled(true);
            button.setText(defaultText);
        }
    }
}
