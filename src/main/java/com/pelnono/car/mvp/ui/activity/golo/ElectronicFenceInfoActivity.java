/*
 * Edits one electronic fence: its name, and through ElectronicFenceActivity its map area, then
 * saves or deletes it through the presenter. initData takes the ElectronicFenceBean passed under
 * "info" and closes at once if none came. Tapping the fence row sends the bean, with the typed
 * name, to the map screen for a result and replaces it with the bean that comes back. The
 * toolbar's right text saves through updateElectronic, the delete button calls deleteElectronic,
 * and the presenter answers through showMsg, which closes the screen when its flag is true.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerElectronicFenceInfoComponent;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;
import com.pelnono.car.mvp.presenter.ElectronicFenceInfoPresenter;

public class ElectronicFenceInfoActivity extends BaseActivity<ElectronicFenceInfoPresenter> implements IToolbar, ElectronicFenceInfoContract.View {
    @BindView(R.id.electronic_fence)
    LinearLayout electronicFence;
    @BindView(R.id.electronic_fence_mane)
    EditText electronicFenceMane;
    @BindView(R.id.change_electronic_fence)
    ImageView changeElectronicFence;
    @BindView(R.id.electronic_fence_need)
    TextView electronicFenceNeed;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.switch_driver_in)
    CheckBox switchDriverIn;
    @BindView(R.id.switch_driver_out)
    CheckBox switchDriverOut;
    @BindView(R.id.show_tips)
    TextView showTips;
    @BindView(R.id.delete_bt)
    Button deleteBt;
    private ElectronicFenceBean electronicFenceBean;
    /**
     * Request code that links onActivityResult to the launch in onClick.
     */
    private static int REQUESTCODE = 101;

    @Override
    public int getRightTextId() {
        return R.string.app_complete;
    }

    @Override
    public void showMsg(boolean isObate, String msg) {
        showMessage(msg);
        if (isObate)
            finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElectronicFenceInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_fence_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        electronicFenceBean = getIntent().getParcelableExtra("info");
        if (electronicFenceBean == null) {
            // Returning right after finish keeps the rest of the setup from reading a null bean.
            finish();
            return;
        }
        if (!TextUtils.isEmpty(electronicFenceBean.getName())) {
            electronicFenceMane.setText(electronicFenceBean.getName());
            // Places the cursor after the pre-filled name.
            electronicFenceMane.setSelection(electronicFenceMane.getText().toString().length());
            electronicFenceNeed.setVisibility(View.VISIBLE);
        }
        // A non-empty bounds id marks a fence that already exists, so delete is offered and the
        // tips are hidden. Otherwise only the tips show.
        if (!TextUtils.isEmpty(electronicFenceBean.getBounds_id())) {
            showTips.setVisibility(View.GONE);
            deleteBt.setVisibility(View.VISIBLE);
        } else {
            showTips.setVisibility(View.VISIBLE);
            deleteBt.setVisibility(View.GONE);
        }


        electronicFenceMane.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // electronicFenceNeed is visible exactly while the name field holds text, matching
                // the check made when the name was pre-filled.
                if (TextUtils.isEmpty(s.toString())) {
                    electronicFenceNeed.setVisibility(View.GONE);
                } else {
                    electronicFenceNeed.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.electronic_fence)
    public void onClick() {
        //打开围栏
        electronicFenceBean.setName(electronicFenceMane.getText().toString());
        // The typed name was copied into the bean just above. The map screen returns the bean it
        // was given, so the name survives the round trip.
        Intent intent = new Intent(this, ElectronicFenceActivity.class);
        intent.putExtra("info", electronicFenceBean);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE) {
            if (resultCode == RESULT_OK) {
                // ElectronicFenceActivity.finish always sets RESULT_OK, so the returned bean,
                // carrying any new bounds, replaces the local one. Any other result code keeps the
                // old bean.
                electronicFenceBean = data.getParcelableExtra("info");
                LogUtils.debugInfo("==================================  electronicFenceBean ====" + electronicFenceBean);
            } else {
                LogUtils.debugInfo("==================================  code ====" + resultCode);
            }
        }
    }

    @Override
    public void onRight(View v) {
        electronicFenceBean.setName(electronicFenceMane.getText().toString());
        // The description is set to the same text as the name. The save request is sent only when
        // that name is non-empty, so an empty field sends nothing.
        electronicFenceBean.setDesc(electronicFenceBean.getName());
        if (electronicFenceBean != null && !TextUtils.isEmpty(electronicFenceBean.getName()))
            mPresenter.updateElectronic(electronicFenceBean);
    }

    @Override
    public int rightType() {
        return 1;
    }


    @OnClick(R.id.delete_bt)
    public void onClickDelete() {
        // The bean is passed as it stands, including any bounds returned by the map screen.
        mPresenter.deleteElectronic(electronicFenceBean);
    }

    @Override
    public int getTitleId() {
        return R.string.electric_fence_set;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
