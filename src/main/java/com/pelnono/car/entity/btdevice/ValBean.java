package com.pelnono.car.entity.btdevice;

/**
 * The value part of a box status entry when it is an object: its status code ("close", "open", ...).
 */
public class ValBean {

    private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }
}
