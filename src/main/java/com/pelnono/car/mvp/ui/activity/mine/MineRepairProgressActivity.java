/*
 * Lists the three repair stages and opens MineRepairDetailActivity for the one tapped. The adapter
 * is fed the fixed values 0, 1 and 2, and convert styles each row from its value and position. The
 * click listener passes the row position as the "status" extra, which the detail screen reads as
 * the stage.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineRepairProgressComponent;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;
import com.pelnono.car.mvp.presenter.MineRepairProgressPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class MineRepairProgressActivity extends BaseActivity<MineRepairProgressPresenter> implements MineRepairProgressContract.View, IToolbar {
    /**
     * Kept as a field so the item click listener can be attached after setAdapter.
     */
    CommonAdapter mAdapter;
    @BindView(R.id.mine_repair_rv)
    RecyclerView mineRepairRv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineRepairProgressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_repair_progress; //这里返回一个布局layout
    }

    @Override
    public int getTitleId() {
        return R.string.mine_repair_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mineRepairRv.setLayoutManager(new LinearLayoutManager(this));

        // Fixed stage list. Because it holds 0, 1 and 2 in order, each item's value equals its
        // position, so the position sent as status matches the stage the row shows.
        List<Integer> data = Arrays.asList(0, 1, 2);
        mineRepairRv.setAdapter(mAdapter = new CommonAdapter<Integer>(
                this,
                R.layout.activity_mine_repair_progress_item,
                data) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                //1. 处理3个节点 大圆点 节点名称 节点字体加粗
                //2. 最后一个节点特殊处理 显示完成打钩

                //最后一个
                boolean isLast = integer > 1;

                // Only value 2 counts as last: its row hides the two-label block and shows the
                // completion mark.
                holder.setVisible(R.id.mine_repair_progress_ll,!isLast);
                holder.setVisible(R.id.mine_repair_progress_complete,isLast);

                // Position 0 makes the waiting label blackPrimary and bold and leaves the
                // in-progress label plain. Positions 1 and 2 reverse this, so both later rows
                // highlight the in-progress label.
                holder.setTextColorRes(R.id.mine_repair_progress_ll_wait,position == 0 ? R.color.blackPrimary : R.color.blackTxt);
                holder.setTextColorRes(R.id.mine_repair_progress_ll_ing,position == 0 ? R.color.blackTxt : R.color.blackPrimary);

                TextView wait = holder.getView(R.id.mine_repair_progress_ll_wait);
                TextView ing = holder.getView(R.id.mine_repair_progress_ll_ing);
                wait.setTypeface(Typeface.defaultFromStyle(position==0 ? Typeface.BOLD : Typeface.NORMAL));
                ing.setTypeface(Typeface.defaultFromStyle(position==0 ? Typeface.NORMAL : Typeface.BOLD));

                // The icon depends only on the value: waiting, in progress, or the blue completion
                // mark.
                switch (integer){
                    case 0: holder.setImageResource(R.id.mine_repair_progress_icon,R.drawable.ic_mine_repair_wait);break;
                    case 1: holder.setImageResource(R.id.mine_repair_progress_icon,R.drawable.ic_mine_repair_ing);break;
                    case 2: holder.setImageResource(R.id.mine_repair_progress_icon,R.drawable.ic_ui_complete_blue);break;

                }
            }
        });
        // Tapping row n launches the detail screen with status n, so rows 0, 1 and 2 open it in
        // the waiting, in-progress and completed states.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(MineRepairProgressActivity.this,MineRepairDetailActivity.class);
                intent.putExtra("status",position);
                launchActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed, so they have no effect here.
                return false;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails the precondition check before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBack() {
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
