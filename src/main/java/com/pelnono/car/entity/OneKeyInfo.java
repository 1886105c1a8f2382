package com.pelnono.car.entity;

/**
 * A rescue type: its title and the drawables for its selected and unselected states.
 */
public class OneKeyInfo {

    private String title;
    private int select;
    private int unselect;

    public OneKeyInfo(String title, int select, int unselect) {
        this.title = title;
        this.select = select;
        this.unselect = unselect;
    }

    public String getTitle() {
        return title;
    }

    public int getSelect() {
        return select;
    }

    public int getUnselect() {
        return unselect;
    }
}
