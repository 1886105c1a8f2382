package com.pelnono.car.entity.admin;

/**
 * A map destination, latitude and longitude as text.
 */
public class DestinationLocationBean {

    private String lat;
    private String lon;

    public DestinationLocationBean(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
