/*
 * Shows five tabs in a horizontal RecyclerView strip and swaps the fragment shown below it.
 * onCreate binds the views and calls initData, which builds the tab adapter and shows tab 0. A tab
 * click passes its position to switchTab, which creates that position's fragment once, caches it
 * in fragmentMap and hands it to showFragment. showFragment keeps one fragment visible by tracking
 * it in mCurrentFragment and hiding it before adding or showing another.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.ui.fragment.MaintenanceFragment;
import com.pelnono.car.mvp.ui.fragment.MaintenanceManagementFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenanceManagementActivity extends AppCompatActivity {

    @BindView(R.id.maintenance_top_switch)
    RecyclerView maintenanceTopSwitch;
    TabSwitchAdapter commonAdapter;
    /**
     * Fragments are cached by tab position, 0 to 4, so returning to a tab reuses its fragment and
     * that fragment's state instead of creating a new one.
     */
    private Map<Integer, BaseFragment> fragmentMap = new HashMap<>(5);
    private Fragment mCurrentFragment;
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_management);
        mUnbinder = ButterKnife.bind(this);
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        maintenanceTopSwitch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> titles = Arrays.asList("保养","保险","年检","费用","驾驶证");
        commonAdapter = new TabSwitchAdapter(this, titles);
        maintenanceTopSwitch.setAdapter(commonAdapter);
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String data, int position) {
                switchTab(position);
            }
        });
        // Showing position 0 here gives the first tab content before any click.
        switchTab(0);
    }


    /**
     * 根据参数切换相应Frg
     */
    private void switchTab(int position) {
        //switch tab data by position
        BaseFragment baseFragment = fragmentMap.get(position);
        if (baseFragment == null) {
            // Only position 0 uses MaintenanceFragment. Positions 1 to 4 get a
            // MaintenanceManagementFragment built from their position; for example, tapping the
            // third title calls newInstance(2).
            if (position == 0) {
                baseFragment = MaintenanceFragment.newInstance();
            } else {
                baseFragment = MaintenanceManagementFragment.newInstance(position);
            }
            fragmentMap.put(position, baseFragment);
        }
        //show fragment
        showFragment(baseFragment);
    }


    /**
     * 显示对应的frg
     */
    private void showFragment(Fragment fragment) {
        // Tapping the tab that is already shown returns here without starting a transaction.
        if (mCurrentFragment == fragment) return;
        if (fragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment shown for the first time is added to the maintenance_content container after
        // the current one is hidden. A cached fragment was added earlier and only needs hide and
        // show.
        if (!fragment.isAdded()) {
            if (mCurrentFragment != null)
                transaction.hide(mCurrentFragment);
            transaction.add(R.id.maintenance_content, fragment).commit();
        } else {
            transaction.hide(mCurrentFragment).show(fragment).commit();
        }
        mCurrentFragment = fragment;
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_navigation_setting, R.id.toolbar_navigation_add})
    public void onViewClicked(View view) {
        // Each of the three toolbar ids opens its own screen through ArmsUtils.startActivity; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                ArmsUtils.startActivity(ModifyDriverLicenseDateActivity.class);
                break;
            case R.id.toolbar_navigation_setting:
                ArmsUtils.startActivity(ModifyInsuranceRecordActivity.class);
                break;

            case R.id.toolbar_navigation_add:
                //增加一项费用记录
                ArmsUtils.startActivity(ModifyCostRecordActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        fragmentMap.clear();
        super.onDestroy();
        // Unbinding is skipped when bind returned Unbinder.EMPTY or when no binding was made.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        mUnbinder = null;
    }
}
