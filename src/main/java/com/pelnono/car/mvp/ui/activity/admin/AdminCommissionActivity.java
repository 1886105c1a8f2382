/*
 * Shows an admin's commission totals and the list of commission entries. initData sets up the list
 * adapter over the shared dates list and asks the presenter for data. The presenter replies
 * through updateInfo, which fills the three summary TextViews from the user info and refills dates
 * from the share commission list. The presenter must be injected by setupActivityComponent before
 * initData calls mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminCommissionComponent;
import com.pelnono.car.entity.admin.AdminCommissionBean;
import com.pelnono.car.entity.admin.AdminCommissionInfoBean;
import com.pelnono.car.mvp.contract.AdminCommissionContract;
import com.pelnono.car.mvp.presenter.AdminCommissionPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;

public class AdminCommissionActivity extends BaseActivity<AdminCommissionPresenter> implements IToolbar, AdminCommissionContract.View {

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.can_use)
    TextView canUse;
    @BindView(R.id.can_no_use)
    TextView canNoUse;
    @BindView(R.id.commission_result)
    RecyclerView commissionResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdminCommissionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_commission; //这里的 View 可以是一个 id, 类型可以是 int, 也可以是 inflate 好的 view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commissionResult.setLayoutManager(new LinearLayoutManager(this));
        // Reuses a radio-style row layout; the check mark is hidden in every row, so each row only
        // shows the source on the left and the creation time on the right.
        commonAdapter = new CommonAdapter<AdminCommissionInfoBean>(this, R.layout.layout_item_radio_text_right_text, dates) {
            @Override
            protected void convert(ViewHolder holder, AdminCommissionInfoBean item, int position) {
                holder.setVisible(R.id.item_check, false);
                holder.setText(R.id.item_title, item.getCsnFrom());
                // createTime is always formatted, with no zero check, unlike the appointment list,
                // which shows a zero time as blank.
                holder.setText(R.id.item_value, DateUtils.timeToStr(item.getCreateTime()));
            }
        };
        commissionResult.setAdapter(commonAdapter);
        // Requests the data with an empty argument; the result arrives through updateInfo.
        mPresenter.getInfo("");
    }

    CommonAdapter<AdminCommissionInfoBean> commonAdapter;

    /**
     * Shared with the adapter and changed only in place, so the list must not be reassigned.
     */
    ArrayList<AdminCommissionInfoBean> dates = new ArrayList<AdminCommissionInfoBean>();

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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateInfo(AdminCommissionBean adminCommissionBean) {
        LogUtils.debugInfo("=============================== xxxxxxxxxxxxxxxxx ============================");
        // A null reply leaves the screen unchanged.
        if (adminCommissionBean == null) {
            return;
        }
        if (adminCommissionBean.getUserInfo() != null) {
            // Adding "" turns each numeric amount into text, so the value appears exactly as its
            // default string form.
            total.setText(adminCommissionBean.getUserInfo().getTotalCommission() + "");
            canUse.setText(adminCommissionBean.getUserInfo().getOfferedCommission() + "");
            canNoUse.setText(adminCommissionBean.getUserInfo().getUnsettledCommission() + "");
        }

        // Rows are replaced only when the server sends a non-empty list; a null or empty list
        // leaves the current rows on screen.
        if (adminCommissionBean.getShareCommissiom() != null && adminCommissionBean.getShareCommissiom().size() > 0) {
            dates.clear();
            dates.addAll(adminCommissionBean.getShareCommissiom());
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getTitleId() {
        return R.string.commission;
    }

    @Override
    public void showMsg(boolean isSuccess, String msgCont) {

    }
}
