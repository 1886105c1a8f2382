/*
 * Shows users in a RecyclerView whose layout manager and adapter come from UserModule through
 * Dagger, and drives loading through UserPresenter.requestUsers: true for the first load and
 * pull-down refresh, false when the list's end is reached. The presenter reports back through the
 * View methods, where showLoading and hideLoading toggle the swipe indicator and startLoadMore and
 * endLoadMore set the flag the scroll listener reads. initData relies on the injected layout
 * manager, adapter and presenter, so the component must have injected them before it runs.
 */
package com.pelnono.car.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerUserComponent;
import com.pelnono.car.di.module.UserModule;
import com.pelnono.car.mvp.contract.UserContract;
import com.pelnono.car.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * The user list: a grid of users that pulling down reloads and scrolling to the end extends by
 * the next page.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * Written only through startLoadMore and endLoadMore; while it is true, more scroll events at
     * the end start no new request, so one next-page load isn't repeated, provided the presenter
     * calls startLoadMore when it begins.
     */
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolling, and canScrollVertically(1) returning
                // false means the bottom is reached; e.g. a fling landing on the last row fires
                // with positive dy, the list can't scroll further, and one next-page request goes
                // out if none is loading.
                if (dy > 0 && !isLoadingMore && !recyclerView.canScrollVertically(1)) {
                    mPresenter.requestUsers(false);
                }
            }
        });
        // The first load passes true, the same as a pull-down refresh, so the list starts from its
        // first page.
        mPresenter.requestUsers(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestUsers(true);
    }

    @Override
    public void showLoading() {
        // Whatever request calls showLoading, the pull-down spinner is what shows it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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
}
