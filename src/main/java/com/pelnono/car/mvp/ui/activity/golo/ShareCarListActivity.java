/*
 * Shows the people a car has been shared with and lets the user open an edit screen for each
 * share. The car id comes from the launching intent, and initData sets up a vertical list whose
 * adapter reads from a list field owned by this activity. Each time the screen resumes, the
 * presenter is asked for the shares of that car, and it answers through isEmptyData or updateData,
 * which switch between the empty label and the list. Tapping a row's update-time control opens
 * ShareCarActivity with that share's account and the same car id.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerShareCarListComponent;
import com.pelnono.car.entity.car.ShareCarBean;
import com.pelnono.car.mvp.contract.ShareCarListContract;
import com.pelnono.car.mvp.presenter.ShareCarListPresenter;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShareCarListActivity extends BaseActivity<ShareCarListPresenter> implements IToolbar, ShareCarListContract.View {
    @BindView(R.id.share_car_list_rv)
    RecyclerView shareCarListRv;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * The adapter is given the datas list itself, so updateData refills that same list and then
     * notifies the adapter rather than passing it a new one.
     */
    private CommonAdapter<ShareCarBean> adapter;
    private List<ShareCarBean> datas = new ArrayList<>();

    /**
     * Read once in initData and reused by onResume and by every row's click handler.
     */
    String carid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareCarListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getTitleId() {
        return R.string.share_car_list;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_car_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taken from the launching intent's "carid" extra.
        carid = getIntent().getStringExtra("carid");
        // With no car id, the layout manager and adapter are never created, so the list stays
        // unconfigured.
        if (TextUtils.isEmpty(carid)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shareCarListRv.setLayoutManager(linearLayoutManager);

        // Rows use activity_share_car_list_item; convert fills one row from the bean at that
        // position.
        adapter = new CommonAdapter<ShareCarBean>(this, R.layout.activity_share_car_list_item, datas) {
            @Override
            protected void convert(ViewHolder holder, ShareCarBean shareCarBean, int position) {
                // A null account is shown as a fixed placeholder label rather than an empty line.
                holder.setText(R.id.share_car_list_user_name, shareCarBean.getShareUserAccount() == null ? "未知" : shareCarBean.getShareUserAccount());
                // The row shows when the share ends, formatted by DateUtils.timeToStr.
                holder.setText(R.id.share_car_time, DateUtils.timeToStr(shareCarBean.getShareEndTime()));

                // A new listener is set each time a row is bound, so a recycled row always acts on
                // the bean it currently shows.
                holder.setOnClickListener(R.id.share_car_update_time, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debugInfo("===========================");
                        Intent it = new Intent(ShareCarListActivity.this, ShareCarActivity.class);
                        it.putExtra("phone", shareCarBean.getShareUserAccount());
                        // The shared account is sent as "phone" and the car id as "carid", the
                        // extra keys ShareCarActivity is launched with here.
                        it.putExtra("carid", carid);
                        ArmsUtils.startActivity(it);
                    }
                });
            }
        };

        shareCarListRv.setAdapter(adapter);
        LogUtils.debugInfo("=====================================================  获取数据 A");
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including a return from ShareCarActivity, so edits made there show
        // up when the list is fetched again.
        mPresenter.getList(carid);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Hides the list and shows the no-data label; updateData reverses both.
     */
    @Override
    public void isEmptyData() {
        tvNoData.setVisibility(View.VISIBLE);
        shareCarListRv.setVisibility(View.GONE);
    }

    @Override
    public void updateData(List<ShareCarBean> shareCarBeans) {
        LogUtils.debugInfo("===== ========================================  显示数据");
        tvNoData.setVisibility(View.GONE);
        shareCarListRv.setVisibility(View.VISIBLE);

        // Clearing before adding replaces the old rows instead of appending duplicates on each
        // resume.
        datas.clear();
        datas.addAll(shareCarBeans);
        adapter.notifyDataSetChanged();
    }
}
