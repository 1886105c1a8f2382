/*
 * Maps a speed to a display colour.
 */
package com.pelnono.car.app.utils;

import android.graphics.Color;

public class ColorHelper {

    // 参数未使用，返回随机颜色
    public static int getSpeedColor(double speed, double minSpeed, double maxSpeed) {
        return Color.argb(255, MathUtils.random(0, 255), MathUtils.random(0, 255), 255);
    }

    /*
        红10以下
        黄10-20
        蓝20-60
        绿60
     */
    public static int getSpeedColor(double speed) {
        // Lower bounds are inclusive: 10 gives yellow, 20 blue and 60 green; gray is reached only
        // for NaN, which fails every comparison.
        if (speed < 10) {
            return Integer.valueOf(Color.RED);
        } else if (speed >= 10 && speed < 20) {
            return Integer.valueOf(Color.YELLOW);
        } else if (speed >= 20 && speed < 60) {
            return Integer.valueOf(Color.BLUE);
        } else if (speed >= 60) {
            return Integer.valueOf(Color.GREEN);
        }
        return Integer.valueOf(Color.GRAY);
    }
}
