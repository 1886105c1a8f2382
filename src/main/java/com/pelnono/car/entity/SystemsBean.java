package com.pelnono.car.entity;

import java.util.List;

/**
 * One diagnosed system of a report (its name, for example "OBD") and its faults.
 */
public class SystemsBean {

    private String sys;
    private List<FaultsBean> faults;

    public String getSys() {
        return sys;
    }

    public List<FaultsBean> getFaults() {
        return faults;
    }
}
