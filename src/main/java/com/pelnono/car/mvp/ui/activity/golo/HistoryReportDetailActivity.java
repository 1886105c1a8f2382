/*
 * Shows one vehicle health-check report: a container of vehicle and device rows, plus a
 * RecyclerView of per-system fault details, and lets the user forward the report for remote
 * diagnosis. initData reads the report id from the Intent and, if it is present, carInfo fills the
 * vehicle rows and asks the presenter for the report. The presenter answers through updateData,
 * which appends the device rows and builds the detail list. Rows go into the container at fixed
 * indices, so the vehicle rows (1–5) must be added before the device rows (6–9).
 * mCheckHistoryReport is shared between updateData and the push button, which does nothing useful
 * until a report arrives.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.di.component.DaggerHistoryReportDetailComponent;
import com.pelnono.car.entity.CheckHistoryReport;
import com.pelnono.car.entity.DataFlow;
import com.pelnono.car.entity.FaultsBean;
import com.pelnono.car.entity.SystemsBean;
import com.pelnono.car.entity.SystemsBeanInfo;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;
import com.pelnono.car.mvp.presenter.HistoryReportDetailPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检测报告结果
 */

public class HistoryReportDetailActivity extends BaseActivity<HistoryReportDetailPresenter> implements IToolbar, HistoryReportDetailContract.View {

    /**
     * Rows are inserted here by fixed index. Index 0 must already exist from the layout, because
     * addView with an index beyond the current child count throws.
     */
    @BindView(R.id.car_route_report_container)
    LinearLayout carRouteReportContainer;

    /**
     * Header line showing when the report was fetched. deviceInfo sets it to the device's current
     * time, not the examination time.
     */
    @BindView(R.id.car_route_report_time)
    TextView carRouteReportTime;

    /**
     * Lists one row per diagnosed system, each expandable into its fault and data-flow lines,
     * under a 详细报告 title.
     */
    @BindView(R.id.car_route_report_result)
    RecyclerView carRouteReportResult;

    /**
     * Starts the remote-diagnosis request. It is hidden when the screen is opened with the admin
     * flag.
     */
    @BindView(R.id.update_info_to_fours)
    Button updateInfoToFours;

