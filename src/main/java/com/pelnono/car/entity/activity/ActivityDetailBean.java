package com.pelnono.car.entity.activity;

import java.util.ArrayList;

/**
 * An activity's detail: the activity itself and the questions of its sign-up form.
 */
public class ActivityDetailBean {

    private ActivityItemBean active;
    private ArrayList<FormBean> form;

    public ActivityItemBean getActive() {
        return active;
    }

    public ArrayList<FormBean> getForm() {
        return form;
    }
}
