/*
 * Screen for booking a repair or maintenance appointment. The intent's type (1, 2 or 3) picks the
 * banner, title text and analytics event, and a three-row list collects adviser, vehicle, and date
 * plus time slot. The adviser and vehicle rows open a popup list filled from data delivered
 * through updateAdvicerList and updateCarList. The date row opens a date picker; its choice asks
 * the presenter for slots, and updateAvailableList then opens the slot popup. Each pick is written
 * into infoList for display and into the presenter as adviser, car id or time id, and submitting
 * hands type, time and the note text to subBooking.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBookingServiceComponent;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.fasttrain.AdvicerBean;
import com.pelnono.car.entity.fasttrain.BookingServiseInfoBean;
import com.pelnono.car.entity.fasttrain.BookingTimeBean;
import com.pelnono.car.mvp.contract.BookingServiceContract;
import com.pelnono.car.mvp.presenter.BookingServicePresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingServiceActivity extends BaseActivity<BookingServicePresenter> implements IToolbar, BookingServiceContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.input_info)
    RecyclerView inputInfo;
    @BindView(R.id.sub_input_info)
    TextView subInputInfo;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Adapter for the input rows; every pick edits infoList and then calls notifyDataSetChanged on
     * it to redraw.
     */
    CommonAdapter<BookingServiseInfoBean> commonAdapter;
    /**
     * Booking kind from the intent extra, 1 when absent; it drives the title, banner, analytics
     * event and the submit call.
     */
    int type;
    /**
     * Rows are in a fixed order (0 adviser, 1 vehicle, 2 date and slot), and the click handler and
     * updateCarList address them by these indexes.
     */
    ArrayList<BookingServiseInfoBean> infoList = new ArrayList<>();
    ArrayList<AdvicerBean> advicerlList = new ArrayList<>();
    /**
     * Starts with one placeholder car whose plate is "无" and is replaced only by a non-empty list,
     * so it is never empty.
     */
    ArrayList<CarDevice> carlList = new ArrayList<>();
    ArrayList<BookingTimeBean> timeList = new ArrayList<>();
    private TipsDialog dialog;
    /**
     * Submit time string, built when a slot is picked as date + "+" + slot start + ":00"; it is
     * reset to null whenever a new date is picked.
     */
    private String time;
    PopupWindow mPopupWindow;
    Dialog mDialog;
    /**
     * Seeded with tomorrow as the picker's initial date, then set to each accepted pick.
     */
    private Calendar cr;
    private TimePickerView pvTime;
    /**
     * Plate passed in by the caller; updateCarList uses it to preselect the matching car.
     */
    String carplace;

    @Override
    public int getRightTextId() {
        return R.string.manage_servise;
    }

    @Override
    public int getTitleId() {
        // Type 1 breaks out to the normal title, as does any value outside 1–3; only 2 and 3 get
        // their own titles.
        switch (type) {
            case 1:

                break;
            case 2:
                return R.string.fast_servise;
            case 3:
                return R.string.save_servise;
        }
        return R.string.nomal_servise;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_booking_service;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter that
        // initData uses.
        DaggerBookingServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        carplace = intent.getStringExtra("carplace");
        // The right tip is the text showPop branches on, so these placeholder strings also select
        // which popup list opens.
        infoList.add(new BookingServiseInfoBean<String>("服务顾问", "", "选择顾问", "1"));
        infoList.add(new BookingServiseInfoBean<String>("服务车辆", "", "选择车辆", "2"));
        // For a type outside 1–3 the bean from the no-arg constructor is kept, and it is added
        // only if its left tip is non-null.
        BookingServiseInfoBean bookingServiseInfoBean = new BookingServiseInfoBean();
        switch (type) {
            case 1:
                bookingServiseInfoBean = new BookingServiseInfoBean<String>("维修时间", "", "选择时间", "3");
                toolbarTitle.setText("普通维修预约");
                topImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_booking_servise_nomal));
                break;
            case 2:
                bookingServiseInfoBean = new BookingServiseInfoBean<String>("维修时间", "", "选择时间", "3");
                toolbarTitle.setText("快修预约");
                topImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_booking_servise_fast));
                break;
            case 3:
                bookingServiseInfoBean = new BookingServiseInfoBean<String>("维修时间", "", "选择时间", "3");
                toolbarTitle.setText("保养预约");
                topImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_booking_servise_save));

                break;
        }
        if (bookingServiseInfoBean.getLeft_tips() != null)
            infoList.add(bookingServiseInfoBean);
        //初始化车辆数组
        CarDevice carDevice = new CarDevice(new CarVo());
        carDevice.getCarVo().setLicensePlate("无");
        carlList.add(carDevice);
        inputInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commonAdapter = new CommonAdapter<BookingServiseInfoBean>(this, R.layout.include_booking_choose, infoList) {
            @Override
            protected void convert(ViewHolder holder, BookingServiseInfoBean data, int position) {
                holder.setText(R.id.item_tips, data.getLeft_tips());
                holder.setText(R.id.item_name, data.getCeter_info());
                holder.setText(R.id.item_select, data.getRight_tips());
                holder.setOnClickListener(R.id.item_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shared one-second debounce across all rows.
                        if (isFastClick())
                            return;
                        // Position 2 is the date row: it opens the picker, but only after an
                        // adviser id has been set on the presenter.
                        if (position == 2) {
                            //先选择顾问
                            if (TextUtils.isEmpty(mPresenter.getmAdviser())) {
                                showMessage("请先选择顾问");
                                return;
                            }
                            pvTime.show();
                        } else {
                            // Rows 0 and 1 open a popup chosen by their right-tip text.
                            showPop(v, infoList.get(position).getRight_tips(), position);
                        }
                    }
                });
            }
        };
        inputInfo.setAdapter(commonAdapter);
        initTimePicker();
        // Both lists load at start, so the popups show whatever has arrived by the time a row is
        // tapped.
        mPresenter.getAdvicer("{}");
        mPresenter.requestCarList();
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first so that only one is referenced and hideLoading can
        // close it.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        dialog = DialogHandle.showTipsDialogNoButton(this, "提交中", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // Resetting the submit guard here means any message, including errors, lets the user
        // submit again.
        SubmitUtils.getInstance().reset();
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sub_input_info, R.id.top_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sub_input_info:
                // While SubmitUtils check reports true the click is ignored; showMessage and
                // showSuccess reset it.
                if (SubmitUtils.getInstance().check())
                    return;
                String more = editText.getText().toString();
                // One analytics event per type; a type outside 1–3 logs nothing but still submits.
                if (type == 1) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("general_maintenance_appointment", "普通维修预约");
                    MobclickAgent.onEvent(this, "general_maintenance_appointment", map);
                } else if (type == 2) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("quick_fix_an_appointment", "快修预约");
                    MobclickAgent.onEvent(this, "quick_fix_an_appointment", map);
                } else if (type == 3) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("maintenance_booking", "保养预约");
                    MobclickAgent.onEvent(this, "maintenance_booking", map);
                }
                // time is passed as is and is null if no slot was picked after the latest date
                // choice.
                mPresenter.subBooking(type, time, more);
                break;
            default:
        }
    }


    /**
     * 显示弹窗
     */
    public void showPop(View v, String type, int postionIn) {
        LogUtils.debugInfo("==========type" + type);
        getLayoutInflater();
        View conentView = LayoutInflater.from(this).inflate(R.layout.view_recycle, null);
        RecyclerView recyclerView = (RecyclerView) conentView.findViewById(R.id.recycler_view);
        CommonAdapter adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPopupWindow = new PopupWindow(conentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // An empty drawable as background, together with focusable, lets a touch outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        if ("选择顾问".equals(type)) {
            // With no advisers yet, a message is shown and no popup appears.
            if (advicerlList == null || advicerlList.size() == 0) {
                showMessage("当前无可用服务顾问");
                return;
            }
            adapter = new CommonAdapter<AdvicerBean>(this, R.layout.activity_vehicle_car_brand_item_child, advicerlList) {
                @Override
                protected void convert(ViewHolder holder, AdvicerBean item, int position) {
                    holder.setText(R.id.vehicle_car_brand_item_child_name, item.getNickName());
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The row shows the nickname, while the presenter receives the user id as a
                    // string.
                    infoList.get(postionIn).setCeter_info(advicerlList.get(position).getNickName());
                    commonAdapter.notifyDataSetChanged();
                    mPresenter.setAdviser(advicerlList.get(position).getUserId() + "");
                    mPopupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else if ("选择车辆".equals(type)) {
            // No empty check is needed because carlList always holds at least the placeholder car.
            adapter = new CommonAdapter<CarDevice>(this, R.layout.activity_vehicle_car_brand_item_child, carlList) {
                @Override
                protected void convert(ViewHolder holder, CarDevice item, int position) {
                    holder.setText(R.id.vehicle_car_brand_item_child_name, item.getLicensePlate());
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    infoList.get(postionIn).setCeter_info(carlList.get(position).getLicensePlate());
                    mPresenter.setCarId(carlList.get(position).getCarId() + "");
                    commonAdapter.notifyDataSetChanged();
                    mPopupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            adapter = new CommonAdapter<BookingTimeBean>(this, R.layout.activity_vehicle_car_brand_time_item_child, timeList) {
                @Override
                protected void convert(ViewHolder holder, BookingTimeBean item, int position) {
                    holder.setText(R.id.vehicle_car_brand_item_child_name, item.getStartTime() + "-" + item.getEndTime());
                    int count = 0;
                    try {
                        // Remaining places = max − today, e.g. 10 and 7 give 3; if either value is
                        // not a number the count stays 0.
                        count = Integer.valueOf(item.getMax_count()) - Integer.valueOf(item.getToday_count());
                    } catch (Exception e) {

                    }
                    holder.setText(R.id.vehicle_car_brand_item_child_time, getResources().getString(R.string.can_booking_mun, count));
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The row's centre text is read before being overwritten; at this point the
                    // picker has just set it to the bare date, so it becomes "date start-end".
                    String timeDetail = infoList.get(postionIn).getCeter_info() + " " + timeList.get(position).getStartTime() + "-" + timeList.get(position).getEndTime();
                    time = infoList.get(postionIn).getCeter_info() + "+" + timeList.get(position).getStartTime() + ":00";
                    infoList.get(postionIn).setCeter_info(timeDetail);
                    mPresenter.setTimeId(timeList.get(position).getId());
                    commonAdapter.notifyDataSetChanged();
                    mPopupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        recyclerView.setAdapter(adapter);
        // Always centred on screen; the anchor view passed in is not used for placement.
        mPopupWindow.showAtLocation(conentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onRight(View view) {
        ArmsUtils.startActivity(new Intent(this, BookingManageActivity.class));
    }

    @Override
    public int rightType() {
        return 1;
    }

    @Override
    public void onDestroy() {
        // Picker and loading dialogs are closed before the window goes away.
        cancalPv();
        hideLoading();
        super.onDestroy();
    }


    @Override
    public void updateAdvicerList(List<AdvicerBean> advicerBeans) {
        // An empty result keeps the previous list, so the adviser popup keeps showing its message
        // while the list is still empty.
        if (advicerBeans.size() > 0) {
            advicerlList.clear();
            advicerlList.addAll(advicerBeans);
        }
    }

    @Override
    public void updateCarList(List<CarVo> carVos) {
        // The cars come from GlobalInfo.getCarDevices(); when that is empty, the placeholder car
        // stays and the user is told no car is bound.
        List<CarDevice> carDevices = GlobalInfo.getCarDevices();
        if (ArrayUtils.isEmpty(carDevices)) {
            showMessage("您还未绑定车辆");
        } else {
            carlList.clear();
            carlList.addAll(carDevices);
            // There is no break, so if several cars share the plate the last match is the one set
            // on the presenter.
            if (!TextUtils.isEmpty(carplace)) {
                for (CarDevice device : carlList) {
                    if (carplace.equals(device.getLicensePlate())) {
                        infoList.get(1).setCeter_info(device.getLicensePlate());
                        mPresenter.setCarId(device.getCarId() + "");
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void updateAvailableList(List<BookingTimeBean> timeBeans) {
        if (timeBeans.size() > 0) {
            timeList.clear();
            timeList.addAll(timeBeans);
            // A fresh unattached View is enough as the anchor because showPop centres the popup on
            // its own content; position 2 is the date row.
            showPop(new View(this), "选择时间", 2);
        } else {
            showMessage("当前日期不可预约");
        }
    }

    @Override
    public void showSuccess(boolean success, String message) {
        // The guard is reset on both outcomes; only success closes the screen.
        SubmitUtils.getInstance().reset();
        if (success) {
            ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
            finish();
        } else {
            ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
        }
    }


    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the last accepted click time is shared by every instance of this activity.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than 1000 ms have passed since the last accepted click; rejected
     * clicks do not move the timestamp, e.g. clicks at 0, 600 and 1200 ms give accepted, rejected,
     * accepted.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = true;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return flag;
        }
        lastClickTime = currentTime;
        return false;
    }


    /**
     * 选择时间
     */
    private void initTimePicker() {

        //获取当前日期
        cr = Calendar.getInstance();
        // The picker opens on tomorrow.
        cr.add(Calendar.DAY_OF_MONTH, 1);

        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                long currentTime = System.currentTimeMillis();
                // A pick whose millisecond time is earlier than now is rejected and the row is
                // left unchanged.
                if (date.getTime() < currentTime) {
                    showMessage("请勿选择历史时间");
                    return;
                }
                String timeDetail = getTimeInfo(date);
                // Clearing time stops a slot chosen for an earlier date from being submitted with
                // the new one.
                time = null;
                infoList.get(2).setCeter_info(timeDetail);
                commonAdapter.notifyDataSetChanged();
                // The slot list for this date arrives through updateAvailableList, which opens the
                // slot popup.
                mPresenter.getAvailableTime(timeDetail);
                cr.setTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(cr)
                .build();

        // The dialog is moved to the bottom at full width with a slide animation and light
        // dimming.
        mDialog = pvTime.getDialog();
        //修改位置和动画
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);//半透明背景
            }
        }

    }

    /**
     * Null checks let this run safely more than once, and after running the picker cannot be
     * reopened.
     */
    private void cancalPv() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog.cancel();
            mDialog = null;
        }
        if (pvTime != null) {
            pvTime.dismiss();
            pvTime = null;
        }
    }

    /**
     * Formats as yyyy-MM-dd with the default locale and time zone; the same string is shown in the
     * row and sent to getAvailableTime.
     */
    private String getTimeInfo(Date date) { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
