package com.pelnono.car.entity.admin;

/**
 * The parsed config of an admin tile: the icon URL.
 */
public class AdminPowerConfigBean {

    private String icon;

    public String getIcon() {
        return icon;
    }
}
