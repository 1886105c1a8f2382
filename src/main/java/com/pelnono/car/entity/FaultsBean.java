/*
 * Plain holder of a fault's id, code, description and status, all strings, exposed only through
 * getters with no setters.
 */
package com.pelnono.car.entity;

/**
 * One fault of a diagnosed system.
 */
public class FaultsBean {

    private String id;
    private String code;
    private String fault_description;
    private String status;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getFault_description() {
        return fault_description;
    }

    public String getStatus() {
        return status;
    }
}
