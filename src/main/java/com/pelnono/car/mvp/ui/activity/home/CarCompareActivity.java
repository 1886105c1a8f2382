/*
 * Compares up to five car models. initData reads car ids from the "carlist" intent extra and asks
 * the presenter for comparison data, which comes back through updateDates as the rows for the
 * recycler and the models for a header of five name and price slots. The check box passes its
 * state and the shared row list to the presenter, and updateDatesForSwitch redraws from that list.
 * Each close icon asks the presenter to delete the car in its 1-based slot.
 * carCompareItemBeanArrayList is the single backing list, and every adapter made here wraps it.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarCompareComponent;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.carcompare.CarCompareBean;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.contract.CarCompareContract;
import com.pelnono.car.mvp.presenter.CarComparePresenter;
import com.pelnono.car.mvp.ui.adapter.CarCompareAdapter;
import com.pelnono.car.mvp.ui.view.ScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型对比activity
 */
public class CarCompareActivity extends BaseActivity<CarComparePresenter> implements IToolbar, CarCompareContract.View {


    /**
     * Vertical list of comparison rows, backed by carCompareItemBeanArrayList.
     */
    @BindView(R.id.car_compare_recycler_view)
    EasyRecyclerView carCompareRecyclerView;
    @BindView(R.id.scrollview)
    ScrollRecyclerView scrollview;
    /**
     * Its checked state goes to the presenter's setSwitchCheck on each click.
     */
    @BindView(R.id.switch_date_safe)
    CheckBox switchDateSafe;
    /**
     * Slot 1 of the header: name, price, close icon and container. Slots 2 to 5 below repeat this,
     * and updateDates fills them in order from entries 0 to 4 of the model list.
     */
    @BindView(R.id.text_name1)
    TextView textName1;
    @BindView(R.id.prices1)
    TextView prices1;
    @BindView(R.id.image_close1)
    ImageView imageClose1;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.text_name2)
    TextView textName2;
    @BindView(R.id.prices2)
    TextView prices2;
    @BindView(R.id.image_close2)
    ImageView imageClose2;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.text_name3)
    TextView textName3;
    @BindView(R.id.prices3)
    TextView prices3;
    @BindView(R.id.image_close3)
    ImageView imageClose3;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.text_name4)
    TextView textName4;
    @BindView(R.id.prices4)
    TextView prices4;
    @BindView(R.id.image_close4)
    ImageView imageClose4;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.text_name5)
    TextView textName5;
    @BindView(R.id.prices5)
    TextView prices5;
    @BindView(R.id.image_close5)
    ImageView imageClose5;
    @BindView(R.id.layout5)
    RelativeLayout layout5;

    /**
     * Rows shown in the recycler; refilled in place by updateDates and handed to setSwitchCheck so
     * the presenter works on the same list.
     */
    private ArrayList<CarCompareItemBean> carCompareItemBeanArrayList;
    private CarCompareAdapter carCompareAdapter;
    private LinearLayoutManager layoutManager;
    private CarCompareBean setting;
    /**
     * Replaced in initData by the intent extra, which can be null.
     */
    private ArrayList<String> carlist = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter, which initData and onClick use.
        DaggerCarCompareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_compare;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.compare_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carlist = getIntent().getStringArrayListExtra("carlist");
        // Covers both a missing extra (null) and an empty list.
        if (carlist == null || carlist.size() == 0) {
            finish();
        }
        carCompareItemBeanArrayList = new ArrayList<>();
        // The adapter wraps the still-empty list; rows appear once updateDates fills it.
        carCompareAdapter = new CarCompareAdapter(this, carCompareItemBeanArrayList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carCompareRecyclerView.setLayoutManager(layoutManager);
        carCompareRecyclerView.setAdapter(carCompareAdapter);
        // Starts loading; the results arrive through updateDates.
        mPresenter.getCarCompare(carlist);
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
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the check box and all five close icons.
     */
    @OnClick({R.id.switch_date_safe, R.id.image_close1, R.id.image_close2, R.id.image_close3, R.id.image_close4, R.id.image_close5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_date_safe:
                LogUtils.debugInfo(" switch onclick");
                // Sends the current checked state together with the list the recycler shows, so
                // the presenter's changes land in the rows that updateDatesForSwitch redraws.
                mPresenter.setSwitchCheck(switchDateSafe.isChecked(), carCompareItemBeanArrayList);

                break;
            case R.id.image_close1:
                // The slot number is 1-based: image_close3 sends 3, the slot that updateDates
                // fills from model index 2.
                mPresenter.deleteCar(1);
                LogUtils.debugInfo(" close1 onclick");
                break;
            case R.id.image_close2:
                mPresenter.deleteCar(2);
                LogUtils.debugInfo(" close2 onclick");
                break;
            case R.id.image_close3:
                mPresenter.deleteCar(3);
                LogUtils.debugInfo(" close3 onclick");
                break;
            case R.id.image_close4:
                mPresenter.deleteCar(4);
                LogUtils.debugInfo(" close4 onclick");
                break;
            case R.id.image_close5:
                mPresenter.deleteCar(5);
                LogUtils.debugInfo(" close5 onclick");
                break;
        }

    }

    @Override
    public void updateDates(ArrayList<CarCompareItemBean> beans, List<CarModelBaseBean> beanList) {
        // Null or empty rows leave the current rows alone; otherwise the list is refilled in place
        // and a fresh adapter wraps it.
        if (beans != null && beans.size() > 0) {
            carCompareItemBeanArrayList.clear();
            carCompareItemBeanArrayList.addAll(beans);
            carCompareAdapter = new CarCompareAdapter(this, carCompareItemBeanArrayList);
            carCompareRecyclerView.setAdapter(carCompareAdapter);
            carCompareAdapter.notifyDataSetChanged();
        }
        // Without a model list the header keeps whatever it showed before.
        if (beanList == null) {
            return;
        }
        // Slot i shows only if there are at least i models. With 3 models, slots 1 to 3 show
        // entries 0 to 2 and slots 4 and 5 are hidden. Models past the fifth get no slot.
        if (beanList.size() >= 1) {
            // Fills slot 1's two text views from the first model, then makes the slot visible.
            textName1.setText(beanList.get(0).getCl_cxmc());
            prices1.setText(beanList.get(0).getJbcs_jxsckj());
            layout1.setVisibility(View.VISIBLE);
        } else {
            layout1.setVisibility(View.GONE);
        }
        if (beanList.size() >= 2) {
            textName2.setText(beanList.get(1).getCl_cxmc());
            prices2.setText(beanList.get(1).getJbcs_jxsckj());
            layout2.setVisibility(View.VISIBLE);
        } else {
            layout2.setVisibility(View.GONE);
        }
        if (beanList.size() >= 3) {
            textName3.setText(beanList.get(2).getCl_cxmc());
            prices3.setText(beanList.get(2).getJbcs_jxsckj());
            layout3.setVisibility(View.VISIBLE);
        } else {
            layout3.setVisibility(View.GONE);
        }
        if (beanList.size() >= 4) {
            textName4.setText(beanList.get(3).getCl_cxmc());
            prices4.setText(beanList.get(3).getJbcs_jxsckj());
            layout4.setVisibility(View.VISIBLE);
        } else {
            layout4.setVisibility(View.GONE);
        }
        if (beanList.size() >= 5) {
            textName5.setText(beanList.get(4).getCl_cxmc());
            prices5.setText(beanList.get(4).getJbcs_jxsckj());
            layout5.setVisibility(View.VISIBLE);
        } else {
            layout5.setVisibility(View.GONE);
        }
    }



    @Override
    public void updateDatesForSwitch(ArrayList<CarCompareItemBean> beans) {
        // Only the null and empty check reads beans. The new adapter wraps
        // carCompareItemBeanArrayList, so the redraw shows that list as setSwitchCheck left it.
        if (beans != null && beans.size() > 0) {
            carCompareAdapter = new CarCompareAdapter(this, carCompareItemBeanArrayList);
            carCompareRecyclerView.setAdapter(carCompareAdapter);
            carCompareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDate(CarCompareItemBean bean, int position) {
    }
}
