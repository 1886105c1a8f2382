/*
 * Shows a title row in the car comparison list: setData writes the item's attribute handler text
 * into titleName. The constructors taking a parent, or a parent and a flag, inflate
 * activity_car_compare_item_title and bind titleName and layoutBody. The other two constructors
 * bind nothing, so setData needs a holder made by one of the first pair.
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

public  class CarCompareTitleHolder extends BaseViewHolder<CarCompareItemBean> {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.layout_body)
    LinearLayout layoutBody;

    private boolean sameDeleteflag;


    public CarCompareTitleHolder(View itemView) {
        super(itemView);
    }

    public CarCompareTitleHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    public CarCompareTitleHolder(ViewGroup parent, boolean sameDeleteflag) {
        super(parent, R.layout.activity_car_compare_item_title);
        ButterKnife.bind(this, itemView);
        this.sameDeleteflag = sameDeleteflag;
    }

    public CarCompareTitleHolder(ViewGroup parent) {
        super(parent, R.layout.activity_car_compare_item_title);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CarCompareItemBean data) {
        titleName.setText(data.getAttributeHandler());
    }
}
