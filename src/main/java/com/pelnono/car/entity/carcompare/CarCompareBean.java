/*
 * Holds a list of CarCompareItemBean rows and a sameRemove flag. It also defines three string
 * constants, exposed both as fields and through static getters.
 */
package com.pelnono.car.entity.carcompare;

import java.util.ArrayList;

public class CarCompareBean {
    private ArrayList<CarCompareItemBean> itemList;
    /**
     * Stays false until set, since nothing here initialises it, and itemList likewise starts null.
     */
    private boolean sameRemove;
    // handler
    public final static String HANDER = "hander";
    // item
    public final static String ITEM = "item";
    // top handler
    public final static String TOPHANDER = "tophander";

    public CarCompareBean() {
    }

    public ArrayList<CarCompareItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<CarCompareItemBean> itemList) {
        this.itemList = itemList;
    }

    public boolean isSameRemove() {
        return sameRemove;
    }

    public void setSameRemove(boolean sameRemove) {
        this.sameRemove = sameRemove;
    }

    /**
     * Returns the same constant as the HANDER field, and being static it needs no instance.
     */
    public static String getHANDER() {
        return HANDER;
    }

    public static String getITEM() {
        return ITEM;
    }

    public static String getTOPHANDER() {
        return TOPHANDER;
    }
}
