/*
 * Stand-in for Android-PickerView's TimePickerView (4.1.8 API), written from the app's callers:
 * one NumberPicker column per field that setType switches on (year, month, day, hour, minute,
 * second), starting on setDate or now. Columns are tagged "year", "month", "day", "hour", "min"
 * and "second"; the day column follows the month's length. Any column change is reported to the
 * change listener; OK reports the date to the select listener and closes the picker.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    /** Fields not shown as columns keep their value from here. */
    private final Calendar mStart;
    /** Year, month (1 to 12), day, hour, minute, second; null where not shown. */
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int year = mStart.get(Calendar.YEAR);
        int[] min = {Math.min(DEFAULT_START_YEAR, year), 1, 1, 0, 0, 0};
        int[] max = {Math.max(DEFAULT_END_YEAR, year), 12,
                mStart.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {year, mStart.get(Calendar.MONTH) + 1, mStart.get(Calendar.DAY_OF_MONTH),
                mStart.get(Calendar.HOUR_OF_DAY), mStart.get(Calendar.MINUTE),
                mStart.get(Calendar.SECOND)};
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == mWheels[0] || picker == mWheels[1]) {
                    updateDayRange();
                }
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(currentDate());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            if (!mPickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTag(TAGS[i]);
            setRange(wheel, min[i], max[i], UNITS[i]);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(i != 0);
            wheel.setOnValueChangedListener(onChange);
            mWheels[i] = wheel;
            addColumn(wheel);
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max, String unit) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String[] shown = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            shown[v - min] = (v < 10 && min < 10 ? "0" + v : String.valueOf(v)) + unit;
        }
        wheel.setDisplayedValues(shown);
    }

    /** Keeps the day column within the length of the chosen month. */
    private void updateDayRange() {
        NumberPicker day = mWheels[2];
        if (day == null) {
            return;
        }
        int days = monthStart().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getMaxValue() != days) {
            int current = Math.min(day.getValue(), days);
            setRange(day, 1, days, UNITS[2]);
            day.setValue(current);
        }
    }

    /** The first day of the chosen (or starting) year and month. */
    private Calendar monthStart() {
        Calendar c = (Calendar) mStart.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, valueOf(0, mStart.get(Calendar.YEAR)));
        c.set(Calendar.MONTH, valueOf(1, mStart.get(Calendar.MONTH) + 1) - 1);
        return c;
    }

    private int valueOf(int column, int fallback) {
        return mWheels[column] != null ? mWheels[column].getValue() : fallback;
    }

    /** The date the columns show; hidden fields keep the start date's values. */
    private Date currentDate() {
        Calendar c = monthStart();
        int day = valueOf(2, mStart.get(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, valueOf(3, mStart.get(Calendar.HOUR_OF_DAY)));
        c.set(Calendar.MINUTE, valueOf(4, mStart.get(Calendar.MINUTE)));
        c.set(Calendar.SECOND, valueOf(5, mStart.get(Calendar.SECOND)));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(currentDate(), clickView);
        }
    }
}
