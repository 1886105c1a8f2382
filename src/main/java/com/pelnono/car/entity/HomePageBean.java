package com.pelnono.car.entity;

/**
 * A row of the home page list: its view type and whether its section title shows.
 */
public class HomePageBean {

    private int type;
    private boolean hasTitle = true;

    public HomePageBean(int type) {
        this.type = type;
    }

    public HomePageBean(int type, boolean hasTitle) {
        this.type = type;
        this.hasTitle = hasTitle;
    }

    /**
     * True when this row is of the given view type.
     */
    public boolean isType(int type) {
        return this.type == type;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }
}
