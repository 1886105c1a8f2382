package com.pelnono.car.entity.activity;

/**
 * The user's sign-up record for an activity: its id and status (0 unpaid, 1 signed up, ...).
 */
public class ActivityStatusBean {

    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
