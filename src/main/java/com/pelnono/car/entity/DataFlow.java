package com.pelnono.car.entity;

/**
 * One data-flow reading of a diagnosis report.
 */
public class DataFlow {

    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
