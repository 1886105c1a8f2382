/*
 * Shows one recorded vehicle trip. The Mileage from the launching Intent fills the date, time,
 * address, distance, fuel and average-speed labels, and then the presenter is asked for the trip's
 * GPS track and its warnings. The answers come back through the View callbacks. updateGpss stores
 * the track and draws a speed-colored polyline with start and end markers. updateInfo stores the
 * warnings. Each time either list changes, both are handed to the presenter's matchError, and
 * updateWarningst pins warning markers that open an info window when tapped.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.ColorHelper;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarRouteDetailsComponent;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;
import com.pelnono.car.mvp.presenter.CarRouteDetailsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its presenter is injected through the Dagger component in setupActivityComponent, and its views
 * and click handler are bound by ButterKnife in onCreate. The IToolbar methods supply the title
 * and the back action, and the MapView receives this activity's onResume, onPause and onDestroy.
 */
public class CarRouteDetailsActivity extends BaseActivity<CarRouteDetailsPresenter> implements IToolbar, CarRouteDetailsContract.View {

    @BindView(R.id.car_route_details_date)
    TextView carRouteDetailsDate;

    @BindView(R.id.car_route_item_child_start_time)
    TextView carRouteItemChildStartTime;

    @BindView(R.id.car_route_item_child_start_address)
    TextView carRouteItemChildStartAddress;

    @BindView(R.id.car_route_item_child_end_time)
    TextView carRouteItemChildEndTime;

    @BindView(R.id.car_route_item_child_end_address)
    TextView carRouteItemChildEndAddress;

    @BindView(R.id.car_route_details_time_value)
    TextView carRouteDetailsTimeValue;

    @BindView(R.id.car_route_details_oil_value)
    TextView carRouteDetailsOilValue;

    @BindView(R.id.car_route_details_distance_value)
    TextView carRouteDetailsDistanceValue;

    @BindView(R.id.car_route_details_average_speed_value)
    TextView carRouteDetailsAverageSpeedValue;

    @BindView(R.id.car_route_details_temperature_value)
    TextView carRouteDetailsTemperatureValue;

    @BindView(R.id.car_route_details_Average_fuel_value)
    TextView carRouteDetailsAverageFuelValue;

    @BindView(R.id.car_route_details_bad_driving_habits_value)
    TextView carRouteDetailsBadDrivingHabitsValue;

    @BindView(R.id.car_route_map_view)
    MapView carRouteMapView;

    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;

    @BindView(R.id.detail_replay)
    TextView detailReplay;

    /**
     * The trip read from the "mileage" extra. When it is null, the screen closes before any label
     * is set or any request is sent.
     */
    private Mileage mileage;

    /**
     * The latest track from updateGpss, cleared and refilled in place. The same list goes to
     * matchError and to the replay screen, and it stays empty until the track arrives.
     */
    private ArrayList<GPSLocate> gpsLocates;
    /**
     * The latest non-empty warning page from updateInfo. It starts empty, so matchError never
     * receives null from this field.
     */
    List<AdminWarningBean> warningDates;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus this activity as the contract
        // View, then injects it, which fills mPresenter before initData uses it.
        DaggerCarRouteDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout resource that holds every view bound below, including the map.
        return R.layout.activity_car_route_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the trip, fills the static labels, then sends the GPS and warning requests. The
        // two replies may come back in either order.
        Intent intent = getIntent();
        intent.getBooleanExtra("xs",false);
        mileage = intent.getParcelableExtra("mileage");
        LogUtils.debugInfo("========================================================================");
        // A missing trip ends the activity here. Returning is required, because every line below
        // dereferences mileage.
        if(mileage== null){
            finish();
            return;
        }

        // Reports an analytics event named vehicle_travel_detail with state=start each time a trip
        // detail opens.
        HashMap<String,String> map = new HashMap<>();
        map.put("state","start");
        MobclickAgent.onEvent(this,"vehicle_travel_detail",map);

