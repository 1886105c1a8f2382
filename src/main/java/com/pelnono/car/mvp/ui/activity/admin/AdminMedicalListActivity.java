/*
 * Shows a list of vehicle examination records filtered by search text and by one calendar month,
 * and opens a detail screen for a tapped record. A year-month picker and the search button both
 * send the text, the month's start and end strings and the fixed paging values to the presenter.
 * The presenter answers through updateInfo, which refills the shared dates list that the adapter
 * reads. startTime and endTime are shared state, set in initData and again on each pick, so a
 * search always uses the last chosen month.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminMedicalListComponent;
import com.pelnono.car.entity.admin.AdminMedicalBean;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;
import com.pelnono.car.mvp.presenter.AdminMedicalListPresenter;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdminMedicalListActivity extends BaseActivity<AdminMedicalListPresenter> implements IToolbar, AdminMedicalListContract.View {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_bt)
    Button searchBt;
    @BindView(R.id.info_list_recycle)
    RecyclerView infoListRecycle;
    @BindView(R.id.select_year_month)
    TextView selectYearMonth;
    CommonAdapter<AdminMedicalBean> commonAdapter;
    /**
     * The adapter reads this list by reference, so it is changed in place with clear and addAll
     * rather than replaced; a new list would leave the adapter showing the old rows.
     */
    ArrayList<AdminMedicalBean> dates = new ArrayList<>();
    //查询参数
    private String limit = "1";
    private String pageSize = "20";
    /**
     * Both are empty until initData fills them with the current month's bounds.
     */
    private String startTime = "";
    private String endTime = "";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_medical_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdminMedicalListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Rows are built from dates, so this adapter must exist before updateInfo calls
        // notifyDataSetChanged on it.
        commonAdapter = new CommonAdapter<AdminMedicalBean>(this, R.layout.activity_admin_medical_item, dates) {
            @Override
            protected void convert(ViewHolder viewHolder, final AdminMedicalBean messageVO, int position) {
                // Car and model text are joined with no separator.
                viewHolder.setText(R.id.uer_name, messageVO.getCars() + messageVO.getModels());
                viewHolder.setText(R.id.time, messageVO.getExamination_time());
                viewHolder.setText(R.id.remark, messageVO.getTheme());
                viewHolder.setText(R.id.error_n, messageVO.getFault_n());
                // messageVO is final so each row's listener captures its own bean; the detail
                // screen gets the record id, flag true and the theme as carname.
                viewHolder.setOnClickListener(R.id.uerVo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AdminMedicalListActivity.this, HistoryReportDetailActivity.class);
                        intent.putExtra("id", messageVO.getId());
                        intent.putExtra("flag", true);
                        intent.putExtra("carname", messageVO.getTheme());
                        ArmsUtils.startActivity(intent);
                    }
                });
            }
        };
        infoListRecycle.setAdapter(commonAdapter);
        // The picker must be built before the label can open it; until then onClickv ignores taps
        // because pvTime is null.
        initTimePicker();
        // The label and range default to the current month, but no query is sent here, so the list
        // stays empty until the user searches or picks a month.
        selectYearMonth.setText(getTimeInfo(new Date()));
        // If the month formats as Y-MM, start becomes Y-MM-01 and end becomes Y-MM-31, using the
        // device's default time zone.
        startTime = getTimex(new Date())+"-01";
        endTime = getTimex(new Date())+"-31";
    }

    private TimePickerView pvTime;

    private void initTimePicker() {
        // On confirm, the picker rewrites the label and the range and queries at once with the
        // current search text, without waiting for the search button.
        pvTime = new TimePickerBuilder(AdminMedicalListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                selectYearMonth.setText(getTimeInfo(date));
                startTime = getTimex(date)+"-01";
                endTime = getTimex(date)+"-31";
                mPresenter.getInfo(searchEdit.getText().toString(), startTime, endTime, limit, pageSize);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // Layout changes apply only when the picker has a dialog; its container is stretched to
        // full width and pinned to the bottom with no side margins.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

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
                // The dim amount is low so the list behind the sheet stays mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @OnClick(R.id.select_year_month)
    public void onClickv() {
        if (pvTime != null) {
            pvTime.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, android.widget.Toast.LENGTH_SHORT);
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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.search_bt)
    public void onClick() {
        // Uses the range from the last pick, or the current-month default if none was made.
        mPresenter.getInfo(searchEdit.getText().toString(), startTime, endTime, limit, pageSize);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateInfo(List<AdminMedicalBean> list) {
        // A null or empty result clears the old rows as well as showing the message, so the
        // previous month's records are not left on screen.
        if (list == null || list.size() == 0) {
            showMessage("无数据");
            dates.clear();
            commonAdapter.notifyDataSetChanged();
            return;
        }
        dates.clear();
        dates.addAll(list);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(boolean isOk, String msg) {
        // Only failures reach the user; messages that come with success are dropped.
        if (!isOk) showMessage(msg);
    }

    @Override
    public int getTitleId() {
        return R.string.medical_list;
    }

    /**
     * Each helper builds its own SimpleDateFormat per call, so no formatter instance is shared;
     * getTimex gives the yyyy-MM prefix used for range strings, and getTimeInfo gives the
     * year-and-month label text.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    private String getTimex(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
    private String getTimeInfo(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
}
