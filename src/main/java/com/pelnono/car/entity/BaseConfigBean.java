package com.pelnono.car.entity;

/**
 * One entry of the dealer configuration reply: a BaseConfig field name and its value.
 */
public class BaseConfigBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
