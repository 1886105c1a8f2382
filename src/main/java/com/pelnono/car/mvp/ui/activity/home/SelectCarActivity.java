/*
 * Shows a list of car series fetched by the presenter and opens the model list for the tapped
 * series. initData reads the "carCalculatorFrom" flag, builds the adapter over carList, then asks
 * the presenter for the list. The presenter answers through updateDates, which refills carList in
 * place, so the adapter only needs a refresh. The flag is passed on to the next screen and decides
 * whether this one closes after a tap.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerSelectCarComponent;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.SelectCarContract;
import com.pelnono.car.mvp.presenter.SelectCarPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCarActivity extends BaseActivity<SelectCarPresenter> implements IToolbar, SelectCarContract.View {

    @BindView(R.id.select_car_rv)
    RecyclerView selectCarRv;

    /**
     * Stays null until the first row with an image is bound; mImageLoader is fetched from it at
     * that point.
     */
    protected AppComponent mAppComponent;
    protected ImageLoader mImageLoader;//用于ImageLoader加载图片

    /**
     * Built by initRecyclerView, which subclasses override; updateDates refreshes whichever
     * adapter is set.
     */
    protected CommonAdapter<CarInfoBean> commonAdapter;

    /**
     * The adapter reads this list directly, so updateDates changes its contents rather than
     * replacing it.
     */
    protected ArrayList<CarInfoBean> carList = new ArrayList<>();
    private boolean carCalculatorFrom;




    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, which initData uses.
        DaggerSelectCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives false, so a plain launch moves forward and keeps this screen open.
        carCalculatorFrom = getIntent().getBooleanExtra("carCalculatorFrom", false);
        initRecyclerView();
        // The results come back through updateDates.
        mPresenter.getCarList("");
    }


    /**
     * Must run before any results arrive, because updateDates calls notifyDataSetChanged on
     * commonAdapter.
     */
    public void initRecyclerView() {
        selectCarRv.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<CarInfoBean>(this, R.layout.activity_select_car_item, carList) {
            @Override
            protected void convert(ViewHolder holder, CarInfoBean carInfoBean, int position) {
                holder.setText(R.id.select_car_item_name, carInfoBean.getCl_cx());
                // Equal bounds show one value, e.g. "12" and "12" give "12万"; otherwise "10" and
                // "15" give "10-15万".
                holder.setText(R.id.select_car_item_price,
                        carInfoBean.getMinimum().equals(carInfoBean.getHighest()) ?
                                carInfoBean.getMinimum() + "万" :
                                carInfoBean.getMinimum() + "-" + carInfoBean.getHighest() + "万");
                // Rows without an image URL leave the icon untouched.
                if (carInfoBean.getImgUrls() != null) {
                    // The loader is fetched once, on first use, and reused for later rows.
                    if (mImageLoader == null) {
                        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getApplicationContext());
                        mImageLoader = mAppComponent.imageLoader();
                    }
                    ImageView imageView = ((ImageView) holder.getView(R.id.select_car_item_icon));
                    mImageLoader.loadImage(getApplicationContext(), ImageConfigImpl
                            .builder()
                            .url(carInfoBean.getImgUrls())
                            .imageView(imageView)
                            .build());
                }
                holder.setText(R.id.select_car_item_des, getResources().getString(R.string.carmun,"" + carInfoBean.getCout()));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(SelectCarActivity.this, SelectCarModelActivity.class);
                // SelectCarModelActivity reads "jbcd_barnd" to load its models; position indexes
                // carList directly.
                intent.putExtra("jbcd_barnd", carList.get(position).getCl_cx());
                intent.putExtra("carCalculatorFrom", carCalculatorFrom);
                ArmsUtils.startActivity(intent);
                // Only in the calculator flow is this screen removed, so going back from the model
                // list skips it.
                if (carCalculatorFrom) finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        selectCarRv.setAdapter(commonAdapter);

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_car;
    }

    @Override
    public void onBack() {
        killMyself();
    }

    @Override
    public void updateDates(List<CarInfoBean> list) {
        // A null or empty result shows a toast and returns early, leaving the previous rows on
        // screen.
        if (list == null || list.size() == 0) {
            showMessage("没有更多车辆了");
            return;
        }
        carList.clear();
        carList.addAll(list);
        commonAdapter.notifyDataSetChanged();
        LogUtils.debugInfo("===============" + list);
    }

    @Override
    public int getTitleId() {
        return R.string.home_select_car_title;
    }
}
