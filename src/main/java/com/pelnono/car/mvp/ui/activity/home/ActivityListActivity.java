/*
 * Shows a paged list of activity items in a RecyclerView whose adapter is wrapped by a load-more
 * footer. The Dagger component supplies mPresenter, initData sets up the list and asks for the
 * first page, and the load-more callback asks for each later page. The presenter returns each page
 * through loadData, which replaces or appends items in the one list the adapter reads and hides
 * the footer through endData once a page comes back short. onDestroy dismisses any tips dialog
 * before the base class tears down.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.pelnono.car.di.component.DaggerActivityListComponent;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.ActivityListContract;
import com.pelnono.car.mvp.presenter.ActivityListPresenter;
import com.pelnono.car.mvp.ui.adapter.ActivityListAdapter;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.LoadMoreWrapper;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class ActivityListActivity extends BaseActivity<ActivityListPresenter> implements IToolbar, ActivityListContract.View{

    /**
     * List view that hosts mLoadMoreWrapper, not commonAdapter directly.
     */
    @BindView(R.id.car_route_content)
    RecyclerView carRouteContent;
    /**
     * Reads rows straight from activityItemBeanArrayList; it is only ever refreshed through
     * mLoadMoreWrapper.
     */
    ActivityListAdapter commonAdapter;
    /**
     * Backing list shared with commonAdapter; loadData changes it in place, so the adapter sees
     * new pages without being rebuilt.
     */
    List<ActivityItemBean> activityItemBeanArrayList = new ArrayList<ActivityItemBean>();
    /**
     * Adds the footer around commonAdapter and raises the load-more callback; loadData and endData
     * switch its footer layout on and off.
     */
    LoadMoreWrapper mLoadMoreWrapper;
    CarDevice carDevice;
    /**
     * Kept so restDialog can close it when the screen is destroyed.
     */
    private TipsDialog tipsDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter, which initData and the load-more callback rely on.
        DaggerActivityListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    /**
     * Dismisses, cancels and drops the dialog; does nothing when none is held, so calling it twice
     * is harmless.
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
        // Releases the dialog before the base teardown so no window outlives the activity.
        restDialog();
        super.onDestroy();
    }

    @Override public void onBack() {
        finish();
    }

    @Override public int getTitleId() {
        return R.string.activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carRouteContent.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses the item layout given here; the adapter shares activityItemBeanArrayList
        // rather than owning a copy.
        commonAdapter = new ActivityListAdapter(this, R.layout.fragment_home_activiety_item, activityItemBeanArrayList);
        mLoadMoreWrapper = new LoadMoreWrapper(commonAdapter);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多数据
                mPresenter.getActivity(false);
            }
        });
        // The wrapper, not the inner adapter, goes on the view so the footer row is part of the
        // list.
        carRouteContent.setAdapter(mLoadMoreWrapper);
        // true makes loadData clear any old rows before adding this first page.
        mPresenter.getActivity(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before anything is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this,message, Toast.LENGTH_SHORT);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData(List<ActivityItemBean> result, boolean isFirstLoad) {
        // A page under 10 items is taken as the last one: 7 items call endData, which toasts and
        // clears the footer; exactly 10 set the loading footer so another page can be requested.
        // endData runs before the items are added, and the notify below refreshes again
        // afterwards.
        if (result.size()<10){
            endData();
        }else {
            mLoadMoreWrapper.setLoadMoreView(R.layout.layout_bottom_uploading);
        }
        // A first load replaces the content instead of adding to it.
        if (isFirstLoad){
            activityItemBeanArrayList.clear();
        }
        activityItemBeanArrayList.addAll(result);
        // Notifies the wrapper because it is the adapter the RecyclerView holds.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void endData() {
        showMessage("没有更多数据了");
        // Clears the footer layout that loadData sets for full pages.
        mLoadMoreWrapper.setLoadMoreView(0);
        mLoadMoreWrapper.notifyDataSetChanged();
    }
}
