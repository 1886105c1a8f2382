/*
 * Lists policy contract records and opens one as a PDF. initData builds the adapter over the
 * shared dates list and asks the presenter for all records with an empty filter; the presenter
 * replies through updateInfo, which refills the list. Each row shows phone, contract id, plate,
 * formatted creation time, file name, path and a status tag whose text and background both come
 * from the status value.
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
import com.pelnono.car.di.component.DaggerAdminPolicyListComponent;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;
import com.pelnono.car.mvp.presenter.AdminPolicyListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdminPolicyListActivity extends BaseActivity<AdminPolicyListPresenter> implements  IToolbar, AdminPolicyListContract.View {


    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;
    CommonAdapter<AdminAddTimeResultBean> commonAdapter;
    /**
     * The adapter reads this list by reference, so updateInfo changes it in place.
     */
    ArrayList<AdminAddTimeResultBean> dates = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_policy_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdminPolicyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<AdminAddTimeResultBean>(this, R.layout.activity_admin_policy_item, dates) {
            @Override
            protected void convert(ViewHolder viewHolder, final AdminAddTimeResultBean messageVO, int position) {
                viewHolder.setText(R.id.phone, messageVO.getPhone());
                // Adding "" turns numbers into text, and turns a null value into the text "null".
                viewHolder.setText(R.id.idpolicy, messageVO.getContractId() + "");
                viewHolder.setText(R.id.car_id, messageVO.getLicensePlate() + "");
                viewHolder.setText(R.id.buy_id, DateUtils.timeToStr(messageVO.getCreateTime()) + "");
                viewHolder.setText(R.id.filename, messageVO.getFileName() + "");
                viewHolder.setText(R.id.filepath, messageVO.getFilePath());
                // Status 0 gets the first label and any other value gets the second.
                viewHolder.setText(R.id.state, messageVO.getStatus() == 0 ? "待生效" : "生效");
                viewHolder.setBackgroundRes(R.id.state, getTagResId(messageVO.getStatus()));
                // A tap does two separate things: it asks the presenter for the contract's detail,
                // and it opens the PDF reader with no, name and file path; the reader starts
                // without waiting for the detail.
                viewHolder.setOnClickListener(R.id.carVo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getInfoDetial(messageVO.getContractId()+"");
                        Intent intent = new Intent(getApplicationContext(), PDFReaderActivity.class);
                        intent.putExtra("no", messageVO.getNo()+"");
                        intent.putExtra("name", messageVO.getFileName());
                        intent.putExtra("info", messageVO.getFilePath());
                        ArmsUtils.startActivity(intent);
                    }
                });
            }

            // Status 0 and any unlisted value get the org drawable, and 1 gets the bule one; for
            // example, status 2 shows the second label on the org background.
            private int getTagResId(int status) {
                int id = R.drawable.bg_booking_manage_org;
                switch (status) {
                    case 0:
                        id = R.drawable.bg_booking_manage_org;
                        break;
                    case 1:
                        id = R.drawable.bg_booking_manage_bule;
                        break;
                }
                return id;
            }
        };
        infoListRecycle.setAdapter(commonAdapter);
        // The empty filter loads records as soon as the screen is set up.
        mPresenter.getInfo("");
    }



    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, android.widget.Toast.LENGTH_LONG);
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

    @Override
    public void updateInfo(List<AdminAddTimeResultBean> list) {
        LogUtils.debugInfo("===================");
        // A non-empty result replaces the rows; an empty one only shows the message and leaves the
        // previous rows in place.
        if (list.size()>0){
            dates.clear();
            dates.addAll(list);
            commonAdapter.notifyDataSetChanged();
        }else {
            showMessage("无数据");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getTitleId() {
        return R.string.admin_policy;
    }
}
