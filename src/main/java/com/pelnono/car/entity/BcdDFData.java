package com.pelnono.car.entity;

/**
 * One car of a data-centre mileage ranking: its plate and mileage.
 */
public class BcdDFData {

    private String licensePlate;
    private long mileage;

    public String getLicensePlate() {
        return licensePlate;
    }

    public long getMileage() {
        return mileage;
    }
}
