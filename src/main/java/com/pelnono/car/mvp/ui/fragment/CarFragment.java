/*
 * initData builds the main list from three CarPageBean cards and the sign-in strip from seven
 * placeholder days, then asks the presenter for attendance data and ads. The presenter reports
 * back through the CarContract.View methods: showAtteInfo refills the day strip, showSumCount and
 * showAttDay fill the counters, updateView handles a sign-in result, and updateInfoAds swaps an
 * introduction card. The views are bound in onCreateView and cleared in onDestroyView.
 * carPageBean1 to carPageBean3 keep the current cards so the list can be rebuilt in a fixed order.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarComponent;
import com.pelnono.car.entity.AttendanceBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarPageBean;
import com.pelnono.car.mvp.contract.CarContract;
import com.pelnono.car.mvp.presenter.CarPresenter;
import com.pelnono.car.mvp.ui.delegate.CarIntroductionDelegate;
import com.pelnono.car.mvp.ui.delegate.CarReservationDelegate;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Car tab: a list of two introduction cards and the booking card, plus a sign-in panel toggled by
 * the toolbar's right button.
 */
public class CarFragment extends BaseFragment<CarPresenter> implements CarContract.View, IToolbar {
    @BindView(R.id.car_fragment_rv)
    RecyclerView mRecyclerView;
    MultiItemTypeAdapter adapter;
    ArrayList<CarPageBean> carPageBeans;
    /**
     * These hold the current first, second and third cards; updateInfoAds rebuilds carPageBeans
     * from them in that order.
     */
    CarPageBean carPageBean1, carPageBean2, carPageBean3;
    @BindView(R.id.att_layout)
    LinearLayout attLayout;
    @BindView(R.id.check_day_recycle)
    RecyclerView checkDayRecycleView;
    @BindView(R.id.change_gift_layout)
    LinearLayout changeGifrLayout;
    @BindView(R.id.att_right_now)
    Button AttRightNow;
    @BindView(R.id.continuous_day)
    TextView continuousDay;
    @BindView(R.id.member_points)
    TextView memberPoints;
    /**
     * showAtteInfo clears and refills this same list, then calls notifyDataSetChanged on
     * commonAdapter.
     */
    ArrayList<AttendanceBean> arrAttes = new ArrayList<>();
    CommonAdapter<AttendanceBean> commonAdapter;

