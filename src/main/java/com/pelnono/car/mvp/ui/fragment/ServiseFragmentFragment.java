/*
 * Shows a list of service entries for one order type in a RecyclerView, as the view side of an MVP
 * contract whose presenter is injected. A caller picks the type through newInstance(int), which
 * puts it in a Message's what field and passes it to setData. onSaveInstanceState stores the type
 * and initData reads it back, so it survives recreation. initData then hands the type to the
 * presenter, gives the list a vertical layout manager and asks the presenter to request orders.
 * The list to show arrives through setServiseList. ButterKnife binds the list view in onCreateView
 * and releases it in onDestroyView.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerServiseFragmentComponent;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;
import com.pelnono.car.mvp.presenter.ServiseFragmentPresenter;
import com.pelnono.car.mvp.ui.adapter.ServiseListAdapter;

import java.util.List;

public class ServiseFragmentFragment extends BaseFragment<ServiseFragmentPresenter> implements ServiseFragmentContract.View {

    /**
     * Bound in onCreateView and cleared by the unbind in onDestroyView, so it can only be used
     * between those two calls.
     */
    @BindView(R.id.booking_manage_recyclerView)
    RecyclerView bookingManageRecyclerView;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it once per created view.
     */
    Unbinder unbinder;
    /**
     * Replaced by a new adapter on every setServiseList call.
     */
    ServiseListAdapter mAdapter;
    /**
     * Set through setData and restored from saved state. Left unset it stays 0, which equals O_ORDER.
     */
    private int orderType;// 0=>正在试驾，1>>已评价,2>>试驾完成
    /**
     * Bundle key under which onSaveInstanceState writes orderType and initData reads it back.
     */
    private static final String KEY_ORDER_TYPE = "orderType";
    /**
     * Values meant for orderType; newInstance(int) and setData pass any int through without
     * checking it against these.
     */
    public static final int O_ORDER = 0;
    public static final int O_EVEALUUATE = 1;
    public static final int O_COMPLETE = 2;


    /**
     * Creates the fragment without calling setData, so orderType keeps its field default.
     */
    public static ServiseFragmentFragment newInstance() {
        ServiseFragmentFragment fragment = new ServiseFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // initData dereferences mPresenter, so this injection has to have run before initData.
        DaggerServiseFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_servise, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The containsKey check keeps the value set through setData when no type was saved,
        // instead of overwriting it with getInt's default of 0.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ORDER_TYPE)) {
            orderType = savedInstanceState.getInt(KEY_ORDER_TYPE);
        }
        // The type is handed over before requestOrder is called. The layout manager is set before
        // any adapter arrives through setServiseList.
        mPresenter.setOrderType(orderType);
        bookingManageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.requestOrder();
    }

    @Override
    public void setData(Object data) {
        // Only a Message is read, and only its what field; null or any other object leaves
        // orderType unchanged.
        if(data instanceof Message){
            Message m = (Message)data;
            orderType = m.what;
        }
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(mContext,message,1);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * For example, newInstance(O_COMPLETE) puts 2 in what, and setData copies it into orderType
     * before the fragment is attached.
     */
    public static ServiseFragmentFragment newInstance( int onlyNeedQuantityFlag) {
        ServiseFragmentFragment instance = new ServiseFragmentFragment();
        Message message = Message.obtain();
        message.what = onlyNeedQuantityFlag;
        instance.setData(message);
        return instance;
    }

    /**
     * 设置试驾列表
     */
    @Override
    public void setServiseList(List<ServiseMessageBean> list) {
        // Each call builds a fresh adapter over the given list and attaches it, so the previous
        // adapter and its listener are dropped. Init runs after the adapter is set on the list.
        mAdapter = new ServiseListAdapter(list);
        bookingManageRecyclerView.setAdapter(mAdapter);
        mAdapter.Init();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, which must contain
        // booking_manage_recyclerView or the bind throws.
        final View view =super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after super so that initData can restore the type when the fragment is recreated.
        outState.putInt(KEY_ORDER_TYPE, orderType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field; the binding throws IllegalStateException if it is unbound a
        // second time.
        unbinder.unbind();
    }
}
