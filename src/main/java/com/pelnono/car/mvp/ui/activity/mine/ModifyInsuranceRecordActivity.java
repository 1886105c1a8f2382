/*
 * Shows an insurance record screen with three rows: the insuring company, the expiry date, and a
 * maintenance cost. onCreate inflates the layout, binds the rows with ButterKnife and fills them
 * through setKV. The companion binding class routes insurance_sure clicks to onViewClicked.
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

import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;

public class ModifyInsuranceRecordActivity extends AppCompatActivity implements IToolbar {
    Unbinder mUnbinder;
    @BindView(R.id.insurance_insured_unit)
    View mInsuranceInsuredUnit;
    @BindView(R.id.insurance_expiration_date)
    View mInsuranceExpirationDate;
    @BindView(R.id.insurance_maintenance_costs)
    View mInsuranceMaintenanceCosts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_insurance_record);
        // Binding follows setContentView so the row ids can be found in the window content.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The first two rows pass isRight true, so their values go to item_text_right_arrow.
        setKV(mInsuranceInsuredUnit, "投保单位：", "中国人保", true, true);
        setKV(mInsuranceExpirationDate, "保险到期日期：", "2019-11-22", true, true);
        // The cost row passes isRight false, so it uses item_text_right. As in the other rows,
        // isLine true keeps item_line visible.
        setKV(mInsuranceMaintenanceCosts, "保养费用：", "￥300", false, true);
    }

    /**
     * Writes key into item_title and value into the text view chosen by isRight, and hides
     * item_line only when isLine is false. Any missing id in v leads to a null lookup, and the
     * call throws.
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

    @OnClick(R.id.insurance_sure)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real binding is unbound. Nulling the field afterwards prevents a second unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            this.mUnbinder.unbind();
        this.mUnbinder = null;
    }

    @Override
    public int getTitleId() {
        return R.string.modify_insurance_record_title;
    }

    @Override
    public void onBack() {
    }
}
