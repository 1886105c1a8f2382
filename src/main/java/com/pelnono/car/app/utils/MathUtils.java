package com.pelnono.car.app.utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * 数值工具：区间限定、随机数、提醒开关位图
 */
public class MathUtils {

    private static final Random RANDOM = new Random();

    /**
     * 把 value 限定在 [min, max]
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * [min, max] 内的随机整数（含两端）
     */
    public static int random(int min, int max) {
        if (max < min) {
            int t = min;
            min = max;
            max = t;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * [0, bound) 内的随机整数，bound 不大于 0 时返回 0
     */
    public static int random(int bound) {
        if (bound <= 0) {
            return 0;
        }
        return RANDOM.nextInt(bound);
    }

    /**
     * 提醒码中从第 start 位起 count 位的开关状态。位为 1 表示该提醒关闭，所以对应项为 false；
     * 位为 0 表示开启，对应项为 true。顺序从低位到高位。
     *
     * @param code  提醒码
     * @param start 起始位（0 起）
     * @param count 位数
     */
    public static ArrayList<Boolean> getBooleans(long code, int start, int count) {
        ArrayList<Boolean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(((code >> (start + i)) & 1L) == 0);
        }
        return list;
    }

    /**
     * 把提醒码中从第 start 位起 count 位清零后的值，其余位保持不变。
     * 之后加上这一段重新选择的位即为新的提醒码。
     */
    public static long getResult(long code, int start, int count) {
        long mask = 0;
        for (int i = 0; i < count; i++) {
            mask |= 1L << (start + i);
        }
        return code & ~mask;
    }
}
