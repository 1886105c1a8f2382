/*
 * Fills a maintenance-record edit screen with constant strings. Four included row views each get a
 * title and a value through setKV. The project row's arrow text is then recoloured and given a
 * blue next icon, and a TagFlowLayout shows one tag per entry of a string array. ButterKnife binds
 * the fields in onCreate before initData uses them, and onDestroy releases that binding.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;

public class ModifyMaintenanceRecordActivity extends AppCompatActivity implements IToolbar {

    @BindView(R.id.maintenance_date)
    View mDateView;
    @BindView(R.id.maintenance_mileage)
    View mMileageView;
    @BindView(R.id.maintenance_cost)
    View mCostView;
    @BindView(R.id.maintenance_project)
    View mProjectView;


    Unbinder mUnbinder;
    @BindView(R.id.maintenance_flowlayout)
    TagFlowLayout maintenanceFlowlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_maintenance_record);
        // Binding has to come before initData, because setKV calls findViewById on these fields
        // and would throw a NullPointerException on unbound nulls.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The flags decide where each value lands. The cost row (false, false) writes "￥9999" into
        // item_text_right and hides item_line. The project row (true, false) writes "选择" into
        // item_text_right_arrow and also hides the line.
        setKV(mDateView, "保养时间", "2019-12-22",true, true);
        setKV(mMileageView, "保养里程", "58800km", false, true);
        setKV(mCostView, "保养费用", "￥9999", false, false);
        setKV(mProjectView, "保养项目", "选择", true, false);

        // setKV put the project value into item_text_right_arrow because arrow was true, so this
        // restyles the same view that already shows "选择".
        TextView projectRightArrow = mProjectView.findViewById(R.id.item_text_right_arrow);
        projectRightArrow.setTextColor(ArmsUtils.getColor(this,R.color.bluePrimary));
        projectRightArrow.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_ui_next_blue),null);


        // The array repeats entries, and each of the nine positions becomes its own tag;
        // duplicates are not merged.
        String[] mVals = new String[]
                {"发动机机油", "机油滤芯器", "发动机冷却液", "发动机机油",
                        "机油滤芯器", "发动机冷却液", "发动机机油", "机油滤芯器", "发动机冷却液"
                };

        maintenanceFlowlayout.setAdapter(new TagAdapter<String>(mVals)
        {

            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                // A new view is inflated for every position, and the cast requires the item
                // layout's root to be a TextView.
                TextView tv = (TextView) LayoutInflater.from(ModifyMaintenanceRecordActivity.this.getBaseContext()).inflate(R.layout.activity_modify_maintenance_record_flow_item, null);
                tv.setText(s);
                return tv;
            }
        });
    }




    /**
     * Every row view must contain item_title, item_text_right_arrow, item_text_right and
     * item_line. Only the chosen right-side view is made visible; the other keeps whatever
     * visibility the layout gives it.
     */
    private void setKV(View view, String key, String value, boolean arrow, boolean midLine) {
        TextView textViewKey = view.findViewById(R.id.item_title);
        textViewKey.setText(key);

        TextView textView = view.findViewById(arrow ? R.id.item_text_right_arrow : R.id.item_text_right);
        textView.setVisibility(View.VISIBLE);
        textView.setText(value);

        if (!midLine) {
            view.findViewById(R.id.item_line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.modify_maintenance_record_title;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field afterwards means a repeated onDestroy cannot reach the binding's
        // unbind a second time, which would throw.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
    }
}
