/*
 * Shows one row of a car comparison: an attribute heading and up to five values side by side.
 * setData collapses the whole row when the item's isSameDelete is true, and restores it otherwise.
 * When an introduction URL is present it shows a play icon and opens that URL in WebViewActivity
 * on tap. It then fills childValue1 to childValue5 from the first five attribute values and hides
 * the unused slots. Only the constructors taking a parent, or a parent and a flag, inflate
 * activity_car_compare_item and bind the fields that setData uses.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.ui.web.WebViewActivity;

public class CarCompareItemHolder extends BaseViewHolder<CarCompareItemBean> {


    @BindView(R.id.hand_name)
    TextView handName;
    @BindView(R.id.child_value1)
    TextView childValue1;
    @BindView(R.id.child_value2)
    TextView childValue2;
    @BindView(R.id.child_value3)
    TextView childValue3;
    @BindView(R.id.child_value4)
    TextView childValue4;
    @BindView(R.id.child_value5)
    TextView childValue5;
    @BindView(R.id.play_image_ic)
    ImageView playImageIc;
    @BindView(R.id.layout_body)
    LinearLayout layoutBody;

    private boolean sameDeleteflag;

    public CarCompareItemHolder(View itemView) {
        super(itemView);
    }

    public CarCompareItemHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    /**
     * Inflates the comparison row layout and binds its views before storing the flag.
     */
    public CarCompareItemHolder(ViewGroup parent, boolean sameDeleteflag) {
        super(parent, R.layout.activity_car_compare_item);
        ButterKnife.bind(this, itemView);
        this.sameDeleteflag = sameDeleteflag;
    }

    public CarCompareItemHolder(ViewGroup parent) {
        super(parent, R.layout.activity_car_compare_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CarCompareItemBean data) {

        // The size is set in both branches because holders are reused: a row collapsed for one
        // item must grow back to WRAP_CONTENT for the next.
        ViewGroup.LayoutParams layoutParams = layoutBody.getLayoutParams();
        if (data.isSameDelete()) {
            // Zero width and height, together with GONE, keep a hidden row from taking any space
            // in the list.
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutBody.setVisibility(View.GONE);
        } else {// 不相同的数据保持原来
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutBody.setVisibility(View.VISIBLE);
        }
        layoutBody.setLayoutParams(layoutParams);


        handName.setText(data.getAttributeHandler());

        // A listener is set only when a URL exists and is removed otherwise, so a reused holder
        // never opens the URL of an item it showed earlier.
        if (!TextUtils.isEmpty(data.getIntroduceUrl())) {
            playImageIc.setVisibility(View.VISIBLE);
            layoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this call's data, so a tap opens the URL of the item
                    // bound when the listener was set. The URL is passed in the url extra and a
                    // fixed title in the title extra.
                    Intent i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra("title", "介绍视频");
                    i.putExtra("url", data.getIntroduceUrl());
                    ArmsUtils.startActivity(i);
                    LogUtils.debugInfo("======================playImageIc url " + data.getIntroduceUrl());
                }
            });
        } else {
            playImageIc.setVisibility(View.GONE);
            layoutBody.setOnClickListener(null);
        }

        // Each slot checks the list size before reading its index. With three values, slots 1 to 3
        // show them and slots 4 and 5 are hidden; values past the fifth are never shown.
        // getAttributeValue must return a non-null list here, since it is read without a null
        // check.
        if (data.getAttributeValue().size() >= 1) {
            childValue1.setText(data.getAttributeValue().get(0).getValues());
            childValue1.setVisibility(View.VISIBLE);
        } else {
            childValue1.setVisibility(View.GONE);
        }

        if (data.getAttributeValue().size() >= 2) {
            childValue2.setText(data.getAttributeValue().get(1).getValues());
            childValue2.setVisibility(View.VISIBLE);
        } else {
            childValue2.setVisibility(View.GONE);
        }

        if (data.getAttributeValue().size() >= 3) {
            childValue3.setText(data.getAttributeValue().get(2).getValues());
            childValue3.setVisibility(View.VISIBLE);
        } else {
            childValue3.setVisibility(View.GONE);
        }

        if (data.getAttributeValue().size() >= 4) {
            childValue4.setText(data.getAttributeValue().get(3).getValues());
            childValue4.setVisibility(View.VISIBLE);
        } else {
            childValue4.setVisibility(View.GONE);
        }

        if (data.getAttributeValue().size() >= 5) {
            childValue5.setText(data.getAttributeValue().get(4).getValues());
            childValue5.setVisibility(View.VISIBLE);
        } else {
            childValue5.setVisibility(View.GONE);
        }


    }
}