    /**
     * Read from the 'flag' extra. When true, the vehicle rows come from the 'carname' extra rather
     * than the logged-in user's device, and the push button is hidden.
     */
    private boolean adminFlag;
    /**
     * Required 'id' extra. The screen closes itself when it is null or empty; otherwise it is
     * passed to the presenter.
     */
    private String reportId;
    private String carname;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract View and injects
        // mPresenter, which carInfo and onClick depend on.
        DaggerHistoryReportDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        reportId = intent.getStringExtra("id");
        adminFlag = intent.getBooleanExtra("flag", false);
        carname = intent.getStringExtra("carname");
        // Without an id there is nothing to request, so the activity finishes without adding rows
        // or calling the presenter.
        if (TextUtils.isEmpty(reportId)) {
            finish();
        } else {
            carInfo();
        }
    }

    /**
     * Fills container indices 1–5 with a 车辆信息 title and four label/value rows, then requests the
     * report. Admin mode shows only the passed car name, with VIN, brand and year left blank.
     * Otherwise the logged-in user's CarDevice supplies all four values, falling back to the
     * report's theme and VIN or 未知. Each path ends in exactly one diagnosisinfo call; the admin
     * path reaches it through its early return.
     */
    private void carInfo() {
        if (adminFlag) {
            RelativeLayout titleItem = createItemTitle("车辆信息", 0);
            carRouteReportContainer.addView(titleItem, 1);
            carRouteReportContainer.addView(createItem("车牌号码：", carname == null ? "" : carname, false), 2);
            carRouteReportContainer.addView(createItem("VIN码：", "", false), 3);
            carRouteReportContainer.addView(createItem("品牌/车型：", "", false), 4);
            // isEnd set to true hides the divider under the last row of the group.
            carRouteReportContainer.addView(createItem("年款：", "", true), 5);
            updateInfoToFours.setVisibility(View.GONE);
            mPresenter.diagnosisinfo(reportId);
            return;
        } else {
            CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
            if (carDevice != null) {
                RelativeLayout titleItem = createItemTitle("车辆信息", 0);
                carRouteReportContainer.addView(titleItem, 1);
                carRouteReportContainer.addView(createItem("车牌号码：", carDevice.getLicensePlate(), false), 2);
                carRouteReportContainer.addView(createItem("VIN码：", carDevice.getFrameNumber(), false), 3);
                // Brand and model are joined with a slash, e.g. brand A and model B show as A/B.
                carRouteReportContainer.addView(createItem("品牌/车型：", carDevice.getBrandTypeName() + "/" + carDevice.getModelName(), false), 4);
                carRouteReportContainer.addView(createItem("年款：", carDevice.getYear(), true), 5);
            } else {
                RelativeLayout titleItem = createItemTitle("车辆信息", 0);
                carRouteReportContainer.addView(titleItem, 1);
                // Nothing sets mCheckHistoryReport before this point on the first pass, since
                // updateData only runs once the presenter answers, so both values show 未知 here.
                carRouteReportContainer.addView(createItem("车牌号码：", mCheckHistoryReport != null ? mCheckHistoryReport.getTheme() : "未知", false), 2);
                carRouteReportContainer.addView(createItem("VIN码：", mCheckHistoryReport != null ? mCheckHistoryReport.getVin() : "未知", false), 3);
                carRouteReportContainer.addView(createItem("品牌/车型：", "未知", false), 4);
                carRouteReportContainer.addView(createItem("年款：", "", true), 5);
            }
        }
        mPresenter.diagnosisinfo(reportId);
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
        // Binds the @BindView fields and the button's @OnClick handler to views of the layout
        // returned by initView.
        ButterKnife.bind(this);
    }

    /**
     * Inflates a section header 51dp high with a white background, the given title, its see-more
     * view hidden and a 1dp divider pinned to the bottom. topMargin is already in pixels. Zero
     * leaves no margin, so the vehicle section sits flush while later sections pass dip2px(10).
     */
    private RelativeLayout createItemTitle(String title, int topMargin) {
        RelativeLayout titleItem = (RelativeLayout) ArmsUtils.inflate(HistoryReportDetailActivity.this, R.layout.fragment_car_item_title);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(HistoryReportDetailActivity.this, 51));
        if (topMargin > 0) {
            layoutParams.setMargins(0, topMargin, 0, 0);
        }
        titleItem.setLayoutParams(layoutParams);

        View line = new View(HistoryReportDetailActivity.this);
        // 这里使用代码设置 分隔线的位置
        line.setBackgroundResource(R.color.main_line);

        RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(HistoryReportDetailActivity.this, 1));
        lineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        line.setLayoutParams(lineLayoutParams);
        titleItem.addView(line);
        titleItem.setBackgroundResource(R.color.white);
        TextView titleName = titleItem.findViewById(R.id.car_fragment_title_name);
        titleName.setText(title);
        View view = titleItem.findViewById(R.id.car_fragment_see_more);
        view.setVisibility(View.GONE);
        return titleItem;
    }


    /**
     * Inflates a white label/value row 50dp high. Null or empty content shows as blank text, and
     * isEnd hides the row's bottom divider.
     */
    private View createItem(String txt, String content, boolean isEnd) {
        View itemCarView = ArmsUtils.inflate(HistoryReportDetailActivity.this, R.layout.layout_item_text_text);
        itemCarView.setBackgroundResource(R.color.white);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(HistoryReportDetailActivity.this, 50));
        itemCarView.setLayoutParams(layoutParams);
        TextView itemTxtView = itemCarView.findViewById(R.id.layout_item_text_text_txt);
        itemTxtView.setText(txt);

        TextView itemValueView = itemCarView.findViewById(R.id.layout_item_text_text_value);
        itemValueView.setText(TextUtils.isEmpty(content) ? "" : content);

        if (isEnd) {
            itemCarView.findViewById(R.id.layout_item_text_edit_line).setVisibility(View.GONE);
        }
        return itemCarView;
    }


    /**
     * Builds a checkbox row with the given title and checked state, hiding its divider when isEnd
     * is true. checkResults uses it for the system-group rows.
     */
    private View crateCheckingItem(String title, boolean checked, boolean isEnd) {
        View itemView = ArmsUtils.inflate(HistoryReportDetailActivity.this, R.layout.activity_car_checking_item);
        TextView itemView_des = itemView.findViewById(R.id.car_checking_item_des);
        itemView_des.setTextColor(ArmsUtils.getColor(HistoryReportDetailActivity.this, R.color.content_txtbg));
        itemView_des.setText(title);
        CheckBox itemView_check = itemView.findViewById(R.id.car_checking_item_check);
        itemView_check.setChecked(checked);

        if (isEnd) {
            itemView.findViewById(R.id.car_checking_item_line).setVisibility(View.GONE);
        }
        return itemView;
    }

    /**
     * The last report received through updateData. It stays null until then, and onClick refuses
     * to send anything while it is null.
     */
    private CheckHistoryReport mCheckHistoryReport;

    @Override
    public int getTitleId() {
        return R.string.car_checking_report;
    }

    /**
     * Loading state is ignored; the screen simply stays without report rows until updateData runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Presenter callback with the fetched report. A null report shows 暂无体检记录 and leaves only the
     * vehicle rows. Otherwise the report is stored for onClick and rendered as device rows at
     * indices 6–9 plus the detail list. Each call inserts another set of device rows at those
     * indices.
     */
    @Override
    public void updateData(CheckHistoryReport data) {
        if (data == null) {
            showMessage("暂无体检记录");
            return;
        }
        mCheckHistoryReport = data;
        deviceInfo(data);
        reportDetails(data);
    }

    /**
     * Held so that the dialog's own buttons and onDestroy can dismiss it.
     */
    private TipsDialog tipsDialog;

    /**
     * Adds the 设备信息 section at indices 6–9, right after the vehicle rows, and sets the header time
     * to now. The location row first shows the stored address, then shows the reverse-geocoded
     * address once POIUtils reports back.
     */
    private void deviceInfo(CheckHistoryReport data) {
        RelativeLayout titleItem = createItemTitle("设备信息", ArmsUtils.dip2px(HistoryReportDetailActivity.this, 10));
        carRouteReportContainer.addView(titleItem, 6);
        Date date;
        try {
            long currenttime = System.currentTimeMillis();
            date = new Date(currenttime);
        } catch (Exception e) {
            date = new Date();
        }
        // The report time is the moment of display, formatted by DateUtils.dateToStr.
        String str = DateUtils.dateToStr(date);
        carRouteReportTime.setText(String.format("报告获取时间：%s", str));
        carRouteReportContainer.addView(createItem("设备号：", data.getSerial_no(), false), 7);
        carRouteReportContainer.addView(createItem("检测时间：", data.getExamination_time(), false), 8);
        View view = createItem("检测地点：", data.getAddaress(), true);
        carRouteReportContainer.addView(view, 9);
        TextView textView = (TextView) view.findViewById(R.id.layout_item_text_text_value);

        // Latitude and longitude arrive as strings and are parsed here. The listener writes into
        // the value view of the 检测地点 row captured above.
        if (!TextUtils.isEmpty(data.getCar_lat()) && !TextUtils.isEmpty(data.getCar_lon())) {
            POIUtils.reverseGeoCode(Double.parseDouble(data.getCar_lat()), Double.parseDouble(data.getCar_lon()), new POIUtils.GeoCoderResultListener() {
                @Override
                public void reverseGeoCodeResult(String address) {
                    textView.setText(address);
                }
            });
        }
    }

    /**
     * Adds a 检测结果 title at index 10. When fault_codes parses to a non-empty system list, it also
     * adds checkbox rows for four system groups at indices 11–14, built by crateCheckingItem.
     */
    private void checkResults(CheckHistoryReport data) {
        RelativeLayout titleItem = createItemTitle("检测结果", ArmsUtils.dip2px(HistoryReportDetailActivity.this, 10));
        carRouteReportContainer.addView(titleItem, 10);
        String faults = data.getFault_codes();
        if (faults == null) {
            return;
        }
        // Malformed JSON is logged and treated the same as having no systems.
        SystemsBeanInfo systemsBeanInfo = null;
        try {
            systemsBeanInfo = new Gson().fromJson(faults, new TypeToken<SystemsBeanInfo>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (systemsBeanInfo != null && systemsBeanInfo.getSyss() != null && systemsBeanInfo.getSyss().size() > 0) {
            boolean isPowerSystem = false;
            boolean isSafeSystem = false;
            boolean isBodySystem = false;
            boolean isOBDSystem = false;
            for (SystemsBean systemsBean : systemsBeanInfo.getSyss()) {
            }

            carRouteReportContainer.addView(crateCheckingItem("动力系统：", isPowerSystem, false), 11);
            carRouteReportContainer.addView(crateCheckingItem("安全系统：", isSafeSystem, false), 12);
            carRouteReportContainer.addView(crateCheckingItem("车身系统：", isBodySystem, false), 13);
            carRouteReportContainer.addView(crateCheckingItem("OBD系统：", isOBDSystem, false), 14);
        }
    }

    /**
     * Renders the detail RecyclerView: it parses fault_codes into systems, parses data_flow into
     * readings, and binds one row per system under a 详细报告 header. Nothing is shown when
     * fault_codes is null, unparseable or has no systems. A bad data_flow only drops the readings.
     */
    private void reportDetails(CheckHistoryReport data) {
        carRouteReportResult.setLayoutManager(new LinearLayoutManager(HistoryReportDetailActivity.this));
        String faults = data.getFault_codes();
        if (faults == null) {
            return;
        }
        SystemsBeanInfo systemsBeanInfo = null;
        try {
            systemsBeanInfo = new Gson().fromJson(faults, new TypeToken<SystemsBeanInfo>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (systemsBeanInfo != null && systemsBeanInfo.getSyss() != null && systemsBeanInfo.getSyss().size() > 0) {

            // Filled once here and captured by every bound row, so every row named OBD shows the
            // same readings.
            List<DataFlow> mDataFlows = new ArrayList<>();
            String dataflowstr = data.getData_flow();
            if (!TextUtils.isEmpty(dataflowstr)) {
                try {
                    List<DataFlow> dataFlows = new Gson().fromJson(dataflowstr, new TypeToken<List<DataFlow>>() {
                    }.getType());
                    if (dataFlows != null) {
                        mDataFlows.addAll(dataFlows);
                    }
                } catch (Exception e) {
                    LogUtils.debugInfo("======= json 解析异常 ====");
                    LogUtils.debugInfo(e.getMessage());
                    e.printStackTrace();
                }
            }

            List<SystemsBean> systemsBeans = systemsBeanInfo.getSyss();
            // Each bound row gets its own inner adapter holding that system's fault lines, plus
            // the data-flow readings when the system is named exactly OBD.
            CommonAdapter mAdapter = new CommonAdapter<SystemsBean>(HistoryReportDetailActivity.this, R.layout.activity_car_checking_item, systemsBeans) {

                @Override
                protected void convert(ViewHolder holder, SystemsBean systemsBean, int position) {
                    holder.setText(R.id.car_checking_item_des, systemsBean.getSys());
                    CheckBox app_select = holder.getView(R.id.car_checking_item_check);
                    final RecyclerView detail_recycler = holder.getView(R.id.detail_recycler);
                    detail_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    List<String> detail_list = new ArrayList<>();


                    if (systemsBean.getFaults() != null && systemsBean.getFaults().size() > 0) {
                        for (int index = 0; index < systemsBean.getFaults().size(); index++) {
                            // Each fault becomes one pipe-joined line, id|code|description|status;
                            // e.g. id 3, code A, description B and status 1 give 3|A|B|1.
                            detail_list.add(systemsBean.getFaults().get(index).getId() + "|" + systemsBean.getFaults().get(index).getCode() + "|"
                                    + systemsBean.getFaults().get(index).getFault_description() + "|" + systemsBean.getFaults().get(index).getStatus());
                        }
                    }


                    // The comparison is exact and case-sensitive, so only a system named OBD gets
                    // the readings. Each reading appears as id|name|value| with an empty last
                    // field.
                    if ("OBD".equals(systemsBean.getSys())) {
                        if (mDataFlows != null && mDataFlows.size() > 0) {
                            for (int index = 0; index < mDataFlows.size(); index++) {
                                detail_list.add(mDataFlows.get(index).getId() + "|" + mDataFlows.get(index).getName()  + "|"
                                        + mDataFlows.get(index).getValue() + "|");
                            }
                        }
                    }

                    CommonAdapter detail_adapter = new CommonAdapter<String>(mContext, R.layout.activity_car_checking_item_item, detail_list) {
                        @Override
                        protected void convert(ViewHolder holder, String s, int position) {
                            holder.setText(R.id.car_checking_item_warning_detail, s == null ? "" : s);
                        }
                    };
                    // A fresh inner adapter and layout manager are set on every bind, so a
                    // recycled row never keeps another system's lines.
                    detail_recycler.setAdapter(detail_adapter);


                    // The checkbox and warning label follow whether the faults list exists, not
                    // whether it is non-empty. An empty list still checks the box and shows a
                    // count of 0.
                    boolean checkResults = systemsBean.getFaults() != null;
                    app_select.setChecked(checkResults);
                    // Tapping either the row content or the check label toggles the detail list
                    // between visible and gone; both listeners behave the same.
                    holder.setOnClickListener(R.id.car_checking_item_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (detail_recycler.getVisibility() == View.VISIBLE) {
                                detail_recycler.setVisibility(View.GONE);
                            } else {
                                detail_recycler.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.car_checking_item_check_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.debugInfo("===================  当前界面 是否显示 ==" + (detail_recycler.getVisibility() == View.VISIBLE));
                            if (detail_recycler.getVisibility() == View.VISIBLE) {
                                detail_recycler.setVisibility(View.GONE);
                            } else {
                                detail_recycler.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    holder.setVisible(R.id.car_checking_item_warning, checkResults);
                    // The label uses the second whitespace-separated word of the system name when
                    // there are several words, otherwise the whole name. For example, A B gives B,
                    // so two faults read B故障2个.
                    String[] names = systemsBean.getSys().split("\\s+");
                    int index=names.length>1?1:0;
                    holder.setText(R.id.car_checking_item_warning, String.format(names[index] +"故障%d个", systemsBean.getFaults() == null ? 0 : systemsBean.getFaults().size()));
                    holder.setVisible(R.id.car_checking_item_line, !(checkResults || position >= getItemCount()));
                }
            };

            // The wrapper puts the section title in as the list's first item, so it scrolls with
            // the rows.
            HeaderAndFooterWrapper wrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
            RelativeLayout fubuTitleItem = createItemTitle("详细报告", ArmsUtils.dip2px(HistoryReportDetailActivity.this, 10));
            wrapperAdapter.addHeaderView(fubuTitleItem);
            carRouteReportResult.setAdapter(wrapperAdapter);

        }

    }

    @Override
    public void showMsg(String message, boolean isDel) {
        if (null != message) {
            showMessage(message);
        }
    }

    /**
     * Result of requestPushMessage. Success shows a fixed wait-for-confirmation prompt, and
     * failure shows the presenter's message.
     */
    @Override
    public void updateResult(boolean success, String message) {
        if (success) {
            showMessage("请等待服务人员确认");
        } else {
            showMessage(message);
        }
    }

    /**
     * Asks for consent before forwarding the report. The left button only dismisses the dialog.
     * The right one dismisses it and sends a PushMessageBean built from the current user and the
     * stored report.
     */
    @OnClick(R.id.update_info_to_fours)
    public void onClick() {
        if (mCheckHistoryReport == null) {
            showMessage("等待获取历史报告");
            return;
        }
        tipsDialog = DialogHandle.showTipsDialogTwoButton(HistoryReportDetailActivity.this, "远程诊断会将数据打包发送给售后维修人员，是否同意？", "提示", "取消", "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("==========================  left");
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
                CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
                PushMessageBean pushMessageBean = new PushMessageBean();
                pushMessageBean.setType(1);
                // The plate comes from the user's device when there is one, else from the report's
                // theme, matching the vehicle rows in carInfo.
                pushMessageBean.setCarplance(carDevice != null ? carDevice.getLicensePlate() : mCheckHistoryReport.getTheme());
                pushMessageBean.setName(GlobalInfo.getUserInfo().getUserName() == null ? "" : GlobalInfo.getUserInfo().getUserName());
                pushMessageBean.setPhone(GlobalInfo.getUserInfo().getAccount());
                // Concatenating with an empty string turns the report id into its string form.
                pushMessageBean.setReportId("" + mCheckHistoryReport.getId());
                mPresenter.requestPushMessage(pushMessageBean);
            }
        }, 0);
    }

    @Override
    public void onBack() {
        finish();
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
}
