/*
 * Shows a list of form questions received through the Intent, lets the user pick answers for
 * choice questions from a bottom picker dialog, and submits all answers to join an activity.
 * initData reads the extras and splits each type-2 question's comma-separated answers into a list,
 * with the first answer as the default. It then fills the RecyclerView and builds the picker last.
 * Tapping a row stores that row's id in index and opens the picker with its answers, and the
 * picker callback writes the choice back to the bean with that id. onClick joins the answers into
 * one string for the presenter, whose callbacks lead to the pay screen or close this one.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.di.component.DaggerSubActivityComponent;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.mvp.contract.SubActivityContract;
import com.pelnono.car.mvp.presenter.SubActivityPresenter;
import com.pelnono.car.mvp.ui.adapter.SubActivityAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubActivityActivity extends BaseActivity<SubActivityPresenter> implements IToolbar, SubActivityContract.View {

    /**
     * 提交记录
     */
    @BindView(R.id.sub_info)
    RecyclerView subInfo;
    /**
     * 马上购买
     */
    @BindView(R.id.gm)
    Button gm;
    /**
     * Holds the same list object as formBeanArrayList, so answers written into the beans appear
     * after notifyDataSetChanged.
     */
    SubActivityAdapter subActivityAdapter;
    /**
     * Pv 选择器
     */
    private OptionsPickerView pvTime;

    private ArrayList<FormBean> formBeanArrayList = new ArrayList<>();
    private String activityId;
    private double activityPrice;
    Dialog mDialog;
    /**
     * Id of the question whose picker is open; it is set on a row tap and matched against FormBean
     * ids when an option is picked.
     */
    private int index;
    private ActivityStatusBean activityStatus;
    private String joinId;
    /**
     * Join id as a string, taken from the last non-null status so that goPay can still pass one
     * when it is called with null.
     */
    private String jionId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sub;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSubActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dismisses and drops the picker; the null check lets onDestroy call this even when initData
     * finished early and never built one.
     */
    private void closePv() {
        if (pvTime != null) {
            pvTime.dismiss();
            pvTime = null;
        }
    }

    @Override
    protected void onDestroy() {
        closePv();
        super.onDestroy();
    }

    private void initTimePicker() {//条件选择器初始化
        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LogUtils.debugInfo("======================== options1" + options1);

                // Applies the chosen option to every bean whose id equals index; for example,
                // option 1 over answers [A, B, C] sets selectAnswer to B, and an out-of-range
                // option is ignored.
                for (int i = 0; i < formBeanArrayList.size(); i++) {
                    if (formBeanArrayList.get(i).getId() == index) {
                        if (options1 < formBeanArrayList.get(i).getAnswersList().size()) {
                            formBeanArrayList.get(i).setSelectAnswer(formBeanArrayList.get(i).getAnswersList().get(options1));
                            subActivityAdapter.notifyDataSetChanged();
                        }

                    }
                }

            }
        }).setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pvTime.dismiss();
                    }
                })
                .isDialog(true)//以对话框形式显示
                .build();
        // The dialog is only expected when the picker is built with isDialog(true), and only then
        // are the bottom layout and window style applied.
        mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker content across the full width and pins it to the bottom of its
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Keeps the screen behind the picker only lightly dimmed.
                dialogWindow.setDimAmount(0.1F);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        activityPrice = intent.getDoubleExtra("activityPrice", 0.0);
        // Replaces the empty list set at the declaration; the extra may be absent, and
        // ArrayUtils.isEmpty decides whether the screen can continue.
        formBeanArrayList = intent.getParcelableArrayListExtra("activityFrom");

        if (ArrayUtils.isEmpty(formBeanArrayList)) {
            // With no questions there is nothing to fill in, so the screen closes before any
            // adapter or picker exists.
            finish();
            return;
        }
        // Must run before the adapter is created, so that type-2 rows already carry their answer
        // lists and default selection.
        initFormArrayList();
        subActivityAdapter = new SubActivityAdapter(formBeanArrayList);
        subActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FormBean formBean = ((SubActivityAdapter) adapter).getItem(position);
                if (formBean == null) {
                    return;
                }
                LogUtils.debugInfo("================= 点击了数据 =" + formBean.getQuestion());
                index = formBean.getId();
                pvTime.setPicker(formBean.getAnswersList());
                // Always reopens on the first option rather than on the row's current answer.
                pvTime.setSelectOptions(0);
                pvTime.show();
            }
        });
        subInfo.setLayoutManager(new LinearLayoutManager(this));
        subInfo.setAdapter(subActivityAdapter);

        // Built after the listener is attached; this works because the listener only uses pvTime
        // when a row is tapped.
        initTimePicker();
    }

    /**
     * For type-2 questions, String.split turns "A,B,C" into [A, B, C] and preselects "A"; trailing
     * empty pieces are dropped, so "A,B," gives [A, B]. Questions of other types are left as
     * received.
     */
    private void initFormArrayList() {

        for (int i = 0; i < formBeanArrayList.size(); i++) {
            if (formBeanArrayList.get(i).getQuestionType() == 2) {
                List<String> strings = Arrays.asList(formBeanArrayList.get(i).getAnswers().split(","));
                if (ArrayUtils.notEmpty(strings)) {
                    formBeanArrayList.get(i).setAnswersList(strings);
                    formBeanArrayList.get(i).setSelectAnswer(strings.get(0));
                } else {
                    formBeanArrayList.get(i).setSelectAnswer("");
                }

            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
        killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.gm)
    public void onClick() {
        LogUtils.debugInfo("=================== 点击登录");
        // Each answer is appended as attr:answer plus a comma; for example, Name=Li and Size=L
        // give "Name:Li,Size:L,", trailing comma included.
        String subStr = "";
        for (FormBean formBean : formBeanArrayList) {
            // Stops at the first question without an answer and names it, so nothing is sent until
            // every answer is non-empty.
            if (TextUtils.isEmpty(formBean.getSelectAnswer())) {
                showMessage("请填写" + formBean.getAnswerAttr());
                return;
            } else {
                subStr = subStr + formBean.getAnswerAttr() + ":" + formBean.getSelectAnswer() + ",";
            }
        }

        LogUtils.debugInfo("=================== subStr" + subStr);
        mPresenter.joinActivity(activityId, subStr);
    }

    @Override
    public void loadStatusData(ActivityStatusBean status) {
        // Only a non-null status replaces the cached one; a null leaves the previous jionId in
        // place.
        if (status != null) {
            activityStatus = status;
            jionId = String.valueOf(activityStatus.getId());
        }
    }

    @Override
    public void showMsg(String msg, boolean isDialog) {
        // Messages flagged for a dialog are not shown by this screen.
        if (!isDialog) {
            showMessage(msg);
        }
    }

    @Override
    public void goPay(ActivityStatusBean status) {
        if (status != null) {
            activityStatus = status;
            jionId = String.valueOf(activityStatus.getId());
        }
        // Uses the cached jionId when status is null, and that value may still be null if no
        // status has arrived yet.
        goPayActivity(jionId);
    }

    /**
     * 跳转购买页面
     */
    private void goPayActivity(String joinId) {
        // A price of 0, including the default used when the extra is absent, skips payment and
        // just closes the screen.
        if (activityPrice == 0) {
            finish();
            return;
        }

        Intent info = new Intent(this, PayActivityActivity.class);
        info.putExtra("activityId", activityId);
        String price = "0.00";
        try {
            // String.valueOf gives the double's shortest form, so 12.5 becomes "12.5" and 10
            // becomes "10.0", not a fixed two-decimal value.
            price = String.valueOf(activityPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.putExtra("price", price);
        info.putExtra("joinId", joinId);
        ArmsUtils.startActivity(info);
    }

    @Override
    public int getTitleId() {
        return R.string.activity_sub;
    }
}
