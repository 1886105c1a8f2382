package com.pelnono.car.entity;

/**
 * A coupon's state as looked up by its code (3 = already written off).
 */
public class CaptureBean {

    private int state;
    private String title;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
