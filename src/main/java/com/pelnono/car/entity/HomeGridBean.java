package com.pelnono.car.entity;

/**
 * A home-page function tile, read from assets/json/HomeGrid.json: its name, its drawable name and
 * the screen class it opens.
 */
public class HomeGridBean {

    private String name;
    private String icon;
    private String clazz;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getClazz() {
        return clazz;
    }
}
