/*
 * Screen that collects a test-drive booking: up to three car models picked in a separate selection
 * screen, a booking date from a bottom date picker, name, phone, a numeric field, gender from two
 * checkboxes, and free text. initData looks up the included row layouts and sets their click
 * handlers, and onActivityResult stores each returned car name and id in the slot that matches its
 * request code. The submit click reads every field, logs an analytics event for each chosen car
 * name and passes everything to the presenter. The presenter answers through updateInfo, which
 * clears the submit guard and then either shows the error or opens the review screen. showLoading
 * and hideLoading keep at most one tips dialog in the dialog field.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBookingCarDriveComponent;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.BookingCarDriveContract;
import com.pelnono.car.mvp.presenter.BookingCarDrivePresenter;
import com.pelnono.car.mvp.ui.activity.home.SelectCarForDrivingActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 预约试驾 页面。
 */
public class BookingCarDriveActivity extends BaseActivity<BookingCarDrivePresenter>
        implements IToolbar, BookingCarDriveContract.View {


    /**
     * Row views for the three car slots and the date slot; each row's children share the ids
     * item_tips, item_name and item_select, so children are looked up inside their own row, not
     * from the activity.
     */
    View car_type1, car_type2, car_type3, time_type;
    TextView itemTips2Car2, itemTips2Car3;
    TextView itemTipsCar1, itemTipsCar2, itemTipsCar3;
    TextView itemNameCar1, itemNameCar2, itemNameCar3;
    TextView itemSelectCar1, itemSelectCar2, itemSelectCar3;
    TextView itemNameTime, itemTipsTime, itemSelectTime;

    /**
     * Rows for name, phone and the numeric field; here the item_name child is an EditText, while
     * in the car and date rows it is a TextView.
     */
    View layoutname, layoutphone, layoutdrivetime;
    TextView itemTipsName, itemTipsPhone, itemTipsDriveTime;
    EditText itemNameName, itemNamePhone, itemNameDriveTime;


    /**
     * Filled by the view binding class during ButterKnife.bind in onCreate; the row fields above
     * are filled by hand in initData instead.
     */
    @BindView(R.id.man_checkbox)
    CheckBox manCheckbox;
    @BindView(R.id.women_checkbox)
    CheckBox womenCheckbox;
    @BindView(R.id.sub_input_info)
    TextView subInputInfo;
    @BindView(R.id.add_compare)
    LinearLayout addCompare;
    @BindView(R.id.edit_text)
    EditText editText;

    /**
     * Request codes for picking a car into slot 1, 2 or 3; onActivityResult compares against them
     * to choose which slot's name and id to overwrite.
     */
    private static int REQUESTCODE1=21;
    private static int REQUESTCODE2=22;
    private static int REQUESTCODE3=23;
    /**
     * Number of car slots shown, starting at 1 for the first slot; each add_compare click raises
     * it.
     */
    private int count = 1;

    CarModelBean carModelBean;
    private TimePickerView pvTime;
    /**
     * Calendar the picker opens on: tomorrow at first, then the last accepted date.
     */
    private Calendar cr;
    private TipsDialog dialog;
    /**
     * Dialog the picker provides because it is built in dialog mode; kept so cancalPv can dismiss
     * it.
     */
    Dialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定ButterKnife
    }
    /**
     * Name and id for each slot as returned by the car picker; they stay empty strings until a
     * pick succeeds, so submit sends "" for unfilled slots and logs no analytics event for them.
     */
    String carNmae1 = "";
    String carId1 = "";
    String carNmae2 = "";
    String carId2 = "";
    String carNmae3 = "";
    String carId3 = "";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, then
        // injects, which sets mPresenter through the members injector.
        DaggerBookingCarDriveComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_booking_car_drive;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carModelBean = getIntent().getParcelableExtra("carInfo");

        // These lookups need the layout returned by initView to be the content view already; the
        // three car rows are searched separately because their child ids repeat.
        car_type1 = findViewById(R.id.car_type1);
        car_type2 = findViewById(R.id.car_type2);
        car_type3 = findViewById(R.id.car_type3);
        itemTipsCar1 = car_type1.findViewById(R.id.item_tips);
        itemNameCar1 = car_type1.findViewById(R.id.item_name);
        itemSelectCar1 = car_type1.findViewById(R.id.item_select);

        // Only slots 2 and 3 fetch their item_tips2 child, and both are made INVISIBLE below, so
        // they keep their space in the row.
        itemTips2Car2 = car_type2.findViewById(R.id.item_tips2);
        itemTipsCar2 = car_type2.findViewById(R.id.item_tips);
        itemNameCar2 = car_type2.findViewById(R.id.item_name);
        itemSelectCar2 = car_type2.findViewById(R.id.item_select);

        itemTips2Car3 = car_type3.findViewById(R.id.item_tips2);
        itemTipsCar3 = car_type3.findViewById(R.id.item_tips);
        itemNameCar3 = car_type3.findViewById(R.id.item_name);
        itemSelectCar3 = car_type3.findViewById(R.id.item_select);

        time_type = findViewById(R.id.time);
        itemSelectTime = time_type.findViewById(R.id.item_select);
        itemTipsTime = time_type.findViewById(R.id.item_tips);
        itemNameTime = time_type.findViewById(R.id.item_name);

        layoutname = findViewById(R.id.uesr_name);
        layoutphone = findViewById(R.id.user_phone);
        layoutdrivetime = findViewById(R.id.car_drive_time);


        itemTipsName = layoutname.findViewById(R.id.item_tips);
        itemNameName = layoutname.findViewById(R.id.item_name);
        itemTipsPhone = layoutphone.findViewById(R.id.item_tips);
        itemNamePhone = layoutphone.findViewById(R.id.item_name);
        itemTipsDriveTime = layoutdrivetime.findViewById(R.id.item_tips);
        itemNameDriveTime = layoutdrivetime.findViewById(R.id.item_name);

        itemTipsCar1.setText(getString(R.string.drive_type));
        itemTipsCar2.setText(getString(R.string.drive_type));
        itemTipsCar3.setText(getString(R.string.drive_type));
        // The car and date rows start with the empty string resource; onActivityResult and the
        // picker fill them, and submit reads the date straight from itemNameTime.
        itemNameCar1.setText(getString(R.string.app_empty_string));
        itemNameCar2.setText(getString(R.string.app_empty_string));
        itemNameCar3.setText(getString(R.string.app_empty_string));
        itemSelectCar1.setText(getString(R.string.car_type));
        itemSelectCar2.setText(getString(R.string.car_type));
        itemSelectCar3.setText(getString(R.string.car_type));

        itemTipsTime.setText(getString(R.string.booking_time));
        itemNameTime.setText(getString(R.string.app_empty_string));
        itemSelectTime.setText(getString(R.string.select_time));


        itemTipsName.setText(getString(R.string.input_name));
        itemTipsPhone.setText(getString(R.string.input_phone));
        itemTipsDriveTime.setText(getString(R.string.input_drive_time));
        itemNameName.setHint(getString(R.string.hint_input_name));
        itemNamePhone.setHint(getString(R.string.hint_input_phone));
        // Phone gets a phone keyboard and the third input a number-only keyboard; submit passes
        // both values on as typed.
        itemNamePhone.setInputType(InputType.TYPE_CLASS_PHONE);
        itemNameDriveTime.setHint(getString(R.string.app_empty_string));
        itemNameDriveTime.setInputType(InputType.TYPE_CLASS_NUMBER);
        itemTips2Car2.setVisibility(View.INVISIBLE);
        itemTips2Car3.setVisibility(View.INVISIBLE);






        // The three car rows differ only in the request code, which is what routes the result back
        // to the right slot.
        itemSelectCar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(BookingCarDriveActivity.this, SelectCarForDrivingActivity.class);
                startActivityForResult(intent1, REQUESTCODE1);

            }
        });
        itemSelectCar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookingCarDriveActivity.this, SelectCarForDrivingActivity.class);
                startActivityForResult(intent, REQUESTCODE2);
            }
        });
        itemSelectCar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookingCarDriveActivity.this, SelectCarForDrivingActivity.class);
                startActivityForResult(intent, REQUESTCODE3);
            }
        });

        // pvTime is created by initTimePicker at the end of this method, so this listener depends
        // on that call having run before the first click.
        itemSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();

            }
        });

        // Pre-fills the phone from the stored user info, but only when the stored phone is not
        // empty.
        String phone = GlobalInfo.getUserInfo().getPhone();
        if(!TextUtils.isEmpty(phone)){
            itemNamePhone.setText(phone);
        }
        initTimePicker();


    }

    @Override
    public void showLoading() {

        // Removes any dialog still open, so repeated showLoading calls leave one dialog on screen.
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
        // Resets the submit guard before showing the toast so a failed submission can be sent
        // again; Preconditions.checkNotNull throws when message is null.
        SubmitUtils.getInstance().reset();
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this,message, Toast.LENGTH_LONG);


    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws when intent is null instead of starting nothing.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.booking_car_derive;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getRightTextId() {
        return R.string.my_booking_car;
    }
    @Override
    public int rightType() {
        // Passed to the toolbar together with getRightTextId; onRight handles the click on that
        // right-side item.
        return 1;
    }
    @Override
    public void onRight(View view) {
        ArmsUtils.startActivity(new Intent(this, BookingMineActivity.class));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks RESULT_OK before reading extras, so a cancelled pick keeps the slot's
        // previous name and id and only logs the result code.
        if (requestCode == REQUESTCODE1) {
            if(resultCode == RESULT_OK) {
                carNmae1 = data.getStringExtra("carName");
                carId1 = data.getStringExtra("carId");
                itemNameCar1.setText(carNmae1);
            } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }

        } else if (requestCode == REQUESTCODE2) {
            if(resultCode == RESULT_OK) {
                carNmae2 = data.getStringExtra("carName");
                carId2 = data.getStringExtra("carId");
                itemNameCar2.setText(carNmae2);
            } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }

        } else if (requestCode == REQUESTCODE3) {
            if(resultCode == RESULT_OK) {
                carNmae3 = data.getStringExtra("carName");
                carId3 = data.getStringExtra("carId");
                itemNameCar3.setText(carNmae3);
            } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }

        }

    }
    /**
     * Single handler for the four bound views; the binding class wraps each one in a debouncing
     * listener.
     */
    @OnClick({R.id.sub_input_info, R.id.add_compare, R.id.man_checkbox, R.id.women_checkbox})
    public void onClick(View view) {
        switch (view.getId()) {

            // The box has already toggled when this runs, so the other box is set to the opposite
            // state, and after any click exactly one box is checked. Example: clicking a checked
            // man box unchecks it, and women becomes checked.
            case R.id.man_checkbox:
                if (manCheckbox.isChecked()) {
                    womenCheckbox.setChecked(false);
                } else {
                    womenCheckbox.setChecked(true);
                }
                break;
            case R.id.women_checkbox:
                if (womenCheckbox.isChecked()) {
                    manCheckbox.setChecked(false);
                } else {
                    manCheckbox.setChecked(true);
                }
                break;
            // Trace: count 1 becomes 2 and shows slot 2; the next click makes it 3, shows slot 3
            // and hides add_compare so it can't be clicked again.
            case R.id.add_compare:

                if (count <= 3) {
                    count++;
                }

                if (count >= 2) {
                    car_type2.setVisibility(View.VISIBLE);
                }
                if (count >= 3) {
                    car_type3.setVisibility(View.VISIBLE);
                    addCompare.setVisibility(View.GONE);
                }
                break;
            case R.id.sub_input_info:
                // When the submit guard's check returns true, the click is dropped; showMessage
                // and updateInfo reset the guard later.
                if(SubmitUtils.getInstance().check()){
                    return;
                }
                String name = itemNameName.getText().toString();
                String phone = itemNamePhone.getText().toString();
                // The date is the displayed text in year-month-day form from getTimeInfo, or the
                // empty string resource when no date was accepted.
                String time = itemNameTime.getText().toString();
                String driveTime = itemNameDriveTime.getText().toString();
                String content = editText.getText().toString();
                // Gender goes to the presenter only as this one boolean from the man box.
                boolean man = manCheckbox.isChecked();

                // One analytics event for each non-empty slot name, each carrying the name under
                // "carinfo"; picking two cars logs two events.
                if(!TextUtils.isEmpty(carNmae1)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("carinfo", carNmae1);
                    MobclickAgent.onEvent(this, "appointment_to_test_drive", map);
                }
                if(!TextUtils.isEmpty(carNmae2)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("carinfo", carNmae2);
                    MobclickAgent.onEvent(this, "appointment_to_test_drive", map);
                }
                if(!TextUtils.isEmpty(carNmae3)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("carinfo", carNmae3);
                    MobclickAgent.onEvent(this, "appointment_to_test_drive", map);
                }

                // Slots with no pick send empty-string ids; the presenter reports the outcome
                // through updateInfo.
                mPresenter.updateInfo(carId1,carId2,carId3,name,phone,time,driveTime,man,content);
                break;

            default:
                break;
        }


    }

    @Override
    public void updateInfo(String msg, boolean flag) {
        SubmitUtils.getInstance().reset();
        if(!flag){
            showMessage(msg != null ? msg : "错误");
        }else{
            launchActivity(new Intent(this,BookingReviewActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the picker and the loading dialog before super.onDestroy so neither is left
        // open after the activity ends.
        cancalPv();
        hideLoading();
        super.onDestroy();
    }

    private void initTimePicker() {
        cr = Calendar.getInstance();
        // Default date is tomorrow: today plus one day.
        cr.add(Calendar.DATE, 1);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A date earlier than the current time is rejected with a toast, and both the row
                // and cr stay unchanged.
                long timestamp = System.currentTimeMillis();
                if( date.getTime() < timestamp){
                    showMessage("请勿选择历史时间");
                    return;
                }
                itemNameTime.setText(getTimeInfo(date));
                // Keeps the accepted date in cr.
                cr.setTime(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒 的显示与否
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(cr)
                .build();
        // In dialog mode the picker supplies a Dialog; its container is stretched to full width at
        // the bottom with no side margins, and its window gets a slide animation, bottom gravity
        // and a light 0.1 dim.
        mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.1f); //设置背景透明度
            }
        }
    }

    /**
     * Each reference is set to null after it is dismissed, so a second call does nothing.
     */
    private void cancalPv(){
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

    private String getTimeInfo(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter on every call, using the default locale and time zone, that gives
        // year-month-day text with no time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
