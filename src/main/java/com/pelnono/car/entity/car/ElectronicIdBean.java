/*
 * Holds a single integer, bounds_id, with a plain getter and setter.
 */
package com.pelnono.car.entity.car;

public class ElectronicIdBean {

    private int bounds_id;

    public int getBounds_id() {
        return bounds_id;
    }

    public void setBounds_id(int bounds_id) {
        this.bounds_id = bounds_id;
    }
}
