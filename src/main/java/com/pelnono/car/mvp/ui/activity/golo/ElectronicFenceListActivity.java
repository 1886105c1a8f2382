/*
 * Lists the electronic fences for the user's bound box and opens an edit screen for an existing or
 * new fence. Before any request, initData, onResume and the add button all run the same check
 * chain: user info, then car device, then a non-empty box id from
 * CarDeviceUtils.getYuanZhengCarBoxId. If the chain passes, mPresenter.getElectronicFence is
 * called and the presenter answers through updateFenceList or updateMsg. infoList is shared
 * between the adapter and updateFenceList. Every path to ElectronicFenceInfoActivity puts the bean
 * under the "info" extra.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerElectronicFenceListComponent;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;
import com.pelnono.car.mvp.presenter.ElectronicFenceListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElectronicFenceListActivity extends BaseActivity<ElectronicFenceListPresenter> implements IToolbar, ElectronicFenceListContract.View {
    @BindView(R.id.electronic_fence_list)
    RecyclerView electronicFenceList;
    @BindView(R.id.add_electronic_fence)
    LinearLayout addElectronicFence;
    /**
     * The adapter is built in initData over infoList; updateFenceList refills that same list
     * object rather than replacing it.
     */
    CommonAdapter<ElectronicFenceBean> commonAdapter;
    ArrayList<ElectronicFenceBean> infoList = new ArrayList<>();
    private ElectronicFenceBean electronicFenceBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElectronicFenceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_electronic_fence_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        electronicFenceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commonAdapter = new CommonAdapter<ElectronicFenceBean>(ElectronicFenceListActivity.this, R.layout.activity_electronic_fence_list_item, infoList) {
            @Override
            protected void convert(ViewHolder holder, ElectronicFenceBean item, final int position) {
                holder.setText(R.id.electronic_fence, item.getName());
                holder.setOnClickListener(R.id.change_electronic_fence, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.debugInfo("=========================  点击");
                        Intent intent = new Intent(ElectronicFenceListActivity.this, ElectronicFenceInfoActivity.class);
                        intent.putExtra("info", infoList.get(position));
                        ArmsUtils.startActivity(intent);
                    }
                });
            }
        };
        // A missing user or missing car device gives the generic prompt; a device without a box id
        // gives the prompt that includes KEYMangerUtils.NAME_YUANZHENG. Only a non-empty id leads
        // to a request.
        if (GlobalInfo.getUserInfo() != null) {
            if (GlobalInfo.getUserInfo().getCarDevice() != null) {
                String imeil = CarDeviceUtils.getYuanZhengCarBoxId(GlobalInfo.getUserInfo().getCarDevice());
                // TextUtils.isEmpty is true for both null and a zero-length id, so both cases stop
                // before the presenter is called.
                if (TextUtils.isEmpty(imeil)) {
                    showMessage("请先绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
                } else {
                    mPresenter.getElectronicFence("", imeil);
                }
            } else {
                showMessage("请先绑定盒子");
            }
        } else {
            showMessage("请先绑定盒子");
        }
        // The adapter is attached after the request is started; rows appear once updateFenceList
        // fills infoList and notifies the adapter.
        electronicFenceList.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here rather than reaching the toast call.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message,Toast.LENGTH_SHORT);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_electronic_fence)
    public void onClick() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("electronic_fence", "新增电子围栏");
        // The count is the number of fences currently loaded. For example, three loaded fences
        // give "3" followed by the suffix text.
        eventMap.put("electronic_fence_add_mun", (infoList.size()) + "个电子围栏");
        MobclickAgent.onEvent(this, "electronic_fence", eventMap);
        if (GlobalInfo.getUserInfo() != null) {
            if (GlobalInfo.getUserInfo().getCarDevice() != null) {
                String imeil = CarDeviceUtils.getYuanZhengCarBoxId(GlobalInfo.getUserInfo().getCarDevice());
                if (TextUtils.isEmpty(imeil)) {
                    showMessage("请先绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
                } else {
                    // A new fence carries only the box serial number; its other fields are left
                    // for ElectronicFenceInfoActivity to fill. The bean is also kept in the
                    // electronicFenceBean field.
                    electronicFenceBean = new ElectronicFenceBean();
                    electronicFenceBean.setSerial_no(imeil);
                    Intent intent = new Intent(this, ElectronicFenceInfoActivity.class);
                    intent.putExtra("info", electronicFenceBean);
                    ArmsUtils.startActivity(intent);
                }
            } else {
                showMessage("请先绑定盒子");
            }
        } else {
            showMessage("请先绑定盒子");
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onResume() {
        // Runs the same check chain and request as initData, so the list is fetched again each
        // time the screen returns to the foreground.
        if (GlobalInfo.getUserInfo() != null) {
            if (GlobalInfo.getUserInfo().getCarDevice() != null) {
                String imeil = CarDeviceUtils.getYuanZhengCarBoxId(GlobalInfo.getUserInfo().getCarDevice());
                if (TextUtils.isEmpty(imeil)) {
                    showMessage("请先绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
                } else {
                    mPresenter.getElectronicFence("", imeil);
                }
            } else {
                showMessage("请先绑定盒子");
            }
        } else {
            showMessage("请先绑定盒子");
        }
        super.onResume();
    }

    @Override
    public void updateFenceList(List<ElectronicFenceBean> list) {
        // A null result leaves the previously shown items in place and only shows a message; an
        // empty result clears them and shows the same message. A non-empty result fully replaces
        // infoList before the adapter is notified.
        if (list != null && list.size() > 0) {
            infoList.clear();
            infoList.addAll(list);
            commonAdapter.notifyDataSetChanged();
        } else {
            if (list != null) {
                infoList.clear();
                commonAdapter.notifyDataSetChanged();
            }
            showMessage("无数据");
        }
    }

    @Override
    public void updateMsg(boolean success, String msg) {
        // The success flag is not used; msg is shown for both outcomes.
        showMessage(msg);
    }

    @Override
    public int getTitleId() {
        return R.string.electric_fence_list;
    }
}
