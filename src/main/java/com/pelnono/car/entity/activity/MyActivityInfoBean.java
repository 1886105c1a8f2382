package com.pelnono.car.entity.activity;

/**
 * An activity the user has signed up for, with the sign-up status (1 = signed up).
 */
public class MyActivityInfoBean {

    private int id;
    private String title;
    private String banner;
    private long startTime;
    private long endTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
