/*
 * Shows an admin data dashboard split into five sections: base, mall, activity, OBD and XKD
 * statistics, each in its own ScrollView, with a horizontal tab strip choosing which one is
 * visible. initData wires the tabs and three ranking lists and then asks the presenter for the
 * report, which updateInfo spreads across every section, skipping any part the report lacks.
 * Sorting is delegated: the activity hands a live list and a direction to the presenter, and
 * updateBcdList, updateXkdList and updateMallList are the view methods that put ordered rows back.
 * Each sort button keeps its current direction as an "up" or "down" tag on its icon. The OBD and
 * XKD lists are also handed to CarLocationListActivity as sticky events.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerDataCenterComponent;
import com.pelnono.car.entity.BcdDFData;
import com.pelnono.car.entity.DataCenterReport;
import com.pelnono.car.entity.GoodDFData;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.DataCenterContract;
import com.pelnono.car.mvp.presenter.DataCenterPresenter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchDataAdapter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description: 数据中心
 */

public class DataCenterActivity extends BaseActivity<DataCenterPresenter> implements DataCenterContract.View {

    /**
     * Toolbar views; toolbar_back and toolbar_iv_back both close the screen through onClick.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Horizontal tab strip; item positions 0 to 4 are the section numbers that switchTab
     * understands.
     */
    @BindView(R.id.goods_order_top_switch)
    RecyclerView goodsOrderTopSwitch;
    /**
     * Base-section counters, filled by updateBase.
     */
    @BindView(R.id.base_sum_user)
    TextView baseSumUser;
    @BindView(R.id.base_add_car)
    TextView baseAddCar;
    @BindView(R.id.base_live_user)
    TextView baseLiveUser;
    @BindView(R.id.base_add_user)
    TextView baseAddUser;
    @BindView(R.id.base_book)
    TextView baseBook;
    @BindView(R.id.base_ask_buy)
    TextView baseAskBuy;
    @BindView(R.id.base_ask_insurance)
    TextView baseAskInsurance;
    @BindView(R.id.base_get_coupon)
    TextView baseGetCoupon;
    @BindView(R.id.base_user_coupon)
    TextView baseUserCoupon;
    @BindView(R.id.base_add_user_7)
    TextView baseAddUser7;
    @BindView(R.id.base_add_car_7)
    TextView baseAddCar7;
    @BindView(R.id.base_add_user_30)
    TextView baseAddUser30;
    @BindView(R.id.base_add_car_30)
    TextView baseAddCar30;
    /**
     * Mall-section order counts and amounts, each shown overall and for the 7-day and 30-day
     * getters, filled by updateMall.
     */
    @BindView(R.id.mall_mun)
    TextView mallMun;
    @BindView(R.id.mall_amount)
    TextView mallAmount;
    @BindView(R.id.mall_mun_7)
    TextView mallMun7;
    @BindView(R.id.mall_amount_7)
    TextView mallAmount7;
    @BindView(R.id.mall_mun_30)
    TextView mallMun30;
    @BindView(R.id.mall_amount_30)
    TextView mallAmount30;
    /**
     * Activity-section counters, filled by updateActivity.
     */
    @BindView(R.id.activity_open_mun)
    TextView activityOpenMun;
    @BindView(R.id.activity_add)
    TextView activityAdd;
    @BindView(R.id.activity_add_user)
    TextView activityAddUser;
    @BindView(R.id.activity_click_mun)
    TextView activityClickMun;
    @BindView(R.id.activity_total_mun)
    TextView activityTotalMun;
    /**
     * OBD-section counters, filled by updateOBD from the report's obd part.
     */
    @BindView(R.id.obd_total_user)
    TextView obdTotalUser;
    @BindView(R.id.obd_add_bind)
    TextView obdAddBind;
    @BindView(R.id.obd_in_store_mun)
    TextView obdInStoreMun;
    @BindView(R.id.obd_lose_mun)
    TextView obdLoseMun;
    @BindView(R.id.obd_accident_mun)
    TextView obdAccidentMun;
    @BindView(R.id.obd_total_km)
    TextView obdTotalKm;
    @BindView(R.id.obd_error_mun)
    TextView obdErrorMun;
    @BindView(R.id.obd_10km)
    TextView obd10km;
    @BindView(R.id.obd_40km)
    TextView obd40km;
    /**
     * XKD-section counters, filled by updateBCD from the report's bcd part.
     */
    @BindView(R.id.xkd_total_bind)
    TextView xkdTotalBind;
    @BindView(R.id.xkd_add)
    TextView xkdAdd;
    @BindView(R.id.xkd_in_store_mun)
    TextView xkdInStoreMun;
    @BindView(R.id.xkd_lose_mun)
    TextView xkdLoseMun;
    @BindView(R.id.xkd_accident_mun)
    TextView xkdAccidentMun;
    @BindView(R.id.xkd_total_km)
    TextView xkdTotalKm;
    @BindView(R.id.xkd_error_mun)
    TextView xkdErrorMun;
    @BindView(R.id.xkd_10km)
    TextView xkd10km;
    @BindView(R.id.xkd_40km)
    TextView xkd40km;
    @BindView(R.id.obd_old_add_mun_7)
    TextView obdOldAddMun7;
    @BindView(R.id.obd_old_add_mun_30)
    TextView obdOldAddMun30;
    @BindView(R.id.xkd_old_add_mun_7)
    TextView xkdOldAddMun7;
    @BindView(R.id.xkd_old_add_mun_30)
    TextView xkdOldAddMun30;
    /**
     * Ranking lists: obdRv shows datas, mallRv shows datasGood and xkdRv shows datasBcd.
     */
    @BindView(R.id.obd_rv)
    RecyclerView obdRv;
    @BindView(R.id.mall_rv)
    RecyclerView mallRv;
    /**
     * One ScrollView per tab; switchTab keeps exactly one of these five visible.
     */
    @BindView(R.id.obd_sv)
    ScrollView obdSv;
    @BindView(R.id.base_sv)
    ScrollView baseSv;
    @BindView(R.id.mall_sv)
    ScrollView mallSv;
    @BindView(R.id.activity_sv)
    ScrollView activitySv;
    @BindView(R.id.xkd_sv)
    ScrollView xkdSv;
    /**
     * Opens the map for the OBD list through goCarLocation.
     */
    @BindView(R.id.obd_car_location)
    TextView obdCarLocation;
    @BindView(R.id.xkd_rv)
    RecyclerView xkdRv;
    /**
     * The icon's tag, set to "down" in initData, records the current sort direction, while the
     * enclosing LinearLayout is the view that receives the click.
     */
    @BindView(R.id.xkd_up_down_icon)
    ImageView xkdUpDownIcon;
    @BindView(R.id.xkd_up_down_icon_ll)
    LinearLayout xkdUpDownIconLl;
    @BindView(R.id.xkd_car_location)
    TextView xkdCarLocation;
    @BindView(R.id.obd_up_down_icon)
    ImageView obdUpDownIcon;
    @BindView(R.id.obd_up_down_icon_ll)
    LinearLayout obdUpDownIconLl;
    @BindView(R.id.mall_up_down_mun_icon)
    ImageView mallUpDownMunIcon;
    @BindView(R.id.mall_up_down_time_icon)
    ImageView mallUpDownTimeIcon;

