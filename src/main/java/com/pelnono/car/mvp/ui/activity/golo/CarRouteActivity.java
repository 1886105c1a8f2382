/*
 * Pages trips into a list that one CarRouteAdapter displays, through the presenter's mileage call.
 * refresh passes true and sets refreshing, so the next loadData replaces the list; the more view
 * passes false to append older trips. loadData appends a non-empty page, or asks for the next page
 * straight away when a page is empty, and endData sets the ended flag and the more view's text. A
 * delete goes through a confirm dialog to the presenter's deleteTrip, and a successful reply
 * reloads everything through refresh.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarRouteComponent;
import com.pelnono.car.entity.CarRoute;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.CarRouteContract;
import com.pelnono.car.mvp.presenter.CarRoutePresenter;
import com.pelnono.car.mvp.ui.adapter.CarRouteAdapter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆行程: the trips of the current car's box, grouped by day, newest first; opened through the
 * gesture password gate (MotionLaunch) from the home grid. The presenter pages back from today a
 * week at a time; "more" asks for the next older week, and a week without trips is skipped
 * until the presenter reports the end. A trip opens its details; a long press offers to delete it.
 */
public class CarRouteActivity extends BaseActivity<CarRoutePresenter> implements IToolbar, CarRouteContract.View {

    @BindView(R.id.car_route_list)
    RecyclerView carRouteList;
    @BindView(R.id.car_route_more)
    TextView carRouteMore;

    private CarRouteAdapter adapter;
    /**
     * Passed to the adapter once and only changed in place in this class, with each change
     * followed by notifyDataSetChanged.
     */
    private List<CarRoute> routes = new ArrayList<>();
    /**
     * True while the first week is being asked for, so its reply replaces the list.
     */
    private boolean refreshing;
    /**
     * Set when the presenter reports the end; onClick then does nothing until refresh clears it.
     */
    private boolean ended;
    /**
     * The delete confirmation now shown, or null.
     */
    private TipsDialog tipsDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarRouteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_route;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carRouteList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarRouteAdapter(this, routes);
        // The adapter's view callback is taken as a delete request for that Mileage at that index.
        adapter.setOnViewClickListener(new OnViewClickListener<Mileage>() {
            @Override
            public void onClick(View view, Mileage mileage, int index) {
                confirmDelete(mileage, index);
            }
        });
        carRouteList.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        refreshing = true;
        ended = false;
        carRouteMore.setText("加载中...");
        // true restarts the paging, while onClick passes false to continue it.
        mPresenter.mileage(true);
    }

    @OnClick(R.id.car_route_more)
    public void onClick() {
        // After the end, taps are ignored and the end text stays.
        if (ended) {
            return;
        }
        carRouteMore.setText("加载中...");
        mPresenter.mileage(false);
    }

    private void confirmDelete(final Mileage mileage, final int index) {
        // Closes any open confirmation first, so at most one is referenced.
        closeTipsDialog();
        tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "确定删除该行程？", "提示", "取消", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTipsDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTipsDialog();
                // The car id is read from the logged-in user's device at the moment of deleting,
                // not when the dialog opened.
                String carId = GlobalInfo.getUserInfo().getCarDevice().getCarId();
                mPresenter.deleteTrip(mileage.getOTripRecordUID(), carId, index);
            }
        }, 0);
    }

    private void closeTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
    }

    @Override
    public void loadData(List<CarRoute> routeList) {
        // The old list is cleared only when the first reply arrives, so the previous trips stay
        // visible while a refresh loads.
        if (refreshing) {
            refreshing = false;
            routes.clear();
        }
        if (routeList != null && !routeList.isEmpty()) {
            routes.addAll(routeList);
            adapter.notifyDataSetChanged();
            carRouteMore.setText("查看更早的行程");
        } else {
            // Notifying even for an empty page shows the clearing a refresh may just have done.
            adapter.notifyDataSetChanged();
            // a week without trips: go on to the week before
            mPresenter.mileage(false);
        }
    }

    @Override
    public void endData(boolean isEnd) {
        // Also cleared here, so a refresh that ends without any loadData can't make a later page
        // wipe the list.
        refreshing = false;
        if (isEnd) {
            ended = true;
            // The end text depends on whether any trip was loaded at all, e.g. an empty list shows
            // 暂无行程.
            carRouteMore.setText(routes.isEmpty() ? "暂无行程" : "没有更多行程了");
        } else {
            carRouteMore.setText("查看更早的行程");
        }
    }

    @Override
    public void showMsg(boolean isSuccess, String msg, int pos) {
        // The message is toasted either way; on success the whole list reloads from the newest
        // week instead of dropping the one row.
        showMessage(msg);
        if (isSuccess) {
            refresh();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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
    protected void onDestroy() {
        // Closes any open confirmation before the activity is destroyed.
        closeTipsDialog();
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        return R.string.car_route_list_title;
    }

    @Override
    public void onBack() {
        finish();
    }
}
