/*
 * Shows a heading row in the car parameter list: setData writes the item's attribute handler text
 * into handlerItem. The constructors taking a parent, or a parent and a flag, inflate
 * activity_car_parameters_handler and bind handlerItem and layoutBody. The other two constructors
 * skip that binding, so setData needs a holder built by one of the first pair.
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

public class CarParametersTitleHolder extends BaseViewHolder<CarCompareItemBean> {


    @BindView(R.id.handler_item)
    TextView handlerItem;
    @BindView(R.id.layout_body)
    LinearLayout layoutBody;

    private boolean sameDeleteflag;

    public CarParametersTitleHolder(View itemView) {
        super(itemView);
    }

    public CarParametersTitleHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    public CarParametersTitleHolder(ViewGroup parent, boolean sameDeleteflag) {
        super(parent, R.layout.activity_car_parameters_handler);
        ButterKnife.bind(this, itemView);
        this.sameDeleteflag = sameDeleteflag;
    }

    public CarParametersTitleHolder(ViewGroup parent) {
        super(parent, R.layout.activity_car_parameters_handler);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CarCompareItemBean data) {
        handlerItem.setText(data.getAttributeHandler());
    }
}