    public static CarFragment newInstance() {
        CarFragment fragment = new CarFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject fills the fragment's injected members, including mPresenter, which initData
        // calls.
        DaggerCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The main list is vertical, with 10dp dividers in the background color between the cards.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecycleViewDivider divider = new
                RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArmsUtils.dip2px(mContext, 10), ArmsUtils.getColor(mContext, R.color.background));
        mRecyclerView.addItemDecoration(divider);
        // This is the list handed to the adapter, and updateInfoAds clears and refills this same
        // instance.
        carPageBeans = new ArrayList<>();
        carPageBeans.addAll(initListData());
        adapter = new MultiItemTypeAdapter<>(mContext, carPageBeans);
        // There is one delegate per card kind: createItem sets introduce to true for the first two
        // cards and to false for the booking card.
        adapter.addItemViewDelegate(new CarIntroductionDelegate());
        adapter.addItemViewDelegate(new CarReservationDelegate());
        mRecyclerView.setAdapter(adapter);
        attLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // These seven placeholder days show until showAtteInfo replaces them. Under convert's
        // rules, the second day (sp 0, 2 points) reaches the checked branch, and the five sp 2
        // days keep the mark hidden.
        arrAttes.add(new AttendanceBean("0-0", -3));
        AttendanceBean bean = new AttendanceBean("0-0", 0);
        bean.setIntegralCount(2);
        arrAttes.add(bean);
        arrAttes.add(new AttendanceBean("0-0", 2));
        arrAttes.add(new AttendanceBean("0-0", 2));
        arrAttes.add(new AttendanceBean("0-0", 2));
        arrAttes.add(new AttendanceBean("0-0", 2));
        arrAttes.add(new AttendanceBean("0-0", 2));
        checkDayRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        commonAdapter = new CommonAdapter<AttendanceBean>(getActivity(), R.layout.activity_attendance_item, arrAttes) {
            @Override
            protected void convert(ViewHolder holder, AttendanceBean attendanceBean, int position) {
                holder.setText(R.id.att_day, attendanceBean.getData());
                TextView attaddText = holder.getView(R.id.att_add_mun);
                ImageView checkImage = holder.getView(R.id.att_check_image);
                // The point count is shown with a plus sign, so 2 appears as "+2".
                attaddText.setText("+" + attendanceBean.getIntegralCount());
                LogUtils.debugInfo("============" + attendanceBean.getData() + "===" + attendanceBean.getSp() + "===" + attendanceBean.getIntegralCount());
                // 根据积分判断是否显示打钩
                if (attendanceBean.getIntegralCount() == 0 && attendanceBean.getSp() < 0) {
                    checkImage.setVisibility(View.INVISIBLE);
                    attaddText.setTextColor(getResources().getColor(R.color.att_no_check));
                } else if (attendanceBean.getSp() > 0) {
                    checkImage.setVisibility(View.INVISIBLE);
                } else if (attendanceBean.getSp() == 0 && attendanceBean.getIntegralCount() == 0) {
                    checkImage.setVisibility(View.INVISIBLE);
                } else {
                    attaddText.setTextColor(getResources().getColor(R.color.att_check));
                    checkImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_att_checked));
                    checkImage.setVisibility(View.VISIBLE);
                }

            }
        };
        checkDayRecycleView.setAdapter(commonAdapter);
        // The strip keeps showing the placeholders until data reported through showAtteInfo
        // replaces them.
        mPresenter.getAttendanceInfo();
        AttRightNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in", "签到");
                MobclickAgent.onEvent(getActivity(), "sign_in", map);
                // The string "1" is passed to the presenter as is. updateView refreshes the
                // attendance data whatever the outcome.
                mPresenter.userAttendance("1");
            }
        });
        mPresenter.getAds();
    }

    /**
     * Builds the three starting cards and also stores them in carPageBean1 to carPageBean3, which
     * updateInfoAds reuses later.
     */
    private List<CarPageBean> initListData() {
        // Both introduction cards share the same banner list; only the second has hasTop set.
        List<CarPageBean> car = new ArrayList<>(3);
        List<Integer> banners = Arrays.asList(R.drawable.img_car_banner1, R.drawable.img_car_banner2);
        carPageBean1 = createItem(banners, R.string.car_title_sales, R.string.see_more, true, false);
        car.add(carPageBean1);
        carPageBean2 = createItem(banners, R.string.car_title_after_sales, R.string.see_more, true, true);
        car.add(carPageBean2);
        // The booking card has no banner list (null) and introduce is false; its link text comes
        // from booking_mine_title instead of see_more.
        carPageBean3 = createItem(null, R.string.manage_servise, R.string.booking_mine_title, false, false);
        car.add(carPageBean3);
        return car;
    }

    /**
     * title and seeMore are string resource ids resolved through mContext, and every card gets the
     * same car_item_txt content.
     */
    private CarPageBean createItem(List<Integer> banners, int title, int seeMore, boolean introduce, boolean hasTop) {
        CarPageBean carPageBean = new CarPageBean();
        carPageBean.setBanner(banners);
        carPageBean.setHasTop(hasTop);
        carPageBean.setIntroduction(introduce);
        carPageBean.setTitle(ArmsUtils.getString(mContext, title));
        carPageBean.setSee_more(ArmsUtils.getString(mContext, seeMore));
        carPageBean.setContent(ArmsUtils.getString(mContext, R.string.car_item_txt));
        return carPageBean;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The third argument, 1, is passed to ToastUtils as the toast duration.
        ToastUtils.makeText(mContext, message, 1);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void updateInfo(List<CarPageBean> beans) {
    }

    @Override
    public boolean canBack() {
        return false;
    }

    @Override
    public int rightType() {
        return 1;
    }

    @Override
    public int getTitleId() {
        return R.string.main_tab_car_txt;
    }

    @Override
    public void onRight(View v) {
        // Only GONE counts as hidden here, so a panel that is INVISIBLE becomes GONE on the next
        // tap rather than visible.
        if (attLayout.getVisibility() == View.GONE) {
            attLayout.setVisibility(View.VISIBLE);

        } else {
            attLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getRightTextId() {
        return R.string.car_title_sign;
    }

    @Override
    public void onBack() {

    }

    /**
     * This is kept so onDestroyView can clear the bound views. Unbinding twice throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The list adapter is dropped along with the views, and initData creates a new one.
        adapter = null;
    }

    @Override
    public void showAtteInfo(List<AttendanceBean> attes) {
        LogUtils.debugInfo("=========");
        // The list is refilled in place and not replaced.
        arrAttes.clear();
        arrAttes.addAll(attes);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSumCount(String sunIntegral) {

        memberPoints.setText(sunIntegral);
    }

    @Override
    public void showAttDay(String sumDay) {
        continuousDay.setText(sumDay);
    }

    @Override
    public void updateSubBotton(boolean is) {
        // The label is set to the completed text whatever the value of is; only clickability
        // follows the flag.
        AttRightNow.setText("签到完成");
        AttRightNow.setClickable(is);
    }

    @Override
    public void updateView(BaseData<String> data) {
        LogUtils.debugInfo("=========");
        // Both branches fetch the attendance data again. On failure a toast is shown first and the
        // button text is left unchanged.
        if (data.isSuccess()) {
            AttRightNow.setText("签到完成");
            mPresenter.getAttendanceInfo();
        } else {
            showMessage("签到失败");
            mPresenter.getAttendanceInfo();
        }
    }

    @Override
    public void updateInfoAds(CarPageBean carPageBean, int type) {
        // Type 1 replaces the first card and type 2 the second; any other type leaves both as they
        // are but still rebuilds the list. The booking card stays last.
        if (type == 1) {
            carPageBean1 = carPageBean;
        } else if (type == 2) {
            carPageBean2 = carPageBean;
        }
        carPageBeans.clear();
        carPageBeans.add(carPageBean1);
        carPageBeans.add(carPageBean2);
        carPageBeans.add(carPageBean3);
        // For example, type 2 turns the list into carPageBean1, the new bean, then carPageBean3.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
