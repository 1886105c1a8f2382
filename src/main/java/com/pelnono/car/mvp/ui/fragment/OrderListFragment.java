/*
 * Lists the orders of one type in a RecyclerView and opens an order's detail screen when one is
 * tapped. The order type arrives through setData as a Message's what value and is passed to the
 * presenter in initData, so setData must come before initData to take effect. The presenter is
 * asked for orders in initData and again on each resume, and sends them back through setOrderList.
 * setOrderList refills mOrders and redraws the adapter. View binding is made in onCreateView and
 * released in onDestroyView.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerOrderListComponent;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.mvp.contract.OrderListContract;
import com.pelnono.car.mvp.presenter.OrderListPresenter;
import com.pelnono.car.mvp.ui.activity.mall.GoodsOrderDetailsActivity;
import com.pelnono.car.mvp.ui.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View {

    /**
     * Stays 0 unless setData receives a Message.
     */
    private int orderType = 0;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    OrderListAdapter mAdapter;
    List<OrderInfo> mOrders;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mOrders = new ArrayList<>();
        // The type is set before the first request, so that request already uses it.
        mPresenter.setOrderType(orderType);

        orderList.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.requestOrder();

        // The adapter is built over mOrders, which setOrderList clears and refills.
        mAdapter = new OrderListAdapter(mOrders);
        orderList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The tapped position is turned back into its OrderInfo through the adapter.
                OrderInfo orderInfo = mAdapter.getItem(position);

                Intent intent = new Intent(mContext, GoodsOrderDetailsActivity.class);
                // The order travels under the key "order_info"; putExtra accepts it only because
                // OrderInfo is Serializable or Parcelable.
                intent.putExtra("order_info", orderInfo);
                launchActivity(intent);

            }
        });

    }

    @Override
    public void setOrderList(List<OrderInfo> products) {
        // A null result is treated as empty, so a list that becomes empty clears the display.
        // Results that arrive before the adapter exists are dropped.
        if (products == null)
            products = new ArrayList<>();

        if (mAdapter == null)
            return;

        // The contents are replaced in place rather than with a new list, and notifyDataSetChanged
        // then redraws every row.
        mOrders.clear();
        mOrders.addAll(products);

        mAdapter.notifyDataSetChanged();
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
        ToastUtils.makeText(mContext,message,Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    Unbinder unbinder;
    @BindView(R.id.order_content_list)
    RecyclerView orderList;

    @Override
    public void onResume() {
        super.onResume();

        // Each resume asks the presenter for orders again, so the list reflects changes made on
        // other screens.
        mPresenter.requestOrder();
    }

    @Override
    public void setData(@Nullable Object data) {
        // null and any non-Message value leave orderType unchanged.
        if(!(data instanceof Message))
            return;

        // The Message's what value becomes the order type; for example, what = 2 sets orderType to
        // 2.
        orderType = ((Message) data).what;
    }

    @Override
    public void onDestroyView() {
        // Skips unbinding when no binding was made or when the binding is the empty one.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        // Clearing the field means a later call does not unbind the same binding again.
        this.unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtils.debugInfo("生命周期 ================ 特殊log 销毁orderListFragment ======= type === "+orderType);

        super.onDestroy();
    }



}
