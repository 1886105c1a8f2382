/*
 * Shows the history of sent messages, each with its send time and, when there is one, the reply
 * and the reply time. initData sets up a vertical RecyclerView with an adapter over the dates list
 * and asks the presenter for data once. The answer arrives in updateInfo, which replaces the list
 * contents and refreshes the adapter. The loading callbacks are empty, so no progress is shown
 * while the request runs.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBossMailListComponent;
import com.pelnono.car.entity.BossMailBean;
import com.pelnono.car.mvp.contract.BossMailListContract;
import com.pelnono.car.mvp.presenter.BossMailListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系Boss
 */
public class BossMailListActivity extends BaseActivity<BossMailListPresenter> implements IToolbar, BossMailListContract.View {

    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;

    /**
     * The adapter holds this same list, so it must be changed in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    ArrayList<BossMailBean> dates = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_boss_mail_list;
    }

    @Override
    public int getTitleId() {
        return R.string.boss_mail_history;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBossMailListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    CommonAdapter<BossMailBean> commonAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<BossMailBean>(this, R.layout.activity_boss_mail_history_item, dates) {
            @Override
            protected void convert(ViewHolder holder, BossMailBean info, int position) {
                holder.setText(R.id.info, info.getContent());
                holder.setText(R.id.send_time, DateUtils.timeToStr(info.getCreatetime()));
                // Both branches set the visibility of back_layout because the RecyclerView reuses
                // row views. Without the else, a row that earlier showed a replied message would
                // keep its old reply. A message whose reply is null shows only its content and
                // send time.
                if (info.getReply() != null) {
                    holder.setText(R.id.backinfo, info.getReply());
                    holder.setText(R.id.back_time, DateUtils.timeToStr(info.getReplytime()));
                    holder.setVisible(R.id.back_layout, true);
                } else {
                    holder.setVisible(R.id.back_layout, false);
                }
            }

        };
        infoListRecycle.setAdapter(commonAdapter);
        // Makes one request per screen start, with the literal {} as its argument; nothing here
        // repeats it.
        mPresenter.getInfo("{}");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * infos must not be null. A non-empty list replaces all shown rows (clear, addAll, then a full
     * refresh). An empty list only shows a toast and leaves earlier rows on screen. For example, 3
     * items give 3 rows, while 0 items give the message and no change.
     */
    @Override
    public void updateInfo(List<BossMailBean> infos) {
        if (infos.size() > 0) {
            dates.clear();
            dates.addAll(infos);
            commonAdapter.notifyDataSetChanged();
        } else {
            showMessage("\u65e0\u5386\u53f2\u8bb0\u5f55");
        }
    }

    @Override
    public void updateStateResult(boolean success) {

    }
}
