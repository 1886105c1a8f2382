/*
 * Stand-in for Android-PickerView's OptionsPickerView (4.1.8 API), written from the app's
 * callers: one NumberPicker column, tagged "options1", that offers the items given to setPicker
 * (shown by their toString). setSelectOptions moves it; OK reports the chosen index as options1
 * (options2 and options3 are 0) and closes the picker.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mOptions1;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOptions1 = new NumberPicker(context);
        mOptions1.setTag("options1");
        mOptions1.setWrapSelectorWheel(false);
        setItems(mItems);
        addColumn(mOptions1);
    }

    public void setPicker(List<T> optionsItems) {
        mItems = optionsItems == null ? new ArrayList<T>() : optionsItems;
        setItems(mItems);
    }

    private void setItems(List<T> items) {
        int count = Math.max(items.size(), 1);
        String[] shown = new String[count];
        for (int i = 0; i < count; i++) {
            shown[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        }
        mOptions1.setDisplayedValues(null);
        mOptions1.setMinValue(0);
        mOptions1.setMaxValue(count - 1);
        mOptions1.setDisplayedValues(shown);
        mOptions1.setValue(0);
        mOptions1.setWrapSelectorWheel(false);
    }

    public void setSelectOptions(int option1) {
        mOptions1.setValue(Math.max(0, Math.min(option1, mOptions1.getMaxValue())));
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOptions1.getValue(), 0, 0, clickView);
        }
    }
}
