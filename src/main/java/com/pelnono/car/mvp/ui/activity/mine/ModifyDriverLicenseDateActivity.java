/*
 * Shows a driver-licence date screen with two date rows and an expiry-reminder row. onCreate
 * inflates the layout, binds the three rows with ButterKnife and calls initData. initData fills
 * both date rows through setKV and relabels and recolours the reminder row's title. The companion
 * binding class routes license_sure clicks to onViewClicked.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;

public class ModifyDriverLicenseDateActivity extends AppCompatActivity implements IToolbar {
    Unbinder mUnbinder;
    @BindView(R.id.license_maturity_date) //到期日期
            View mMaturityDateView;
    @BindView(R.id.license_accept_date) //领证日期
            View mAcceptDateView;
    @BindView(R.id.license_tip) //到期提醒
            View mTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_driver_license_date);
        // Binding must come after setContentView so the required ids can be found.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Both date rows use the arrow text view and keep their divider line.
        setKV(mMaturityDateView, "到期日期：", "2019-12-22", true, true);
        setKV(mAcceptDateView, "领证日期：", "2019-12-22", true, true);
        // The reminder title is looked up by layout_item_text_switch_title rather than item_title,
        // so it is set here directly instead of through setKV.
        TextView tipTitle = (TextView) mTipView.findViewById(R.id.layout_item_text_switch_title);
        // 改变Tip title样式
        tipTitle.setTextColor(ArmsUtils.getColor(this, R.color.content_txtbg));
        tipTitle.setText("到期提醒：");
    }

    /**
     * isRight true writes the value into item_text_right_arrow, and false writes it into
     * item_text_right. isLine false hides item_line. A row that lacks any of these ids makes
     * findViewById return null, and the call throws.
     */
    private void setKV(View v, String key, String value, boolean isRight, boolean isLine) {
        TextView keyView = (TextView) v.findViewById(R.id.item_title);
        keyView.setText(key);

        TextView valueView = (TextView) v.findViewById(isRight ? R.id.item_text_right_arrow : R.id.item_text_right);
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(value);
        if (!isLine) {
            v.findViewById(R.id.item_line).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips Unbinder.EMPTY and nulls the field afterwards, so unbind is not called twice.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            this.mUnbinder.unbind();
        this.mUnbinder = null;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.modify_driver_license_date_title;
    }

    @OnClick(R.id.license_sure)
    public void onViewClicked() {
    }
}
