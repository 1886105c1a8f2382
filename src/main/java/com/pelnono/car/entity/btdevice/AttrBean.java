package com.pelnono.car.entity.btdevice;

/**
 * The attribute part of a box status entry, parsed from its own JSON string: the attribute name
 * (for example "right_rear_door", "voltage").
 */
public class AttrBean {

    private String attr;

    public String getAttr() {
        return attr;
    }
}
