/*
 * Shows a screen with a horizontal three-tab strip whose taps swap which list fragment fills the
 * R.id.order_content container. initData builds the tab adapter, routes its click callback to
 * switchTab, opens tab 0, then logs an analytics event. switchTab looks up or creates a
 * ServiseFragmentFragment for the tapped position and hands it to showFragment, which hides the
 * visible fragment and shows or adds the new one. The fragment cache and mCurrentFragment are the
 * shared state: each tab's fragment is created once and kept alive while hidden, so returning to a
 * tab reuses the same instance.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBookingManageComponent;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.BookingManageContract;
import com.pelnono.car.mvp.presenter.BookingManagePresenter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.ui.fragment.ServiseFragmentFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingManageActivity extends BaseActivity<BookingManagePresenter> implements IToolbar, BookingManageContract.View {
    @BindView(R.id.booking_manage_top_switch)
    RecyclerView bookingManageTopSwitch;
    public TabSwitchAdapter commonAdapter;
    /**
     * Cache of one fragment per tab position, filled lazily by switchTab; entries are never
     * removed, so each tab keeps its fragment for the activity's lifetime.
     */
    private Map<Integer, ServiseFragmentFragment> orderListFragmentMap = new HashMap<>(3);
    /**
     * The fragment now in the container; null until the first switchTab, and compared by reference
     * in showFragment.
     */
    private Fragment mCurrentFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBookingManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_booking_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标签栏
        bookingManageTopSwitch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tabList = Arrays.asList("已预约", "待评价", "已完成");
        commonAdapter = new TabSwitchAdapter(this,tabList);
        bookingManageTopSwitch.setAdapter(commonAdapter);
        // A tap reports only its position, which is used directly as the fragment cache key; the
        // label text is ignored.
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String s, int position) {
                switchTab(position);
            }
        });
        // Tab fragments restored by the system are not in the cache, so they are dropped before
        // the first tab is opened again.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction restored = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                if (f instanceof ServiseFragmentFragment) {
                    restored.remove(f);
                }
            }
            restored.commitNow();
        }
        // Opens the first tab at once so the container is not empty; mCurrentFragment is still
        // null here, so showFragment adds without hiding anything.
        switchTab(0);

        HashMap<String,String> map=new HashMap<>();
        map.put("my_maintenance","我的维保");
        MobclickAgent.onEvent(this,"my_maintenance",map);
    }
    public void switchTab(int position) {
        // Example: the first tap on position 1 misses the map, creates newInstance(1) and stores
        // it; a later tap on 1 returns that same instance.
        ServiseFragmentFragment fragment = orderListFragmentMap.get(position);
        if (fragment == null) {
            fragment=ServiseFragmentFragment.newInstance(position);
            orderListFragmentMap.put(position, fragment);
        }
        showFragment(fragment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 显示其中的一个Fragment
     */
    private void showFragment(Fragment fragment) {
        // Reference comparison turns a repeated tap on the visible tab into a no-op, so no empty
        // transaction is committed.
        if (mCurrentFragment != fragment) {
            if (fragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // An already-added fragment only needs to be revealed; a new one is added to
                // R.id.order_content while the previous one is hidden rather than removed, which
                // keeps its state.
                if (fragment.isAdded()) {
                    transaction.hide(mCurrentFragment).show(fragment).commit();
                } else {
                    if (mCurrentFragment != null){
                        transaction.hide(mCurrentFragment);
                    }
                    transaction.add(R.id.order_content, fragment).commit();

                }
                mCurrentFragment = fragment;
            }
        }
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
        ToastUtils.makeText(this,message,Toast.LENGTH_LONG);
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
    public int getTitleId() {
        return R.string.order_manage;
    }
}
