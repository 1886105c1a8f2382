/*
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (4.1.8 API): told the date each
 * time a column of the time picker changes.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
