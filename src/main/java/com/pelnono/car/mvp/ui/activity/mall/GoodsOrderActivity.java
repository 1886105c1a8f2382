/*
 * Shows the order list screen. A horizontal RecyclerView holds five tab labels, and below it one
 * OrderListFragment per tab sits in the order_content container. A tab tap calls switchTab.
 * switchTab reuses the fragment cached in orderListFragmentMap, or creates one tagged with the tab
 * index, then showFragment hides the visible one and adds or shows the chosen one. The map and
 * mCurrentFragment are the shared state, and on recreation old OrderListFragments are removed
 * first so they stay in step with the fragment manager.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.ui.fragment.OrderListFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsOrderActivity extends AppCompatActivity implements IToolbar {



    @BindView(R.id.goods_order_top_switch)
    RecyclerView goodsOrderTopSwitch;

    /**
     * Set by ButterKnife in onCreate and released in onDestroy.
     */
    Unbinder mUnbinder;

    /**
     * The fragment now visible in order_content; null until the first switchTab.
     */
    private Fragment mCurrentFragment;


    TabSwitchAdapter commonAdapter;

    // one fragment per tab, created lazily
    private Map<Integer ,OrderListFragment > orderListFragmentMap = new HashMap<>(4 );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores old OrderListFragments, but the map
        // starts empty, so switchTab would stack new ones over them. commitNow removes the old
        // ones at once, before the first tab is added.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                if (f instanceof OrderListFragment) ft.remove(f);
            }
            ft.commitNow();
        }
        setContentView(R.layout.activity_goods_order);
        // Binding must follow setContentView, because the views it looks up only exist after the
        // layout is inflated.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        goodsOrderTopSwitch.setLayoutManager(new LinearLayoutManager(this , RecyclerView.HORIZONTAL, false));
        // Each list position is the tab index that switchTab uses as the map key and as the
        // fragment's message code.
        List<String> stringList = Arrays.asList("全部","待付款","已付款","已完成", "其他订单");
         commonAdapter = new TabSwitchAdapter( this, stringList );
        goodsOrderTopSwitch.setAdapter(commonAdapter);
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String data, int position) {
                switchTab(position );
            }
        });

        // Shows the first tab on entry, which also sets mCurrentFragment.
        switchTab(0 );
        HashMap<String, String>  hashMap = new HashMap<>();
        hashMap.put("my_order" ,"进入我的订单" );
        // Sends a Umeng analytics event with id my_order and one attribute each time the screen is
        // created.
        MobclickAgent.onEvent(this, "my_order",hashMap );

    }

    /**
     * Creates a fresh fragment and passes the tab index in Message.what through setData; for
     * example, index 2 gives what 2.
     */
    public OrderListFragment newInstance(  int  what) {
        OrderListFragment fragment = new OrderListFragment();
        Message message = Message.obtain();
        message.what = what;
        fragment.setData(message);
        return fragment;
    }

    /**
     * The first visit to a tab creates and caches its fragment. Later visits reuse the same
     * instance, so its state survives tab switches.
     */
    private void switchTab(   int  position) {
        OrderListFragment fragment = orderListFragmentMap.get(position);
        if (fragment   == null ){
                fragment = newInstance(position);
            orderListFragmentMap.put( position  , fragment );
        }

        showFragment(    fragment );

    }

    /**
     * Does nothing when asked for the fragment already shown. Otherwise it adds the fragment on
     * its first display, hiding the current one, or hides the current one and shows an already
     * added one. Fragments are never removed here, only hidden.
     */
    private void showFragment(Fragment fragment) {
        if (mCurrentFragment != fragment && fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!fragment.isAdded()) {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.add(R.id.order_content, fragment).commit();
            } else {
                transaction.hide(mCurrentFragment).show(fragment).commit();
            }
            mCurrentFragment = fragment;

        }
        // Logs the fragment manager's list on every call, including when nothing switched.
        LogUtils.debugInfo("生命周期 ================== 特殊 showFragment" + getSupportFragmentManager().getFragments().toString()) ;
    }


    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinder.EMPTY needs no release, so only a real binder is unbound, and before
        // super.onDestroy.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        super.onDestroy();
    }

    protected boolean clearFragmentsTag() {
        return true;
    }


    @Override
    public int getTitleId() {
        return R.string.mall_goods_order;
    }
}