        // Both lists are created before either request is sent, so the callbacks and matchError
        // work on empty lists rather than null.
        gpsLocates = new ArrayList<>();
        warningDates=new ArrayList<>();
        String date = DateUtils.getYMD(mileage.getTripStartTime());
        String startTime = DateUtils.getHMS(mileage.getTripStartTime());
        String endTime = DateUtils.getHMS(mileage.getTripEndTime());


        carRouteDetailsDate.setText(String.format("行驶日期  %s",date));
        carRouteItemChildStartTime.setText(DateUtils.getHM(mileage.getTripStartTime()));
        carRouteItemChildStartAddress.setText(mileage.getStartAddress());
        carRouteItemChildEndTime.setText(DateUtils.getHM(mileage.getTripEndTime()));
        carRouteItemChildEndAddress.setText(mileage.getEndAddress());

        long startTimeMillis = DateUtils.getTimeMillis(mileage.getTripStartTime());
        long endTimeMillis = DateUtils.getTimeMillis(mileage.getTripEndTime());
        // Trip duration in milliseconds. It drives the duration label and is the divisor of the
        // average speed.
        long durationTime = endTimeMillis - startTimeMillis;
        carRouteDetailsTimeValue.setText(DateUtils.getHMTime(durationTime));
        carRouteDetailsDistanceValue.setText(DateUtils.formatToStr(mileage.getTripMileage())+"km");

        carRouteDetailsOilValue.setText(DateUtils.formatToStr(mileage.getFuelConsumption())+"L");
        carRouteDetailsAverageFuelValue.setText(DateUtils.formatToStr(mileage.getAvgFuelConsumption())+"L/100km");

        // The screen has no data for these two values, so they always show a dash placeholder.
        carRouteDetailsTemperatureValue.setText("--");
        carRouteDetailsBadDrivingHabitsValue.setText("--");
        // Converts km to metres, divides by the duration in hours, then converts back to km.
        // Example: 30 km over 1,800,000 ms gives 30000 / 0.5 = 60000 m/h, shown as 60 km/h. A zero
        // duration shows an average speed of 0.
        double averageSpeed = durationTime == 0 ? 0 : (mileage.getTripMileage() * 1000.0 / (durationTime / 1000.0 / 60 / 60))/1000;
        carRouteDetailsAverageSpeedValue.setText(DateUtils.formatToStr(averageSpeed)+"km/h");

        // Requests the track with the trip's date and its start and end times of day. The reply
        // arrives in updateGpss.
        mPresenter.gpslist(startTime,endTime,date,mileage.getDeviceUID());

