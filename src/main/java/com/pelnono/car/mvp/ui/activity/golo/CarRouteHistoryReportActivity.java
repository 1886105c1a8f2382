/*
 * Shows the latest vehicle check report for the user's car and lets the user send it for remote
 * diagnosis. At start, car details from the global user info fill the top of a vertical container,
 * and the presenter's diagnosisinfo is called with the car's box id. The presenter answers through
 * updateData, which stores the report and appends device, result and detailed sections at fixed
 * child positions after the car rows. Once a report is held in mCheckReport, the send button asks
 * for confirmation in a dialog and then requests report history by date. The first history id
 * returned is pushed as a message, and updateResult shows the outcome.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarRouteHistoryReportComponent;
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;
import com.pelnono.car.mvp.presenter.CarRouteHistoryReportPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for CarRouteHistoryReportContract and also supplies the toolbar title,
 * right-hand text and back and right actions through IToolbar.
 */
public class CarRouteHistoryReportActivity
        extends BaseActivity<CarRouteHistoryReportPresenter>
        implements IToolbar, CarRouteHistoryReportContract.View {

    @BindView(R.id.car_route_report_time)
    TextView carRouteReportTime;
    @BindView(R.id.car_route_report_result)
    RecyclerView carRouteReportResult;
    @BindView(R.id.car_route_report_container)
    LinearLayout carRouteReportContainer;
    @BindView(R.id.update_info_to_fours)
    Button updateInfoToFours;
    /**
     * Box id last read from the car device; getReport and updateInfo(String) read it again before
     * each presenter request instead of reusing a cached value.
     */
    private String boxNumber;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarRouteHistoryReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_route_history_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the car rows and the diagnosisinfo request happen here; the report sections are
        // added later, in updateData.
        carInfo();
    }

    @Override
    public void updateData(CheckReport checkReport) {
        /*
        确定布局
         */
        if (checkReport == null) {
            // Returns before mCheckReport is set, so the send button keeps refusing until a
            // non-null report arrives.
            showMessage("\u6682\u65e0\u4f53\u68c0\u8bb0\u5f55");
            return;
        }
        // Stored first so the send button and initDayInfo can later read the report's rec_date.
        mCheckReport = checkReport;
        // Order matters: deviceInfo inserts at container positions 6–9 and checkResults at 10–14,
        // and ViewGroup rejects an index above its current child count, so both depend on carInfo
        // having already added rows 1–5.
        deviceInfo(checkReport);
        checkResults(checkReport);
        reportDetails(checkReport);
    }

    @Override
    public void updateResult(boolean resultFlag, String message) {
        // On success a fixed message is shown; otherwise the presenter's message is shown, and
        // showMessage requires that message to be non-null.
        if (resultFlag) {
            showMessage("\u8bf7\u7b49\u5f85\u670d\u52a1\u4eba\u5458\u786e\u8ba4");
        } else {
            showMessage(message);
        }
    }

    @Override
    public void updateInfo(List<ReportHistoryItemBean> reportHistoryList, boolean isFirst) {
        // isFirst is not read here; a null or empty list only shows a message, and otherwise the
        // id of the first item alone is pushed through updateInfo(String).
        if (reportHistoryList == null || reportHistoryList.size() <= 0) {
            showMessage("\u6570\u636e\u8fc7\u65e7\u8bf7\u91cd\u65b0\u4f53\u68c0");
        } else {
            updateInfo(reportHistoryList.get(0).getId());
        }
    }

    /*
    未查询到体检记录
     */
    @Override
    public void endDate() {

        showMessage("\u6570\u636e\u8fc7\u65e7\u8bf7\u91cd\u65b0\u4f53\u68c0");

    }


    /**
     * Adds a title and four car rows at positions 1–5, then calls diagnosisinfo; position 1
     * requires the container to already hold at least one child from the layout.
     */
    private void carInfo() {
        //布局下方填充车辆相关信息
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        RelativeLayout carMessage = createItemTitle("\u8f66\u8f86\u4fe1\u606f", 0);
        carRouteReportContainer.addView(carMessage, 1);

        View carNumber = createItem("\u8f66\u724c\u53f7\u7801\uff1a", carDevice.getLicensePlate(), false);
        carRouteReportContainer.addView(carNumber, 2);

        View carVIN = createItem("VIN\u7801\uff1a", carDevice.getFrameNumber(), false);
        carRouteReportContainer.addView(carVIN, 3);

        // Brand and model are joined with a slash; a null part appears as the text null, because
        // string concatenation does not skip it.
        View typeCar = createItem("\u54c1\u724c/\u8f66\u578b\uff1a", carDevice.getBrandTypeName() + "/" + carDevice.getModelName(), false);
        carRouteReportContainer.addView(typeCar, 4);

        // isLast true hides the divider under the last car row.
        View year = createItem("\u5e74\u6b3e\uff1a", carDevice.getYear(), true);
        carRouteReportContainer.addView(year, 5);

        String yuanZhengCarBoxId = CarDeviceUtils.getYuanZhengCarBoxId(carDevice);

        // Without a box id the car rows stay, but no request is made, so nothing here leads to
        // updateData.
        if (TextUtils.isEmpty(yuanZhengCarBoxId)) {
            showMessage("\u8bf7\u5148\u7ed1\u5b9a" + KEYMangerUtils.NAME_YUANZHENG + "\u76d2\u5b50");
            return;
        }
        mPresenter.diagnosisinfo(yuanZhengCarBoxId);
    }

    private void deviceInfo(CheckReport checkReport) {
        //检测设备信息
        RelativeLayout deviceMessageTitle = createItemTitle("\u8bbe\u5907\u4fe1\u606f", ArmsUtils.dip2px(this, 10));
        carRouteReportContainer.addView(deviceMessageTitle, 6);
        // rec_date is read as seconds since the epoch, so "120" becomes 120000 ms; any value that
        // fails to parse, null included, falls back to the current time.
        Date date = null;
        try {
            long time = Long.parseLong(checkReport.getRec_date());
            date = new Date(time * 1000l);
        } catch (Exception e) {
            date = new Date();
        }
        String s = DateUtils.dateToStr(date);
        // The same formatted string fills both the header time and the check-time row.
        carRouteReportTime.setText(String.format("\u62a5\u544a\u751f\u6210\u65f6\u95f4\uff1a%s", s));

        View deviceCode = createItem("\u8bbe\u5907\u53f7\uff1a", checkReport.getSerial_no(), false);
        carRouteReportContainer.addView(deviceCode, 7);

        View callTime = createItem("\u68c0\u6d4b\u65f6\u95f4\uff1a", s, false);
        carRouteReportContainer.addView(callTime, 8);

        final View callAddress = createItem("\u68c0\u6d4b\u5730\u70b9\uff1a", checkReport.getAddaress(), true);
        carRouteReportContainer.addView(callAddress, 9);
        // Kept final so the geocoder callback can overwrite the address row when its result
        // arrives.
        final TextView callAddressTxt = (TextView) callAddress.findViewById(R.id.layout_item_text_text_value);
        // A null or non-numeric lat/lon skips reverse geocoding and keeps the report address.
        try {
            POIUtils.reverseGeoCode(Double.parseDouble(checkReport.getCar_lat()), Double.parseDouble(checkReport.getCar_lon()), new POIUtils.GeoCoderResultListener() {
                @Override
                public void reverseGeoCodeResult(String adr) {
                    callAddressTxt.setText(adr);
                }
            });
        } catch (NumberFormatException | NullPointerException e) {
        }

    }

    private void checkResults(CheckReport checkReport) {
        //检测结果
        RelativeLayout resultsTitle = createItemTitle("\u68c0\u6d4b\u7ed3\u679c", ArmsUtils.dip2px(this, 10));
        carRouteReportContainer.addView(resultsTitle, 10);
        final List<CheckReport.SystemsBean> systems = checkReport.getSystems();
        // Four sticky flags, one per summary row: once any system of a type warns, later systems
        // of that type cannot clear it. Types 1, 3, 4 and 6 map to slots 0–3, and any other type
        // is skipped. For example, type 1 with no warning, then with a warning, then with none
        // leaves slot 0 true.
        boolean[] check = new boolean[4];
        // getSystems() must return non-null here, since the loop iterates it directly.
        for (CheckReport.SystemsBean systemsBean : systems) {
            switch (systemsBean.getSys_type()) {
                case 1:
                    if (!check[0]) {
                        check[0] = systemsBean.isWarring();
                    }
                    break;
                case 3:
                    if (!check[1]) {
                        check[1] = systemsBean.isWarring();
                    }
                    break;
                case 4:
                    if (!check[2]) {
                        check[2] = systemsBean.isWarring();
                    }
                    break;
                case 6:
                    if (!check[3]) {
                        check[3] = systemsBean.isWarring();
                    }
                    break;
            }
        }
        // Summary rows go to positions 11–14, right after the title at 10; each passes isLast
        // false, so every divider stays visible.
        View layoutItemCheckingPower = crateCheckingItem("\u52a8\u529b\u7cfb\u7edf\uff1a", check[0], false);
        carRouteReportContainer.addView(layoutItemCheckingPower, 11);
        View layoutItemCheckingPower1 = crateCheckingItem("\u5b89\u5168\u7cfb\u7edf\uff1a", check[1], false);
        carRouteReportContainer.addView(layoutItemCheckingPower1, 12);
        View layoutItemCheckingPower2 = crateCheckingItem("\u8f66\u8eab\u7cfb\u7edf\uff1a", check[2], false);
        carRouteReportContainer.addView(layoutItemCheckingPower2, 13);
        View layoutItemCheckingPower3 = crateCheckingItem("OBD\u7cfb\u7edf\uff1a", check[3], false);
        carRouteReportContainer.addView(layoutItemCheckingPower3, 14);
    }

    /**
     * Builds a 50dp full-width white label/value row; a null or empty value shows as blank, and
     * isLast hides the bottom divider.
     */
    private View createItem(String leftStr, String rightStr, boolean isLast) {
        View inflate = ArmsUtils.inflate(this, R.layout.layout_item_text_text);
        inflate.setBackgroundResource(R.color.white);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(this, 50));
        inflate.setLayoutParams(layoutParams);

        TextView leftText = (TextView) inflate.findViewById(R.id.layout_item_text_text_txt);
        leftText.setText(leftStr);
        TextView rightText = (TextView) inflate.findViewById(R.id.layout_item_text_text_value);
        rightText.setText(TextUtils.isEmpty(rightStr) ? "" : rightStr);
        if (isLast) {
            inflate.findViewById(R.id.layout_item_text_edit_line).setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * Inflates the same checking-item layout the detail list uses, with the checkbox showing the
     * warning flag; it sets no layout params, so sizing comes from the container's defaults.
     */
    private View crateCheckingItem(String leftText, boolean isCheck, boolean isLast) {
        View inflate = ArmsUtils.inflate(this, R.layout.activity_car_checking_item);
        TextView des = (TextView) inflate.findViewById(R.id.car_checking_item_des);
        des.setTextColor(ArmsUtils.getColor(this, R.color.content_txtbg));
        des.setText(leftText);
        CheckBox check = (CheckBox) inflate.findViewById(R.id.car_checking_item_check);
        check.setChecked(isCheck);
        if (isLast) {
            inflate.findViewById(R.id.car_checking_item_line).setVisibility(View.GONE);
        }
        return inflate;
    }


    /**
     * Fills the RecyclerView with one row per system, each holding a nested list of that system's
     * entries, under a title header added through HeaderAndFooterWrapper.
     */
    private void reportDetails(CheckReport checkReport) {
        //详细报告
        carRouteReportResult.setLayoutManager(new LinearLayoutManager(this));
        List<CheckReport.SystemsBean> results = checkReport.getSystems();
        CommonAdapter commonAdapter = new CommonAdapter<CheckReport.SystemsBean>(this, R.layout.activity_car_checking_item, results) {

            @Override
            protected void convert(ViewHolder holder, final CheckReport.SystemsBean systemsBean, int position) {
                holder.setText(R.id.car_checking_item_des, systemsBean.getSystem_name());
                final CheckBox check = (CheckBox) holder.getView(R.id.car_checking_item_check);
                final RecyclerView recyclerView = holder.getView(R.id.detail_recycler);
                //检测结果显示
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // DTC entries take priority; flows are shown only when there are no DTCs, and a
                // system with neither gets an empty nested list.
                final List<String> results = new ArrayList<>();
                if (systemsBean.getDtcs() != null && systemsBean.getDtcs().size() > 0) {
                    results.addAll(systemsBean.getDtcs());
                } else if (systemsBean.getFlows() != null && systemsBean.getFlows().size() > 0) {
                    results.addAll(systemsBean.getFlows());
                }
                // A new nested adapter is built on every bind, so a recycled row never keeps
                // another system's entries.
                CommonAdapter<String> detailAdapter = new CommonAdapter<String>(mContext, R.layout.activity_car_checking_item_item, results) {
                    @Override
                    protected void convert(ViewHolder holder, String reportFlows, int position) {
                        holder.setText(R.id.car_checking_item_warning_detail, reportFlows == null ? "" : reportFlows);
                    }
                };
                recyclerView.setAdapter(detailAdapter);

                final boolean warring = systemsBean.isWarring();
                check.setChecked(warring);
                // Tapping the row body or the check label toggles the nested list between visible
                // and gone; both listeners test the same visibility, so they stay in step.
                holder.setOnClickListener(R.id.car_checking_item_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (recyclerView.getVisibility() == View.VISIBLE) {

                            recyclerView.setVisibility(View.GONE);

                        } else {

                            recyclerView.setVisibility(View.VISIBLE);

                        }
                    }
                });
                holder.setOnClickListener(R.id.car_checking_item_check_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debugInfo("===================  \u5f53\u524d\u754c\u9762 \u662f\u5426\u663e\u793a ==" + (recyclerView.getVisibility() == View.VISIBLE));
                        if (recyclerView.getVisibility() == View.VISIBLE) {

                            recyclerView.setVisibility(View.GONE);

                        } else {

                            recyclerView.setVisibility(View.VISIBLE);

                        }
                    }
                });

                holder.setVisible(R.id.car_checking_item_warning, warring);

                // The warning label uses the second whitespace-separated word of the system name
                // when there is one, otherwise the first; for "01 Engine" with 2 DTCs it uses
                // "Engine", followed by the fixed suffix with the count 2.
                String[] split = systemsBean.getSystem_name().split("\\s+");
                holder.setText(R.id.car_checking_item_warning, String.format((split.length > 1 ? split[1] : split[0]) + "\u6545\u969c%d\u4e2a", systemsBean.getDtcsSize()));
                // The divider is shown only for rows that carry no warning.
                holder.setVisible(R.id.car_checking_item_line, !warring && position < getItemCount());
            }
        };
        // Wrapping adds one header ahead of the system rows; the title is built like the container
        // titles, with a 10dp top margin.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        RelativeLayout itemTitle = createItemTitle("\u8be6\u7ec6\u62a5\u544a", ArmsUtils.dip2px(this, 10));
        headerAndFooterWrapper.addHeaderView(itemTitle);
        carRouteReportResult.setAdapter(headerAndFooterWrapper);

    }

    /**
     * Builds a 51dp white section title with a 1dp line added at the parent's bottom, and hides
     * the see-more view. A topMargin of 0 or less sets no margin, which carInfo relies on for the
     * first title.
     */
    private RelativeLayout createItemTitle(String str, int topMargin) {
        RelativeLayout resultsTitle = (RelativeLayout) ArmsUtils.inflate(this, R.layout.fragment_car_item_title);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(this, 51));
        if (topMargin > 0) {
            marginLayoutParams.setMargins(0, topMargin, 0, 0);
        }
        resultsTitle.setLayoutParams(marginLayoutParams);
        View itemTitleLine = new View(this);
        itemTitleLine.setBackgroundResource(R.color.main_line);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(this, 1));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        itemTitleLine.setLayoutParams(layoutParams);
        resultsTitle.addView(itemTitleLine);
        resultsTitle.setBackgroundResource(R.color.white);
        TextView itemtitle = (TextView) resultsTitle.findViewById(R.id.car_fragment_title_name);
        itemtitle.setText(str);
        View moreLayout = resultsTitle.findViewById(R.id.car_fragment_see_more);
        moreLayout.setVisibility(View.GONE);
        return resultsTitle;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty toast.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the send-button click through the matching view binding
        // class; those fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getRightTextId() {
        return R.string.car_route_history_report;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public int getTitleId() {
        return R.string.car_route_history_report_lately;
    }

    @Override
    public int rightType() {
        return 1;
    }


    @Override
    public void onRight(View view) {
        // Opens the history report list screen.
        ArmsUtils.startActivity(new Intent(CarRouteHistoryReportActivity.this, HistoryReportListActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Dismisses and drops the dialog so it does not outlive the activity's window.
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the push message for the chosen report from the current user and car, with an empty
     * name when the user name is null, and passes it to the presenter; the reply arrives in
     * updateResult.
     */
    private void updateInfo(String reportId) {
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        boxNumber = CarDeviceUtils.getYuanZhengCarBoxId(carDevice);
        PushMessageBean messageBean = new PushMessageBean();
        messageBean.setType(1);
        messageBean.setCarplance(carDevice.getLicensePlate());
        messageBean.setName(GlobalInfo.getUserInfo().getUserName() == null ? "" : GlobalInfo.getUserInfo().getUserName());
        messageBean.setPhone(GlobalInfo.getUserInfo().getAccount());
        messageBean.setReportId(reportId);
        mPresenter.requestPushMessage(messageBean);
    }

    /**
     * Set only by updateData with a non-null report; the send button and initDayInfo both depend
     * on it.
     */
    private CheckReport mCheckReport;


    /**
     * Query date passed to getReportInfo; filled by initDayInfo and kept between calls, so a
     * request that is not first reuses the last values.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Derives year, month and day from rec_date, scaled from seconds to ms, or from the current
     * time when rec_date is missing, fails to parse or is not positive. Characters 0–3, 5–6 and
     * 8–9 are cut out, so a yyyy-MM-dd prefix is expected; a string under 10 characters, or a part
     * that fails to parse, leaves the fields not yet set unchanged.
     */
    private void initDayInfo() {
        long time = 0;
        try {
            time = Long.parseLong(mCheckReport.getRec_date()) * 1000;
        } catch (Exception e) {
        }
        String s = DateUtils.timeToStr(System.currentTimeMillis());
        if (time > 0) {
            s = DateUtils.timeToStr(time);
        }
        LogUtils.debugInfo("============= \u5f53\u524d\u65f6\u95f4" + s);
        if (s.length() < 10) {
            return;
        }
        try {
            year = Integer.valueOf(s.substring(0, 4));
            month = Integer.valueOf(s.substring(5, 7));
            day = Integer.valueOf(s.substring(8, 10));
        } catch (Exception e) {
        }
    }

    private void deleteYearAndMonth() {
        if (month <= 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
    }

    /**
     * Reads the box id again and stops with a message if it is empty; only a first request
     * recomputes the date from the report, and later ones reuse the stored year, month and day.
     */
    void getReport(boolean first) {
        boxNumber = CarDeviceUtils.getYuanZhengCarBoxId(GlobalInfo.getUserInfo().getCarDevice());
        if (TextUtils.isEmpty(boxNumber)) {
            showMessage("\u76d2\u5b50id\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        if(first) {
            initDayInfo();
        }
        mPresenter.getReportInfo(year, month, day, boxNumber, first);
    }

    private TipsDialog tipsDialog;

    /**
     * The mCheckReport guard stops anything from being sent before a report has loaded; confirming
     * calls getReport(true), which leads to updateInfo and then the push request.
     */
    @OnClick(R.id.update_info_to_fours)
    public void onClick() {
        if (mCheckReport == null) {
            showMessage("\u7b49\u5f85\u83b7\u53d6\u5386\u53f2\u62a5\u544a");
            return;
        }
        tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "\u8fdc\u7a0b\u8bca\u65ad\u4f1a\u5c06\u6570\u636e\u6253\u5305\u53d1\u9001\u7ed9\u552e\u540e\u7ef4\u4fee\u4eba\u5458\uff0c\u662f\u5426\u540c\u610f\uff1f",
                "\u63d0\u793a",
                "\u53d6\u6d88",
                "\u786e\u8ba4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debugInfo("==========================  left");
                        // The null check covers the dialog having been cleared in onDestroy.
                        if (tipsDialog != null) {
                            tipsDialog.dismiss();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debugInfo("==========================  right");
                        if (tipsDialog != null) {
                            tipsDialog.dismiss();
                        }
                        // Runs after dismissal; the left button only dismisses.
                        getReport(true);
                    }
                }, 0);
    }
}
