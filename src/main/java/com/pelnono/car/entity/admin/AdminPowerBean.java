package com.pelnono.car.entity.admin;

/**
 * One admin function tile: its code (which screen it opens), name and a JSON config string
 * (see AdminPowerConfigBean).
 */
public class AdminPowerBean {

    private String code;
    private String name;
    private String config;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getConfig() {
        return config;
    }
}
