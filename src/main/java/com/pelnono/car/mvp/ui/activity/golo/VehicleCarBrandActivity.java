package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerVehicleCarBrandComponent;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;
import com.pelnono.car.mvp.presenter.VehicleCarBrandPresenter;
import com.pelnono.car.mvp.ui.adapter.VehicleCarBrandAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Brand picker of the add-car screen: brands grouped by their letter, each opening onto its
 * series. The chosen entry (a series, or a brand that has none) goes back to AddCarActivity with
 * the EventBus tag "VehicleCarBrand", and the screen closes.
 */
public class VehicleCarBrandActivity extends BaseActivity<VehicleCarBrandPresenter> implements IToolbar, VehicleCarBrandContract.View {

    private ExpandableListView mListView;
    private VehicleCarBrandAdapter adapter;
    /**
     * The adapter holds this same list, so updates change it in place.
     */
    private List<CarBrand> datas = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVehicleCarBrandComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vehicle_car_brand;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mListView = findViewById(R.id.vehicle_car_brand_list);
        adapter = new VehicleCarBrandAdapter(this, datas);
        mListView.setAdapter(adapter);
        // A brand row carries its bean in view_tag only when it has no series: it is picked
        // directly. Any other brand row expands as usual.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Object tag = v.getTag(R.id.view_tag);
                if (tag instanceof CarBrand) {
                    choose((CarBrand) tag);
                    return true;
                }
                return false;
            }
        });
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                choose((CarBrand) adapter.getChild(groupPosition, childPosition));
                return true;
            }
        });
        mPresenter.requestBrand();
    }

    private void choose(CarBrand carBrand) {
        EventBus.getDefault().post(carBrand, "VehicleCarBrand");
        finish();
    }

    @Override
    public void updateData(List<CarBrand> carBeanList) {
        datas.clear();
        datas.addAll(carBeanList);
        adapter.notifyDataSetChanged();
        if (datas.isEmpty()) {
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.vehicle_car_brand;
    }
}
