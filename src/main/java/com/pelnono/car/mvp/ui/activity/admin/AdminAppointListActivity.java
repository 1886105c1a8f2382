/*
 * Lists service appointments for an admin and lets them move each one to another state. Tapping
 * one of three horizontal tabs asks the presenter for that category. The presenter answers through
 * updateInfo, which refills the shared dates list behind the vertical list's adapter. Each row
 * shows buttons that depend on its state; a tap sends updateState to the presenter, and
 * updateStateResult then either reloads the list or shows a failure toast. The presenter must
 * already be injected by setupActivityComponent when initData calls mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminAppointListComponent;
import com.pelnono.car.entity.admin.AdminAppointBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.AdminAppointListContract;
import com.pelnono.car.mvp.presenter.AdminAppointListPresenter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdminAppointListActivity extends BaseActivity<AdminAppointListPresenter> implements IToolbar, AdminAppointListContract.View {


    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;
    @BindView(R.id.coupon_top_switch)
    RecyclerView couponTopSwitch;
    private TabSwitchAdapter tabSwitchAdapter;
    private String currentType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdminAppointListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_appoint_list; //这里的 View 可以是一个 id, 类型可以是 int, 也可以是 inflate 好的 view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The order of these labels fixes the request type: the first tab sends "1", the second
        // "2", the third "3".
        List<String> branNames = Arrays.asList("普通", "快修", "保养");
        tabSwitchAdapter = new TabSwitchAdapter(this, branNames);
        couponTopSwitch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        couponTopSwitch.setAdapter(tabSwitchAdapter);

        tabSwitchAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String s, int position) {
                // the type sent to the server is the 1-based tab index
                String type = String.valueOf(position + 1);
                currentType = type;
                mPresenter.getInfo(type);
            }
        });

        // The adapter holds the same dates list that updateInfo clears and refills in place, so
        // dates must never be reassigned or the adapter stops seeing updates.
        commonAdapter=new CommonAdapter<AdminAppointBean>(this,R.layout.activity_admin_appoint_item,dates) {
            @Override
            protected void convert(ViewHolder holder, final AdminAppointBean adminAppointBean, final  int position) {
                // A null element in dates leaves the recycled row showing whatever it last
                // displayed.
                if(adminAppointBean==null){
                    return;
                }
                holder.setText(R.id.name,adminAppointBean.getUserName()==null?"未知":adminAppointBean.getUserName());
                holder.setText(R.id.phone,adminAppointBean.getPhone()==null?"":adminAppointBean.getPhone());
                holder.setText(R.id.state,getstateName(adminAppointBean.getState()));
                holder.setBackgroundRes(R.id.state, getTagResId(adminAppointBean.getState()));
                holder.setText(R.id.car_license,adminAppointBean.getLicensePlate()==null?"":adminAppointBean.getLicensePlate());
                // A zero timestamp is treated as unset and shows as blank; any other value is
                // formatted by DateUtils.timeToStr. The two lines below follow the same rule.
                holder.setText(R.id.time,adminAppointBean.getCreateTime()==0?"":DateUtils.timeToStr(adminAppointBean.getCreateTime()));
                holder.setText(R.id.appoint_time,adminAppointBean.getAppointmenTime()==0?"":DateUtils.timeToStr(adminAppointBean.getAppointmenTime()));
                holder.setText(R.id.finish_time,adminAppointBean.getFixTime()==0?"":DateUtils.timeToStr(adminAppointBean.getFixTime()));
                // Brand and model are joined with no separator, and a null part becomes empty, so
                // a null brand with model "X" shows just "X".
                holder.setText(R.id.car_type,(adminAppointBean.getBrandTypeName()==null?"":adminAppointBean.getBrandTypeName())+ (adminAppointBean.getModelName()==null?"":adminAppointBean.getModelName()));
                // Only state 1 (awaiting confirmation) offers confirm and cancel, and only state 4
                // (booked) offers complete. Every other state hides all three buttons.
                if(adminAppointBean.getState()==1){
                    holder.setVisible(R.id.sure,true);
                    holder.setVisible(R.id.cancel,true);
                    holder.setVisible(R.id.complete,false);
                }else if(adminAppointBean.getState()==4){
                    holder.setVisible(R.id.sure,false);
                    holder.setVisible(R.id.cancel,false);
                    holder.setVisible(R.id.complete,true);
                }else{
                    holder.setVisible(R.id.sure,false);
                    holder.setVisible(R.id.cancel,false);
                    holder.setVisible(R.id.complete,false);
                }
                // The listeners are set again on every bind because holders are recycled, so each
                // one must capture the current row's appointment id.
                holder.setOnClickListener(R.id.sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm moves the appointment to state 4, cancel to state 3 and complete
                        // to state 5. The outcome arrives later through updateStateResult.
                        mPresenter.updateState(4,adminAppointBean.getAppointmentid());
                    }
                });
                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.updateState(3,adminAppointBean.getAppointmentid());
                    }
                });
                holder.setOnClickListener(R.id.complete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.updateState(5,adminAppointBean.getAppointmentid());
                    }
                });
            }

            // Any state without a case keeps the default background, including 2, 3 and unknown
            // values; case 3 is only there to keep the default. States 1 and 4 share one drawable,
            // and states 5 and 6 share another.
            private int getTagResId(int state) {
                int tagResId = R.drawable.bg_booking_manage_org;
                switch (state) {
                    case 1:
                        tagResId = R.drawable.bg_booking_manage_bule;
                        break;
                    case 5:
                        tagResId = R.drawable.bg_booking_manage_green;
                        break;
                    case 4:
                        tagResId = R.drawable.bg_booking_manage_bule;
                        break;
                    case 6:
                        tagResId = R.drawable.bg_booking_manage_green;
                        break;
                    case 3:
                        break;
                }
                return tagResId;
            }
//            1:待确认,2:已取消,3:已拒绝,4:已预约,5:已完成,6:待评价
            private String getstateName(int state) {
                // An unknown state falls through every case and shows an empty label.
                String stateName="";
                switch (state){
                    case 1:
                        stateName="待确认";
                        break;
                    case 2:
                        stateName="已取消";
                        break;
                    case 3:
                        stateName="已拒绝";
                        break;
                    case 4:
                        stateName="已预约";
                        break;
                    case 5:
                        stateName="已完成";
                        break;
                    case 6:
                        stateName="待评价";
                        break;
                }
                return stateName;
            }


            private String getTagName(int tagId) {
                String tagName = "";
                switch (tagId) {
                    case 1:
                        tagName = "普通";
                        break;
                    case 2:
                        tagName = "快修";
                        break;
                    case 3:
                        tagName = "保养";
                        break;
                }
                return tagName;
            }
        };
        infoListRecycle.setAdapter(commonAdapter);
        // The first load sends an empty type, unlike the tab clicks, which always send "1" to "3".
        mPresenter.getInfo("");
    }

    /**
     * These fields are initialised when the object is constructed, so dates already exists when
     * initData hands it to the adapter.
     */
    CommonAdapter<AdminAppointBean> commonAdapter;
    ArrayList<AdminAppointBean> dates = new ArrayList<AdminAppointBean>();
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The message is shown as a long toast; the failure message in updateStateResult uses a
        // short one.
        ToastUtils.makeText(this,message, Toast.LENGTH_LONG);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the layout, so it has to come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateInfo(List<AdminAppointBean> adminAppointBean) {
        // A non-empty result replaces all rows. A null or empty result clears the list and shows a
        // "no data" toast, so old rows never stay on screen.
        if(adminAppointBean!=null&&adminAppointBean.size()>0){
            dates.clear();
            dates.addAll(adminAppointBean);
            commonAdapter.notifyDataSetChanged();
        }else{
            showMessage("无数据");
            dates.clear();
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateStateResult(boolean result) {
        // On success the list reloads with the type of the last chosen tab, or the empty type of
        // the first load if no tab was chosen yet.
        if(result){
            mPresenter.getInfo(currentType);
        }else{
            ToastUtils.makeText(this,"状态修改失败",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.admin_appoint;
    }
}
