/*
 * Shows the user's points balance and a month-by-month list of points records. On start it fills a
 * RecyclerView adapter backed by integralInfoList, builds a bottom year-month picker, and asks the
 * presenter for the current month. The presenter answers through updateIntegral for the records
 * and updateUserIntegral for the balance. Tapping the month label opens the picker, and each pick
 * updates the label and requests that month again. The list, the adapter and the picker dialog are
 * fields shared by initData, the callbacks and onDestroy, which dismisses the dialogs before
 * teardown.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineIntegralComponent;
import com.pelnono.car.entity.IntegralInfoBean;
import com.pelnono.car.mvp.contract.MineIntegralContract;
import com.pelnono.car.mvp.presenter.MineIntegralPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineIntegralActivity extends BaseActivity<MineIntegralPresenter> implements MineIntegralContract.View,IToolbar {

    @BindView(R.id.select_year_month)
    TextView selectYearMonth;
    /**
     * Built once in initTimePicker and reused for every month selection; onClick calls show on it
     * with no null check, so it must exist before the label is tapped.
     */
    private TimePickerView pvTime;
    /**
     * The picker's own dialog, kept so onDestroy can dismiss it; it may be null, which
     * initTimePicker checks before styling it.
     */
    Dialog mDialog;
    @BindView(R.id.mine_integral_current)
    TextView mineIntegralCurrent;
    @BindView(R.id.mine_integral_rv)
    RecyclerView mineIntegralRv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineIntegralComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    /**
     * Backing list handed to the adapter; updateIntegral replaces its contents in place rather
     * than assigning a new list, then notifies the adapter.
     */
    private ArrayList<IntegralInfoBean> integralInfoList = new ArrayList<>();
    private CommonAdapter<IntegralInfoBean> commonAdapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_integral; //这里返回一个布局layout
    }

    @Override
    public int getTitleId() {
        return R.string.mine_integral_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mineIntegralRv.setLayoutManager(new LinearLayoutManager(this));
        // Seeds one default-constructed bean so the list has a row before the first response;
        // convert shows a null operation as empty text.
        integralInfoList.add(new IntegralInfoBean());
        commonAdapter = new CommonAdapter<IntegralInfoBean>(this, R.layout.activity_mine_integral_item, integralInfoList) {
            @Override
            protected void convert(ViewHolder holder, IntegralInfoBean itemInfo, int position) {

                holder.setText(R.id.mine_integral_item_title,null==itemInfo.getOperation()?"":itemInfo.getOperation());
                // Non-negative amounts get a plus sign and red text, and negative ones keep their
                // own minus sign and turn green: 5 shows as +5, 0 as +0, and -3 as -3.
                if(itemInfo.getIntegral()>=0) {
                    holder.setText(R.id.mine_integral_item_number, "+" + itemInfo.getIntegral());
                    holder.setTextColor(R.id.mine_integral_item_number,getResources().getColor(R.color.red));
                } else {
                    holder.setText(R.id.mine_integral_item_number, "" + itemInfo.getIntegral());
                    holder.setTextColor(R.id.mine_integral_item_number,getResources().getColor(R.color.green));
                }
                // The creation time passes through DateUtils twice, first turned into a string and
                // then given to getYMD, whose result becomes the date column text.
                String newTime = DateUtils.getYMD(DateUtils.timeToStr(itemInfo.getCreateTime()));
                holder.setText(R.id.mine_integral_item_date, newTime);
            }
        };


        mineIntegralRv.setAdapter(commonAdapter);
        // The picker is built before the first request, and the label and the request share one
        // Date so they name the same month.
        initTimePicker();
        Date mDate = new Date();
        // Requests the current month's records, formatted by getTime.
        mPresenter.getIntegral(getTime(mDate));
        selectYearMonth.setText(getTimeInfo(mDate));
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void onBack() {
        killMyself();
    }

    /**
     * Null or empty results clear the list and swap the RecyclerView for the no-result layout.
     * Otherwise the old rows are replaced wholesale, so a month change never mixes records from
     * two months.
     */
    @Override
    public void updateIntegral(List<IntegralInfoBean> integralInfoBeans) {
        if (integralInfoBeans != null && integralInfoBeans.size() > 0) {
            lyNoResult.setVisibility(View.GONE);
            mineIntegralRv.setVisibility(View.VISIBLE);
            integralInfoList.clear();
            integralInfoList.addAll(integralInfoBeans);
            commonAdapter.notifyDataSetChanged();
        } else {
            integralInfoList.clear();
            commonAdapter.notifyDataSetChanged();
            lyNoResult.setVisibility(View.VISIBLE);
            mineIntegralRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateUserIntegral(String userIntegral) {
        // Shows the balance string exactly as the presenter supplies it.
        mineIntegralCurrent.setText(userIntegral);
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
        // Binds the @BindView fields and @OnClick handlers against the window once super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The picker dialog and the picker are dismissed before super.onDestroy, since a dialog
        // still showing on a destroyed activity leaks its window. Both fields are then nulled.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog.cancel();
            mDialog = null;
        }
        if(pvTime!=null){
            pvTime.dismiss();
            pvTime=null;
        }
        super.onDestroy();
    }
    /**
     * 时间选择
     */
    private void initTimePicker() {

        // setType shows only the year and month columns. On confirm, the label is updated first
        // and then the records for the chosen month are requested.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                selectYearMonth.setText(getTimeInfo(date));
                mPresenter.getIntegral(getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();


        // In dialog mode the picker's container is stretched to full width with zero side margins
        // and pinned to the bottom. The dialog window gets a slide animation, bottom gravity and a
        // light dim of 0.1.
        mDialog = pvTime.getDialog();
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
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
    /**
     * Layout shown in place of the list when a month has no records; bound by the view binding
     * like the fields above.
     */
    @BindView(R.id.ly_no_result)
    LinearLayout lyNoResult;

    @OnClick({R.id.select_year_month})
    public void onClick() {
        // Opens the year-month picker; the choice is handled by the OnTimeSelectListener set in
        // initTimePicker.
        pvTime.show();
    }

    /**
     * Formats the month sent to the presenter as a four-digit year, a hyphen and a two-digit
     * month, using a new SimpleDateFormat on each call with the default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Same month as getTime, but formatted for the label with the year and the month each followed
     * by its Chinese unit character.
     */
    private String getTimeInfo(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    @OnClick(R.id.mine_integral_exchange)
    public void onViewClicked() {
    }
}
