package com.pelnono.car.entity;

/**
 * One car of a data-centre mileage ranking: its plate and mileage, and its last position (0,0 when
 * unknown) for the car location map.
 */
public class BcdDFData {

    private String licensePlate;
    private long mileage;
    private double lat;
    private double lon;

    public String getLicensePlate() {
        return licensePlate;
    }

    public long getMileage() {
        return mileage;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
