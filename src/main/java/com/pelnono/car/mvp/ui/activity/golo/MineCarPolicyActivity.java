/*
 * Lists the policy records of one car whose ID arrives in the intent extra "carid", and opens a
 * record's file in a PDF reader. The presenter is asked for the records at the end of initData and
 * answers through updateInfo, which refills the list behind the adapter. Each row shows the
 * record's number, plate, creation time, file name and a status label. Tapping a row's dw view
 * asks the presenter for details and also starts the PDF reader. Views are bound with ButterKnife
 * in onCreate, and initData builds the adapter before the request is sent.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pelnono.car.di.component.DaggerMineCarPolicyComponent;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;
import com.pelnono.car.mvp.presenter.MineCarPolicyPresenter;
import com.pelnono.car.mvp.ui.activity.admin.PDFReaderActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineCarPolicyActivity extends BaseActivity<MineCarPolicyPresenter> implements IToolbar, MineCarPolicyContract.View {



    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;
    /**
     * Created only in initData, after the carid check passes, so updateInfo relies on initData
     * having reached that point.
     */
    CommonAdapter<AdminAddTimeResultBean> commonAdapter;
    /**
     * Backing list handed to the adapter. It is changed in place and never reassigned, because the
     * adapter keeps this same reference.
     */
    ArrayList<AdminAddTimeResultBean> dates=new ArrayList<>();

    /**
     * Read from the "carid" extra and passed unchanged to the presenter's list request.
     */
    private String carId;

    @Override
    public int getTitleId() {
        return R.string.my_policy;
    }

    @Override
    public void updateInfo(List<AdminAddTimeResultBean> mSelfUnionInfoList) {
        LogUtils.debugInfo("===================");
        // An empty result keeps the rows already shown and only shows a toast. A non-empty one
        // replaces every row: clear first, then addAll, then a full refresh.
        if (mSelfUnionInfoList.size()>0){
            dates.clear();dates.addAll(mSelfUnionInfoList);
            commonAdapter.notifyDataSetChanged();
        }else {
            showMessage("无数据");
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineCarPolicyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_car_policy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("carid");
        // A missing or empty extra closes the screen before the adapter is built and before any
        // request is made.
        if (TextUtils.isEmpty(carId)) {
            finish();
            return;
        }


        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));

        // Each element of dates fills one activity_policy_item row. Rows are rebound through
        // convert whenever notifyDataSetChanged runs.
        commonAdapter = new CommonAdapter<AdminAddTimeResultBean>(this,R.layout.activity_policy_item,dates) {

            @Override
            protected void convert(ViewHolder holder, final AdminAddTimeResultBean adminAddTimeResultBean, int position) {

                // Concatenating with an empty string turns non-String values into text for
                // setText.
                holder.setText(R.id.idpolicy,""+adminAddTimeResultBean.getNo());
                holder.setText(R.id.car_id,""+adminAddTimeResultBean.getLicensePlate());
                holder.setText(R.id.buy_id,DateUtils.timeToStr(adminAddTimeResultBean.getCreateTime()));
                holder.setText(R.id.filepath,""+adminAddTimeResultBean.getFileName());
                holder.setText(R.id.file_type,"车辆延保服务");
                // Status 0 shows "not yet effective" in the inactive tab colour, 1 shows "in
                // coverage" in blue, and 2 shows "expired" in red. Any other value sets neither
                // the text nor the colour.
                if (adminAddTimeResultBean.getStatus() == 0) {
                    holder.setText(R.id.policy_state,"未生效");
                    holder.setTextColor(R.id.policy_state,getResources().getColor(R.color.main_tab_in_active));
                } else if(adminAddTimeResultBean.getStatus() == 1) {
                    holder.setText(R.id.policy_state,"保障中");
                    holder.setTextColor(R.id.policy_state,getResources().getColor(R.color.bluePrimary));
                }else if(adminAddTimeResultBean.getStatus() == 2) {
                    holder.setText(R.id.policy_state,"已过期");
                    holder.setTextColor(R.id.policy_state,getResources().getColor(R.color.red));
                }
                holder.setOnClickListener(R.id.dw, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail request and the PDF screen start independently. The reader
                        // opens without waiting for the presenter, and it receives the number,
                        // file name and file path as extras.
                        mPresenter.getInfoDetial(""+adminAddTimeResultBean.getContractId());
                        Intent intent = new Intent(getApplicationContext(), PDFReaderActivity.class);
                        intent.putExtra("no",""+adminAddTimeResultBean.getNo());
                        intent.putExtra("name",adminAddTimeResultBean.getFileName());
                        intent.putExtra("info",adminAddTimeResultBean.getFilePath());
                        ArmsUtils.startActivity(intent);
                    }
                });

            }
        };
        infoListRecycle.setAdapter(commonAdapter);

        // Sent last so the adapter already exists when updateInfo delivers rows.
        mPresenter.getInfo(carId);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast helper.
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
        // Binds the @BindView fields against this activity's content after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

}
