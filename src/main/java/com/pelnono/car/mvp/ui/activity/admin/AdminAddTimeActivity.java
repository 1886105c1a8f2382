/*
 * Lets an admin pick a user and one of that user's cars, choose one to three extra years and a
 * coverage item, capture a signature and submit an extension through the presenter. initData sets
 * up the spinners and asks for the user list. The presenter's replies arrive in updateInfo,
 * updateUserCar and the two message callbacks. Picking a car or a duration runs updateChooseCar,
 * which fills the car fields and then calls updateBuyTime to write the end date and price into
 * tipsInfo. The handlers share chooseUserBean, userCarBean and imagePath, and imagePath's file is
 * deleted when it is replaced or when the screen is destroyed.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminAddTimeComponent;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;
import com.pelnono.car.mvp.presenter.AdminAddTimePresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;
import com.pelnono.car.mvp.widget.lteditspinner.LTEditSpinner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加时长界面
 */
public class AdminAddTimeActivity extends BaseActivity<AdminAddTimePresenter> implements IToolbar, AdminAddTimeContract.View {


    @BindView(R.id.car_fours_name_one)
    TextView carFoursNameOne;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.car_buy_time)
    TextView carBuyTime;
    @BindView(R.id.car_model)
    TextView carModel;
    @BindView(R.id.car_engine_code)
    TextView carEngineCode;
    @BindView(R.id.car_class_code)
    TextView carClassCode;
    @BindView(R.id.car_fours_name)
    TextView carFoursName;
    @BindView(R.id.car_fours_location)
    TextView carFoursLocation;
    @BindView(R.id.car_fours_zipcode)
    TextView carFoursZipcode;
    @BindView(R.id.car_fours_phone)
    TextView carFoursPhone;
    @BindView(R.id.can_not_liability)
    TextView canNotLiability;
    @BindView(R.id.edit_spinner)
    LTEditSpinner editSpinner;
    @BindView(R.id.spinner_carname)
    Spinner spinnerCarname;
    @BindView(R.id.spinner_add_time)
    Spinner spinnerAddTime;
    @BindView(R.id.now_meter)
    EditText nowMeter;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.spinner_add_type)
    Spinner spinnerAddType;
    @BindView(R.id.edit_invitation)
    EditText editInvitation;
    @BindView(R.id.pre_sub)
    Button preSub;
    @BindView(R.id.image_uer_sign)
    ImageView imageUerSign;
    @BindView(R.id.sub_input_info)
    Button subInputInfo;
    @BindView(R.id.now_time)
    TextView nowTime;
    @BindView(R.id.edit_pay_money)
    EditText editPayMoney;
    @BindView(R.id.tipsInfo)
    TextView tipsInfo;
    /**
     * Request code for the signing screen; onActivityResult acts only on results that carry it.
     */
    private static int REQUESTCODE = 11;
    /**
     * Path of the current signature image file, empty when there is none; deleteImage, the submit
     * call and onDestroy all read it.
     */
    String imagePath = "";

    /**
     * data_list backs arr_adapter, data_list2 backs spinnerCarname with the chosen user's car
     * names, data_list3 holds the extra-years choices and data_list4 the coverage choices. The
     * lists are changed in place, so each adapter keeps working on the same instance.
     */
    ArrayList<String> data_list;
    ArrayList<String> data_list2;
    ArrayList<String> data_list3;
    ArrayList<String> data_list4;
    ArrayAdapter arr_adapter;
    ArrayAdapter arr_adapter2;
    ArrayAdapter arr_adapter3;
    ArrayAdapter arr_adapter4;

    /**
     * The same list instance is passed to ltEditSpinner.initData and setData; updateInfo clears
     * and refills it rather than replacing it.
     */
    ArrayList<AdminUserBean> userBeans = new ArrayList<>();
    /**
     * Set only by updateChooseUser when a user is tapped; while it is null, submitting is refused.
     */
    AdminUserBean chooseUserBean;
    /**
     * Car found by name in updateChooseCar; it may be null, and updateBuyTime then shows the
     * incomplete-info message.
     */
    AdminUserCarBean userCarBean;
    LTEditSpinner<AdminUserBean> ltEditSpinner;

    /**
     * At most one tips dialog is held here; showLoading and hideLoading dismiss it before they
     * replace or drop it.
     */
    private TipsDialog dialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdminAddTimeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_add_time;
    }

    @Override
    public int getTitleId() {
        return R.string.admin_add_time;
    }

    /**
     * Records whether a base config existed when initData ran; updateBuyTime reuses it to choose
     * the dealer name.
     */
    private boolean baseConfigFlag;

    /**
     * Fills the fixed dealer fields from the global base config, or from placeholder text when
     * there is none. It then sets up the three spinners, asks the presenter for the user list and
     * wires the user picker so that tapping a user loads that user's cars.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        baseConfigFlag = GlobalInfo.getBaseConfig() != null;
        //设置默认数据
        carFoursNameOne.setText(baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_NAME() : "XXX汽车销售有限公司");
        //车辆销售单位
        carFoursName.setText(baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_NAME() : "XXX汽车销售有限公司");
        //销售单位地址
        carFoursLocation.setText(baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_LOCATION() : "浙江省衢州市XX路XX号");
        //销售单位电话
        carFoursPhone.setText(baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_PHONE() : "0570-1234567");
        //销售单位邮政编码
        carFoursZipcode.setText(baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_ZIPCODE() : "324000");
        //本车系免除第三者责任险
        canNotLiability.setText(getResources().getString(R.string.cannotliability, (baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_NAME() : "XXX汽车销售有限公司")));

        //车牌绑定数据--下拉框
        data_list = new ArrayList<String>();
        // Placeholder entry until updateUser supplies the names.
        data_list.add("请选择");
        userBeans = new ArrayList<>();

        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //车名绑定数据
        data_list2 = new ArrayList<String>();
        // The car spinner starts with the no-car entry, which updateChooseCar treats as a request
        // to clear the car fields.
        data_list2.add("无");
        arr_adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list2);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCarname.setAdapter(arr_adapter2);
        spinnerCarname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes data_list2 directly because the adapter wraps that same list.
                updateChooseCar(data_list2.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //增加时长绑定
        data_list3 = new ArrayList<String>();
        data_list3.add("1年");
        data_list3.add("2年");
        data_list3.add("3年");
        arr_adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list3);
        arr_adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAddTime.setAdapter(arr_adapter3);
        spinnerAddTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A new duration re-runs the update for the current car, so the tips text is
                // recomputed with the new year count.
                String carName = spinnerCarname.getSelectedItem().toString();
                updateChooseCar(carName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //车项绑定
        data_list4 = new ArrayList<String>();
        data_list4.add("发动机");
        data_list4.add("变速箱");
        data_list4.add("发动机、变速箱");
        data_list4.add("整车");
        arr_adapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list4);
        arr_adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAddType.setAdapter(arr_adapter4);


        /*
        edittext绑定数据--下拉框
        数据填充
         */

        //1.获得数据
        mPresenter.getInfo("{}");
        //2. 绑定数据

        ltEditSpinner = (LTEditSpinner) findViewById(R.id.edit_spinner);

        // Tapping a user asks the presenter for that user's cars and shows the user's name and ID
        // number.
        ltEditSpinner.initData(userBeans, new LTEditSpinner.OnESItemClickListener<AdminUserBean>() {
            @Override
            public void onItemClick(AdminUserBean bean) {
                mPresenter.getCarInfo(bean.getAppuserId());
                updateChooseUser(bean);
            }
        });

    }

    /**
     * 选择人员后更新选中的人员信息
     *
     * @param userBean
     */
    void updateChooseUser(AdminUserBean userBean) {
        // A null user is ignored, so the previous choice stays.
        if (userBean == null) {
            return;
        }
        chooseUserBean = userBean;


        name.setText(chooseUserBean.getUserName());
        idCard.setText(chooseUserBean.getIdentityNo());
    }

    /**
     * 根据输入的车名更新车辆信息，查询是否关联到车牌号
     */
    void updateChooseCar(String carname) {
        // The no-car entry and empty names clear the four car fields and return before tipsInfo is
        // touched. If data_list2 has just been cleared, as updateUserCar does for an empty result,
        // the no-car entry is added back so the spinner never ends up empty.
        if ("无".equals(carname) || TextUtils.isEmpty(carname)) {
            if (data_list2.isEmpty()) {
                data_list2.add("无");
            }
            carBuyTime.setText("");
            carModel.setText("");
            carEngineCode.setText("");
            carClassCode.setText("");
            return;
        }
        userCarBean = mPresenter.getCar(carname);
        // The fields are overwritten only when the car has a licence plate; otherwise the previous
        // values stay on screen. Each null property is shown as empty text.
        if (userCarBean != null && userCarBean.getLicensePlate() != null) {
            carBuyTime.setText((userCarBean.getBuyDate() != null) ? userCarBean.getBuyDate() : "");
            carModel.setText((userCarBean.getFactoryPlate() != null) ? userCarBean.getFactoryPlate() : "");
            carEngineCode.setText((userCarBean.getEngineNo() != null) ? userCarBean.getEngineNo() : "");
            carClassCode.setText((userCarBean.getFrameNumber() != null) ? userCarBean.getFrameNumber() : "");
        }
        // This runs even when no car was found; a null car then leads to the incomplete-info
        // toast.
        updateBuyTime();
    }

    /**
     * Builds the tips text from the buy date and the chosen extra years. The end year is the buy
     * year + 3 + the extra years, and the price is 30000 per extra year. Example: a buy date of
     * 2016-02-29 with 2年 gives 2016 + 3 + 2 = 2021 and money 60000.
     */
    void updateBuyTime() {
        //计算购车时长，增加计算
        String buyTime = userCarBean != null ? userCarBean.getBuyDate() : null;
        String addTime = spinnerAddTime.getSelectedItem().toString();
        // The date needs at least 10 characters, because year, month and day are read from the
        // fixed ranges 0-4, 5-7 and 8-10, as in yyyy-MM-dd. Non-digit characters in those ranges
        // make Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(buyTime) || buyTime.length() < 10) {
            showMessage("请完整填写信息");
            return;
        }
        String buyTimeYear = buyTime.substring(0, 4);
        String buyTimeMouth = buyTime.substring(5, 7);
        String buyTimeDay = buyTime.substring(8, 10);
        System.currentTimeMillis();
        int year = Integer.valueOf(buyTimeYear);
        String money = "";
        // A duration that matches no case leaves year as the buy year and money empty.
        switch (addTime) {
            case "1年":
                year = Integer.valueOf(buyTimeYear) + 3;
                year += 1;
                money = "30000";
                break;
            case "2年":
                year = Integer.valueOf(buyTimeYear) + 3;
                year += 2;
                money = "60000";
                break;
            case "3年":
                year = Integer.valueOf(buyTimeYear) + 3;
                year += 3;
                money = "90000";
                break;
        }
        buyTimeYear = year + "";
        // A 29 February date becomes the 28th when DateUtils.is366day returns false for the end
        // year. Example: 2016-02-29 with 2年 gives an end year of 2021, and the day becomes 28 if
        // is366day(2021) is false.
        if (Integer.valueOf(buyTimeMouth) == 2 && Integer.valueOf(buyTimeDay) == 29 && !DateUtils.is366day(Integer.valueOf(buyTimeYear))) {
            buyTimeDay = "28";
        }

        // The format arguments are end year, month, day, price and dealer name, in that order.
        tipsInfo.setText(
                getResources().getString(R.string.admin_car_time,
                        buyTimeYear,
                        buyTimeMouth, buyTimeDay, money,
                        (baseConfigFlag ? GlobalInfo.getBaseConfig().getFOURS_NAME() : "XXX汽车销售有限公司")));
    }

    @Override
    public void showLoading() {
        // Any existing dialog is dismissed first, so only one dialog is shown and referenced.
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
    protected void onDestroy() {
        // The dialog is dismissed and the signature file removed before the superclass tears the
        // activity down; the file is deleted whether or not it was submitted.
        hideLoading();
        deleteImage();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here rather than reaching the toast.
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
    public void onBack() {
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the superclass has set up the
        // activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_uer_sign, R.id.sub_input_info, R.id.tipsInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sub_input_info:
                // Only the user is checked here; the other inputs are sent as typed, empty strings
                // included.
                if (chooseUserBean == null) {
                    showMessage("请完整填写信息");
                    return;
                }
                // A true result from check() skips the submission. updateErrorMessage and
                // updateSuccessMessage both call reset(), so another attempt can follow a reply.
                if (SubmitUtils.getInstance().check()) {
                    return;
                }
                // A user has been chosen at this point.
                String userInfoStr = chooseUserBean.toString();
                //车牌内容--应该是车牌
                String carnameStr = spinnerCarname.getSelectedItem().toString();

                String addTimeStr = spinnerAddTime.getSelectedItem().toString();
                String carPriceStr = nowMeter.getText().toString();
                //缴纳保费
                String payMoneyStr = editPayMoney.getText().toString();
                String carMoneyStr = editMoney.getText().toString();
                //保险类型
                String addTypeStr = spinnerAddType.getSelectedItem().toString();
                String shareCodeStr = editInvitation.getText().toString();

                // imagePath is empty when no signature has been captured.
                mPresenter.submitPolicy(userInfoStr, carnameStr, addTimeStr, carPriceStr, payMoneyStr, carMoneyStr, addTypeStr, imagePath, shareCodeStr);

                LogUtils.debugInfo("============================================");
                break;
            case R.id.image_uer_sign:
                // The old signature file is deleted and the view cleared before the signing screen
                // opens, so cancelling there leaves no signature at all.
                deleteImage();
                imagePath = "";
                imageUerSign.setImageBitmap(null);
                startActivityForResult(new Intent(this, AdminAddTime_sginActivity.class), REQUESTCODE);
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE) {
            if (resultCode == RESULT_OK) {
                // The signing screen returns the saved file path in the image_info extra. If the
                // file cannot be opened, the bitmap is null and the view is cleared.
                imagePath = data.getStringExtra("image_info");
                Bitmap bm = getLoacalBitmap(imagePath);
                imageUerSign.setImageBitmap(bm);
                LogUtils.debugInfo("============path ====" + imagePath);
            } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }

        }
    }

    /**
     * Deletes the file at imagePath if it exists. imagePath itself is left unchanged, so callers
     * reset it when they need to.
     */
    public void deleteImage() {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * Decodes the file at the given path into a Bitmap. It returns null when the file is missing,
     * closes the stream once it has been opened, and prints any error from closing it.
     */
    public static Bitmap getLoacalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void updateInfo(List<AdminUserBean> list) {
        // Null or empty lists are ignored, which keeps the current users.
        if (list != null && list.size() > 0) {
            userBeans.clear();
            userBeans.addAll(list);
            ltEditSpinner.setData(userBeans);
            // Cars are loaded for the first user, but chooseUserBean is not set here, so a user
            // must still be tapped before submitting.
            mPresenter.getCarInfo(list.get(0).getAppuserId());
        }
    }

    @Override
    public void updateUser(ArrayList<String> strings) {
        // Replaces the contents of data_list in place, the list that arr_adapter was built on.
        data_list.clear();
        data_list.addAll(strings);
    }

    @Override
    public void updateUserCar(ArrayList<String> strings) {
        // With no cars, updateChooseCar refills the cleared list with the no-car entry; otherwise
        // the first car's details are shown. notifyDataSetChanged then lets spinnerCarname show
        // the new list.
        if (strings.size() == 0) {
            data_list2.clear();
            updateChooseCar("无");
        } else {
            data_list2.clear();
            data_list2.addAll(strings);
            updateChooseCar(strings.get(0));
        }
        arr_adapter2.notifyDataSetChanged();
    }

    @Override
    public void updateErrorMessage(String msg) {
        // Resetting SubmitUtils lets the next submission pass check(); unlike the success reply,
        // this one keeps the screen open.
        SubmitUtils.getInstance().reset();
        ToastUtils.makeText(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void updateSuccessMessage(String msg) {
        SubmitUtils.getInstance().reset();
        ToastUtils.makeText(this, msg, Toast.LENGTH_LONG);
        finish();
    }
}
