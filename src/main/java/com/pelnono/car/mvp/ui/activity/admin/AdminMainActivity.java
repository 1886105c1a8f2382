/*
 * Admin home screen showing a four-column grid of permission tiles. Each tile is labelled by its
 * name, gets an icon from its JSON config, and opens a screen chosen by its code. initData sets up
 * the image loader and the adapter, then calls getUserPower; the results come back through
 * updateData, which replaces datas and redraws. A tile tap goes to clickItem, which maps the code
 * string to the activity to start. onBack does nothing.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminMainComponent;
import com.pelnono.car.entity.admin.AdminPowerBean;
import com.pelnono.car.entity.admin.AdminPowerConfigBean;
import com.pelnono.car.mvp.contract.AdminMainContract;
import com.pelnono.car.mvp.presenter.AdminMainPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdminMainActivity extends BaseActivity<AdminMainPresenter> implements IToolbar, AdminMainContract.View {
    /**
     * Set in initData before the adapter is created, because convert loads icons through
     * mImageLoader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.root_rl)
    RecyclerView rootRl;

    CommonAdapter<AdminPowerBean> adapter;

    /**
     * Shared by reference with the adapter; updateData changes it in place.
     */
    List<AdminPowerBean> datas = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdminMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // A span count of 4 gives four tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rootRl.setLayoutManager(gridLayoutManager);
        adapter = new CommonAdapter<AdminPowerBean>(this, R.layout.activity_admin_main_item, datas) {

            @Override
            protected void convert(ViewHolder holder, AdminPowerBean adminPowerBean, int position) {
                // A null name is shown as 未知 (unknown).
                holder.setText(R.id.item_text, adminPowerBean.getName() == null ? "未知" : adminPowerBean.getName());
                ((ImageView) holder.getView(R.id.item_img)).setImageDrawable(null);
                // An empty config skips parsing and icon loading, but the tile still gets its
                // click listener below.
                if (!TextUtils.isEmpty(adminPowerBean.getConfig())) {
                    LogUtils.debugInfo("====================== config =" + adminPowerBean.getConfig());
                    AdminPowerConfigBean adminPowerConfigBean = null;
                    try {
                        // If the config cannot be parsed, the exception is logged and the bean
                        // stays null.
                        adminPowerConfigBean = new Gson().fromJson(adminPowerBean.getConfig(), AdminPowerConfigBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // an unparsable config leaves the item without a click listener
                        if (adminPowerConfigBean == null) {
                            holder.setOnClickListener(R.id.item_ll, null);
                            return;
                        }

                        ImageView imageView = (ImageView) holder.getView(R.id.item_img);

                        // The icon is loaded only when the config gives a non-empty URL; otherwise
                        // the ImageView stays empty.
                        if (!TextUtils.isEmpty(adminPowerConfigBean.getIcon())) {
                            mImageLoader.loadImage(mContext, ImageConfigImpl
                                    .builder()
                                    .url(adminPowerConfigBean.getIcon())
                                    .imageView(imageView)
                                    .build());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the config is empty or parsed without error. The listener captures
                // this tile's bean for clickItem.
                holder.setOnClickListener(R.id.item_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickItem(adminPowerBean);
                    }
                });
            }

        };
        rootRl.setAdapter(adapter);
        // Asks for the user's permission tiles with an empty string as the argument.
        mPresenter.getUserPower("");
    }

    private void initVisibility() {
        GlobalInfo.getUserInfo().getRoleId();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    /**
     * 使用 Intent 开启Activity
     */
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A null or empty code shows 服务器配置错误 (server configuration error) and stops. A known code
     * starts its screen; for example, warranty_list opens AdminPolicyListActivity. An unknown code
     * does nothing.
     */
    public void clickItem(AdminPowerBean adminPowerBean) {
        if (TextUtils.isEmpty(adminPowerBean.getCode())) {
            showMessage("服务器配置错误");
            return;
        }
        switch (adminPowerBean.getCode()) {
            case "appuser_info":
                ArmsUtils.startActivity(new Intent(this, AdminCustomerListActivity.class));
                break;
            case "glass_contract":
                ArmsUtils.startActivity(GlassInsuranceActivity.class);
                break;
            case "notify_message":
                ArmsUtils.startActivity(new Intent(this, AdminWarningListActivity.class));
                break;
            case "appointment_message":
                ArmsUtils.startActivity(new Intent(this, AdminAppointListActivity.class));
                break;
            case "coupon_info":
                ArmsUtils.startActivity(CaptureActivity.class);
                break;
            case "warranty_list":
                ArmsUtils.startActivity(new Intent(this, AdminPolicyListActivity.class));
                break;
            case "diagnosis_message":
                ArmsUtils.startActivity(new Intent(this, AdminMedicalListActivity.class));
                break;
            case "extended_contract":
                ArmsUtils.startActivity(new Intent(this, AdminAddTimeActivity.class));
                break;
            case "daily_report":
                ArmsUtils.startActivity(DataCenterActivity.class);
                break;
            case "commission_info":
                ArmsUtils.startActivity(AdminCommissionActivity.class);
                break;
            case "glass_contract_list":
                ArmsUtils.startActivity(GlassInsuranceListActivity.class);
                break;
        }
    }

    @Override
    public void updateData(List<AdminPowerBean> data) {
        // Always clears first, so an empty list empties the grid. data must not be null, because
        // addAll would throw.
        datas.clear();
        datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateView(boolean hasLogin, String message) {

    }

    /**
     * 若希望返回键返回false
     *
     * @return false 返回键不返回 true  正常返回
     */
    @Override
    public boolean canBack() {
        return false;
    }

    @Override
    public int getTitleId() {
        return R.string.admin_main_name;
    }
}
