/*
 * Lists the user's activities in a paged RecyclerView, driven by MyActivityListPresenter through
 * the MyActivityListContract.View callbacks. onResume asks the presenter for a fresh load, and
 * reaching the footer asks for more. Each result arrives in loadData, which replaces or extends
 * the single list behind the adapter. An item click either opens the scanner or asks the presenter
 * to close that activity, and a successful close reloads from the start.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMyActivityListComponent;
import com.pelnono.car.entity.activity.MyActivityInfoBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.MyActivityListContract;
import com.pelnono.car.mvp.presenter.MyActivityListPresenter;
import com.pelnono.car.mvp.ui.activity.admin.CaptureActivity;
import com.pelnono.car.mvp.ui.adapter.MyActivityListAdapter;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.LoadMoreWrapper;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 活动列表
 */
public class MyActivityListActivity extends BaseActivity<MyActivityListPresenter> implements IToolbar, MyActivityListContract.View {

    @BindView(R.id.activity_info_rv)
    RecyclerView activityInfoRv;
    /**
     * The adapter holds this same list, and loadData changes it in place, so the adapter never
     * needs a new list object.
     */
    List<MyActivityInfoBean> activityItemBeanArrayList = new ArrayList<>();

    MyActivityListAdapter commonAdapter;
    /**
     * Wraps commonAdapter to add a loading footer. Refreshes go through this wrapper so the footer
     * row is counted too.
     */
    LoadMoreWrapper mLoadMoreWrapper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyActivityListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    CarDevice carDevice;

    private TipsDialog tipsDialog;

    /**
     * Dismisses, cancels and drops the dialog. A second call does nothing because the field is
     * then null.
     */
    private void restDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        restDialog();//关闭并释放提示框
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        activityInfoRv.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new MyActivityListAdapter(this, R.layout.fragment_my_activiety_item, activityItemBeanArrayList);
        commonAdapter.setOnViewClickListener(new OnViewClickListener<MyActivityInfoBean>() {
            @Override
            public void onClick(View view, MyActivityInfoBean data, int position) {
                // Position 1 opens the scanner and position 2 closes the clicked item's activity;
                // any other value does nothing.
                if (position == 1) {
                    openScan(data.getId());
                } else if (position == 2) {
                    closeActivity(data.getId());
                }
            }
        });

        mLoadMoreWrapper = new LoadMoreWrapper(commonAdapter);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This is the paging request. It pairs with getActivity(true), used in onResume
                // and after a successful close.
                mPresenter.getActivity(false);
            }
        });
        activityInfoRv.setAdapter(mLoadMoreWrapper);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message,Toast.LENGTH_SHORT);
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

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void loadData(List<MyActivityInfoBean> activityItemBeanArrayList1, boolean isRefresh) {
        // A page shorter than 10 ends paging. For example, 7 items call endData, which shows the
        // toast and sets layout 0, while 10 items keep the uploading footer. An exact multiple of
        // 10 therefore needs one more, empty request before endData runs.
        if (activityItemBeanArrayList1.size() < 10) {
            endData();
        } else {
            mLoadMoreWrapper.setLoadMoreView(R.layout.layout_bottom_uploading);
        }
        // Clearing happens only on refresh and before addAll, so a refresh replaces the old rows
        // instead of appending to them.
        if (isRefresh)
            activityItemBeanArrayList.clear();

        activityItemBeanArrayList.addAll(activityItemBeanArrayList1);
        // Notifies the wrapper rather than commonAdapter, so the footer position moves along with
        // the new item count.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void updateResult(boolean result, String msg) {
        if (result) {
            showMessage("取消成功");
            // After a successful close, the list reloads as a refresh so the closed entry's new
            // state appears.
            mPresenter.getActivity(true);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.my_activity;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including coming back from CaptureActivity, reloads the
        // list from the start.
        mPresenter.getActivity(true);
    }

    @Override
    public void endData() {
        // This toast shows on any short page, including a first page with fewer than 10 items.
        showMessage("没有更多数据了");
        mLoadMoreWrapper.setLoadMoreView(0);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    public void openScan(long id) {
        //扫一扫
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanner receives only the extra "type" = 2.
        intent.putExtra("type", 2);
        ArmsUtils.startActivity(intent);
    }

    public void closeActivity(long id) {
        mPresenter.closeActivity(id);
    }

}
