/*
 * Lets the user pick one bound vehicle by plate and adjust ten fixed rows, then submits both to
 * the presenter. initData builds the rows and the vehicle-picker handler. One bottom popup,
 * showPop, serves both the plate list and each row's limit choices, and writes the pick into
 * carlince or into that row's policy limit. Submitting needs a chosen plate and passes through the
 * SubmitUtils singleton gate. The presenter answers through updateInfo or updateMsg, and both
 * reopen that gate; a successful answer opens PolicyCarResultActivity and closes this screen.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerPolicyCarComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.easytrain.PolicyCarBean;
import com.pelnono.car.mvp.contract.PolicyCarContract;
import com.pelnono.car.mvp.presenter.PolicyCarPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PolicyCarActivity extends BaseActivity<PolicyCarPresenter> implements IToolbar, PolicyCarContract.View {

    @BindView(R.id.input_info)
    RecyclerView inputInfo;
    @BindView(R.id.item_tips)
    TextView itemTips;
    @BindView(R.id.item_tips2)
    TextView itemTips2;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_select)
    TextView itemSelect;
    @BindView(R.id.layout_body)
    RelativeLayout layoutBody;
    @BindView(R.id.sub_input_info)
    TextView subInputInfo;

    /**
     * Loading dialog now on screen, or null; showLoading replaces it, while hideLoading and
     * onDestroy clear it.
     */
    private TipsDialog dialog;

    public int getTitleId() {
        return R.string.xb_car;
    }

    /**
     * Popup built by the latest showPop call; the item click handler dismisses it through this
     * field.
     */
    PopupWindow mPopupWindow;

    /**
     * Adapter over carBeanArrayList; showPop's item handler calls notifyDataSetChanged on it so a
     * newly picked limit is redrawn.
     */
    CommonAdapter<PolicyCarBean> commonAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_policy_car;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPolicyCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Rows shown in the list and passed as they are to mPresenter.update; the checkbox and popup
     * handlers change its elements in place, so a submit sends the current choices.
     */
    ArrayList<PolicyCarBean> carBeanArrayList;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Ten rows are built here: rows with a non-empty choice list get a tappable limit, and
        // rows with an empty list hide it (see convert).
        carBeanArrayList = new ArrayList<>();
        carBeanArrayList.add(new PolicyCarBean("第三方责任险", true, "100万", new ArrayList<>(Arrays.asList("5万", "10万", "20万", "50万", "100万")), true));
        carBeanArrayList.add(new PolicyCarBean("车辆损失险", true, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("全车盗抢险", false, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("玻璃单独破碎险", false, "国产", new ArrayList<>(Arrays.asList("国产", "进口")), true));
        carBeanArrayList.add(new PolicyCarBean("自然损失险", false, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("不计免赔特约险", true, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("无过责任险", false, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("车上人员责任险", true, "/", new ArrayList<>(), false));
        carBeanArrayList.add(new PolicyCarBean("车身划痕险", false, "2千", new ArrayList<>(Arrays.asList("2千", "5千", "1万", "2万")), true));
        carBeanArrayList.add(new PolicyCarBean("涉水险", false, "/", new ArrayList<>(), false));


        itemTips.setText("续保车辆");
        itemName.setText("");
        itemSelect.setText("选择车辆");
        // Reads the bound vehicles from GlobalInfo at click time; with a null or empty list it
        // shows a toast and opens no popup.
        itemSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CarDevice> carDevices = GlobalInfo.getCarDevices();
                if (null == carDevices || carDevices.size() == 0) {
                    showMessage("未绑定车辆");
                    return;
                }


                // Plates are listed in the same order as carDevices, and the picked string itself
                // becomes carlince.
                ArrayList<String> showData = new ArrayList<>();
                for (CarDevice carDevice : carDevices) {
                    showData.add(carDevice.getLicensePlate());
                }

                // flag false routes the pick to carlince and itemName; the 0 position is not read
                // on that path.
                showPop(showData, 0, false);
            }
        });

        commonAdapter = new CommonAdapter<PolicyCarBean>(this, R.layout.layout_item_policy_car, carBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, final PolicyCarBean policyCarBean, final int position) {
                holder.setText(R.id.item_title, policyCarBean.getPolicyName());
                CheckBox checkBox = holder.getView(R.id.item_check);
                holder.setChecked(R.id.item_check, policyCarBean.isSelect());
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the checkbox state into the row after the user toggles it, so a
                        // later rebind or submit sees the new state.
                        carBeanArrayList.get(position).setSelect(checkBox.isChecked());
                        policyCarBean.setSelect(checkBox.isChecked());
                    }
                });

                holder.setOnClickListener(R.id.item_value_tips, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {                //显示弹出窗口
                        // Opens the popup with this row's choices; flag true makes a pick write
                        // that row's policy limit.
                        showPop(carBeanArrayList.get(position).getLimitArray(), position, true);
                    }
                });

                // Rows with null or empty choices hide both limit views; row 1, for example, has
                // an empty list and shows only its title and checkbox. Other rows show
                // R.string.limit formatted with the limit, and a null limit is shown as an empty
                // string.
                if (null == policyCarBean.getLimitArray() || policyCarBean.getLimitArray().size() <= 0) {
                    holder.setVisible(R.id.item_value_tips, false);
                    holder.setVisible(R.id.item_value, false);
                } else {
                    holder.setVisible(R.id.item_value_tips, true);
                    holder.setVisible(R.id.item_value, true);
                    String policyLimit = null == policyCarBean.getPolicyLimit() ? "" : policyCarBean.getPolicyLimit();
                    holder.setText(R.id.item_value, getResources().getString(R.string.limit, policyLimit));
                }

            }
        };
        inputInfo.setLayoutManager(new LinearLayoutManager(this));
        inputInfo.setAdapter(commonAdapter);
    }


    @Override
    public void showLoading() {
        // Drops any previous dialog first, so the field holds at most one loading dialog.
        if (null != dialog) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }

        // The dismiss listener is empty, so closing the dialog changes no state in this activity.
        dialog = DialogHandle.showTipsDialogNoButton(this, "提交中", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        if (null != dialog) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }


    @Override
    protected void onDestroy() {
        // Closes any open loading dialog before teardown so the field no longer holds it.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here through Preconditions and never reaches the toast.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sub_input_info, R.id.layout_body})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sub_input_info:
                // When the gate's check() returns true the tap is dropped; updateInfo and
                // updateMsg reset the gate once the presenter answers.
                if (SubmitUtils.getInstance().check()) {
                    return;
                }
                LogUtils.debugInfo("===============================");

                // carlince starts empty and only the plate popup sets it, so submit is refused
                // until a plate is picked; updateMsg shows the prompt and also resets the gate.
                if (TextUtils.isEmpty(carlince)) {
                    updateMsg("请选择要续保的车辆");
                    return;
                } else {
                    // Logs a Umeng analytics event, then hands the plate and the row list to the
                    // presenter.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("renew_through_train", "提交咨询");
                    MobclickAgent.onEvent(this, "renew_through_train", map);
                    //提交续保信息
                    mPresenter.update(carlince, carBeanArrayList);
                }
        }


    }

    /**
     * Plate chosen in the vehicle popup; an empty value means none is chosen and blocks submit.
     */
    String carlince = "";

    /**
     * 显示弹出窗口
     */
    public void showPop(ArrayList<String> children, int postionIn, final boolean flag) {
        // Builds a new popup on each call that lists children. With flag true a pick becomes the
        // policy limit of row postionIn; with flag false it becomes the chosen plate and is shown
        // in itemName.
        getLayoutInflater();
        //显示PopupWindow窗口
        View rootView = LayoutInflater.from(this).inflate(R.layout.view_recycle, null); //PopupWindow布局文件
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Full width, with height sized to the list; being focusable lets it take touches and the
        // back key.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // Gives the popup an empty but non-null background, which PopupWindow needs on older
        // platform versions to close on an outside touch.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Final copies for the anonymous handler; finalIn is read only when flag is true.
        final ArrayList<String> finalChildren = children;
        final int finalIn = postionIn;
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.activity_vehicle_car_brand_item_child, finalChildren) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.vehicle_car_brand_item_child_name, s);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Example: picking index 3 from row 0's choices sets row 0's limit to that string,
                // and the refresh below redraws its item_value.
                if (flag) {
                    carBeanArrayList.get(finalIn).setPolicyLimit(finalChildren.get(position));
                }else {
                    carlince = finalChildren.get(position);
                    itemName.setText(carlince);
                }

                //更新针对数据
                commonAdapter.notifyDataSetChanged();
                //选择完成后关闭弹出框
                mPopupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateInfo(String url, boolean result) {
        // Reopens the submit gate whatever the outcome, so a failed submit can be retried.
        SubmitUtils.getInstance().reset();
        if (result) {
            // On success it moves to the result screen and finishes, so back does not return to
            // the filled form.
            ArmsUtils.startActivity(PolicyCarResultActivity.class);
            finish();
        } else {
            // On failure the url argument is shown as the message text.
            showMessage(url);
        }

    }

    @Override
    public void updateMsg(String msg) {
        // Used for presenter errors and for the missing-plate prompt; it resets the gate so the
        // next tap is accepted.
        SubmitUtils.getInstance().reset();
        showMessage(msg);
    }
}
