/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (4.1.8 API): told the picked date when
 * the time picker's OK button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
