/*
 * Shows a Baidu map that marks either the car's position, fetched through the presenter, or the
 * phone's own position from a LocationClient. initData starts location updates, sets up the map,
 * asks the presenter for the car position at once and then every 60 seconds through an RxJava
 * interval. Car positions arrive through updateGps or updateCarState; phone fixes arrive in
 * MyLocationListener and are drawn by updateLocation. Both drawing paths call mBaiduMap.clear()
 * before adding their marker, so the newer marker replaces the other. The map is centred only on
 * the first point drawn. onDestroy stops the timer and location client before destroying the map
 * view.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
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
import com.pelnono.car.di.component.DaggerHomeMapComponent;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.mvp.contract.HomeMapContract;
import com.pelnono.car.mvp.presenter.HomeMapPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the map screen's view for HomeMapPresenter and supplies the toolbar title through
 * IToolbar.
 */
public class HomeMapActivity extends BaseActivity<HomeMapPresenter> implements IToolbar, HomeMapContract.View {

    /**
     * Set to null in onDestroy so location callbacks that arrive afterwards are ignored.
     */
    @BindView(R.id.home_map_view)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * False until the first marker is drawn; both drawing paths share it, so only that first point
     * recentres the camera.
     */
    private boolean mapstatus;
    private Disposable mDisposable;

    /**
     * Set only by showmsg and never reset; until then phone fixes update the location layer but
     * draw no marker.
     */
    private boolean show_my =false;

    /**
     * Last phone fix; 0 means no fix yet, and updateLocation skips drawing while either coordinate
     * is 0.
     */
    private double mylat;
    private double mylon;

    @Override
    public void setupActivityComponent(AppComponent appComponent){
        // Builds the injection graph with this activity as the view and injects the presenter that
        // initData and the timer use.
        DaggerHomeMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_map;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The location client starts before the map exists, but its callback fires asynchronously
        // and writes into mBaiduMap.
        initLocation();
        initMap();
        mPresenter.requestGps();
        // The first timer tick comes after 60000 ms, so the direct requestGps above covers the
        // first minute.
        interval(60000);
    }


    private void initMap()
    {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 17 is set before any position is known; later recentring keeps this zoom.
        builder.zoom(17);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //定位小图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_map_mark);
        //设置定位图标
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, descriptor);
        mBaiduMap.setMyLocationConfiguration(configuration);
    }

    private void initLocation()
    {
        mLocationClient = new LocationClient(this);
        //设置相关配置信息
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // 60*1000 ms gives one phone fix per minute, the same period as the car position poll.
        option.setScanSpan(60*1000);
        option.SetIgnoreCacheException(false);

        //定位更新的频率在ClientOption来配置，并将ClientOption配置给定位客户端。
        mLocationClient.setLocOption(option);
        //注册定位监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        //开始定位
        mLocationClient.start();
    }

    @Override
    public void updateGps(GPSLocate mGPSLocate) {
        // Clearing happens before the null check, so a null position still removes whatever marker
        // was shown.
        mBaiduMap.clear();
        if(mGPSLocate==null)return;
        LatLng point = new LatLng(mGPSLocate.getLatitude(),
                mGPSLocate.getLongitude());
        // Recentres only if nothing was drawn before; later updates move the marker without moving
        // the camera.
        if (!mapstatus) {
            mapstatus = true;
            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLng(point));
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_car_position);

        // Anchor (0.5, 0.5) centres the icon on the point instead of resting its bottom edge
        // there.
        MarkerOptions options = new MarkerOptions()
                .position(point).anchor(0.5f, 0.5f).icon(descriptor);

        mBaiduMap.addOverlay(options);
    }

    @Override
    public void showmsg(String msg) {

        // Besides showing the message, turns on the phone marker and draws it now if a fix exists,
        // replacing the car marker.
        show_my = true;
        updateLocation();

        ToastUtils.makeText(this,msg,0);
    }

    @Override
    public void updateCarState(XKDServerBean groupsItemBean) {
        // A null bean is ignored, leaving the current marker in place.
        if(groupsItemBean==null)return;
        SYSMSG(groupsItemBean);
    }

    private void SYSMSG(XKDServerBean groupsItemBean)
    {
        // Passes the car device held by GlobalInfo and the bean to CarDeviceUtils.SYSXKDMSG; the
        // position is then read back from that same device object.
        CarDeviceUtils.SYSXKDMSG(GlobalInfo.getUserInfo().getCarDevice(),groupsItemBean);

        // A zero latitude or longitude counts as no position: for example lat 31.2 with lon 0
        // draws nothing and keeps the previous marker.
        if (GlobalInfo.getUserInfo().getCarDevice() != null
                && GlobalInfo.getUserInfo().getCarDevice().getLat()!=0
                && GlobalInfo.getUserInfo().getCarDevice().getLon()!=0) {

            GPSLocate mGPSLocate = new GPSLocate();
            mGPSLocate.setLatitude(GlobalInfo.getUserInfo().getCarDevice().getLat());
            mGPSLocate.setLongitude(GlobalInfo.getUserInfo().getCarDevice().getLon());
            mGPSLocate.setCarId(GlobalInfo.getUserInfo().getCarDevice().getCarId());
            updateGps(mGPSLocate);
        }
    }

    public void updateLocation() {

        // Needs a fix in both coordinates and show_my set; a fix that arrives before showmsg only
        // moves the location layer.
        if(mylon!=0&&mylat!=0&&show_my){

        mBaiduMap.clear();
        LatLng point = new LatLng(mylat,mylon);
        if (!mapstatus) {
            mapstatus = true;
            mBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLng(point));
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_map_mark);
        MarkerOptions options = new MarkerOptions()
                .position(point).anchor(0.5f, 0.5f).icon(descriptor);
        mBaiduMap.addOverlay(options);

        }
    }
    /**
     *
     * 实现实位回调监听
     *
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Called by the location client on each fix, at most about once a minute as configured in
         * initLocation.
         */
        @Override
        public void onReceiveLocation(BDLocation location){
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null){
                return;
            }
            // Stored even when no marker is drawn so a later showmsg can draw it immediately.
            mylat = location.getLatitude();
            mylon = location.getLongitude();

            // Feeds the location layer set up in initMap, which draws its own icon separately from
            // overlays.
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Once show_my is set, every new phone fix clears the car marker and redraws the phone
            // one.
            updateLocation();
        }

    }


    /**
     * Emits 0, 1, 2 and so on, first after delay milliseconds and then every delay milliseconds;
     * observeOn makes each requestGps run on the main thread. Errors are ignored, and an error
     * ends the polling.
     */
    public void interval(long delay) {
        Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so cancel can stop the polling when the activity is destroyed.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mPresenter.requestGps();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Does nothing if polling never started or was already stopped.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 1);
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
        return R.string.home_map_title;
    }

    @Override
    public void onBack() {
        killMyself();
    }

    @Override
    protected void onResume() {
        // The map view must receive the activity's lifecycle calls to pause and resume its
        // rendering.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Polling and location updates stop before the map view is destroyed, then mMapView is
        // nulled so late fixes return early in the listener.
        cancel();
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
}
