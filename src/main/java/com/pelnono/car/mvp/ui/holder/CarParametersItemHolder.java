/*
 * Shows one parameter row with a name and a single value. setData writes the attribute handler
 * into nameItem and the first attribute value into valueItem. The constructors taking a parent, or
 * a parent and a flag, inflate activity_car_parameters_item and bind the views that setData needs.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;

public class CarParametersItemHolder extends BaseViewHolder<CarCompareItemBean> {

    @BindView(R.id.name_item)
    TextView nameItem;
    @BindView(R.id.value_item)
    TextView valueItem;
    @BindView(R.id.layout_body)
    LinearLayout layoutBody;

    private boolean sameDeleteflag;

    public CarParametersItemHolder(View itemView) {
        super(itemView);
    }

    public CarParametersItemHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    public CarParametersItemHolder(ViewGroup parent, boolean sameDeleteflag) {
        super(parent, R.layout.activity_car_parameters_item);
        ButterKnife.bind(this, itemView);
        this.sameDeleteflag = sameDeleteflag;
    }

    public CarParametersItemHolder(ViewGroup parent) {
        super(parent, R.layout.activity_car_parameters_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CarCompareItemBean data) {
        nameItem.setText(data.getAttributeHandler());
        // Starts empty so that a null or empty value list clears text left in a reused row instead
        // of keeping it. Otherwise only the first value is shown, even when there are more.
        String value = "";
        if (data.getAttributeValue() != null && data.getAttributeValue().size() > 0) {
            value = data.getAttributeValue().get(0).getValues();
        }
        valueItem.setText(value);
    }
}
