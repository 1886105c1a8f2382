/*
 * Debounces taps by comparing the current time with the last accepted tap, a timestamp shared by
 * both methods.
 */
package com.pelnono.car.app.utils;

public class ClickUtils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    public static boolean isFastClick(int t) {
        // A t of zero or less falls back to 2000. Example: with t=500 and taps at 0 and 300 ms,
        // the second tap is rejected; a tap at 600 ms is accepted, because rejected taps never
        // move lastClickTime.
        if (t <= 0) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                return true;
            }
            lastClickTime = currentTime;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < t) {
                return true;
            }
            lastClickTime = currentTime;
        }
        return false;
    }

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

}
