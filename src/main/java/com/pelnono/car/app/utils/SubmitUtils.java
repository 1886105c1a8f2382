/*
 * Guards against double submission with one shared object and one flag. check() claims the flag
 * and reset() releases it, so each check() that returns false must be followed by reset() once the
 * request ends, or every later check() keeps returning true.
 */
package com.pelnono.car.app.utils;

/**
 * 防重复提交：提交前 check()，拿到结果（成功或失败）后 reset()
 */
public class SubmitUtils {

    /**
     * volatile lets the unsynchronized first null check see a fully built instance.
     */
    private static volatile SubmitUtils instance;

    private boolean submitting;

    private SubmitUtils() {
    }

    public static SubmitUtils getInstance() {
        if (instance == null) {
            synchronized (SubmitUtils.class) {
                if (instance == null) {
                    instance = new SubmitUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @return true：已有提交在进行，本次应忽略；false：可以提交，并标记为提交中
     */
    public synchronized boolean check() {
        if (submitting) {
            return true;
        }
        submitting = true;
        return false;
    }

    /**
     * 提交结束，允许下一次提交
     */
    public synchronized void reset() {
        submitting = false;
    }
}
