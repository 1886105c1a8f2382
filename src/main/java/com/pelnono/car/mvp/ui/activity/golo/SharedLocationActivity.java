/*
 * Shows the car's position on a map and lets the user share it. initData sets up the map and asks
 * the presenter for a fix; the presenter replies through updateGps, or through updateCarState,
 * which merges the status into the global car device and then feeds any usable coordinates back
 * through updateGps. The last position received is kept in a field and read by the toolbar's share
 * button, which launches ShareThirdActivity with a map link built from that position. The map
 * view's resume, pause and destroy are forwarded from the activity lifecycle.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerSharedLocationComponent;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.mvp.contract.SharedLocationContract;
import com.pelnono.car.mvp.presenter.SharedLocationPresenter;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;

public class SharedLocationActivity extends BaseActivity<SharedLocationPresenter> implements IToolbar, SharedLocationContract.View {

    @BindView(R.id.shared_location_map_view)
    MapView mMapView;

    /**
     * Taken from mMapView in initMap, which therefore has to run before any position update clears
     * or draws on it.
     */
    private BaiduMap mBaiduMap;

    /**
     * Last position passed to updateGps, possibly null; onRight refuses to share while it is null.
     */
    private GPSLocate mgpsLocate;
    /**
     * False until the first non-null position has centred the map; later updates only move the
     * marker.
     */
    private boolean mapstatus;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSharedLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shared_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The map is prepared before the request, so the presenter's reply always finds mBaiduMap
        // set.
        initMap();
        mPresenter.requestGps();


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
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    public int getTitleId() {
        return R.string.car_shared_location;
    }

    /**
     * Right toolbar item of type 2, shown with the icon from getRightImageId; its tap arrives in
     * onRight.
     */
    @Override
    public int rightType() {
        return 2;
    }

    @Override
    public int getRightImageId() {
        return R.drawable.ic_ui_share;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has its own lifecycle, so the activity forwards resume, pause and destroy
        // to it.
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private void initMap() {
        // 获取地图控制器
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Sets the starting zoom to 17 before any position is known; updateGps later changes only
        // the centre.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        BitmapDescriptor centerMap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_map_mark);
        // NORMAL mode draws the location marker without the map following it, and false turns off
        // the direction arrow.
        MyLocationConfiguration mLocationConfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, centerMap);
        mBaiduMap.setMyLocationConfiguration(mLocationConfig);

    }


    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy.
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onRight(View view) {
        // Without a received position there is nothing to share, so the user is told and nothing
        // launches.
        if (mgpsLocate == null){
            showMessage("无法获取车辆位置");
            return;
        }
        String latstr = String.valueOf(mgpsLocate.getLatitude());
        String lonstr = String.valueOf(mgpsLocate.getLongitude());
        String licensePlate = "";
        // The plate stays an empty string when there is no user or no car device, so the share
        // text still builds.
        if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null){
            licensePlate = GlobalInfo.getUserInfo().getCarDevice().getLicensePlate();
        }

        Intent it = new Intent(this, ShareThirdActivity.class);

        String shareName =   "XX车生活";
        // A fixed default name is used unless the base config supplies an app name.
        if (GlobalInfo.getBaseConfig().getFOURS_APP_NAME() != null) {
            shareName = GlobalInfo.getBaseConfig().getFOURS_APP_NAME();
        }
        it.putExtra("shareName", shareName);
        it.putExtra("shareImageUrl","");
        it.putExtra("type", "location");
        it.putExtra("shareInstructions", "分享位置：我的车辆"+licensePlate+"...");
        // Latitude and longitude go into the query as their String.valueOf forms; for example 31.2
        // and 121.5 give lat=31.2&lon=121.5.
        it.putExtra("shareUrl", "http://app.example/golo/app/share/getMap?lat=" + latstr + "&lon=" + lonstr);
        ArmsUtils.startActivity(it);

    }

    @Override
    public void updateGps(GPSLocate gpsLocate) {
        // Stored before the null check, so a null update also disables sharing.
        mgpsLocate = gpsLocate;
        // Every update removes all overlays first, so at most one car marker is shown and a null
        // update leaves the map empty.
        mBaiduMap.clear();

        if (gpsLocate == null) {
            return;
        }

        LatLng ll = new LatLng(gpsLocate.getLatitude(), gpsLocate.getLongitude());
        // Only the first fix pans the map; later fixes leave the user's own panning alone.
        if (!mapstatus) {
            mapstatus = true;
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);

            mBaiduMap.setMapStatus(update);
        }

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_home_car_position);

        // Anchor 0.5, 0.5 puts the icon's centre on the coordinate rather than its bottom edge.
        MarkerOptions options = new MarkerOptions().position(ll)
                .anchor(0.5f, 0.5f).icon(bitmap);
        mBaiduMap.addOverlay(options);
    }

    @Override
    public void showmsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void updateCarState(XKDServerBean resp) {
        // A null status is ignored, leaving the current marker and position as they are.
        if (resp == null) {
            return;
        }
        SYSMSG(resp);
    }

    private void SYSMSG(XKDServerBean msg) {

        // Merges the server status into the global car device, which the lines below then read
        // back.
        CarDeviceUtils.SYSXKDMSG(GlobalInfo.getUserInfo().getCarDevice(), msg);

        // A latitude or longitude of exactly 0 counts as no position, so such a status never moves
        // the marker.
        if (GlobalInfo.getUserInfo().getCarDevice() != null
                && GlobalInfo.getUserInfo().getCarDevice().getLat() != 0
                && GlobalInfo.getUserInfo().getCarDevice().getLon() != 0) {

            // This local shadows the field; updateGps then stores it into the field itself.
            GPSLocate mgpsLocate = new GPSLocate();
            mgpsLocate.setLatitude(GlobalInfo.getUserInfo().getCarDevice().getLat());
            mgpsLocate.setLongitude(GlobalInfo.getUserInfo().getCarDevice().getLon());
            mgpsLocate.setCarId(GlobalInfo.getUserInfo().getCarDevice().getCarId());
            updateGps(mgpsLocate);
        }

    }

}
