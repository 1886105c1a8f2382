/*
 * Shows the cars collected for comparison as a checkable list and starts a comparison once enough
 * of them are chosen. initData takes the shared list from GlobalInfo and binds it to an adapter.
 * Each row writes its checkbox state into its CarModelBean, deletes through the presenter, or
 * opens that car's parameters. The compare button hands the same list to the presenter's
 * getCarList and launches CarCompareActivity with the result. The presenter pushes changes back
 * through updateDates, and mPresenter is only set once setupActivityComponent has injected it.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarCompareListComponent;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.CarCompareListContract;
import com.pelnono.car.mvp.presenter.CarCompareListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;

/**
 * 车辆对比列表
 *
 */
public class CarCompareListActivity extends BaseActivity<CarCompareListPresenter> implements IToolbar, CarCompareListContract.View {
    @BindView(R.id.compare_list)
    RecyclerView compareList;
    @BindView(R.id.add_compare)
    LinearLayout addCompare;
    @BindView(R.id.add_list)
    RecyclerView addList;
    @BindView(R.id.start_compare)
    Button startCompare;
    /**
     * Same list object the adapter renders; the checked flags its rows set on each bean are what
     * the compare button later passes to getCarList.
     */
    ArrayList<CarModelBean> carModelBeanArrayList;
    CommonAdapter<CarModelBean> commonAdapter;

    @Override
    public int getTitleId() {
        return R.string.car_compare;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_compare_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // this activity.
        DaggerCarCompareListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null result from GlobalInfo is replaced by an empty list, so the adapter always gets a
        // non-null list and simply shows no rows.
        carModelBeanArrayList = GlobalInfo.getCarModels();
        if (carModelBeanArrayList == null) {
            carModelBeanArrayList = new ArrayList<>();
        }
        compareList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commonAdapter = new CommonAdapter<CarModelBean>(this, R.layout.activity_car_compare_list_item, carModelBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, CarModelBean carModelBean, int position) {
                holder.setText(R.id.name_car, carModelBean.getCl_cxmc());
                // The price text is a formatted string resource with the dealer price as its
                // argument.
                holder.setText(R.id.car_price_tips, getResources().getString(R.string.car_price_tips, carModelBean.getJbcs_jxsckj()));
                //删除数据
                holder.setOnClickListener(R.id.delete_car, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteCar(carModelBean);
                    }
                });
                //勾选状态
                CheckBox checkBox = holder.getView(R.id.checkBox_select);
                // The listener is attached before setChecked at the end of convert. A recycled row
                // still carries the listener from its previous bind, so setting the state first
                // would write this bean's flag into the bean the row showed before.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        carModelBean.setIschecked(isChecked);
                    }
                });
                //删除数据
                holder.setOnClickListener(R.id.delete_car, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteCar(carModelBean);
                    }
                });
                //车详情
                holder.setOnClickListener(R.id.car_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,CarParametersActivity.class);
                        // The id is sent as a string by concatenation, so the receiving screen
                        // reads carId as a String extra.
                        intent.putExtra("carId",carModelBean.getId()+"");
                        ArmsUtils.startActivity(intent);
                    }
                });

                // Restores the stored flag on every bind, since a recycled row would otherwise
                // keep the checkbox state of the bean it last displayed.
                holder.setChecked(R.id.checkBox_select, carModelBean.isIschecked());
            }
        };
        compareList.setAdapter(commonAdapter);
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
        // Shown as a long toast; a null message fails the check above before anything is
        // displayed.
        ToastUtils.makeText(this, message,Toast.LENGTH_LONG);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the add_compare and start_compare click handlers through
        // CarCompareListActivity_ViewBinding once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_compare, R.id.start_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_compare:
                ArmsUtils.startActivity(new Intent(this, SelectCarActivity.class));
                // finish() removes this screen from the back stack, so leaving the car picker does
                // not come back to it.
                finish();
                break;
            case R.id.start_compare:
                // For example, if getCarList returns one bean, the second message asks for at
                // least two. A null or empty result gives the first message, and two or more
                // launch CarCompareActivity with their ids (as strings) under the carlist key.
                ArrayList<CarModelBean> carModelBeans = mPresenter.getCarList(carModelBeanArrayList);
                LogUtils.debugInfo("============= carlist=" + carModelBeans);
                if (carModelBeans == null || carModelBeans.size() == 0) {
                    showMessage("请选择要对比的车辆");
                } else {
                    if (carModelBeans.size() < 2) {
                        showMessage("请选择至少2辆车");
                    } else {
                        Intent intent = new Intent(this, CarCompareActivity.class);
                        ArrayList<String> ids = new ArrayList<>();
                        for (CarModelBean bean : carModelBeans) {
                            ids.add(bean.getId() + "");
                        }
                        intent.putStringArrayListExtra("carlist", ids);
                        ArmsUtils.startActivity(intent);
                    }
                }


                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateDates(ArrayList<CarModelBean> carModelBeans) {
        // Replaces the field the compare button reads and asks the adapter to rebind every row.
        carModelBeanArrayList = carModelBeans;
        commonAdapter.notifyDataSetChanged();
    }
}
