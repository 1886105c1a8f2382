/*
 * Shows a vertical list of car entries and opens SelectCarModelActivity for the tapped one. After
 * injection supplies the presenter, initData builds the RecyclerView and its adapter, then asks
 * the presenter for the list. The presenter answers through updateDates, which refills carList and
 * refreshes the adapter. carList is the shared state: rows are drawn from its CarInfoBean entries,
 * and the click handler reads the tapped entry back out of it by position.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.di.component.DaggerCarModelListComponent;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.mvp.contract.CarModelListContract;
import com.pelnono.car.mvp.presenter.CarModelListPresenter;
import com.pelnono.car.mvp.ui.activity.home.SelectCarModelActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarModelListFragment extends BaseFragment<CarModelListPresenter> implements CarModelListContract.View {

    @BindView(R.id.select_car_rv)
    RecyclerView selectCarRv;
    Unbinder unbinder;
    /**
     * updateDates clears and refills this same instance rather than assigning a new list, and the
     * click handler indexes into it by row position.
     */
    protected ArrayList<CarInfoBean> carList = new ArrayList<>();
    protected CommonAdapter<CarInfoBean> commonAdapter;
    protected ImageLoader mImageLoader;//用于加载图片的管理类,首次加载图片时才获取
    protected AppComponent mAppComponent;

    public static CarModelListFragment newInstance() {
        CarModelListFragment fragment = new CarModelListFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects it,
     * which sets mPresenter; initData relies on mPresenter being set.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarModelListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_model_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created before the request because updateDates calls notifyDataSetChanged
        // on commonAdapter, which would be null if a result arrived first.
        initRecyclerView();
        mPresenter.getCarList("");
    }

    public void initRecyclerView() {
        selectCarRv.setLayoutManager(new LinearLayoutManager(mContext));
        commonAdapter = new CommonAdapter<CarInfoBean>(mContext, R.layout.activity_select_car_item, carList) {

            @Override
            protected void convert(ViewHolder holder, CarInfoBean bean, final int position) {
                holder.setText(R.id.select_car_item_name, bean.getCl_cx());
                // Shows one value when both ends are equal and a range otherwise, with the unit
                // suffix appended: minimum "12" with highest "12" gives "12" plus the suffix,
                // while "12" and "18" give "12-18" plus the suffix. getMinimum must not return
                // null, since equals is called on it.
                holder.setText(R.id.select_car_item_price, bean.getMinimum().equals(bean.getHighest()) ? bean.getMinimum() + "万" : bean.getMinimum() + "-" + bean.getHighest() + "万");
                // Rows without an image URL skip loading and have their recycled ImageView cleared.
                if (bean.getImgUrls() != null) {
                    // The loader is fetched from the app component on the first row that has an
                    // image URL, then reused for every later row.
                    if (mImageLoader == null) {
                        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                        mImageLoader = mAppComponent.imageLoader();
                    }
                    ImageView imageView = holder.getView(R.id.select_car_item_icon);
                    mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(bean.getImgUrls()).imageView(imageView).build());
                } else {
                    ImageView imageView = holder.getView(R.id.select_car_item_icon);
                    imageView.setImageDrawable(null);
                }
                // The count is turned into a string and passed as the format argument of the
                // carmun resource.
                holder.setText(R.id.select_car_item_des, getResources().getString(R.string.carmun,bean.getCout()+""));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, SelectCarModelActivity.class);
                // The getCl_cx value of the tapped entry is sent under the key "jbcd_barnd", so
                // the receiving screen must read that exact key.
                intent.putExtra("jbcd_barnd", carList.get(position).getCl_cx());
                ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears selectCarRv after the base teardown; unbinding the same binding a second time
        // throws.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void updateDates(List<CarInfoBean> list) {
        // A null or empty result keeps the rows already shown and only displays a message, so an
        // empty reply never clears the list.
        if (list == null || list.size() == 0) {
            showMessage("没有更多车辆了");
            return;
        }
        carList.clear();
        carList.addAll(list);
        commonAdapter.notifyDataSetChanged();
        LogUtils.debugInfo("===============" + list);
    }
}
