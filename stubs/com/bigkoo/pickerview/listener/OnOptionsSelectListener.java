/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (4.1.8 API): told the chosen index of
 * each option column when the options picker's OK button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
