/*
 * Part of the Android-PickerView stand-in (4.1.8 API): what a builder collects and hands to the
 * picker it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    /** Shown in its own Dialog when true, else laid over the activity's content. */
    public boolean isDialog;
    public View.OnClickListener cancelListener;

    public OnOptionsSelectListener optionsSelectListener;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /** Which of year, month, day, hour, minute, second get a column. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The date the columns start on; now when null. */
    public Calendar date;
}