    /**
     * Adapters for the three ranking lists and for the tab strip, all created in initData.
     */
    CommonAdapter<BcdDFData> commonBcdAdapter;
    CommonAdapter<BcdDFData> commonObdAdapter;
    CommonAdapter<GoodDFData> goodAdapter;
    TabSwitchDataAdapter commonAdapter;
    /**
     * Backing lists: datas holds the OBD ranking, datasBcd the XKD ranking and datasGood the mall
     * ranking. The shown code never reassigns them and only refills them in place with clear and
     * addAll, so the list objects given to the adapters stay the ones being refreshed.
     */
    List<BcdDFData> datas = new ArrayList<>();
    List<BcdDFData> datasBcd = new ArrayList<>();
    List<GoodDFData> datasGood = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which supplies the mPresenter used in initData and in the sort helpers.
        DaggerDataCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_center; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        goodsOrderTopSwitch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The label order fixes the positions passed to switchTab: 0 base, 1 mall, 2 activity, 3
        // OBD, 4 vehicle-control (XKD).
        List<String> list = Arrays.asList("基础数据", "商场数据", "活动数据", "OBD数据", "控车数据");
        // Apart from the initial call below, the click listener on this adapter is the only path
        // into switchTab.
        commonAdapter = new TabSwitchDataAdapter(this, list);
        goodsOrderTopSwitch.setAdapter(commonAdapter);
        // A tab tap passes its position straight through; for example, tapping the fourth label
        // (position 3) leaves only obdSv visible.
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String data, int position) {
                switchTab(position);
            }
        });
        // Starts on the base section, then requests the report that updateInfo renders.
        switchTab(0);
        mPresenter.getCenterData();
        obdRv.setLayoutManager(new LinearLayoutManager(this));
        // OBD ranking row: the rank is position + 1, so the first row shows 1, followed by the
        // licence plate and the mileage from datas.
        commonObdAdapter = new CommonAdapter<BcdDFData>(this, R.layout.data_center_ranking_km_item, datas) {
            @Override
            protected void convert(ViewHolder holder, BcdDFData bcdDFData, int position) {
                holder.setText(R.id.lvl, String.valueOf(position + 1));//排名
                holder.setText(R.id.name, bcdDFData.getLicensePlate());//车牌
                holder.setText(R.id.count, String.valueOf(bcdDFData.getMileage()));//里程
            }
        };
        obdRv.setAdapter(commonObdAdapter);
        xkdRv.setLayoutManager(new LinearLayoutManager(this));
        // Same row layout as the OBD list, bound to datasBcd for the XKD ranking.
        commonBcdAdapter = new CommonAdapter<BcdDFData>(this, R.layout.data_center_ranking_km_item, datasBcd) {
            @Override
            protected void convert(ViewHolder holder, BcdDFData bcdDFData, int position) {
                holder.setText(R.id.lvl, String.valueOf(position + 1));//排名
                holder.setText(R.id.name, bcdDFData.getLicensePlate());//车牌
                holder.setText(R.id.count, String.valueOf(bcdDFData.getMileage()));//里程
            }
        };
        xkdRv.setAdapter(commonBcdAdapter);
        mallRv.setLayoutManager(new LinearLayoutManager(this));
        // Mall row, with its own ranking layout, showing rank, goods name, click count and total
        // count from datasGood.
        goodAdapter = new CommonAdapter<GoodDFData>(this, R.layout.data_center_ranking_item, datasGood) {
            @Override
            protected void convert(ViewHolder holder, GoodDFData goodDFData, int position) {
                holder.setText(R.id.lvl, String.valueOf(position + 1));//排名
                holder.setText(R.id.name, goodDFData.getGoodsname());//商品名
                holder.setText(R.id.time, String.valueOf(goodDFData.getClicknum()));//点击数
                holder.setText(R.id.mun, String.valueOf(goodDFData.getTotalcount()));//数量
            }
        };
        mallRv.setAdapter(goodAdapter);
        // Every sort toggle starts tagged "down", which matches the false direction used when data
        // first arrives; the first tap on any toggle therefore switches it to "up".
        xkdUpDownIcon.setTag("down");
        obdUpDownIcon.setTag("down");
        mallUpDownMunIcon.setTag("down");
        mallUpDownTimeIcon.setTag("down");
    }

    /**
     * Shows only the ScrollView for the given tab position and hides the other four; a position
     * outside 0 to 4 matches no case and leaves visibility unchanged.
     */
    private void switchTab(int position) {
        switch (position) {
            case 0:
                baseSv.setVisibility(View.VISIBLE);
                mallSv.setVisibility(View.GONE);
                activitySv.setVisibility(View.GONE);
                obdSv.setVisibility(View.GONE);
                xkdSv.setVisibility(View.GONE);
                break;
            case 1:
                baseSv.setVisibility(View.GONE);
                mallSv.setVisibility(View.VISIBLE);
                activitySv.setVisibility(View.GONE);
                obdSv.setVisibility(View.GONE);
                xkdSv.setVisibility(View.GONE);
                break;
            case 2:
                baseSv.setVisibility(View.GONE);
                mallSv.setVisibility(View.GONE);
                activitySv.setVisibility(View.VISIBLE);
                obdSv.setVisibility(View.GONE);
                xkdSv.setVisibility(View.GONE);
                break;
            case 3:
                baseSv.setVisibility(View.GONE);
                mallSv.setVisibility(View.GONE);
                activitySv.setVisibility(View.GONE);
                obdSv.setVisibility(View.VISIBLE);
                xkdSv.setVisibility(View.GONE);
                break;
            case 4:
                baseSv.setVisibility(View.GONE);
                mallSv.setVisibility(View.GONE);
                activitySv.setVisibility(View.GONE);
                obdSv.setVisibility(View.GONE);
                xkdSv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * No loading indicator is shown or hidden; both hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_iv_back, R.id.obd_car_location, R.id.xkd_car_location, R.id.xkd_up_down_icon_ll, R.id.obd_up_down_icon_ll, R.id.mall_up_down_mun_icon_ll, R.id.mall_up_down_time_icon_ll})
    public void onClick(View view) {
        // Routes each clickable id: both back controls finish the activity, the two location links
        // open the map for one list, and the _ll layouts flip a sort direction.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.obd_car_location:
                goCarLocation("OBD");
                break;
            case R.id.xkd_car_location:
                goCarLocation("XKD");
                break;
            case R.id.xkd_up_down_icon_ll:
                setDataUpDown("XKD");
                break;
            case R.id.obd_up_down_icon_ll:
                setDataUpDown("OBD");
                break;
            case R.id.mall_up_down_mun_icon_ll:
                setDataUpDownMall("MUN");
                break;
            case R.id.mall_up_down_time_icon_ll:
                setDataUpDownMall("TIME");
                break;
        }
    }

    /**
     * 地图查看车辆位置
     *
     * @param carType "OBD" 或 "XKD"
     */
    public void goCarLocation(String carType) {
        if ("OBD".equals(carType)) {
            // An empty list gets a toast and no navigation, so the map screen is never opened
            // without rows.
            if (ArrayUtils.isEmpty(datas)) {
                showMessage("没有车辆位置信息");
                return;
            }
            // The list goes out as a sticky EventBus event tagged CAR_LOCATION_LIST before the
            // activity starts, so the new screen can still receive it after it registers; the type
            // extra carries "OBD" alongside it.
            EventBus.getDefault().postSticky(datas, "CAR_LOCATION_LIST");
            Intent intent = new Intent(this, CarLocationListActivity.class);
            intent.putExtra("type", "OBD");
            ArmsUtils.startActivity(intent);
        } else if ("XKD".equals(carType)) {
            if (ArrayUtils.isEmpty(datasBcd)) {
                showMessage("没有车辆位置信息");
                return;
            }
            EventBus.getDefault().postSticky(datasBcd, "CAR_LOCATION_LIST");
            Intent intent = new Intent(this, CarLocationListActivity.class);
            intent.putExtra("type", "XKD");
            ArmsUtils.startActivity(intent);
        }
    }

    @Override
    public void updateInfo(DataCenterReport report) {
        // Each section renderer returns early when its part of the report is null, so a partial
        // report updates only the sections it contains and leaves the others as they were.
        updateBase(report);
        updateMall(report);
        updateActivity(report);
        updateOBD(report);
        updateBCD(report);
    }

    private void updateBase(DataCenterReport report) {
        if (report.getBase() == null) {
            return;
        }
        baseSumUser.setText(String.valueOf(report.getBase().getTotalUserNum()));//总用户数
        baseAddCar.setText(String.valueOf(report.getBase().getNewCarNum()));//新增车辆
        baseLiveUser.setText(String.valueOf(report.getBase().getActiveUserNum()));//活跃用户数
        baseAddUser.setText(String.valueOf(report.getBase().getNewUserNum()));//新增用户
        baseBook.setText(String.valueOf(report.getBase().getBookDriverNum()));//预约代驾
        baseAskBuy.setText(String.valueOf(report.getBase().getBookCarNum()));//预约买车
        baseAskInsurance.setText(String.valueOf(report.getBase().getBookInsuranceNum()));//预约保险
        baseGetCoupon.setText(String.valueOf(report.getBase().getCouponDrawNum()));//优惠券领取数量
        baseUserCoupon.setText(String.valueOf(report.getBase().getCouponCheckNum()));//优惠券使用数量
        baseAddUser7.setText(String.valueOf(report.getBase().getNewUserNumLast7Day()));
        baseAddCar7.setText(String.valueOf(report.getBase().getNewCarNumLast7Day()));
        baseAddUser30.setText(String.valueOf(report.getBase().getNewUserNumLast30Day()));
        baseAddCar30.setText(String.valueOf(report.getBase().getNewCarNumLast30Day()));
    }

    private void updateMall(DataCenterReport report) {
        if (report.getMall() == null) {
            return;
        }
        mallMun.setText(String.valueOf(report.getMall().getOrderNum()));//总数
        mallAmount.setText(String.valueOf(report.getMall().getTotalAmount()));//金额
        mallMun7.setText(String.valueOf(report.getMall().getOrderNum7Day()));//总数
        mallAmount7.setText(String.valueOf(report.getMall().getTotalAmount7Day()));//金额
        mallMun30.setText(String.valueOf(report.getMall().getOrderNum30Day()));//总数
        mallAmount30.setText(String.valueOf(report.getMall().getTotalAmount30Day()));//金额

    }

    private void updateActivity(DataCenterReport report) {
        if (report.getDiyActive() == null) {
            return;
        }
        activityOpenMun.setText(String.valueOf(report.getDiyActive().getOpenActiveNum()));//进行中活动数
        activityAdd.setText(String.valueOf(report.getDiyActive().getNewActiveNum()));//新增活动数
        activityAddUser.setText(String.valueOf(report.getDiyActive().getSignUpNum()));//报名数
        activityClickMun.setText(String.valueOf(report.getDiyActive().getClickNum()));//点击数
        activityTotalMun.setText(String.valueOf(report.getDiyActive().getTotalActiveNum()));//活动总数
        // The mall ranking is refilled here, and only when both the diyActive part and the mall
        // part are present; a null or empty goods list keeps the previous rows. The new rows are
        // then ordered by the TIME key with false, matching the initial "down" tag.
        if (report.getMall() != null) {
            List<GoodDFData> goodDFData = report.getMall().getGoodDFData();
            if (ArrayUtils.notEmpty(goodDFData)) {
                datasGood.clear();
                datasGood.addAll(goodDFData);
                updateMallData(false, "TIME");
            }
        }
    }

    private void updateOBD(DataCenterReport report) {
        if (report.getObd() == null) {
            return;
        }
        obdTotalUser.setText(String.valueOf(report.getObd().getTotalBind()));//总数
        obdAddBind.setText(String.valueOf(report.getObd().getBindNum()));//总数
        obdInStoreMun.setText(String.valueOf(report.getObd().getMaintainInStore()));//进店保养数
        obdLoseMun.setText(String.valueOf(report.getObd().getMaintainOutStore()));//总数
        obdAccidentMun.setText(String.valueOf(report.getObd().getAccidentNum()));//总数
        obdTotalKm.setText(String.valueOf(report.getObd().getTotalMileage()));//总数
        obdErrorMun.setText(String.valueOf(report.getObd().getFaultNum()));//总数
        obd10km.setText(String.valueOf(report.getObd().getNear10KM()));//总数
        obd40km.setText(String.valueOf(report.getObd().getNear20KM()));//总数
        obdOldAddMun7.setText(String.valueOf(report.getObd().getBindNum7Day()));//总数
        obdOldAddMun30.setText(String.valueOf(report.getObd().getBindNum30Day()));//总数
        // A null or empty mileage list keeps the previous ranking. Otherwise the rows are shown in
        // report order first, then handed to the presenter with false; updateBcdList is the view
        // method that refills datas and commonObdAdapter with ordered rows.
        List<BcdDFData> obdMileageList = report.getObd().getObdMileageList();
        if (ArrayUtils.notEmpty(obdMileageList)) {
            datas.clear();
            datas.addAll(obdMileageList);
            commonObdAdapter.notifyDataSetChanged();
            updateObDData(false);
        }
    }

    private void updateBCD(DataCenterReport report) {
        if (report.getBcd() == null) {
            return;
        }
        xkdTotalBind.setText(String.valueOf(report.getBcd().getTotalBind()));//总数
        xkdAdd.setText(String.valueOf(report.getBcd().getBindNum()));//总数
        xkdInStoreMun.setText(String.valueOf(report.getBcd().getMaintainInStore()));//进店保养数
        xkdLoseMun.setText(String.valueOf(report.getBcd().getMaintainOutStore()));//总数
        xkdAccidentMun.setText(String.valueOf(report.getBcd().getAccidentNum()));//总数
        xkdTotalKm.setText(String.valueOf(report.getBcd().getTotalMileage()));//总数
        xkdErrorMun.setText(String.valueOf(report.getBcd().getFaultNum()));//总数
        xkd10km.setText(String.valueOf(report.getBcd().getNear10KM()));//总数
        xkd40km.setText(String.valueOf(report.getBcd().getNear20KM()));//总数
        xkdOldAddMun7.setText(String.valueOf(report.getBcd().getBindNum7Day()));//总数
        xkdOldAddMun30.setText(String.valueOf(report.getBcd().getBindNum30Day()));//总数
        // Same flow as the OBD list: a null or empty list keeps the old rows; otherwise the rows
        // are refreshed, then the false ordering is requested, and updateXkdList is the view
        // method that applies ordered rows.
        List<BcdDFData> bcdDfDataList = report.getBcd().getBcdDfDataList();
        if (ArrayUtils.notEmpty(bcdDfDataList)) {
            datasBcd.clear();
            datasBcd.addAll(bcdDfDataList);
            commonBcdAdapter.notifyDataSetChanged();
            updateXkdData(false);
        }
    }


    /**
     * 切换升降序
     *
     * @param objType "OBD" 或 "XKD"
     */
    public void setDataUpDown(String objType) {
        // Flips the chosen list's direction from its icon tag. With tag "down", the icon becomes
        // up_icon, the tag becomes "up" and the presenter gets true; any other tag flips back to
        // down_icon, "down" and false. For example, the first tap on the OBD toggle after load
        // goes from "down" to "up" and calls updateObDData(true).
        if ("OBD".equals(objType)) {
            if ("down".equals(obdUpDownIcon.getTag())) {
                obdUpDownIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_icon));
                obdUpDownIcon.setTag("up");
                updateObDData(true);
            } else {
                obdUpDownIcon.setImageDrawable(getResources().getDrawable(R.drawable.down_icon));
                obdUpDownIcon.setTag("down");
                updateObDData(false);
            }
        } else if ("XKD".equals(objType)) {
            if ("down".equals(xkdUpDownIcon.getTag())) {
                xkdUpDownIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_icon));
                xkdUpDownIcon.setTag("up");
                updateXkdData(true);
            } else {
                xkdUpDownIcon.setImageDrawable(getResources().getDrawable(R.drawable.down_icon));
                xkdUpDownIcon.setTag("down");
                updateXkdData(false);
            }
        }

    }

    /**
     * 切换升降序
     *
     * @param objType "MUN" 或 "TIME"
     */
    public void setDataUpDownMall(String objType) {
        // Same toggle for the mall list, but each key keeps its own tag, so tapping MUN changes
        // neither the TIME icon nor the TIME tag; objType is passed unchanged to updateMallData as
        // the sort key.
        if ("MUN".equals(objType)) {
            if ("down".equals(mallUpDownMunIcon.getTag())) {
                mallUpDownMunIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_icon));
                mallUpDownMunIcon.setTag("up");
                updateMallData(true, objType);
            } else {
                mallUpDownMunIcon.setImageDrawable(getResources().getDrawable(R.drawable.down_icon));
                mallUpDownMunIcon.setTag("down");
                updateMallData(false, objType);
            }
        } else if ("TIME".equals(objType)) {
            if ("down".equals(mallUpDownTimeIcon.getTag())) {
                mallUpDownTimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.up_icon));
                mallUpDownTimeIcon.setTag("up");
                updateMallData(true, objType);
            } else {
                mallUpDownTimeIcon.setImageDrawable(getResources().getDrawable(R.drawable.down_icon));
                mallUpDownTimeIcon.setTag("down");
                updateMallData(false, objType);
            }
        }

    }

    /**
     * OBD 排序
     *
     * @param isUpDown 是否升序
     */
    private void updateObDData(boolean isUpDown) {
        // Sorting is left to the presenter, which receives the live datas list object together
        // with the direction.
        mPresenter.updateObDData(isUpDown, datas);
    }

    /**
     * BCD 排序
     *
     * @param isUpDown 是否升序
     */
    private void updateXkdData(boolean isUpDown) {
        // Passes the live datasBcd list object and the direction to the presenter.
        mPresenter.updateXkdData(isUpDown, datasBcd);
    }

    /**
     * Mall 排序
     *
     * @param isUpDown 是否升序
     */
    private void updateMallData(boolean isUpDown, String objType) {
        // objType, MUN or TIME, goes to the presenter together with the direction and the live
        // datasGood list.
        mPresenter.updateMallData(isUpDown, objType, datasGood);
    }

    @Override
    public void updateBcdList(List<BcdDFData> datas) {
        // Refills datas, the list behind the OBD ranking, and refreshes commonObdAdapter; it
        // clears first, so the given rows fully replace the old ones.
        this.datas.clear();
        this.datas.addAll(datas);
        commonObdAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateXkdList(List<BcdDFData> datasBcd) {
        // Replaces the XKD ranking rows in datasBcd and refreshes commonBcdAdapter.
        this.datasBcd.clear();
        this.datasBcd.addAll(datasBcd);
        commonBcdAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateMallList(List<GoodDFData> datasGood) {
        // Replaces the mall ranking rows in datasGood and refreshes goodAdapter.
        this.datasGood.clear();
        this.datasGood.addAll(datasGood);
        goodAdapter.notifyDataSetChanged();
    }
}
