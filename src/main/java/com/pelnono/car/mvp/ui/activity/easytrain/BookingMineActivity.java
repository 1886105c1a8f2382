/*
 * Lists the user's bookings in a vertical RecyclerView, with a three-tab strip above it that
 * selects which status to load. Each tab tap maps its label to a status code and asks the
 * presenter to fetch again; the presenter answers through updateInfo, which replaces the list
 * contents and refreshes the adapter. carBookingDrivingBeanList is the list the adapter was built
 * with, so it is changed in place and never reassigned. initData ends by loading code "2", the
 * same code the first tab label sends.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBookingMineComponent;
import com.pelnono.car.entity.car.CarBookingDrivingBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.BookingMineContract;
import com.pelnono.car.mvp.presenter.BookingMinePresenter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 *   我的预约
 */
public class BookingMineActivity extends BaseActivity<BookingMinePresenter> implements BookingMineContract.View, IToolbar {
    @BindView(R.id.booking_mine_top_switch)
    RecyclerView bookingMineTopSwitch;
    @BindView(R.id.booking_mine_content)
    RecyclerView bookingMineContent;
    private BaseQuickAdapter mAdapter;
    /**
     * Created in initData and handed to mAdapter; updateInfo must clear and refill this same
     * instance for the rows to change.
     */
    ArrayList<CarBookingDrivingBean> carBookingDrivingBeanList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBookingMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_booking_mine;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //列表内容
        carBookingDrivingBeanList = new ArrayList<>();
        bookingMineContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CarBookingDrivingBean, BaseViewHolder>(R.layout.activity_booking_mine_item,carBookingDrivingBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, CarBookingDrivingBean item) {
                helper.setText(R.id.booking_mine_car_model, item.getJbcs_brand());
                helper.setText(R.id.message_list_item_child_right, DateUtils.getYMD(DateUtils.timeToStr(item.getDriver_date())));
            }
        };

        bookingMineContent.setAdapter(mAdapter);
        //标签栏
        bookingMineTopSwitch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tabList = Arrays.asList("已预约", "审核中", "审核失败");
        TabSwitchAdapter commonAdapter = new TabSwitchAdapter(this,tabList);
        bookingMineTopSwitch.setAdapter(commonAdapter);
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View v, String s, int position) {
                // Dispatches on the label text, not the position, so the codes follow the labels:
                // the first tab sends "2", the second "1", the third "3"; a label outside these
                // three sends nothing.
                switch (s){
                    case "已预约":
                        mPresenter.updateInfo("2");
                        break;
                    case "审核中":
                        mPresenter.updateInfo("1");
                        break;
                    case "审核失败":
                        mPresenter.updateInfo("3");
                        break;
                }
            }
        });

        HashMap<String,String> map=new HashMap<>();
        map.put("my_drive","我的试驾");
        MobclickAgent.onEvent(this,"my_drive",map);

        // Initial load uses the code the first tab sends, so the list shown on entry matches that
        // tab without a tap.
        mPresenter.updateInfo("2");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this,message,Toast.LENGTH_LONG);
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
    public void updateInfo(List<CarBookingDrivingBean> data) {
        // Clearing before the check means a null or empty result leaves the list empty and shows a
        // message, rather than keeping the previous tab's rows.
        carBookingDrivingBeanList.clear();
        if (data != null && data.size() > 0) {
            carBookingDrivingBeanList.addAll(data);

        }else {
            showMessage("无数据");
        }
        // Runs on both paths so the RecyclerView also redraws when the list has just been emptied.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTitleId() {
        return R.string.booking_mine_title;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
