package com.pelnono.car.entity.activity;

/**
 * An activity (event) as the server lists it; also the "active" part of an activity's detail.
 * Times are epoch milliseconds; amount is the sign-up fee in yuan (0 means free).
 */
public class ActivityItemBean {

    private int id;
    private String title;
    private String banner;
    private long startTime;
    private long endTime;
    private long enrollStart;
    private long enrollEnd;
    private int enrollNum;
    private double amount;
    private String content;
    private String rule;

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

    public long getEnrollStart() {
        return enrollStart;
    }

    public long getEnrollEnd() {
        return enrollEnd;
    }

    public int getEnrollNum() {
        return enrollNum;
    }

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getRule() {
        return rule;
    }
}
