/*
 * Shows one repair's details as a three-stage progress header and a list of labelled values. The
 * stage comes from the integer extra "status", which is 0 when absent; initProgress and getData
 * both read it from the launching intent. Views are bound with ButterKnife in onCreate and
 * released in onDestroy, and the consult button only shows a toast.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 我的维修-详情</p>
 */

public class MineRepairDetailActivity extends AppCompatActivity implements IToolbar {
    @BindView(R.id.mine_repair_progress_icon)
    ImageView mineRepairProgressIcon;
    @BindView(R.id.mine_repair_progress_ll_wait)
    TextView mineRepairProgressLlWait;
    @BindView(R.id.mine_repair_progress_ll_ing)
    TextView mineRepairProgressLlIng;
    @BindView(R.id.mine_repair_progress_ll_complete)
    TextView mineRepairProgressLlComplete;
    @BindView(R.id.mine_repair_detail_rv)
    RecyclerView mineRepairDetailRv;


    /**
     * Returned by ButterKnife.bind and kept so onDestroy can release the bindings.
     */
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before binding because the binding searches the window's views.
        // Binding comes before initData, which uses the bound views.
        setContentView(R.layout.activity_mine_repair_detail);
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        int status = getIntent().getIntExtra("status", 0);
        initProgress(status);

        mineRepairDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // Each Kv row puts its key in the title and its value in the right-hand text, which is
        // forced visible.
        mineRepairDetailRv.setAdapter(new CommonAdapter<Kv>(
                this,
                R.layout.layout_item_text_right_text,
                getData() ) {
            @Override
            protected void convert(ViewHolder holder, Kv kV, int position) {
                holder.setText(R.id.item_title,kV.key);
                holder.setText(R.id.item_text_right,kV.value);
                //根据需求自行处理
                holder.setVisible(R.id.item_text_right,true);
            }
        });
    }

    @Override
    public int getTitleId() {
        return R.string.mine_repair_detail_title;
    }

    @OnClick({R.id.mine_repair_consult})
    public void onViewClicked() {
        ToastUtils.makeText(MineRepairDetailActivity.this,"拨打电话",Toast.LENGTH_SHORT);
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Status 1 picks the in-progress icon, 2 the complete icon, and any other value the waiting
     * icon. Each label is bold and blue only when status equals its own stage, so status 1
     * highlights the middle label and a value outside 0 to 2 highlights none.
     */
    private void initProgress(int status) {
        //0是待质检 1是质检中 2是已完成
        int icon = R.drawable.ic_mine_repair_wait;
        if(status == 1){
            icon = R.drawable.ic_mine_repair_ing;
        }else if(status == 2){
            icon = R.drawable.ic_mine_repair_complete;
        }
        mineRepairProgressIcon.setImageResource(icon);

        mineRepairProgressLlWait.setTypeface(Typeface.defaultFromStyle(status==0 ? Typeface.BOLD : Typeface.NORMAL));
        mineRepairProgressLlWait.setTextColor(ArmsUtils.getColor(this,status==0 ? R.color.bluePrimary : R.color.blackTxt));

        mineRepairProgressLlIng.setTypeface(Typeface.defaultFromStyle(status==1 ? Typeface.BOLD : Typeface.NORMAL));
        mineRepairProgressLlIng.setTextColor(ArmsUtils.getColor(this,status==1 ? R.color.bluePrimary : R.color.blackTxt));

        mineRepairProgressLlComplete.setTypeface(Typeface.defaultFromStyle(status==2 ? Typeface.BOLD : Typeface.NORMAL));
        mineRepairProgressLlComplete.setTextColor(ArmsUtils.getColor(this,status==2 ? R.color.bluePrimary : R.color.blackTxt));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when there is nothing to bind, so that case skips
        // unbind; the field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
    }

    /**
     * Key and value pair for one detail row; as a non-static inner class, each instance holds a
     * reference to the activity.
     */
    public class Kv{
        public Kv(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public Kv() {
        }

        public String key;
        public String value;
    }
    /**
     * Returns six fixed rows in display order; the status row text follows the status extra.
     */
    private List<Kv> getData(){
        // Reads the same extra as initData. 0 maps to the waiting text, 2 to the completed text,
        // and any other value, including 1, to the in-progress text.
        int status = getIntent().getIntExtra("status", 0);
        List<Kv> data = new ArrayList<>();
        data.add(new Kv("维修类型","普通维修"));
        data.add(new Kv("维修状态",status == 0 ? "待质检" : status == 2 ? "已完成" : "质检中"));
        data.add(new Kv("车牌号","粤B-556CJ"));
        data.add(new Kv("品牌/型号","奥迪A8L 30TSFL 豪华型"));
        data.add(new Kv("送修时间","2017-12-11 13:32"));
        data.add(new Kv("预计完成时间","2017-12-11 13:32"));
        return data;
    }
}
