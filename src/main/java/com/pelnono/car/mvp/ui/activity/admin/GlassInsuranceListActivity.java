/*
 * Shows a list of policy records fetched by the presenter and lets the user open one. initData
 * sets up a RecyclerView whose CommonAdapter renders the shared dates list, then asks the
 * presenter for data. updateInfo refills that same list in place and refreshes the adapter.
 * Tapping a row's carVo view requests that record's detail and opens PDFReaderActivity with the
 * record's no, file name and file path.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.pelnono.car.di.component.DaggerGlassInsuranceListComponent;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;
import com.pelnono.car.mvp.presenter.GlassInsuranceListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GlassInsuranceListActivity extends BaseActivity<GlassInsuranceListPresenter> implements IToolbar, GlassInsuranceListContract.View {

    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;


    CommonAdapter<AdminAddTimeResultBean> commonAdapter;
    /**
     * Backing list given to commonAdapter; it must be changed in place, because the adapter keeps
     * this reference.
     */
    ArrayList<AdminAddTimeResultBean> dates = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGlassInsuranceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_glass_insurance_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<AdminAddTimeResultBean>(this, R.layout.activity_admin_policy_item, dates) {

            @Override
            protected void convert(ViewHolder holder, final AdminAddTimeResultBean adminAddTimeResultBean, int position) {
                holder.setText(R.id.phone,adminAddTimeResultBean.getPhone());
                // Prefixing with an empty string turns numbers into text and turns null values
                // into the text "null".
                holder.setText(R.id.idpolicy,"" + adminAddTimeResultBean.getContractId());
                holder.setText(R.id.car_id,"" + adminAddTimeResultBean.getLicensePlate());
                holder.setText(R.id.buy_id,"" + DateUtils.timeToStr(adminAddTimeResultBean.getCreateTime()));
                holder.setText(R.id.filename,"" + adminAddTimeResultBean.getFileName());
                holder.setText(R.id.filepath,adminAddTimeResultBean.getFilePath());
                // Status 0 shows the first label; every other value shows the second.
                holder.setText(R.id.state,adminAddTimeResultBean.getStatus() == 0 ?"待生效":"生效");
                // The background follows getTagResId, so only status 1 gets the second drawable;
                // an unlisted status such as 2 shows the second label but the status-0 background.
                holder.setBackgroundRes(R.id.state,getTagResId(adminAddTimeResultBean.getStatus()));

                holder.setOnClickListener(R.id.carVo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail request and the screen launch run together; the launch does
                        // not wait for the presenter's result.
                        mPresenter.getInfoDetial(""+adminAddTimeResultBean.getContractId());
                        Intent intent = new Intent(getApplicationContext(), PDFReaderActivity.class);
                        intent.putExtra("no",""+adminAddTimeResultBean.getNo());
                        intent.putExtra("name",adminAddTimeResultBean.getFileName());
                        intent.putExtra("info",adminAddTimeResultBean.getFilePath());
                        ArmsUtils.startActivity(intent);
                    }
                });


            }

            // Maps a record status to a background drawable; any value other than 0 or 1 falls
            // back to the status-0 drawable.
            private int getTagResId(int status) {
                switch (status){
                    case 0:
                        return R.drawable.bg_booking_manage_org;
                    case 1:
                        return R.drawable.bg_booking_manage_bule;
                    default:
                        return R.drawable.bg_booking_manage_org;
                }
            }


        };

        infoListRecycle.setAdapter(commonAdapter);

        // The records come back through updateInfo.
        mPresenter.getInfo("");
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(GlassInsuranceListActivity.this,message,1);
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
    public int getTitleId() {
        // Title resource read through the IToolbar contract.
        return R.string.admin_policy;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both loading callbacks do nothing, so no progress indicator is shown while the list loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateInfo(List<AdminAddTimeResultBean> dates) {
        LogUtils.debugInfo("===================");
        // An empty result keeps the rows already shown and displays a 无数据 message instead.
        if (dates.size() > 0) {
            this.dates.clear();
            // The parameter shadows the field, so this.dates is needed to reach the adapter's
            // list.
            this.dates.addAll(dates);
            commonAdapter.notifyDataSetChanged();
        }else{
            showMessage("无数据");
        }

    }
}
