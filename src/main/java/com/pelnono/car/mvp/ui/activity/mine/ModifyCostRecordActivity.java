/*
 * Shows a cost-record screen with two tabs. A horizontal tab strip drives switchTab, which shows
 * either the costDaily panel or the costRefuel panel and hides the other. onCreate inflates the
 * layout, binds the views through ButterKnife and then calls initData. initData wires the tab
 * strip and fills each row through setKV with a label and a value. The bound views can only be
 * used between ButterKnife.bind in onCreate and unbind in onDestroy.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;

import java.util.Arrays;
import java.util.List;

public class ModifyCostRecordActivity extends AppCompatActivity implements IToolbar {
    TabSwitchAdapter commonAdapter;
    Unbinder mUnbinder;
    @BindView(R.id.cost_top_switch)
    RecyclerView costTopSwitch;
    @BindView(R.id.cost_daily)
    LinearLayout costDaily;
    @BindView(R.id.cost_refuel)
    LinearLayout costRefuel;
    @BindView(R.id.cost_daily_fee_date)
    View mDailyFeeDateView;
    @BindView(R.id.cost_daily_parking_fee)
    View mDailyParkingFeeView;
    @BindView(R.id.cost_daily_passing_fee)
    View mDailyPassingFeeView;
    @BindView(R.id.cost_daily_repair_fee)
    View mDailyrepairFeeView;
    @BindView(R.id.cost_refuel_date)
    View mRefuelDateView;
    @BindView(R.id.cost_refuel_fee)
    View mRefuelFeeView;
    @BindView(R.id.cost_refuel_price)
    View mRefuelPriceView;
    @BindView(R.id.cost_refuel_quality)
    View mRefuelQualityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_cost_record);
        // Binding must follow setContentView, because the binding looks the ids up in the window
        // content.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        costTopSwitch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // List order sets the tab positions. Position 0 opens the first panel, costDaily, and
        // every other position opens costRefuel.
        final List<String> list = Arrays.asList("日常", "加油");
        commonAdapter = new TabSwitchAdapter(this, list);
        costTopSwitch.setAdapter(commonAdapter);
        // The adapter reports the tapped position. The String item is not used here.
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String baseData, int position) {
                // For example, tapping position 1 passes false, which hides costDaily and shows
                // costRefuel.
                switchTab(position == 0);
            }
        });

        // Date and fuel-grade rows pass isRight true, so their values go to the arrow text view.
        // Fee and price rows pass false and use the plain right text view.
        setKV(mDailyFeeDateView, "费用日期：", "2019-12-22", true, true);
        setKV(mDailyParkingFeeView, "停车费用：", "￥52", false, true);
        setKV(mDailyPassingFeeView, "过路费用：", "￥300", false, true);
        setKV(mDailyrepairFeeView, "维修费用：", "￥800", false, true);
        setKV(mRefuelDateView, "加油日期：", "2019-12-22", true, true);
        setKV(mRefuelFeeView, "加油费用：", "￥520", false, true);
        setKV(mRefuelPriceView, "油       价：", "￥300", false, true);
        setKV(mRefuelQualityView, "油       品：", "92#", true, true);

        // Starts on the first tab. Without this call, both panels keep the visibility the layout
        // gives them.
        switchTab(true);
    }

    /**
     * Exactly one panel is VISIBLE and the other is GONE, so the gone panel takes no space.
     */
    private void switchTab(boolean daily) {
        costDaily.setVisibility(daily ? View.VISIBLE : View.GONE);
        costRefuel.setVisibility(daily ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills one included row. The key goes to item_title, and the value goes to
     * item_text_right_arrow when isRight is true or to item_text_right when it is false. That text
     * view is made visible, and the other one is left as it is. isLine false hides item_line. Each
     * id used must exist inside v, or findViewById returns null and the call throws.
     */
    private void setKV(View v, String key, String value, boolean isRight, boolean isLine) {
        TextView keyView = (TextView) v.findViewById(R.id.item_title);
        keyView.setText(key);

        TextView valueView = (TextView) v.findViewById(isRight ? R.id.item_text_right_arrow : R.id.item_text_right);
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(value);
        // Every call in this class passes true, so item_line keeps its layout visibility.
        if (!isLine) {
            v.findViewById(R.id.item_line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @OnClick(R.id.cost_sure)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind runs only on a real binding, not on Unbinder.EMPTY. The field is then nulled, so
        // a later call cannot unbind twice.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            this.mUnbinder.unbind();
        this.mUnbinder = null;
    }

    @Override
    public int getTitleId() {
        return R.string.modify_cost_record_title;
    }
}
