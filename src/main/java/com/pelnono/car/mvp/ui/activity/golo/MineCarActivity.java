/*
 * Lists the user's own cars, followed by cars shared with them, and offers per-car actions.
 * initData fills carDatas from GlobalInfo's two lists. updateCarList, a contract callback,
 * rebuilds it the same way after onResume has asked the presenter for fresh lists. Each row keeps
 * its index in a view tag, and the popup actions look up carDatas at that index, so the list order
 * must match what the adapter shows. Deletion goes through a confirmation dialog whose confirm
 * button calls the presenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineCarComponent;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.MineCarContract;
import com.pelnono.car.mvp.presenter.MineCarPresenter;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MineCarActivity extends BaseActivity<MineCarPresenter> implements IToolbar, MineCarContract.View {

	@BindView(R.id.mine_car_card_rv)
	RecyclerView mRecyclerView;

	private CommonAdapter<CarDevice> adapter;
	/**
	 * Combined list shown by the adapter, own cars first. The adapter is built over this list
	 * object, so refreshes clear and refill it instead of replacing it.
	 */
	private List<CarDevice> carDatas;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerMineCarComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_mine_car;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		carDatas = new ArrayList<>();
		//data
		if (ArrayUtils.notEmpty(GlobalInfo.getCarDevices()))
			carDatas.addAll(GlobalInfo.getCarDevices());
		if (ArrayUtils.notEmpty(GlobalInfo.getShareCarDevices()))
			carDatas.addAll(GlobalInfo.getShareCarDevices());

		adapter = new CommonAdapter<CarDevice>(this, R.layout.activity_mine_car_item, carDatas) {
			@Override
			protected void convert(ViewHolder holder, CarDevice data, int position) {
				// Every row needs a non-null CarVo, because all four texts are read from it.
				holder.setText(R.id.mine_car_item_series_name, data.getCarVo().getBrandTypeName());
				holder.setText(R.id.mine_car_item_producing_year, data.getCarVo().getYear() + "款");
				holder.setText(R.id.mine_car_item_displacement, data.getCarVo().getDisplacement());
				holder.setText(R.id.mine_car_item_car_plate_num, data.getCarVo()
				                                                     .getLicensePlate());
				// Stores the row index under R.id.view_tag, so the shared showMore handler knows
				// which car was tapped.
				holder.setTag(R.id.mine_car_item_more, R.id.view_tag, position);
				holder.setOnClickListener(R.id.mine_car_item_more, view -> MineCarActivity.this.showMore(view));
				//分享车
				if (CarDeviceUtils.isShareCar(data)) {
					// A shared car gets an expiry line. An end time that is positive and not yet
					// passed shows the expiry time. Any other value, including 0, shows the
					// expired text with that time.
					long time = CarDeviceUtils.shareEndTime(data);
					long nowTime = System.currentTimeMillis();
					String shareTimeInfo;
					if (time > 0 && time >= nowTime) {
						shareTimeInfo = "过期时间:" + DateUtils.timeToStr(time);
					} else {
						shareTimeInfo = "该车辆已经过期" + DateUtils.timeToStr(time);
					}

					holder.setVisible(R.id.mine_car_item_share_info, true);
					holder.setText(R.id.mine_car_item_share_info, shareTimeInfo);
					holder.getView(R.id.layout_body).setOnClickListener(null);
				}
				//自己车
				else {
					holder.setVisible(R.id.mine_car_item_share_info, false);
					//点击进入车辆详情
					holder.setOnClickListener(R.id.layout_body, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(MineCarActivity.this, MineCarDetailActivity.class);
							intent.putExtra("carinfo", data.getCarId());
							ArmsUtils.startActivity(intent);
						}
					});
				}


			}
		};
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		// Both lists are requested on every resume, not only the first.
		mPresenter.requestCarList();
		mPresenter.requestShareCarList();//分享
		super.onResume();
	}

	@OnClick(R.id.mine_car_button_add_car)
	public void onViewClicked() {
		startActivity(new Intent(this, AddCarActivity.class));

	}


	/**
	 * Shows a one-item popup below the tapped view; tapping the item opens the delete confirmation
	 * for the index in the view's tag. density is pixels per dp, so the padding is 7 by 6 dp and
	 * the popup is shifted 25 dp left and 5 dp up from the anchor.
	 */
	private void deleteCar(View view) {
		int position = (int) view.getTag(R.id.view_tag);
		TextView mCarAdd = new TextView(this);
		mCarAdd.setBackgroundResource(R.drawable.bg_radius2_white);
		mCarAdd.setTextSize(12);
		mCarAdd.setTextColor(ArmsUtils.getColor(this, R.color.bluePrimary));
		int density = ArmsUtils.dip2px(this, 1);
		mCarAdd.setPadding(7 * density, 6 * density, 7 * density, 6 * density);
		mCarAdd.setText("删除车辆");
		final PopupWindow mPopupWindow = new PopupWindow(mCarAdd
				, WindowManager.LayoutParams.WRAP_CONTENT
				, WindowManager.LayoutParams.WRAP_CONTENT
				, true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mCarAdd.setOnClickListener(v -> {
			deleteCarSure(position);
			mPopupWindow.dismiss();
		});
		//在指定位置show出来
		mPopupWindow.showAsDropDown(view, -25 * density, -5 * density);
	}

	/**
	 * Builds a vertical popup with two actions for the row whose index is in the view's tag. The
	 * first action opens the gesture-password flow and the second the car authorisation flow. Each
	 * action dismisses the popup once its flow has started.
	 */
	private void showMore(View view) {
		int position = (int) view.getTag(R.id.view_tag);
		LinearLayout mLayout = new LinearLayout(this);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		int density = ArmsUtils.dip2px(this, 1);
		mLayout.setPadding(7 * density, 6 * density, 20 * density, 6 * density);
		mLayout.setGravity(Gravity.CENTER);

		TextView mTvFirst = new TextView(this);
		mTvFirst.setBackgroundResource(R.drawable.bg_radius2_white);
		mTvFirst.setTextSize(12);
		mTvFirst.setTextColor(ArmsUtils.getColor(this, R.color.bluePrimary));
		mTvFirst.setText("修改手势密码");
		mTvFirst.setPadding(7 * density, 6 * density, 7 * density, 6 * density);
		mLayout.addView(mTvFirst);
		TextView mTvSecond = new TextView(this);
		mTvSecond.setBackgroundResource(R.drawable.bg_radius2_white);
		mTvSecond.setTextSize(12);
		mTvSecond.setTextColor(ArmsUtils.getColor(this, R.color.bluePrimary));
		mTvSecond.setText("车辆授权");
		mTvSecond.setPadding(7 * density, 6 * density, 7 * density, 6 * density);
		mLayout.addView(mTvSecond);

		final PopupWindow mPopupWindow = new PopupWindow(mLayout
				, WindowManager.LayoutParams.WRAP_CONTENT
				, WindowManager.LayoutParams.WRAP_CONTENT
				, true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mTvFirst.setOnClickListener(v -> {
			changeHandPasswordSure(position);
			mPopupWindow.dismiss();
		});
		mTvSecond.setOnClickListener(v -> {
			shareCar(position);
			mPopupWindow.dismiss();
		});
		//在指定位置show出来
		mPopupWindow.showAsDropDown(view, -25 * density, -5 * density);

	}

	/**
	 * Authorisation needs at least one peripheral and a car that passes CarDeviceUtils.isXkdCar.
	 * Otherwise a toast explains why and nothing starts. ShareCarActivity receives the car id
	 * under "carid".
	 */
	private void shareCar(int position) {

		CarDevice carinfo = carDatas.get(position);
		if (ArrayUtils.isEmpty(carinfo.getCarVo()
		                              .getPeripherals())) {
			showMessage("当前车辆没有盒子");
			return;
		}
		if (!CarDeviceUtils.isXkdCar(carinfo)) {
			showMessage("非" + KEYMangerUtils.NAME_XIKEDA + "盒子不能分享");
			return;
		}

		Intent intent = new Intent(this, ShareCarActivity.class);
		intent.putExtra("carid", carinfo.getCarId());
		ArmsUtils.startActivity(intent);
	}

	/**
	 * Needs at least one peripheral, but does not check the box type. MotionLaunchActivity
	 * receives the car id, an empty "to" and canSkip=true.
	 */
	private void changeHandPasswordSure(int position) {

		CarDevice carinfo = carDatas.get(position);

		if (ArrayUtils.isEmpty(carinfo.getCarVo()
		                              .getPeripherals())) {
			showMessage("当前车辆没有盒子");
			return;
		}

		Intent intent = new Intent(this, MotionLaunchActivity.class);
		intent.putExtra("carid", carinfo.getCarId());
		intent.putExtra("to", "");
		intent.putExtra("canSkip", true);
		ArmsUtils.startActivity(intent);
	}

	/**
	 * Holds the open delete dialog so its buttons and onDestroy can close it. Each closer sets it
	 * to null, so a later close is skipped.
	 */
	Dialog dialog;

	private void deleteCarSure(int position) {

		 // The first listener only closes the dialog. The second closes it, then asks the
		 // presenter to delete the car at position, passing the box number and the car id as a
		 // string. Both listeners read the dialog field when clicked, which is after this
		 // assignment has run.
		 dialog = DialogHandle.showTipsDialogTwoButton(this, "", "确定删除这个车辆吗？", "取消", "确定", v -> {
			if (dialog != null) {
				dialog.dismiss();
				dialog.cancel();
				dialog = null;
			}
		}, v -> {

			if (dialog != null) {
				dialog.dismiss();
				dialog.cancel();
				dialog = null;
			}

			CarDevice bean = carDatas.get(position);
			mPresenter.deleteCar(bean.getCarVo().getBoxNumber(), String.valueOf(bean.getCarVo().getCarId()));

		}, 0);



	}

	/**
	 * Rebuilds carDatas from GlobalInfo in the same order as initData, so row indices still match
	 * carDatas.get(position).
	 */
	@Override
	public void updateCarList(List<CarVo> carList) {
		//刷新界面
		carDatas.clear();
		LogUtils.debugInfo("=================== 更新车辆列表界面");
		if (ArrayUtils.notEmpty(GlobalInfo.getCarDevices()))
			carDatas.addAll(GlobalInfo.getCarDevices());
		if (ArrayUtils.notEmpty(GlobalInfo.getShareCarDevices()))
			carDatas.addAll(GlobalInfo.getShareCarDevices());
		adapter.notifyDataSetChanged();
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
		ToastUtils.makeText(this, message, 1);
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
		onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Closes any open delete dialog so it does not outlive the activity's window.
		if (dialog != null) {
			dialog.dismiss();
			dialog.cancel();
			dialog = null;
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public int getTitleId() {
		return R.string.mine_car;
	}
}
