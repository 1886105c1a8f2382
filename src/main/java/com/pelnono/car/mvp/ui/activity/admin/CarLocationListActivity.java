/*
 * The cars of one ranking of the data centre on a map. DataCenterActivity posts its OBD or XKD
 * ranking (a List<BcdDFData>) as a sticky event tagged CAR_LOCATION_LIST and starts this screen with
 * the extra "type" ("OBD" or "XKD"); each car with a known position gets a marker and its plate.
 * The screen has no presenter: it only shows what it is handed.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.entity.BcdDFData;
import com.pelnono.car.mvp.contract.CarLocationListContract;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

public class CarLocationListActivity extends BaseActivity<IPresenter> implements IToolbar, CarLocationListContract.View {

    @BindView(R.id.map_view)
    MapView mapView;

    private BaiduMap mBaiduMap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // nothing to inject: the list arrives by EventBus
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_location_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBaiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        // delivers the ranking DataCenterActivity posted before starting this screen
        EventBus.getDefault().registerSticky(this);
    }

    @Subscriber(tag = KEYMangerUtils.TYPE_CAR_LOCATION_LIST)
    public void showCars(List<BcdDFData> cars) {
        mBaiduMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int shown = 0;
        for (BcdDFData car : cars) {
            // 0,0 is no position
            if (car.getLat() == 0 && car.getLon() == 0) {
                continue;
            }
            LatLng position = new LatLng(car.getLat(), car.getLon());
            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(position)
                    .title(car.getLicensePlate())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_car_position)));
            mBaiduMap.addOverlay(new TextOptions()
                    .text(car.getLicensePlate())
                    .fontSize(28)
                    .fontColor(Color.BLACK)
                    .bgColor(Color.WHITE)
                    .position(position));
            bounds.include(position);
            shown++;
        }
        if (shown == 0) {
            showMessage("没有车辆位置信息");
            return;
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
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

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.car_location_list;
    }
}
