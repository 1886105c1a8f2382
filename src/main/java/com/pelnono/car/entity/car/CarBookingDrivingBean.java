package com.pelnono.car.entity.car;

/**
 * A test-drive booking of the user: the car model (jbcs_brand) and the drive date (epoch
 * milliseconds).
 */
public class CarBookingDrivingBean {

    private String jbcs_brand;
    private long driver_date;

    public String getJbcs_brand() {
        return jbcs_brand;
    }

    public long getDriver_date() {
        return driver_date;
    }
}