        // Requests the first page of up to 20 warnings for the logged-in user's plate, with every
        // "+" in the trip times turned into a space. Any exception, such as missing user or device
        // info, is swallowed, so the route still shows without warnings.
        try{
            String startHM = mileage.getTripStartTime().replace("+", " ");
            String endHM = mileage.getTripEndTime().replace("+", " ");
            mPresenter.getInfo(GlobalInfo.getUserInfo().getCarDevice().getLicensePlate(), startHM, endHM,1,20);
        } catch (Exception e){

        }

    }
    /**
     * Draws a track in a single translucent red color, with no per-segment speed colors. Overlays
     * are added without clearing the map, so each call adds to what is already drawn.
     */
    @Override
    public void updateGps(List<LatLng> points) {
        // A null or empty list leaves the map untouched.
        if (ArrayUtils.isEmpty(points))return;
        BaiduMap mBaiduMap = carRouteMapView.getMap();
        //判断数据是否只有一个点
        if (points.size() == 1) {
            //设置地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            // A single point only centers the map at zoom 14. No polyline or marker is added.
            builder.target(points.get(0)).zoom(14f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            // The color is ARGB: alpha 0xaa over pure red, width 10.
            mBaiduMap.addOverlay(new PolylineOptions().width(10).color(0xaaFF0000).points(points));
            MapStatus.Builder builder = new MapStatus.Builder();
            // Centers on the middle sample rather than fitting the bounds. Both 4 and 5 points
            // pick index 2.
            builder.target(points.get(points.size() / 2)).zoom(14.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            //覆盖物
            mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);   //关闭俯视功能

            //标注
            BitmapDescriptor start = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_car_route_mark_start);

            // The anchor (0.5, 1) puts the bottom center of the icon on the first point, so the
            // pin tip marks the start.
            OverlayOptions option = new MarkerOptions()
                    .position(points.get(0))
                    .anchor(0.5f, 1)
                    .icon(start);

            mBaiduMap.addOverlay(option);

            BitmapDescriptor end = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_car_route_mark_end);

            OverlayOptions optionEnd = new MarkerOptions()
                    .position(points.get(points.size() - 1))
                    .anchor(0.5f,1)
                    .icon(end);

            mBaiduMap.addOverlay(optionEnd);
        }
    }

    /**
     * Stores the track, sends it to matchError, and draws it with each segment colored by speed.
     */
    @Override
    public void updateGpss(List<GPSLocate> list) {
        // A null or empty reply keeps the previous track and draws nothing.
        if(list == null || list.size()==0)return;
        List<LatLng>  points = new ArrayList<LatLng>();
        List<Integer> colors =new ArrayList<>();


        // The previous sample's speed. The -1 start value means the first point gets no color,
        // because a segment needs two ends.
        double bean=-1;

        // Refilled before matchError so the presenter sees the new track along with whatever
        // warnings have already arrived.
        gpsLocates.clear();
        gpsLocates.addAll(list);
        mPresenter.matchError(warningDates,gpsLocates);
        for (GPSLocate item:list){
            // One color is added per pair of neighbouring points, so 4 points give 3 colors. The
            // sum of the two speeds is passed with "2" to BigDecimalCalculattor, and the numeric
            // result picks the color from getSpeedColor.
            if(bean>=0) {
                double value =Double.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(bean+item.getSpeed()),"2",4,3,2));
                int color = ColorHelper.getSpeedColor(value);
                colors.add(color);
            }else{

                LogUtils.debugInfo("======================");
            }

            points.add(new LatLng(item.getLatitude(),item.getLongitude()));

            // Remembers this speed for the next segment.
            bean=item.getSpeed();
        }
        BaiduMap mBaiduMap =carRouteMapView.getMap();
        //判断数据是否只有一个点
        if(points.size() == 1) {
            //设置地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            // With one point the map is centered at zoom 14 and only the start marker is placed.
            builder.target(points.get(0)).zoom(14f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            //标注
            BitmapDescriptor start = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_car_route_mark_start);

            //覆盖物
            OverlayOptions option = new MarkerOptions()
                    .position(points.get(0))
                    .anchor(0.5f,1)
                    .icon(start);

            mBaiduMap.addOverlay(option);
        }else{
            // colorsValues gives each segment its own speed color. The fixed red applies to the
            // line as a whole.
            mBaiduMap.addOverlay(new PolylineOptions().width(10).color(0xaaFF0000).points(points).colorsValues(colors));
            MapStatus.Builder builder = new MapStatus.Builder();
            // As in updateGps, the map centers on the middle sample at zoom 14.
            builder.target(points.get((points.size() / 2) )).zoom(14.0f);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            //覆盖物
            mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);   //关闭俯视功能

            //标注
            BitmapDescriptor start = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_car_route_mark_start);

            OverlayOptions option = new MarkerOptions()
                    .position(points.get(0))
                    .anchor(0.5f, 1)
                    .icon(start);

            mBaiduMap.addOverlay(option);

            BitmapDescriptor end = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_car_route_mark_end);

            OverlayOptions optionEnd = new MarkerOptions()
                    .position(points.get(points.size() - 1))
                    .anchor(0.5f,1)
                    .icon(end);

            mBaiduMap.addOverlay(optionEnd);
        }

    }
    /**
     * Receives a page of warnings and reruns matchError. Whichever of this reply and the track
     * reply comes last is the call that sees both lists filled.
     */
    @Override
    public void updateInfo(List<AdminWarningBean> list, int page, int pageSize) {
        LogUtils.debugInfo("================================   当前告警消息个数"+(list==null?"-1":list.size()));
        // A null or empty page leaves earlier warnings in place instead of wiping them.
        if(list !=null && list.size()>0){
            warningDates.clear();
            warningDates.addAll(list);
        }
        mPresenter.matchError(warningDates,gpsLocates);
    }

    /**
     * 更新异常信息
     * @param list
     */
    @Override
    public void updateWarningst(List<AdminWarningBean> list){
        // Each warning with coordinates gets a pin titled with its description plus a text label
        // at the same point. Nothing is removed first, so repeated calls stack overlays.
        if(list != null&& list.size()>0){
            BaiduMap mBaiduMap  = carRouteMapView.getMap();
            for (AdminWarningBean item:list){
                // Entries missing either coordinate are skipped. A non-numeric coordinate would
                // make Double.valueOf throw NumberFormatException.
                if(TextUtils.isEmpty(item.getLon()) || TextUtils.isEmpty(item.getLat()))continue;

                LatLng point =new LatLng(Double.valueOf(item.getLat()),Double.valueOf(item.getLon()));

                BitmapDescriptor start = BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_car_checking_warning);
                //覆盖物
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .anchor(0.5f,1)
                        .title(item.getWarningDesc())
                        .icon(start);

                mBaiduMap.addOverlay(option);
                OverlayOptions textOption = new TextOptions()
                        .text(item.getWarningDesc()) //文字内容
                        .bgColor(0x66FF4040) //背景色
                        .fontSize(24) //字号
                        .fontColor(0xFFEEEE00) //文字颜色
                        .position(point);
                mBaiduMap.addOverlay(textOption);
            }
            // This single listener replaces any earlier one. Only markers with a title, which here
            // are just warning pins, open an info window; the start and end markers have none.
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (!TextUtils.isEmpty(marker.getTitle())) {
                        Button button = createText(marker.getTitle());
                        // The -15 y offset moves the window relative to the marker's position so
                        // it does not sit on the pin's anchor point.
                        InfoWindow mInfoWindow = new InfoWindow(button, marker.getPosition(), -15);
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                    return false;
                }
            });
        }

    }
    /**
     * Builds the view shown inside the info window. A null text becomes an empty label.
     */
    private Button createText(String text) {
        Button localButton = new Button(this);
        localButton.setBackgroundResource(R.drawable.ic_home_car_location);
        if (text == null) {
            text = "";
        }
        localButton.setText(text);

        // Unit 1 is density-independent pixels, and gravity 1 is horizontal centering.
        localButton.setTextSize(1, 15.0F);
        localButton.setTextColor(Color.parseColor("#ff0cc5af"));
        localButton.setGravity(1);
        // On API 21 and above this removes the default button press animation, which is not
        // available below that level.
        if (Build.VERSION.SDK_INT >= 21){
            localButton.setStateListAnimator(null);
        }
        return localButton;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Guards against a null field, as after the view binding's unbind has cleared it. The map
        // is released before the base class tears down.
        if(carRouteMapView!=null) {
            carRouteMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The MapView must receive lifecycle calls from its host, so the map resumes along with
        // the activity.
        carRouteMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the map together with the activity.
        carRouteMapView.onPause();
        super.onPause();
    }

    @Override
    public int getTitleId() {
        return R.string.car_route;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after the base onCreate and fills the @BindView fields and the click
        // handler.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({
            R.id.layout_info,
            R.id.detail_replay
    })
    public void onClick(View view) {
        // Only the replay view acts. A click on layout_info passes through here with no effect.
        if (view.getId() == R.id.detail_replay) {
            //回放
            Intent intent = new Intent(this, CarRouteReplayActivity.class);
            // Passes the stored track, which is still empty if updateGpss has not filled it yet.
            intent.putParcelableArrayListExtra("gpslist",gpsLocates);
            ArmsUtils.startActivity(intent);
        }
    }
}
