/*
 * Shows a vertical list of pre-purchase service packages and redraws it whenever a "preBuyChange"
 * event is posted. initData registers the activity on the default EventBus, builds two rows from
 * fixed sample values, and gives the rows to a PreBuyAdapter on the bound recycler view. onDestroy
 * unregisters from the bus. Of the two buttons, one opens a web page and the other opens the
 * booking screen with the car's plate and then closes this screen.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.di.component.DaggerPreBuyGoodsComponent;
import com.pelnono.car.entity.prebuy.PreBuyGoodsBean;
import com.pelnono.car.entity.prebuy.PreBuyGoodsItemBean;
import com.pelnono.car.entity.prebuy.PreBuyGoodsListBean;
import com.pelnono.car.mvp.contract.PreBuyGoodsContract;
import com.pelnono.car.mvp.presenter.PreBuyGoodsPresenter;
import com.pelnono.car.mvp.ui.adapter.PreBuyAdapter;
import com.pelnono.car.mvp.ui.web.WebViewActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 勾选预购物品 界面
 */
public class PreBuyGoodsActivity extends BaseActivity<PreBuyGoodsPresenter> implements PreBuyGoodsContract.View {
	/**
	 * Set by PreBuyGoodsActivity_ViewBinding from pre_buy_recycler_view when ButterKnife.bind
	 * runs; unbind sets it back to null.
	 */
	@BindView(R.id.pre_buy_recycler_view)
	EasyRecyclerView preBuyRecyclerView;
	/**
	 * Rows handed to PreBuyAdapter; initData adds exactly two entries, and nothing else in this
	 * class changes the list.
	 */
	private ArrayList<PreBuyGoodsListBean> dates = new ArrayList<>();
	private PreBuyAdapter preBuyAdapter;
	private LinearLayoutManager layoutManager;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component for this screen and injects it, which fills mPresenter
		// through PreBuyGoodsActivity_MembersInjector.
		DaggerPreBuyGoodsComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_pre_buy_goods;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Needed so dateChange receives "preBuyChange" posts; onDestroy undoes it.
		EventBus.getDefault().register(this);
		// The first row gets no goods list and is not selected; only the second row, built below
		// with third argument 2, gets goods and setSelect(true).
		dates.add(new PreBuyGoodsListBean("小保养", "5000Km/次", 1, "基础养护"));
		PreBuyGoodsListBean preBuyGoodsListBean = new PreBuyGoodsListBean("小保养", "5000Km/次", 2, "基础养护");
		ArrayList<PreBuyGoodsItemBean> preBuyGoodsItemBeans = new ArrayList<>();
		// This one bean goes twice into goods and once into goods2, so all three list entries are
		// the same object, and renaming it changes every entry.
		PreBuyGoodsBean preBuyGoodsBean = new PreBuyGoodsBean();
		preBuyGoodsBean.setName("========");
		ArrayList<PreBuyGoodsBean> goods = new ArrayList<>();
		goods.add(preBuyGoodsBean);
		goods.add(preBuyGoodsBean);
		// The first group holds two goods entries and the second, added at the next step, holds
		// one.
		PreBuyGoodsItemBean preBuyGoodsItemBean = new PreBuyGoodsItemBean(0, 1, goods, true);
		preBuyGoodsItemBeans.add(preBuyGoodsItemBean);

		ArrayList<PreBuyGoodsBean> goods2 = new ArrayList<>();
		goods2.add(preBuyGoodsBean);
		preBuyGoodsItemBeans.add(new PreBuyGoodsItemBean(0, 1, goods2, true));

		preBuyGoodsListBean.setGoods(preBuyGoodsItemBeans);
		preBuyGoodsListBean.setSelect(true);
		dates.add(preBuyGoodsListBean);
		preBuyAdapter = new PreBuyAdapter(PreBuyGoodsActivity.this, dates);
		layoutManager = new LinearLayoutManager(PreBuyGoodsActivity.this);
		//设置纵向布局
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		preBuyRecyclerView.setLayoutManager(layoutManager);
		preBuyRecyclerView.setAdapter(preBuyAdapter);
	}

	@Override
	public void showMessage(@NonNull String message) {
		// Throws on null before any snackbar is shown.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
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
		// Runs the ViewBinding, which fills preBuyRecyclerView and wires both buttons to onClick.
		ButterKnife.bind(this);
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
	}

	/**
	 * Both buttons share this handler, which branches on the clicked view's id.
	 */
	@OnClick({R.id.save_book, R.id.go_servise})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.save_book:
				Intent intent = new Intent(this, WebViewActivity.class);
				intent.putExtra("title", "保养手册");
				intent.putExtra("url", "https://www.baidu.com");
				ArmsUtils.startActivity(intent);
				break;
			case R.id.go_servise:
				Intent intent1 = new Intent(this, BookingServiceActivity.class);
				intent1.putExtra("type", 3);
				// The plate starts empty. Any exception while reading the user, device or plate is
				// caught and printed, so the booking screen still opens, with an empty "carplace".
				String place = "";
				try {
					place = GlobalInfo.getUserInfo().getCarDevice().getLicensePlate();
				} catch (Exception e) {
					e.printStackTrace();
				}
				intent1.putExtra("carplace", place);
				ArmsUtils.startActivity(intent1);
				// Only the booking branch closes this screen; after the web page branch the user
				// returns here.
				killMyself();
				break;
		}
	}

    /**
     * Redraws every row with notifyDataSetChanged and does nothing else; the posted String is
     * never read.
     */
    @Subscriber(tag = "preBuyChange")
	public void dateChange(String info){
		LogUtils.debugInfo("==========================数据改变  需要重新计算价格=====================");
    	preBuyAdapter.notifyDataSetChanged();
	}
	@Override
	protected void onDestroy() {
		// Unregisters before the activity is torn down so later "preBuyChange" posts no longer
		// reach it.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
