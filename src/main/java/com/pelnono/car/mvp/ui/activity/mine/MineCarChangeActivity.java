/*
 * Edits one property of a car and submits it through the presenter. initData reads the title,
 * type, car id and old value from the launching Intent, and closes the screen when the car id is
 * missing. Depending on the type, it sets up either the plate-number InputView with its
 * PopupKeyboard or the plain EditText. The submit button checks the value for the two known types
 * and calls mPresenter.subInfo. The presenter replies through updateResult, which closes the
 * screen on success or shows the returned message.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineCarChangeComponent;
import com.pelnono.car.mvp.contract.MineCarChangeContract;
import com.pelnono.car.mvp.presenter.MineCarChangePresenter;
import com.pelnono.car.mvp.ui.view.keyboard.OnInputChangedListener;
import com.pelnono.car.mvp.ui.view.keyboard.PopupKeyboard;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;

public class MineCarChangeActivity extends BaseActivity<MineCarChangePresenter> implements IToolbar, MineCarChangeContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edit_change)
    EditText editChange;
    @BindView(R.id.sub_bt)
    Button subBt;

    /**
     * These four values come only from Intent extras read in initData; a missing car_id closes the
     * screen at once.
     */
    private String title_name;
    private String change_type;
    private String car_id;
    private String old_value;

    @BindView(R.id.input_view)
    InputView inputView;
    private PopupKeyboard mPopupKeyboard;//键盘
    @BindView(R.id.edit_text_layout)
    LinearLayout editTextLayout;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCarChangeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        title_name = intent.getStringExtra("title");
        change_type = intent.getStringExtra("type");
        car_id = intent.getStringExtra("carId");
        old_value = intent.getStringExtra("oldValue");

        // Returning before initInputView leaves mPopupKeyboard null, which onDestroy checks for.
        if (car_id == null) {
            finish();//读取不到carId
            return;
        }

        String hint = "请输入修改的内容";
        // The keyboard is attached for every type, but only licensePlate makes the InputView
        // visible and hides the EditText layout.
        initInputView();
        // A null type, or any type other than licensePlate and insuranceCompany, keeps the generic
        // hint and the EditText.
        if (change_type != null) {
            switch (change_type) {
                case "licensePlate":
                    inputView.setVisibility(View.VISIBLE);
                    editTextLayout.setVisibility(View.GONE);
                    hint = "请输入新车牌号";
                    break;
                case "insuranceCompany":
                    hint = "请输入保险公司名称";
                    break;
            }
        }
        // Filling in the old value puts the cursor at its end; for example, an old value of length
        // 6 gives selection 6.
        if (!TextUtils.isEmpty(old_value)) {
            editChange.setText(old_value);
            editChange.setSelection(old_value.length());
        }
        editChange.setHint(hint);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The title is set here and not in initData, and it falls back to fixed text when the
        // Intent had no title extra.
        toolbarTitle.setText(title_name == null ? "修改参数" : title_name);

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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
    public int getTitleId() {
        return R.string.empty_tab;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_car_change;
    }

    @OnClick(R.id.sub_bt)
    public void onClick() {
        // Types other than the two handled are submitted with the typed text and without
        // validation.
        String change_value = editChange.getText().toString();
        if (change_type != null) {
            switch (change_type) {
                case "licensePlate":
                    // For plates, the value comes from the InputView, not from the EditText read
                    // above. It is rejected with a message unless StringUtils.isCarNo accepts it.
                    change_value = inputView.getNumber();//获取输入的车牌号
                    if (!StringUtils.isCarNo(change_value)) {
                        showMessage("非法车牌 请重新输入");
                        return;
                    }
                    break;
                case "insuranceCompany":
                    change_value = editChange.getText().toString();
                    // An empty company name stops the submit before any request is sent.
                    if (TextUtils.isEmpty(change_value)) {
                        showMessage("请输入内容");
                        return;
                    }
                    break;
            }
        }

        // change_type may still be null at this point; it is passed on unchanged along with car_id
        // and the value.
        mPresenter.subInfo(car_id, change_type, change_value);
    }

    @Override
    public void updateResult(boolean result, String msg) {
        // On success, the screen closes after the toast. On failure, it stays open and shows the
        // msg returned by the presenter.
        if (result) {
            showMessage("更新成功");
            finish();
            return;
        }
        showMessage(msg);
    }

    /**
     * 键盘初始化
     */
    private void initInputView() {
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(inputView, this);
        //设置属性
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);

        //控制参数
        mPopupKeyboard.getController()
                .setDebugEnabled(false)
                .setSwitchVerify(true);

        // Both callbacks dismiss the keyboard: onChanged only once the number is completed,
        // onCompleted every time.
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {

                    @Override
                    public void onChanged(String number, boolean isCompleted) {

                        if (isCompleted) {
                            mPopupKeyboard.dismiss(MineCarChangeActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(MineCarChangeActivity.this);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // the keyboard is not created when the activity finishes early without a car id
        if (mPopupKeyboard != null) {
            mPopupKeyboard.cancel(this);
        }
        super.onDestroy();
    }
}
