/*
 * Shows a scrolling list of customer records. Each row gives the phone, user name and remark, and,
 * when a car is bound, the car's plate, power type, model and purchase date. initData builds the
 * adapter over the shared dates list and asks the presenter for data; the reply comes back through
 * updateInfo, which refills dates and redraws. Each row's change button switches between editing
 * and submitting a remark. A submit goes to updateNote, and its result arrives in
 * updateStateResult, which fetches the whole list again so the saved remark is shown.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminCustomerListComponent;
import com.pelnono.car.entity.admin.AdminCustomerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;
import com.pelnono.car.mvp.presenter.AdminCustomerListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdminCustomerListActivity extends BaseActivity<AdminCustomerListPresenter> implements IToolbar, AdminCustomerListContract.View {

    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;

    /**
     * The adapter holds this list by reference, so it is changed in place and followed by
     * notifyDataSetChanged; it is never replaced.
     */
    ArrayList<AdminCustomerBean> dates = new ArrayList<>();
    CommonAdapter<AdminCustomerBean> commonAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdminCustomerListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_customer_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<AdminCustomerBean>(this, R.layout.activity_admin_customer_item, dates) {

            @Override
            protected void convert(ViewHolder holder, AdminCustomerBean adminCustomerBean, int position) {
                // Kept as a local so the change listener below can read and reset the same row's
                // edit box.
                EditText changeInfo = (EditText) holder.getView(R.id.change_info);
                holder.setText(R.id.change, adminCustomerBean.isShowEditText() ? "提交" : "修改");
                changeInfo.setVisibility(adminCustomerBean.isShowEditText() ? View.VISIBLE : View.GONE);
                holder.setText(R.id.phone,
                        adminCustomerBean.getPhone());
                holder.setText(R.id.uer_name,
                        adminCustomerBean.getUserName() == null ? "未知" : adminCustomerBean.getUserName());
                holder.setText(R.id.remark,
                        adminCustomerBean.getRemark());

                holder.setOnClickListener(R.id.phone_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dials only when the phone is non-null and passes
                        // StringUtils.isMobileNumber; otherwise a toast says the number cannot be
                        // obtained.
                        if (adminCustomerBean.getPhone() != null
                                && StringUtils.isMobileNumber(adminCustomerBean.getPhone())) {
                            DeviceUtils.openDial(mContext, adminCustomerBean.getPhone());
                        } else {
                            AdminCustomerListActivity.this.showMessage("无法获取手机号");
                        }
                    }
                });
                holder.setOnClickListener(R.id.change, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The edit state is kept on the bean, not in the view. First tap: the flag
                        // is false, so it is set to true, the button reads 提交 and the box appears
                        // filled with the current remark. Second tap: the flag is true, so it is
                        // set back to false, the button reads 修改, the box text is sent and the box
                        // is hidden.
                        if (!adminCustomerBean.isShowEditText()) {
                            dates.get(position).setShowEditText(true);
                            holder.setText(R.id.change, "提交");
                            changeInfo.setVisibility(View.VISIBLE);
                            changeInfo.setText(adminCustomerBean.getRemark());
                        } else {
                            dates.get(position).setShowEditText(false);
                            holder.setText(R.id.change, "修改");
                            // The typed text is sent before the box is reset, because the reset on
                            // the next lines overwrites it. appuserId is passed as a string.
                            mPresenter.updateNote(changeInfo.getText().toString(), adminCustomerBean.getAppuserId() + "");
                            changeInfo.setVisibility(View.GONE);
                            changeInfo.setText("请输入信息");
                        }
                    }
                });

                // The car section is shown only when a device exists and its carId is non-empty;
                // otherwise the whole carVo section is hidden.
                if (adminCustomerBean.getCarDevice() != null
                        && !TextUtils.isEmpty(adminCustomerBean.getCarDevice().getCarId())) {
                    holder.setVisible(R.id.carVo, true);
                    CarDevice carDevice = adminCustomerBean.getCarDevice();
                    holder.setText(R.id.license, carDevice.getCarVo().getLicensePlate());
                    holder.setText(R.id.car_type, carDevice.getCarVo().getPowerType());
                    holder.setText(R.id.car_model, carDevice.getCarVo().getModel());
                    holder.setText(R.id.car_buy_time, carDevice.getCarVo().getBuyDate());
                    holder.setText(R.id.car_model, carDevice.getCarVo().getModel());
                } else {
                    holder.setVisible(R.id.carVo, false);
                }
            }
        };
        infoListRecycle.setAdapter(commonAdapter);
        // Asks for the list with an empty JSON object as the query.
        mPresenter.getInfo("{}");
    }

    @Override
    public void showMessage(String message) {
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getTitleId() {
        return R.string.admin_customer;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateInfo(List<AdminCustomerBean> list) {
        // A null or empty result leaves the current rows as they are instead of clearing the list.
        if (list != null && list.size() > 0) {
            dates.clear();
            dates.addAll(list);
            commonAdapter.notifyDataSetChanged();
        }
        LogUtils.debugInfo("===========================");
    }

    @Override
    public void updateStateResult(boolean isSuccess) {
        // On success the whole list is fetched again instead of patching one row. On failure only
        // a short toast is shown (备注修改失败, the remark update failed).
        if (isSuccess) {
            mPresenter.getInfo("{}");
        } else {
            ToastUtils.makeText(this, "备注修改失败", Toast.LENGTH_SHORT);
        }
    }
}
