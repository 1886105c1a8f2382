/*
 * Edits a car's contact phone numbers and two alert switches. initData fills the form from intent
 * extras, and the second number's row stays hidden until a number is supplied or the add link is
 * tapped. Submit checks that the first number is present and differs from the second, then passes
 * everything to the presenter. The presenter answers through updateInfo, which closes the screen
 * on success or shows the returned text on failure.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMyCarPhoneInfoComponent;
import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;
import com.pelnono.car.mvp.presenter.MyCarPhoneInfoPresenter;

public class MyCarPhoneInfoActivity extends BaseActivity<MyCarPhoneInfoPresenter> implements IToolbar, MyCarPhoneInfoContract.View {
    @BindView(R.id.switch_error_msg)
    CheckBox switchErrorMsg;
    @BindView(R.id.switch_shake_msg)
    CheckBox switchShakeMsg;
    @BindView(R.id.phone_edit_text)
    EditText phoneEditText;
    @BindView(R.id.add_phone_two)
    TextView addPhoneTwo;
    @BindView(R.id.sub_input_info)
    Button subInputInfo;
    /**
     * Taken from the "carid" extra and passed unchanged with every submit.
     */
    private String carid;
    @BindView(R.id.phone1_layout)
    LinearLayout phone1Layout;
    @BindView(R.id.phone1_edit_text)
    EditText phone1EditText;

    @Override
    public int getTitleId() {
        return R.string.car_phone_msg;
    }

    @Override
    public void updateInfo(String string, boolean success) {
        if (success) {
            ToastUtils.makeText(this, "修改成功", Toast.LENGTH_SHORT);
            finish();
        } else {
            ToastUtils.makeText(this, string, Toast.LENGTH_SHORT);

        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCarPhoneInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_car_phone_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String str = intent.getStringExtra("phone");
        String phone1 = intent.getStringExtra("phone1");
        carid = intent.getStringExtra("carid");
        // Both switches start checked when the extras are absent.
        boolean faulty_switch = intent.getBooleanExtra("faulty_switch", true);
        boolean collision_switch = intent.getBooleanExtra("collision_switch", true);
        // A missing first number becomes an empty string so the field starts blank.
        if (str == null) {
            str = "";
        }
        // An empty or missing second number hides its row and shows the add link. Otherwise the
        // row is shown with the number filled in and the link is hidden.
        if (TextUtils.isEmpty(phone1)) {
            phone1Layout.setVisibility(View.GONE);
            addPhoneTwo.setVisibility(View.VISIBLE);
        } else {
            phone1Layout.setVisibility(View.VISIBLE);
            addPhoneTwo.setVisibility(View.GONE);
            phone1EditText.setText(phone1);
        }
        phoneEditText.setText(str);
        switchErrorMsg.setChecked(faulty_switch);
        switchShakeMsg.setChecked(collision_switch);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_phone_two, R.id.sub_input_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_phone_two:
                phone1Layout.setVisibility(View.VISIBLE);
                addPhoneTwo.setVisibility(View.GONE);
                break;
            case R.id.sub_input_info:
                String phone = phoneEditText.getText().toString();
                // Read even when its row is hidden. It is then normally empty, so the duplicate
                // check below is skipped.
                String phoneone = phone1EditText.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("联系人手机不能为空");
                    return;
                }
                if (!TextUtils.isEmpty(phoneone)) {
                    // Exact string comparison: "123" and "123" are rejected, while "123" and "
                    // 123" pass.
                    if (phoneone.equals(phone)) {
                        showMessage("2个联系人手机不能相同");
                        return;
                    }
                }
                // The shake (collision) switch is passed before the error (faulty) switch.
                mPresenter.getInfo(carid, phone, phoneone, switchShakeMsg.isChecked(), switchErrorMsg.isChecked());
                break;
        }
    }

    @Override
    public void updateMsg(String string) {

    }
}
