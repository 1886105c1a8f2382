package com.pelnono.car.entity.easytrain;

/**
 * A service booking of the user: who booked, for which car (carId), when (appointmenTime, epoch
 * milliseconds), its state and its type.
 */
public class ServiseMessageBean {

    private int type;
    private String user_name;
    private int carId;
    private long appointmenTime;
    private int state;

    public int getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getCarId() {
        return carId;
    }

    public long getAppointmenTime() {
        return appointmenTime;
    }

    public int getState() {
        return state;
    }
}
