package com.pelnono.car.entity;

/**
 * A settings row read from assets/json/setting.json: title, the screen class it opens and its
 * sort (sort 6 rows are for managers).
 */
public class Startup {

    private String title;
    private String clazz;
    private int sort;

    public String getTitle() {
        return title;
    }

    public String getClazz() {
        return clazz;
    }

    public int getSort() {
        return sort;
    }
}
