/*
 * Shows the models of one car series, named by the "jbcd_barnd" extra, in a list with one section.
 * initData seeds dataList with one SelectCarModel, builds the adapter over it and asks the
 * presenter for the models. updateDates copies the results into dateItemList, attaches that list
 * to the seeded entry and refreshes. A "close" action from the adapter finishes the screen, and
 * opening a series records an analytics event.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerSelectCarModelComponent;
import com.pelnono.car.entity.SelectCarModel;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.SelectCarModelContract;
import com.pelnono.car.mvp.presenter.SelectCarModelPresenter;
import com.pelnono.car.mvp.ui.adapter.SelectCarModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCarModelActivity extends BaseActivity<SelectCarModelPresenter> implements IToolbar, SelectCarModelContract.View {


    @BindView(R.id.select_car_model_rv)
    RecyclerView selectCarModelRv;

    /**
     * Holds the single entry added in initData; updateDates reads index 0.
     */
    List<SelectCarModel> dataList = new ArrayList<>();
    /**
     * The seeded entry points to this list, which is cleared and refilled on each update.
     */
    ArrayList<CarModelBean> dateItemList = new ArrayList<>();
    SelectCarModelAdapter selectCarModelAdapter;
    boolean carCalculatorFrom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCarModelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_car_model;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectCarModelRv.setLayoutManager(new LinearLayoutManager(this));
        // Added before the early return, so the list is never empty even when no series is given.
        dataList.add(new SelectCarModel());

        Intent intent = getIntent();

        String jbcd_barnd = intent.getStringExtra("jbcd_barnd");
        carCalculatorFrom = intent.getBooleanExtra("carCalculatorFrom", false);
        // Without a series name, no request, adapter or analytics event is set up.
        if (jbcd_barnd == null) {
            return;
        }
        mPresenter.getCarModelList(jbcd_barnd);
        selectCarModelAdapter = new SelectCarModelAdapter(this, dataList, carCalculatorFrom);
        selectCarModelAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String str, int position) {
                // Only the exact string "close" ends the screen; any other string is ignored.
                if (!TextUtils.isEmpty(str) && "close".equals(str)) {
                    finish();

                }
            }
        });
        selectCarModelRv.setAdapter(selectCarModelAdapter);
        // The series name is recorded under "choice_car_model" with the "choice_car_detail" event.
        HashMap<String, String> param = new HashMap<>();
        param.put("choice_car_model", jbcd_barnd);
        MobclickAgent.onEvent(this, "choice_car_detail", param);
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
    public void onBack() {
        killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds selectCarModelRv against this activity's views after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void updateDates(List<CarModelBean> list) {
        // The new models go into the shared list, which is handed to the first entry, so the
        // adapter shows them after the refresh.
        dateItemList.clear();
        dateItemList.addAll(list);
        dataList.get(0).setDatas(dateItemList);
        selectCarModelAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTitleId() {
        return R.string.home_select_car_model_title;
    }
}
