/*
 * Builds a policy submission form whose inputs fill in step by step. The presenter loads users
 * into an editable spinner (updateInfo). Picking a user fetches that user's cars into a spinner
 * (updateUserCar), and the chosen car fills the carname text (updateCarModel). The period spinner
 * fills the start and end date labels. Tapping the image opens AdminAddTime_sginActivity for a
 * result, and the returned file path is shown, then submitted; that file is deleted when replaced
 * or when the screen is destroyed. The submit button reads every input for the presenter, whose
 * error and success callbacks reset SubmitUtils and toast, success also closing the screen.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerGlassInsuranceComponent;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;
import com.pelnono.car.mvp.presenter.GlassInsurancePresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;
import com.pelnono.car.mvp.widget.lteditspinner.LTEditSpinner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GlassInsuranceActivity extends BaseActivity<GlassInsurancePresenter> implements GlassInsuranceContract.View {

    @BindView(R.id.carname)
    TextView carname;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.edit_spinner)
    LTEditSpinner editSpinner;
    @BindView(R.id.usr_name)
    EditText usrName;
    @BindView(R.id.image_uer_sign)
    ImageView imageUerSign;
    @BindView(R.id.spinner_add_type)
    Spinner spinnerAddType;
    @BindView(R.id.edit_invitation)
    EditText editInvitation;
    @BindView(R.id.pre_sub)
    Button preSub;
    @BindView(R.id.sub_input_info)
    Button subInputInfo;
    @BindView(R.id.spinner_carplace)
    Spinner spinnerCarplace;
    @BindView(R.id.startinfo)
    TextView startinfo;
    @BindView(R.id.endinfo)
    TextView endinfo;
    @BindView(R.id.glass_info)
    TextView glassInfo;

    /**
     * Path of the image file returned by the picker activity; it is empty until a result arrives,
     * and deleteImage's empty check then makes it do nothing.
     */
    String imagePath = "";
    /**
     * Request code sent with the picker launch and matched again in onActivityResult, so results
     * for other codes are ignored.
     */
    private final static int REQUESTCODE = 0x0B;
    private TipsDialog dialog;
    /**
     * Id of the user last picked in editSpinner; it stays 0 if no user is picked, so submission
     * then sends the string "0".
     */
    private int userid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGlassInsuranceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_glass_insurance;
    }

    ArrayAdapter arr_adapter;
    /**
     * Backing list of arr_adapter; updateTime receives the entry at the selected position, so
     * these labels must match the cases in updateTime's switch.
     */
    ArrayList<String> data_list;

    // 车辆信息
    ArrayAdapter arr_adapter_carinfo;
    /**
     * Backing list of arr_adapter_carinfo, changed in place by updateUserCar; ArrayAdapter keeps
     * this same list object, so assigning a new list here would leave the spinner showing the old
     * entries.
     */
    ArrayList<String> data_carinfo;
    AdminUserBean chooseUserBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // When no base config is loaded, fixed text fills both format arguments, so glass_info
        // always gets all its arguments.
        boolean config = GlobalInfo.getBaseConfig() != null;
        glassInfo.setText(getResources().getString(R.string.glass_info
                , config ? GlobalInfo.getBaseConfig().getFOURS_NAME() : "XXX汽车销售有限公司"
                , config ? GlobalInfo.getBaseConfig().getFOURS_BRAND() :"上海大众"));

        userBeans =new ArrayList<>();
        data_list = new ArrayList<>();
        data_list.add("1年");
        data_list.add("2年");
        data_list.add("3年");
        //适配器
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinnerAddType.setAdapter(arr_adapter);
        // Spinner reports the initial selection once laid out, so the date labels are filled for
        // the first period without any user action.
        spinnerAddType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateTime(data_list.get(position));
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        data_carinfo = new ArrayList<>();
        // Placeholder entry shown until updateUserCar replaces the list with the chosen user's
        // cars.
        data_carinfo.add("请先选择手机号");
        //适配器
        arr_adapter_carinfo = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_carinfo);
        //设置样式
        arr_adapter_carinfo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinnerCarplace.setAdapter(arr_adapter_carinfo);
        spinnerCarplace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry goes straight to the presenter, including the placeholder or
                // the 无 marker when one of those is the selection.
                mPresenter.updateCarMode(data_carinfo.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        editSpinner = findViewById(R.id.edit_spinner);
        // The spinner gets the same userBeans list that updateInfo later refills; picking a user
        // asks the presenter for that user's cars and stores the id used at submission.
        editSpinner.initData(userBeans, new LTEditSpinner.OnESItemClickListener<AdminUserBean>() {
            @Override
            public void onItemClick(AdminUserBean data) {
                mPresenter.getCarInfo(data.getAppuserId());
                userid =data.getAppuserId();
            }
        });

        // Starts the user load; the result comes back through updateInfo.
        mPresenter.getInfo("{}");

    }


    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so at most one loading dialog exists and none
        // is left without a reference.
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
        // Closes the dialog and removes the chosen image file before the activity goes away.
        hideLoading();
        deleteImage();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        // Binds the annotated view fields and the click handlers to this activity's content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_uer_sign, R.id.sub_input_info})
    public void onClick(View view) {
         switch (view.getId()){
             case R.id.image_uer_sign:
                 // The previous image file is deleted before a new one is requested, so only the
                 // latest result's file stays on disk.
                 deleteImage();
                 Intent intent = new Intent(GlassInsuranceActivity.this, AdminAddTime_sginActivity.class);
                 startActivityForResult(intent, REQUESTCODE);
                 break;
             case R.id.sub_input_info:
                 // The current text of carname is what gets sent as the phone argument.
                 String phone = carname.getText().toString();
                 // getSelectedItem returns the visible entry, so the placeholder or 无 is sent when
                 // no real car list was loaded.
                 String carMode  = spinnerCarplace.getSelectedItem().toString();
                 String policyType  =spinnerAddType.getSelectedItem().toString();
                 String insuredAmount  =price.getText().toString();
                 String scheme  =editInvitation.getText().toString();
                 String beneficiaries  =usrName.getText().toString();
                 // Argument order differs from the reads above, with carMode before phone;
                 // imagePath is empty if no image came back, and userid is 0 if no user was
                 // picked.
                 mPresenter.submitPolicy( carMode,phone,  policyType,insuredAmount ,scheme,beneficiaries,imagePath,String.valueOf(userid));

                 break;
         }

    }


    /**
     * Users shown in editSpinner; initData assigns a fresh list here, and updateInfo then refills
     * that list in place.
     */
    ArrayList<AdminUserBean> userBeans = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // If the extra is missing, getStringExtra gives null, which deleteImage's isEmpty
                // check also treats as nothing to delete.
                imagePath = data.getStringExtra("image_info");
                // getLoacalBitmap returns null when the file cannot be opened, and a null bitmap
                // clears the image view.
                Bitmap bt = getLoacalBitmap(imagePath);
                imageUerSign.setImageBitmap(bt);
                LogUtils.debugInfo("============path ====" + imagePath);
             } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }

        }

    }

    public void deleteImage() {
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    //加载本地图片
    public static Bitmap getLoacalBitmap(String url) {
        try {
            // A missing file makes this method return null instead of passing the exception to the
            // caller.
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    void updateChooseUser(AdminUserBean data){
        // A null user leaves the previous choice in place.
        if (data == null) {
            return;
        }
        chooseUserBean = data;
    }
    /**
     * A real car name is forwarded to the presenter; 无 or an empty string clears carname instead.
     */
    void updateChooseCar(String car){
        if (!"无".equals(car) && !TextUtils.isEmpty(car)) {
            mPresenter.updateCarMode(car);
        }else{
            carname.setText("");
        }

    }
    /**
     * Fills the start and end date labels from today's date and the chosen period. The date string
     * is cut at positions 0-4, 5-7 and 8-10, so it must read year, separator, month, separator,
     * day.
     */
    void updateTime(String time){
        String day = DateUtils.dateToStr(new Date());

        try {
            String year = day.substring(0, 4);
            String month = day.substring(5, 7);
            String daystr = day.substring(8, 10);

            String year2 = "";
            // Example: for 3年 the end year is the parsed current year plus 3; any label not listed
            // leaves year2 empty.
            switch (time) {
                case "1年":
                    year2 = "" + (Integer.valueOf(year) + 1);
                    break;
                case "2年":
                    year2 = "" + (Integer.valueOf(year) + 2);
                    break;
                case "3年":
                    year2 = "" + (Integer.valueOf(year) + 3);
                    break;
            }

            // 结束日期为29日的2月在非闰年改为28日
            String endDay = daystr;
            // Example: starting on day 29 of month 2 with 1年, is366day is checked for the end
            // year, and when it returns false the end label uses day 28.
            if (Integer.valueOf(month) == 2 && Integer.valueOf(daystr) == 29) {

                boolean b = DateUtils.is366day(Integer.valueOf(year2));
                if (!b) {
                    endDay = "28";
                }
            }

            startinfo.setText(getResources().getString(R.string.admin_y_m_d, year, month, daystr));
            endinfo.setText(getResources().getString(R.string.admin_y_m_d, year2, month, endDay));
        } catch (Exception e) {
            // A parse failure is printed and skips any label not yet set; one case is an empty
            // year2 reaching Integer.valueOf on day 29 of month 2.
            e.printStackTrace();
        }

    }
    @Override
    public void updateUser(ArrayList<String> data) {

    }

    @Override
    public void updateUserCar(ArrayList<String> data) {
        // An empty list becomes the single 无 entry, which also clears carname; otherwise the first
        // car is sent to the presenter as the current choice.
        if (data.size() == 0) {
            data_carinfo.clear();
            data_carinfo.add("无");
            updateChooseCar("无");
        }else{
            data_carinfo.clear();
            data_carinfo.addAll(data);
            updateChooseCar(data.get(0));
        }
        // The adapter shares data_carinfo, so it only needs to be told that the list changed.
        arr_adapter_carinfo.notifyDataSetChanged();
    }

    @Override
    public void updateInfo(List<AdminUserBean> dates) {

        // A null or empty result keeps the users loaded earlier.
        if (dates != null&& dates.size()>0) {
            userBeans.clear();
            userBeans.addAll(dates);
            editSpinner.setData(userBeans);

        }
    }

    @Override
    public void updateCarModel(String data) {
        // A null model shows the 未设置 text instead of leaving the old value on screen.
        if (data == null) {
            carname.setText("未设置");
        }else{
            carname.setText(data);
        }

    }

    @Override
    public void updateErrorMessage(String data) {
        // SubmitUtils is reset on both outcomes before the toast appears.
        SubmitUtils.getInstance().reset();
        ToastUtils.makeText(GlassInsuranceActivity.this,data,0);
    }

    @Override
    public void updateSuccessMessage(String data) {
        SubmitUtils.getInstance().reset();
        ToastUtils.makeText(GlassInsuranceActivity.this,data,1);

        // Only success closes the form; after an error it stays open with its inputs intact.
        finish();
    }


}
