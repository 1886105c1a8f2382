/*
 * Shows the parameters of one car model: a header with name, type, price and price-difference
 * text, an image banner, and a vertical list of comparison rows. initData reads the carId extra,
 * asks the presenter for data and attaches an adapter over a list the activity owns. The
 * presenter's results come back through two methods: updateBaseView fills the header and banner,
 * and updateCampareItem fills the list. Views are bound by ButterKnife in onCreate, and the
 * presenter is supplied by the Dagger component built in setupActivityComponent.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarParametersComponent;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.car.CarModelImageBean;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.contract.CarParametersContract;
import com.pelnono.car.mvp.presenter.CarParametersPresenter;
import com.pelnono.car.mvp.ui.adapter.CarParametersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型参数
 */
public class CarParametersActivity extends BaseActivity<CarParametersPresenter> implements IToolbar, CarParametersContract.View {

	@BindView(R.id.car_parameters_recycler_view)
	EasyRecyclerView carParametersRecyclerView;
	@BindView(R.id.car_name)
	TextView carName;
	@BindView(R.id.car_type)
	TextView carType;
	@BindView(R.id.car_introduce)
	TextView carIntroduce;
	@BindView(R.id.car_money)
	TextView carMoney;
	private AppComponent mAppComponent;
	private ImageLoader mImageLoader;
	/**
	 * Backing list owned by the activity; every adapter created here wraps this same list, and
	 * updateCampareItem refills it in place.
	 */
	private ArrayList<CarCompareItemBean> carCompareItemBeanArrayList;
	private CarParametersAdapter carParametersAdapter;
	private LinearLayoutManager layoutManager;
	/**
	 * Model id taken from the launching Intent's "carId" extra and passed to the presenter.
	 */
	String carId = "";

	@BindView(R.id.mall_goods_details_banner)
	RecyclerViewBanner mallGoodsDetailsBanner;
	@BindView(R.id.save_money)
	TextView saveMoney;
	@BindView(R.id.tips)
	TextView tips;

	/**
	 * Builds the Dagger component with this activity as the view, then injects the activity, which
	 * sets mPresenter.
	 */
	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerCarParametersComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_car_parameters;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		carId = getIntent().getStringExtra("carId");
		// finish only schedules closing the activity, so the remaining lines of initData still run
		// after it.
		if (carId == null) {
			finish();
		}
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
		mImageLoader = mAppComponent.imageLoader();
		carCompareItemBeanArrayList = new ArrayList<>();
		// The request is issued before the adapter is attached; its results arrive later through
		// updateCampareItem and updateBaseView.
		mPresenter.getCarCompare(carId);
		carParametersAdapter = new CarParametersAdapter(this,carCompareItemBeanArrayList);
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		carParametersRecyclerView.setLayoutManager(layoutManager);
		carParametersRecyclerView.setAdapter(carParametersAdapter);
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(String message) {
		// checkNotNull throws on a null message before any toast is made.
		Preconditions.checkNotNull(message);
		ToastUtils.makeText(this,message,1);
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
	public void updateCampareItem(ArrayList<CarCompareItemBean> carCompareItemBeans) {
		// Only a non-null, non-empty list replaces the rows; a null or empty result leaves the
		// current rows on screen.
		if(carCompareItemBeans!=null && carCompareItemBeans.size()>0) {
			carCompareItemBeanArrayList.clear();
			carCompareItemBeanArrayList.addAll(carCompareItemBeans);
			// A new adapter over the refilled list is set on the recycler view, replacing the one
			// created in initData.
			carParametersAdapter = new CarParametersAdapter(this,carCompareItemBeanArrayList);
			carParametersRecyclerView.setAdapter(carParametersAdapter);
			carParametersAdapter.notifyDataSetChanged();
		}

		LogUtils.debugInfo("======================================");
	}

	@Override
	public void updateBaseView(CarModelBaseBean carModelBaseBean) {
		carName.setText(carModelBaseBean.getCl_cxmc());
		carType.setText(carModelBaseBean.getJbcs_jb());
		// Appends the 万 (ten-thousand) unit to the raw price string, so "18.3" is shown as
		// "18.3万".
		carMoney.setText(carModelBaseBean.getJbcs_jxsckj()+"万");

		String basePrice = carModelBaseBean.getJbcs_jxsckj();
		String maxPrice = carModelBaseBean.getJbcs_cszdj();

		try {
			// Subtracts basePrice from maxPrice, each first passed through StringUtils.checkValue,
			// and hands the result to StringUtils.getDouble with 2; for example, "20.5" and "18.3"
			// give a difference of about 2.2, shown with the 万元 suffix.
			double count = StringUtils.getDouble(Double.valueOf(StringUtils.checkValue(maxPrice))-Double.valueOf(StringUtils.checkValue(basePrice)),2);
			saveMoney.setText(count+"万元");
		}catch (NumberFormatException e){
			e.printStackTrace();
			saveMoney.setText("未知");
		}
		// The header texts become visible only once model data has arrived.
		tips.setVisibility(View.VISIBLE);
		saveMoney.setVisibility(View.VISIBLE);
		carName.setVisibility(View.VISIBLE);
		carType.setVisibility(View.VISIBLE);
		carMoney.setVisibility(View.VISIBLE);

		// Each image path goes through StringUtils.imageUrl before the full list is given to the
		// banner.
		List<String> images = new ArrayList<>();
		for (CarModelImageBean carModelImageBean : carModelBaseBean.getCarDetailImg()) {
			images.add(StringUtils.imageUrl(carModelImageBean.getImgurl()));
		}
		mallGoodsDetailsBanner.setRvBannerData(images);
		// The banner calls the three-argument switchBanner with each page's url; it loads that url
		// into the page's image view, with ic_default_banner shown if loading fails. The
		// two-argument overload does nothing.
		mallGoodsDetailsBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchBannerListener<String>() {
			@Override
			public void switchBanner(int positon, String data, AppCompatImageView imageview) {
				imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageview.setBackgroundColor(getResources().getColor(R.color.gray));
				mImageLoader.loadImage(CarParametersActivity.this, ImageConfigImpl
						.builder()
						.url(data)
						.imageView(imageview)
						.errorPic(R.drawable.ic_default_banner)
						.build());
			}

			@Override
			public void switchBanner(int position, AppCompatImageView imageview) {

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields from this activity's window after the base class's onCreate
		// has run.
		ButterKnife.bind(this);
	}

	/**
	 * The toolbar's back action closes the screen, and getTitleId supplies the toolbar title.
	 */
	@Override
	public void onBack() {
		finish();
	}

	@Override
	public int getTitleId() {
		return R.string.car_parameters;
	}
}
