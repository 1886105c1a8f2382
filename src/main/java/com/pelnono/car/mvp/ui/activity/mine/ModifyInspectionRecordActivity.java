/*
 * Shows an annual-inspection record screen with three rows: this inspection's date, the next
 * inspection's date, and this inspection's cost. onCreate inflates the layout, binds the rows with
 * ButterKnife and fills them through setKV. The companion binding class sends inspection_sure
 * clicks to onViewClicked.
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

public class ModifyInspectionRecordActivity extends AppCompatActivity implements IToolbar {
    Unbinder mUnbinder;
    @BindView(R.id.inspection_curent_date)
    View mCurrentDateView;
    @BindView(R.id.inspection_next_date)
    View mNextDateView;
    @BindView(R.id.inspection_curent_cost)
    View mCurrentCostView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_inspection_record);
        // Binding must follow setContentView, because the required ids are looked up in the window
        // content.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Both date rows pass isRight true, so their values appear in item_text_right_arrow.
        setKV(mCurrentDateView, "本次年检日期：", "2019-12-22", true, true);
        setKV(mNextDateView, "下次年检日期：", "2019-12-22", true, true);
        // The cost row passes isRight false, so its value goes into item_text_right instead.
        setKV(mCurrentCostView, "本次年检费用：", "￥999", false, true);
    }

    /**
     * isRight selects the value view, and isLine false hides item_line. Every call here passes
     * true. A missing id inside v makes findViewById return null, and the call throws.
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
    public void onBack() {
        finish();
    }

    @OnClick(R.id.inspection_sure)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only a real binding, never Unbinder.EMPTY, then nulls the field so unbind cannot
        // run again.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            this.mUnbinder.unbind();
        this.mUnbinder = null;
    }

    @Override
    public int getTitleId() {
        return R.string.modify_inspection_record_title;
    }
}
