/*
 * Runs the home screen: a map of the user's cars, a paged feature grid read from an asset JSON
 * file, a list of activities, a card with the current car's details, and a license-plate header
 * that opens a car switcher. initData builds each section and asks the presenter for banners and
 * activities. onResume syncs the car lists and asks for them again. Results come back through the
 * HomeContract.View callbacks. The current car is shared state held in GlobalInfo's user info, and
 * the "DefaultCar" event or a pick in the switcher runs updateCarNumber, which refreshes the card,
 * map, grid and plate check for that car. A Baidu LocationClient keeps the phone's own position in
 * mylat/mylon for the rescue actions.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.AssetsUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerHomeComponent;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.HomeGridBean;
import com.pelnono.car.entity.HomePageBean;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.HomeContract;
import com.pelnono.car.mvp.presenter.HomePresenter;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarActivity;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceListActivity;
import com.pelnono.car.mvp.ui.activity.golo.MineCarActivity;
import com.pelnono.car.mvp.ui.activity.golo.OneKeySaveActivity;
import com.pelnono.car.mvp.ui.activity.home.ActivityListActivity;
import com.pelnono.car.mvp.ui.activity.home.DashboardActivity;
import com.pelnono.car.mvp.ui.activity.home.HomeMapActivity;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity;
import com.pelnono.car.mvp.ui.adapter.HomeActivitysAdapter;
import com.pelnono.car.mvp.ui.adapter.HomeActivitysBannerAdapter;
import com.pelnono.car.mvp.ui.adapter.HomeBannerAdapter;
import com.pelnono.car.mvp.ui.adapter.HomeGridAdapter;
import com.pelnono.car.mvp.ui.delegate.HomeExhibitionsDelegate;
import com.pelnono.car.mvp.ui.delegate.HomeFourGridDelegate;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.dialog.InputCarNoDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the view half of HomeContract; mPresenter is injected by setupFragmentComponent and
 * answers through the update* methods below.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Set in onCreateView and released, then nulled, in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Banner adapter over imagelist; updateImageBanner notifies it after refilling that list, and
     * onDestroyView drops it.
     */
    HomeBannerAdapter adapter;
    HomeActivitysBannerAdapter adapterActivity;
    /**
     * Markers drawn by the last updateGpss call; cleared at the start of each call and read to
     * compute the map bounds.
     */
    ArrayList<Marker> markerlist = new ArrayList<>();

    /**
     * Backing list handed to the banner adapter, so it is changed in place and never replaced.
     */
    List<AdsImageBean> imagelist = new ArrayList<>();
    /**
     * Filled by nothing in this class; the activity section uses activityItemBeanArrayList
     * instead.
     */
    List<ActivityItemBean> activitylist = new ArrayList<>();
    private Disposable mDisposable;
    @BindView(R.id.home_car_number)
    TextView homeCarNumber;
    @BindView(R.id.home_car_number_top)
    LinearLayout homeCarNumberTop;
    @BindView(R.id.home_map_view)
    MapView mMapView;
    /**
     * Number dialed by showAlertDialog after the user confirms a rescue call.
     */
    String BasePhone = "0570-1234567";
    @BindView(R.id.car_zhibao)
    TextView carZhibao;
    @BindView(R.id.car_baoxian)
    TextView carBaoxian;
    @BindView(R.id.car_barad)
    TextView carBarad;
    @BindView(R.id.car_model)
    TextView carModel;
    @BindView(R.id.car_power)
    TextView carPower;
    @BindView(R.id.car_lc)
    TextView carLc;
    @BindView(R.id.car_baoyan_km)
    TextView carBaoyanKm;
    @BindView(R.id.car_baoyan_day)
    TextView carBaoyanDay;
    @BindView(R.id.car_info)
    TextView carInfo;
    @BindView(R.id.sy_time)
    TextView syTime;
    HomeActivitysAdapter commonAdapter;
    @BindView(R.id.home_activity_rv)
    RecyclerView homeActivityRv;
    @BindView(R.id.no_activity)
    TextView noActivity;
    @BindView(R.id.more_activity)
    TextView moreActivity;
    @BindView(R.id.car_control)
    TextView carControl;
    @BindView(R.id.ershouche)
    ImageView ershouche;
    @BindView(R.id.home_exhibitions_banner)
    ImageView homeExhibitionsBanner;
    @BindView(R.id.xubao)
    ImageView xubao;
    /**
     * Rescue confirmation dialog kept so onDestroy can dismiss it.
     */
    AlertDialog dialog;
    /**
     * Multi-type adapter for the main list; built in initRecyclerView.
     */
    MultiItemTypeAdapter adapterMultiitem;

    @BindView(R.id.home_fragment_rv)
    RecyclerView mRecyclerView;
    /**
     * Root view returned by initView; the map touch listener toggles its touch interception.
     */
    NestedScrollView nestedScrollView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter; this must happen before any method here touches mPresenter.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the cast requires fragment_home's root element to be a
        // NestedScrollView.
        nestedScrollView = (NestedScrollView) inflater.inflate(R.layout.fragment_home, container, false);
        return nestedScrollView;
    }

    /**
     * Plain factory with no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Same as above but passes the bundle through setArguments.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view through initView; binding afterwards points every
        // @BindView field at that inflated layout, which initData needs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers for the tagged @Subscriber methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The map is set up first so mBaiduMap exists before any GPS callback, and the location
        // client starts last.
        initMap();
        initGrid();
        initBanner();
        initActivity();
        initRecyclerView();
        initLocation();
    }

    /**
     * Runs on every onResume; refreshes the push token and both own and shared car lists, whose
     * results reach this view through the presenter.
     */
    private void initInfo() {
        mPresenter.updateDeviceToken();
        LogUtils.debugInfo("生命周期 ============================ 获取车辆列表");
        mPresenter.requestCarList();
        mPresenter.requestShareCarList();
    }

    private void initRecyclerView() {
        // Vertical list with a 10dp divider painted in the background color between items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final RecycleViewDivider divider = new RecycleViewDivider(mContext,
                0,
                ArmsUtils.dip2px(mContext, 10),
                ArmsUtils.getColor(mContext, R.color.background));
        mRecyclerView.addItemDecoration(divider);
        // The two delegates draw the entries from initListData; which delegate takes which entry
        // is decided inside the delegates.
        adapterMultiitem = new MultiItemTypeAdapter<>(mContext, initListData());
        adapterMultiitem.addItemViewDelegate(new HomeExhibitionsDelegate());//轮播图
        adapterMultiitem.addItemViewDelegate(new HomeFourGridDelegate()); //4个按钮
        mRecyclerView.setAdapter(adapterMultiitem);

    }

    /**
     * Returns two entries: a HomePageBean built from 0, and one built from 1 and false.
     */
    private List<HomePageBean> initListData() {
        List<HomePageBean> result = new ArrayList<>(3);
        result.add(new HomePageBean(0));
        result.add(new HomePageBean(1, false));
        return result;
    }

    private void initBanner() {
        //图片轮播
        adapter = new HomeBannerAdapter(mContext, R.layout.fragment_home_banner_item,
                imagelist);

        mPresenter.getImageBanner();
    }

    private void initActivity() {
        homeActivityRv.setLayoutManager(new LinearLayoutManager(mContext));

        // activityItemBeanArrayList is declared further down, but field initializers run at
        // construction, so the list is non-null here.
        commonAdapter = new HomeActivitysAdapter(mContext, R.layout.fragment_home_activiety_item,
                activityItemBeanArrayList);

        homeActivityRv.setAdapter(commonAdapter);
        // The presenter's answer lands in updateImageBannerActivity2.
        mPresenter.getActivityBanner();
    }

    /**
     * Grid adapter; its data list is the field below, so changes to that list show after a notify.
     */
    HomeGridAdapter homeGridAdapter;
    /**
     * Shared with homeGridAdapter and only cleared and refilled by addHomeGridBeans.
     */
    List<HomeGridBean> data = new ArrayList<>();

    private void initGrid() {
        // One row by four columns paged sideways, so each page holds 4 items; for example, 10
        // entries give 3 pages of 4, 4 and 2.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(
                1, 4, PagerGridLayoutManager.HORIZONTAL);
        pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(final int pageSize) {
                // Posting delays indicator building until the RecyclerView's current pass ends, so
                // indicatorLayout is not changed from inside a layout callback.
                homeGridRv.post(new Runnable() {
                    @Override
                    public void run() {
                        createIndicators(pageSize);
                    }
                });
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Keeps the dot row in step with the page the user swiped to.
                switchIndicator(pageIndex);

            }
        });
        //设置布局管理器
        homeGridRv.setLayoutManager(pagerGridLayoutManager);
        // Makes flings stop on whole-page boundaries instead of between items.
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(homeGridRv);

        homeGridAdapter = new HomeGridAdapter(mContext, R.layout.fragment_home_grid_item, data);
        homeGridAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the bean at the tapped position from the adapter's current list.
                final HomeGridBean bean = homeGridAdapter.getDatas().get(position);
                String clazz = bean.getClazz();
                // Branches match on the display name from json/HomeGrid.json, so renaming an entry
                // there changes which branch runs.
                if ("即时车况".equals(bean.getName())) {
                    onClick();
                    return;
                } else if ("车辆控制".equals(bean.getName())) {
                    onClickCar();
                    return;
                } else if ("车辆体检".equals(bean.getName())) {
                    if ((GlobalInfo.getCarDevices() == null || GlobalInfo.getCarDevices().size() <= 0)
                            && (GlobalInfo.getShareCarDevices() == null || GlobalInfo.getShareCarDevices().size() <= 0)) {
                        showMessage("请先绑定车辆");
                        return;
                    }
                    if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null
                            && !CarDeviceUtils.isYuanZhengCar(GlobalInfo.getUserInfo().getCarDevice())) {
                        showMessage("非" + KEYMangerUtils.NAME_YUANZHENG + "无此功能");
                        return;
                    }

                } else if ("百公里加速".equals(bean.getName())) {
                    if ((GlobalInfo.getCarDevices() == null || GlobalInfo.getCarDevices().size() <= 0)
                            && (GlobalInfo.getShareCarDevices() == null || GlobalInfo.getShareCarDevices().size() <= 0)) {
                        showMessage("请先绑定车辆");
                        return;
                    }
                    if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null
                            && !CarDeviceUtils.isYuanZhengCar(GlobalInfo.getUserInfo().getCarDevice())) {
                        showMessage("非" + KEYMangerUtils.NAME_YUANZHENG + "无此功能");
                        return;
                    }
                } else if ("车辆行程".equals(bean.getName())) {
                    if ((GlobalInfo.getCarDevices() == null || GlobalInfo.getCarDevices().size() <= 0)
                            && (GlobalInfo.getShareCarDevices() == null || GlobalInfo.getShareCarDevices().size() <= 0)) {
                        showMessage("请先绑定车辆");
                        return;
                    }
                    if (GlobalInfo.getUserInfo() == null || GlobalInfo.getUserInfo().getCarDevice() == null) {
                        return;
                    }
                    if (!CarDeviceUtils.isYuanZhengCar(GlobalInfo.getUserInfo().getCarDevice())) {
                        showMessage("非" + KEYMangerUtils.NAME_YUANZHENG + "无此功能");
                        return;
                    }
                    // Goes through MotionLaunchActivity with the target class in "to" and canSkip
                    // true, rather than opening clazz directly.
                    Intent intent = new Intent(mContext, MotionLaunchActivity.class);
                    intent.putExtra("carid", GlobalInfo.getUserInfo().getCarDevice().getCarId());
                    intent.putExtra("to", clazz);
                    intent.putExtra("canSkip", true);
                    ArmsUtils.startActivity(intent);
                    return;
                } else if ("一键救援".equals(bean.getName())) {
                    Intent intent = new Intent(getActivity(), OneKeySaveActivity.class);
                    intent.putExtra("mylat", mylat);
                    intent.putExtra("mylon", mylon);
                    // Sends an empty list when the presenter has none, so the extra is never null.
                    intent.putExtra("cargps", (mPresenter.getGpsLocates() == null) ? new ArrayList<GPSLocate>() : mPresenter.getGpsLocates());
                    ArmsUtils.startActivity(intent);
                    return;
                } else if ("电子围栏".equals(bean.getName())) {
                    if ((GlobalInfo.getCarDevices() == null || GlobalInfo.getCarDevices().size() <= 0)
                            && (GlobalInfo.getShareCarDevices() == null || GlobalInfo.getShareCarDevices().size() <= 0)) {
                        showMessage("请先绑定车辆");
                        return;
                    }
                    if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null
                            && !CarDeviceUtils.isYuanZhengCar(GlobalInfo.getUserInfo().getCarDevice())) {
                        showMessage("非" + KEYMangerUtils.NAME_YUANZHENG + "无此功能");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("electronic_fence", "点击电子围栏");
                    MobclickAgent.onEvent(mContext, "electronic_fence", map);
                    ArmsUtils.startActivity(new Intent(mContext, ElectronicFenceListActivity.class));
                    return;
                }
                // Entries with no class name do nothing when tapped.
                if (TextUtils.isEmpty(clazz)) {
                    return;
                }
                Intent intent = new Intent();
                // The class name is resolved in mContext's package, so clazz must name an activity
                // declared in this app, or startActivity throws.
                intent.setClassName(mContext, clazz);
                ArmsUtils.startActivity(intent);


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        homeGridRv.setAdapter(homeGridAdapter);
        updateHomeGridBeans();
    }


    /**
     * Parses the asset file into HomeGridBean objects and hands the list to onNext. It runs from
     * initGrid and again on every updateCarNumber, so the grid reloads whenever the current car
     * changes.
     */
    private void updateHomeGridBeans() {
        AssetsUtils.jsonToList(
                mContext,
                "json/HomeGrid.json",
                HomeGridBean[].class,
                new AssetsUtils.ArrayObserver<HomeGridBean>() {
                    @Override
                    public void onNext(List<HomeGridBean> entities) {
                        addHomeGridBeans(entities);
                    }
                });
    }

    /**
     * Clears first, so a null or empty result leaves an empty grid instead of stale entries.
     */
    private void addHomeGridBeans(List<HomeGridBean> entities) {
        data.clear();
        if (ArrayUtils.isEmpty(entities)) {
            homeGridAdapter.notifyDataSetChanged();
            return;
        }
        final List<HomeGridBean> temp = new ArrayList<>(entities);
        data.addAll(temp);
        homeGridAdapter.notifyDataSetChanged();
    }


    @BindView(R.id.home_grid_indicator)
    LinearLayout indicatorLayout;
    @BindView(R.id.home_grid_rv)
    RecyclerView homeGridRv;

    /**
     * Rebuilds the dot row from scratch; zero or one page shows no dots, and dot 0 starts
     * selected. The 2dp margin is also each dot's minimum width and height.
     */
    private void createIndicators(int pageSize) {
        indicatorLayout.removeAllViews();
        if (pageSize <= 1) return;
        int margin = ArmsUtils.dip2px(mContext, 2);

        for (int i = 0; i < pageSize; i++) {
            AppCompatImageView indicator = new AppCompatImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            indicator.setMinimumWidth(margin);
            indicator.setMinimumHeight(margin);
            indicator.setImageResource(i == 0 ? R.drawable.shape_indicator_selected : R.drawable.shape_indicator_unselected);
            indicatorLayout.addView(indicator, params);
        }
    }

    private void switchIndicator(int currentPageIndex) {
        // Safe before any dots exist. An index past the last dot leaves every dot unselected, and
        // the cast holds because only createIndicators adds children here.
        if (indicatorLayout != null && indicatorLayout.getChildCount() > 0) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                AppCompatImageView indicator = (AppCompatImageView) indicatorLayout.getChildAt(i);
                indicator.setImageResource(i == currentPageIndex ? R.drawable.shape_indicator_selected : R.drawable.shape_indicator_unselected);
            }
        }
    }


    private BaiduMap mBaiduMap;


    /**
     * Sets up the small preview map: listeners, hidden controls and a starting zoom.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                //当手指离开屏幕时，开启ScrollView滑动，当手指触摸屏幕时，禁止ScrollView滑动
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);

                } else {
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);

                }
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map opens the full map screen.
                Intent intent = new Intent(mContext, HomeMapActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false lets the map handle POI taps in its default way.
                return false;
            }
        });
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //设置是否显示指南针
        uiSettings.setCompassEnabled(false);
        //设置是否显示比例尺控件
        mMapView.showScaleControl(false);
        //设置是否显示缩放控件
        mMapView.showZoomControls(false);
        uiSettings.setScrollGesturesEnabled(false);
        //设置是否支持地图缩放手势
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Starting zoom of 17; updateGps and updateGpss later move the center or fit the bounds.
        builder.zoom(17);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Reads the car_id bundle that updateGpss attaches to each marker. Returning false
                // keeps the map's default marker handling.
                String carid = marker.getExtraInfo().getString("car_id");
                LogUtils.debugInfo("============================ 点击了XX车" + carid);
                return false;
            }
        });
        LogUtils.debugInfo("==================== HomeFragment  地图初始化完成");

    }

    /**
     * Central refresh after the current car changes. It saves the car as the default and sets the
     * header text. It then asks for Bluetooth passwords, the car card's live data, and GPS,
     * reloads the grid, and checks plates.
     */
    private void updateCarNumber() {

        CarDevice car = GlobalInfo.getUserInfo().getCarDevice();
        SPManageUtils.setDefaultCarDevice(car);
        LogUtils.debugInfo("生命周期 ============= 更新车牌开始");
        LogUtils.debugInfo("==================== HomeFragment  更新车牌" + (GlobalInfo.getCarDevices() == null ? " 无车" : "车辆数" + GlobalInfo.getCarDevices().size()));


        // While either car list is still loading, the header shows the plate or "fetching"; once
        // both are loaded, a car with no id shows "add car".
        if (!GlobalInfo.isCarVosInitFinish() || !GlobalInfo.isShareCarVosInitFinish()) {
            homeCarNumber.setText(car.getLicensePlate() != null ? car.getLicensePlate() : "获取中");

        } else {
            if (car == null || TextUtils.isEmpty(car.getCarId())) {
                homeCarNumber.setText("添加车辆");
            } else {
                homeCarNumber.setText(car.getLicensePlate());

            }
        }
        mPresenter.requestBlueToothPasswords();
        // the card's state and the cars on the map follow the current car
        updateInfoLayout(car);
        mPresenter.requestGpss();

        updateHomeGridBeans();

        updateCarNo();
        LogUtils.debugInfo("生命周期 ============= 更新车牌结束");
    }

    /**
     * Scans only the user's own cars, not shared ones, for a plate that fails StringUtils.isCarNo
     * and has not been skipped. The break opens one dialog at a time, and the dialog's skip button
     * and a successful updateResult call this again to find the next car.
     */
    public void updateCarNo() {
        List<CarDevice> baseCars = GlobalInfo.getCarDevices();
        if (ArrayUtils.notEmpty(baseCars)) {
            for (CarDevice car : baseCars) {
                if (StringUtils.isCarNo(car.getLicensePlate())) {
                    LogUtils.debugInfo("============  是正规车牌" + car.getLicensePlate());
                } else {
                    LogUtils.debugInfo("============  非正规车牌" + car.getLicensePlate());
                    if (TextUtils.isEmpty(ignoreCarMap.get(car.getCarId()))) {
                        showChangeCarNo(car.getCarId(), car.getLicensePlate());
                        break;
                    }
                }
            }
        }
    }


    /**
     * Cars skipped with "not now", keyed by car id; the map lives as long as this fragment
     * instance.
     */
    private HashMap<String, String> ignoreCarMap = new HashMap<>();//本次APP运行周期内忽略的车辆

    /**
     * The open plate-correction dialog, or null; closeDialog owns dismissing it.
     */
    private InputCarNoDialog inputDialog;

    /**
     * Closes any open plate dialog first, so only one shows. Skipping records the car in
     * ignoreCarMap and rescans. Submitting checks the input and sends it to the presenter, whose
     * answer arrives in updateResult.
     */
    public void showChangeCarNo(final String carId, String carNO) {
        closeDialog();
        String msg = "旧车牌\"" + carNO + "\"";
        inputDialog = DialogHandle.showInputCarNoDialog(mContext,
                "修改车牌号",
                msg,
                "暂不修改",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ignoreCarMap.put(carId, carNO);
                        closeDialog();
                        updateCarNo();
                    }
                },
                "提交",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uppercased before checking, so "abc" is validated and sent as "ABC".
                        final String input = inputDialog.getText().toUpperCase();
                        if (TextUtils.isEmpty(input)) {
                            showMessage("请先输入车牌");
                            return;
                        }
                        if (!StringUtils.isCarNo(input)) {
                            showMessage("非法车牌");
                            return;
                        }

                        mPresenter.subInfo(carId, input);
                        closeDialog();
                    }
                },
                0,
                "为保证违章查询等功能的正常使用，请修改正确车牌号。"
        );
    }

    /**
     * A null car fills every field with "unknown" or zero. Otherwise it copies stored fields.
     * Power is always shown as 0V here until live data replaces it.
     */
    public void updateInfoLayout(CarDevice mCarDevice) {
        if (mCarDevice == null) {
            carBarad.setText("未知");
            carModel.setText("未知");
            carPower.setText(0 + "V");
            carLc.setText(0 + "公里");
            carBaoyanKm.setText(0 + "公里");
            carBaoyanDay.setText(0 + "天");
            carBaoxian.setText("未知");

            carZhibao.setText("未知");
            syTime.setText("未知");

        } else {

            carBarad.setText(mCarDevice.getBrandTypeName());
            carModel.setText(mCarDevice.getModelName());
            carPower.setText(0 + "V");
            carLc.setText(mCarDevice.getMileage() + "公里");
            carBaoyanKm.setText(mCarDevice.getRemainingMileage() + "公里");
            carBaoyanDay.setText(mCarDevice.getRemainingDate() + "天");
            carBaoxian.setText(mCarDevice.getExpiryDateOfInsurance());

            carZhibao.setText(mCarDevice.getQualityDate());
            syTime.setText(mCarDevice.getNextMaintenanceDate());
            // Asks for live data by box type. A car matching both checks triggers both requests,
            // and each answer is filtered by car id when it returns.
            if (CarDeviceUtils.isYuanZhengCar(mCarDevice)) {
                mPresenter.getInfo(CarDeviceUtils.getYuanZhengCarBoxUId(mCarDevice), mCarDevice.getCarId());
            }
            if (CarDeviceUtils.isXkdCar(mCarDevice)) {
                mPresenter.getXKDInfo(CarDeviceUtils.getXkdCarBoxId(mCarDevice), mCarDevice.getCarId());
            }

        }
    }


    /**
     * The posted string is ignored; the event only triggers a refresh for whatever car GlobalInfo
     * now holds.
     */
    @Subscriber(tag = "DefaultCar")
    public void updateDefaultCar(String url) {
        //这里接收："DefaultCar"
        LogUtils.debugInfo("==================== HomeFragment  收到订阅");

        updateCarNumber();

    }

    @Subscriber(tag = "umeng_device_token_update")
    public void updateDeviceToken(String url) {
        //这里接收："umeng_device_token_update"
        LogUtils.debugInfo("==================== HomeFragment  收到订阅");
        // Re-sends the push device token when it changes.
        mPresenter.updateDeviceToken();

    }

    /**
     * Clears the presenter's car positions and resets the header; overlays already on the map stay
     * until the next map update.
     */
    @Subscriber(tag = "user_logout")
    public void clearMap(String url) {
        //这里接收："user_logout"
        LogUtils.debugInfo("==================== HomeFragment  收到订阅");
        mPresenter.clearGpsLocates();
        homeCarNumber.setText("添加车辆");
    }


    /**
     * Draws one position: it clears the map, recenters on the point, adds a car marker, then
     * labels it with a reverse-geocoded address.
     */
    @Override
    public void updateGps(GPSLocate mGpsLocation) {
        mBaiduMap = mMapView.getMap();

        // Removes earlier markers and info windows before drawing.
        mBaiduMap.clear();

        // A null position leaves the map cleared and unlabeled.
        if (mGpsLocation == null) {
            return;
        }
        LatLng p1 = new LatLng(mGpsLocation.getLatitude(), mGpsLocation.getLongitude());


        // Moves the center without changing the zoom.
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLng(p1);
        mBaiduMap.setMapStatus(mapstatusupdate);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_car_position);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(p1)
                .anchor(0.5f, 0.5f)
                .icon(bitmap);

        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        // The address comes back in a later callback; it reuses p1 to place the label 15 pixels
        // above the marker.
        POIUtils.reverseGeoCode(p1, new POIUtils.ReverseGeoCodeListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult.AddressComponent addressDetail) {
                Button button = createText(addressDetail.district + addressDetail.street + addressDetail.streetNumber);
                //创建InfoWindow，传入 view， 地理坐标， y 轴偏移量
                InfoWindow mInfoWindow = new InfoWindow(button, p1, -15);
                //显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
        });
    }


    /**
     * Draws every car: one marker per position, each tagged with its car id. Only the current car
     * gets an address label, and the view is then fitted to all markers.
     */
    @Override
    public void updateGpss(ArrayList<GPSLocate> mGpsLocation) {
        mBaiduMap = mMapView.getMap();
        LogUtils.debugInfo("==================== HomeFragment  更新地图");

        // Clearing the map and markerlist together keeps the bounds below in line with what is
        // drawn.
        mBaiduMap.clear();
        markerlist.clear();
        if (mGpsLocation == null || mGpsLocation.size() == 0) {
            return;
        }
        // Needs a current car; its id picks which marker gets the address label.
        final String userCurrentCar = GlobalInfo.getUserInfo().getCarDevice().getCarId();
        for (GPSLocate gps : mGpsLocation) {
            LatLng p1 = new LatLng(gps.getLatitude(), gps.getLongitude());

            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_home_car_position);

            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(p1)
                    .anchor(0.5f, 0.5f)
                    .icon(bitmap);

            //在地图上添加Marker，并显示
            Marker pointa = (Marker) mBaiduMap.addOverlay(option);
            Bundle mBundle = new Bundle();
            mBundle.putString("car_id", gps.getCarId());
            pointa.setExtraInfo(mBundle);
            markerlist.add(pointa);

            // Compares from gps.getCarId(), so positions with a null id get a marker but never a
            // label.
            if (gps.getCarId() != null && gps.getCarId().equals(userCurrentCar)) {//当前车辆显示地址
                POIUtils.reverseGeoCode(p1, new POIUtils.ReverseGeoCodeListener() {
                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult.AddressComponent addressDetail) {
                        Button button = createText(addressDetail.district + addressDetail.street + addressDetail.streetNumber);
                        // createText returns null when building the button threw, so no label is
                        // shown.
                        if (button == null) {
                            return;
                        }
                        //创建InfoWindow，传入 view， 地理坐标， y 轴偏移量
                        InfoWindow mInfoWindow = new InfoWindow(button, p1, -15);
                        //显示InfoWindow
                        mBaiduMap.showInfoWindow(mInfoWindow);
                    }
                });


            }

        }
        // Fits the camera to a box containing every marker, for example zooming out until two
        // distant cars both show.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //把所有点都include进来，这样构造的范围刚好是全部点都显示刚好的最大范围
        for (Marker marker : markerlist) {
            builder.include(marker.getPosition());
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Left empty; activity results are handled by updateImageBannerActivity2.
     */
    @Override
    public void updateImageBannerActivity(List<ActivityItemBean> mImageList) {

    }

    @Override
    public void updateImageBanner(List<AdsImageBean> mImageList) {
        // A null or empty result leaves the previous banners in place.
        if (mImageList != null && mImageList.size() > 0) {
            imagelist.clear();
            imagelist.addAll(mImageList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateImageBannerActivity2(List<ActivityItemBean> mImageList) {
        // Unlike the banners, an empty result clears the list and shows the "no activity" text.
        if (mImageList != null && mImageList.size() > 0) {
            activityItemBeanArrayList.clear();
            activityItemBeanArrayList.addAll(mImageList);
            commonAdapter.notifyDataSetChanged();
            noActivity.setVisibility(View.GONE);
        } else {
            activityItemBeanArrayList.clear();
            commonAdapter.notifyDataSetChanged();
            noActivity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Backing list for commonAdapter, changed in place so the adapter keeps seeing it.
     */
    List<ActivityItemBean> activityItemBeanArrayList = new ArrayList<>();


    /**
     * Builds the address label shown in a map InfoWindow. Any exception leaves the result null,
     * which updateGpss checks.
     */
    private Button createText(String msg) {
        Button button = null;

        try {
            button = new Button(mContext);

            button.setBackgroundResource(R.drawable.ic_home_car_location);

            button.setText(msg == null ? "" : msg);
            //设置字体大小(单位为dp)
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            button.setTextColor(Color.parseColor("#ff0cc5af"));
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            //去掉button的按压动画
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Removes the raised press animation that buttons get from Lollipop onward.
                button.setStateListAnimator(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return button;
    }

    /**
     * Phone position from MyLocationListener; stays 0.0 until the first fix and is sent to the
     * rescue screen and callPhoneGps.
     */
    private double mylat;
    private double mylon;

    /**
     * Kept so onDestroy can unregister the same instance.
     */
    MyLocationListener myLocationListener;

    @Override
    public void updateInfo(CarYZInfoBean info, String carid) {
        // Drops answers for any car other than the current one, such as a late reply after the
        // user switched cars.
        if (info != null && !TextUtils.isEmpty(carid) && carid.equals(GlobalInfo.getUserInfo().getCarDevice().getCarId())) {
            CarDevice device = GlobalInfo.getUserInfo().getCarDevice();
            // Merges the live info into the current device, then the card reads mileage and power
            // back from it.
            CarDeviceUtils.SYSYZMSG(device, info);
            carLc.setText(GlobalInfo.getUserInfo().getCarDevice().getMileage() + "公里");
            carPower.setText(GlobalInfo.getUserInfo().getCarDevice().getPower() + "V");
        }

    }

    @Override
    public void updateCarState(XKDServerBean info, String bloothId) {
        // Ignores null info or an empty id before passing on to SYSMSG.
        if (info != null && !TextUtils.isEmpty(bloothId)) {
            SYSMSG(info, bloothId);
        }
    }

    @Override
    public void updateResult(
            final boolean success,
            final String err,
            final String carid,
            final String car) {
        // On success, writes the new plate into the matching own car and stops at the first match,
        // then rescans for the next bad plate; on failure, shows the server's message.
        if (success) {
            for (int i = 0; i < GlobalInfo.getCarDevices().size(); i++) {
                if (GlobalInfo.getCarDevices().get(i).getCarId().equals(carid)) {
                    GlobalInfo.getCarDevices().get(i).getCarVo().setLicensePlate(car);
                    break;
                }
            }
            updateCarNo();
        } else {
            showMessage(err);
        }
    }

    private void SYSMSG(XKDServerBean info, String carid) {

        // Same current-car filter as updateInfo, for the other box type's data.
        if (carid.equals(GlobalInfo.getUserInfo().getCarDevice().getCarId())) {
            CarDevice device = GlobalInfo.getUserInfo().getCarDevice();
            CarDeviceUtils.SYSXKDMSG(device, info);
            carLc.setText(GlobalInfo.getUserInfo().getCarDevice().getMileage() + "公里");
            carPower.setText(GlobalInfo.getUserInfo().getCarDevice().getPower() + "V");
        }

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(mContext, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before launching.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs own and shared cars before initInfo asks for the lists again, so each return to
        // this screen refreshes car data.
        checkCar();
        if (mMapView != null) {
            // MapView must follow the host's resume and pause, so these calls mirror the fragment
            // lifecycle.
            mMapView.onResume();
        }

        initInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the map with the view, then unbinds so no view references outlive it.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        //Fragment的View加载完毕的时候绑定，和onDestroyView()对应释放
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        // Nulled so a later onCreateView binds afresh.
        this.unbinder = null;

        adapter = null;

        super.onDestroyView();
    }


    @OnClick(R.id.home_car_number_top)
    public void onViewClicked(View view) {
        // Only the header is wired to this handler; the id check guards against other callers.
        if (view.getId() == R.id.home_car_number_top) {
            selectCarModole(view);

        }
    }

    List<CarDevice> carModelList = new ArrayList<>();

    /**
     * Merges own cars first, then shared ones. With none it opens MineCarActivity, and with
     * exactly one it says there are no more cars. Otherwise it lists all plates in a popup, so 2
     * own and 1 shared give 3 rows, own cars on top.
     */
    private void selectCarModole(View view) {
        List<CarDevice> carmodemyList = new ArrayList<>();
        List<CarDevice> shareCarModelList = new ArrayList<>();
        if (!ArrayUtils.isEmpty(GlobalInfo.getCarDevices())) {
            carmodemyList.addAll(GlobalInfo.getCarDevices());
        }
        LogUtils.debugInfo("=========================== 当前 carmodemyList " + carmodemyList.size());
        if (!ArrayUtils.isEmpty(GlobalInfo.getShareCarDevices())) {
            shareCarModelList.addAll(GlobalInfo.getShareCarDevices());
        }
        LogUtils.debugInfo("=========================== 当前 shareCarModelList  " + shareCarModelList.size());
        if (ArrayUtils.isEmpty(carmodemyList) && ArrayUtils.isEmpty(shareCarModelList)) {
            launchActivity(new Intent(mContext, MineCarActivity.class));
            return;
        } else {
            if (ArrayUtils.isEmpty(carmodemyList)) {
                carmodemyList = new ArrayList<>();
            }
            LogUtils.debugInfo("=========================== 当前 carmodemyList " + carmodemyList.size());
            carmodemyList.addAll(shareCarModelList);
            LogUtils.debugInfo("=========================== 当前 carmodemyList2  " + carmodemyList.size());
            if (carModelList == null) {
                carModelList = new ArrayList<>();
            }
            carModelList.clear();
            carModelList.addAll(carmodemyList);


            if (carModelList.size() == 1) {
                showMessage("没有更多车辆了");
                return;
            }
            LogUtils.debugInfo("=========================== 当前 carModelList " + carModelList.size());

            // One dp in pixels and a font size, both computed once and captured by the row builder
            // below.
            int dp = ArmsUtils.dip2px(mContext, 1);
            int fontSize = ArmsUtils.sp2px(mContext, 3.75f * 2);
            getLayoutInflater();
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_recycle, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Layout id 0 because onCreateViewHolder is overridden to build each row in code; the
            // row's id is set to layout_view_text so convert can find it.
            CommonAdapter<CarDevice> adapter = new CommonAdapter<CarDevice>
                    (mContext, 0, carModelList) {
                @Override
                protected void convert(ViewHolder holder, CarDevice item, int position) {
                    holder.setText(R.id.layout_view_text, item.getLicensePlate());
                }

                @Override
                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView mTextView = new TextView(parent.getContext());
                    mTextView.setBackgroundResource(R.drawable.bg_radius2_white);
                    mTextView.setTextSize(fontSize);
                    mTextView.setTextColor(ArmsUtils.getColor(parent.getContext(), R.color.bluePrimary));
                    mTextView.setPadding(dp * 5, dp * 5, dp * 5, dp * 5);
                    mTextView.setId(R.id.layout_view_text);
                    mTextView.setGravity(Gravity.CENTER);
                    ViewGroup.LayoutParams parentParames = parent.getLayoutParams();
                    // -2 is WRAP_CONTENT, so each row is only as tall as its text.
                    parentParames.height = -2;
                    mTextView.setLayoutParams(parentParames);
                    ViewHolder holder = new ViewHolder(parent.getContext(), mTextView);
                    // Needed because the overridden builder skips the superclass, so taps on these
                    // rows can reach the listener set with setOnItemClickListener.
                    setListener(parent, holder, viewType);
                    return holder;
                }
            };


            // Focusable and given a background so taps outside close the popup.
            PopupWindow mPopupWindow = new PopupWindow(contentView, -2, -2);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Switches only when the chosen car has a different id, then refreshes the
                    // whole screen through updateCarNumber; the popup closes either way.
                    CarDevice item = carModelList.get(position);
                    CarDevice _local = GlobalInfo.getUserInfo().getCarDevice();
                    if (_local.getCarId() != null && !(_local.getCarId()).equals(item.getCarId())) {
                        GlobalInfo.getUserInfo().setCarDevice(item);
                        updateCarNumber();
                    }
                    mPopupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
            // Drops below the header, shifted 30dp right and 5dp up.
            mPopupWindow.showAsDropDown(view, dp * 30, dp * -5);
        }
    }

    /**
     * Real-time status: needs a current car whose box is a YuanZheng box, then opens the
     * dashboard.
     */
    @OnClick(2131296532)
    public void onClick() {
        if (GlobalInfo.getUserInfo() == null || GlobalInfo.getUserInfo().getCarDevice() == null) {
            showMessage("请先绑定盒子");
            return;
        }
        if (CarDeviceUtils.isYuanZhengCar(GlobalInfo.getUserInfo().getCarDevice())) {
            ArmsUtils.startActivity(DashboardActivity.class);
        } else {
            showMessage("请先绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
        }
    }

    /**
     * Confirming logs an analytics event, sends the phone's last position through the presenter,
     * and opens the dialer at BasePhone.
     */
    public void showAlertDialog() {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(getActivity());

        mAlertDialog.setMessage("确定要呼叫救援么?");
        mAlertDialog.setPositiveButton("确定", (dialog, which) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("a_key_to_rescue", "点击一键救援");
            MobclickAgent.onEvent(mContext, "a_key_to_rescue", map);
            mPresenter.callPhoneGps(mylat, mylon);
            DeviceUtils.openDial(mContext, BasePhone);
        });
        mAlertDialog.setNegativeButton("取消", (dialog, which) -> {

        });
        dialog = mAlertDialog.show();
    }


    /**
     * Only records latitude and longitude; the map is not moved by the phone's position.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，这里只记录经纬度
            if (location == null || mMapView == null) {
                return;
            }
            //获取纬度信息
            mylat = location.getLatitude();
            //获取经度信息
            mylon = location.getLongitude();
        }

    }

    /**
     * Car control: only XKD boxes are accepted, and the request goes through MotionLaunchActivity
     * with the control class as its target.
     */
    @OnClick(2131296511)
    public void onClickCar() {

        if (GlobalInfo.getUserInfo() == null || GlobalInfo.getUserInfo().getCarDevice() == null) {
            showMessage("请先绑定盒子");
            return;
        }


        if (CarDeviceUtils.isXkdCar(GlobalInfo.getUserInfo().getCarDevice())) {
            Intent intent = new Intent(mContext, MotionLaunchActivity.class);
            // The "" prefix turns a null car id into the text "null" instead of a null extra.
            intent.putExtra("carid", "" + GlobalInfo.getUserInfo().getCarDevice().getCarId());
            intent.putExtra("to", KEYMangerUtils.CAR_CONTROL_CLASSZ);
            intent.putExtra("canSkip", true);
            ArmsUtils.startActivity(intent);
        } else {
            showMessage("请先绑定" + KEYMangerUtils.NAME_XIKEDA + "盒子");
        }
    }

    @Override
    public void onDestroy() {
        // Tears down in order: dialogs, map overlays, the location client, the map view, then the
        // event bus.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        closeDialog();
        mBaiduMap.clear();
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void checkCar() {

        // Syncs shared cars, then the user's own cars.
        GlobalInfo.checkShareCarVos();
        //这里也加了同步自己车辆
        GlobalInfo.checkUserCar();
    }

    /**
     * Used before a new plate dialog opens, after either dialog button, and in onDestroy.
     */
    private void closeDialog() {
        if (inputDialog != null) {
            inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }


    private LocationClient mLocationClient;

    private void initLocation() {
        // Created here, and onDestroy stops it and removes the listener.
        mLocationClient = new LocationClient(getActivity());
        LocationClientOption mLocationClientOption = new LocationClientOption();
        mLocationClientOption.setOpenGps(true); // 打开gps
        // bd09ll matches the Baidu map's coordinate system, so mylat and mylon can be used against
        // it directly.
        mLocationClientOption.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a new fix about every 60000 ms, that is once a minute.
        mLocationClientOption.setScanSpan(60000);
        mLocationClientOption.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(mLocationClientOption);
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }


    /**
     * Handles the fixed shortcut views. The second-hand entry only posts a "Start" event with the
     * tag "SecendCar" for some other subscriber, and the exhibitions banner reuses onClickCar.
     */
    @OnClick({R.id.shijia, R.id.jishuanqi, R.id.ershouche, R.id.xubao, R.id.more_activity, R.id.home_exhibitions_banner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shijia://预约试驾
                // Declared in the first case and reused in the ershouche case, since all cases
                // share one scope.
                HashMap<String, String> map = new HashMap<>();
                map.put("appointment_to_test_drive", "点击预约试驾");
                MobclickAgent.onEvent(mContext, "appointment_to_test_drive", map);
                ArmsUtils.startActivity(BookingCarDriveActivity.class);
                break;
            case R.id.jishuanqi:
                ArmsUtils.startActivity(PolicyCarActivity.class);
                break;
            case R.id.ershouche:
                map = new HashMap<>();
                map.put("second-hand_cars", "点击精品二手车");
                MobclickAgent.onEvent(mContext, "second-hand_cars", map);
                EventBus.getDefault().post("Start", "SecendCar");
                break;
            case R.id.xubao:

                ArmsUtils.startActivity(SelectCarActivity.class);

                break;
            case R.id.more_activity://查看全部活动
                ArmsUtils.startActivity(ActivityListActivity.class);
                break;
            case R.id.home_exhibitions_banner:
                onClickCar();
                break;
        }
    }
}
