package com.pelnono.car.entity;

/**
 * One day of the sign-in strip: the day label (data), its offset from today (sp: negative past,
 * 0 today, positive future) and the points it gives.
 */
public class AttendanceBean {

    private String data;
    private int sp;
    private int integralCount;

    public AttendanceBean(String data, int sp) {
        this.data = data;
        this.sp = sp;
    }

    public String getData() {
        return data;
    }

    public int getSp() {
        return sp;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }
}
