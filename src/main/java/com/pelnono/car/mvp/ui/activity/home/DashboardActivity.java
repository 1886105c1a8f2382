/*
 * Digital instrument screen showing mileage, maintenance figures and live readings for the user's
 * car box, refreshed by repeated requests. initData fills the static figures from the device in
 * GlobalInfo and sends the first getInfo(uid). Each updateInfo merges the answer into carDevice
 * via CarDeviceUtils.SYSYZMSG, updates the text views and queues message 0 on MyHandler one second
 * later; MyHandler then sends the next request. onDestroy clears that queue and drops the handler,
 * so no new request follows. The toolbar's right button opens DashboardShowActivity.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerDashboardComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.DashboardContract;
import com.pelnono.car.mvp.presenter.DashboardPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 数字化仪表页
 */
public class DashboardActivity extends BaseActivity<DashboardPresenter> implements IToolbar, DashboardContract.View, CancelAdapt {

	@BindView(R.id.dashboard_water)
	TextView water;
	@BindView(R.id.dashboard_meter)
	TextView meter;
	@BindView(R.id.dashboard_oil)
	TextView oil;
	@BindView(R.id.dashboard_power)
	TextView power;
	@BindView(R.id.dashboard_speed)
	TextView dashboardSpeed;
	@BindView(R.id.dashboard_rotate_spee)
	TextView dashboardRotateSpee;
	/**
	 * Box uid obtained from CarDeviceUtils; it keeps its initial value when there is no user info
	 * or device, and every getInfo request carries it.
	 */
	String uid  = "";
	private String now_mei = "0";//当前总里程
	@BindView(R.id.maintenance_time)
	TextView maintenanceTime;
	@BindView(R.id.maintenance_km)
	TextView maintenanceKm;
	private String maintenance_time = "0";//保养时间（天）
	private String maintenance_km = "0";//保养公里（公里）
	CarDevice carDevice;
	/**
	 * Created in initData and set to null in onDestroy; it schedules the one-second delay between
	 * requests.
	 */
	private MyHandler myHandler;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerDashboardComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_dashboard;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// An existing handler is reused, so a repeated initData does not create a second one.
		if(myHandler==null){
			myHandler = new MyHandler();
		}

		if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null) {
			carDevice = GlobalInfo.getUserInfo().getCarDevice();
			uid = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
			// With no uid the method returns early: no request is sent, so no repeat cycle starts
			// and speed and rpm keep their layout text.
			if(TextUtils.isEmpty(uid)){
				showMessage("请先绑定"+ KEYMangerUtils.NAME_YUANZHENG+"盒子");
				return;
			}

			now_mei = String.valueOf(GlobalInfo.getUserInfo().getCarDevice().getMileage());
			maintenance_time = String.valueOf(GlobalInfo.getUserInfo().getCarDevice().getRemainingDate());
			maintenance_km = String.valueOf(GlobalInfo.getUserInfo().getCarDevice().getRemainingMileage());

			meter.setText(TextUtils.isEmpty(now_mei) ? "0" : now_mei);
			maintenanceTime.setText(TextUtils.isEmpty(maintenance_time) ? "0" : maintenance_time);
			maintenanceKm.setText(TextUtils.isEmpty(maintenance_km) ? "0" : maintenance_km);
		}

		// Speed and rpm show 0 until the first answer arrives.
		dashboardRotateSpee.setText(String.valueOf(0));
		dashboardSpeed.setText(String.valueOf(0));
		// Reached when a uid was found, and also when user info or device is missing, in which
		// case uid still holds its initial value.
		mPresenter.getInfo(uid);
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
	protected void onDestroy() {
		if(myHandler!=null) {
			// Clearing the queue before super.onDestroy stops a pending message 0 from firing a
			// request after the screen is gone.
			myHandler.removeCallbacksAndMessages(null);
			myHandler = null;
		}

		super.onDestroy();
	}

	@Override
	public void updateInfo(CarYZInfoBean carYZInfoBean) {
		// carDevice is null when the user has no device; the home screen only opens this screen
		// for a user with a box, and a failed request comes here with null to poll again.
		CarDeviceUtils.SYSYZMSG(carDevice,carYZInfoBean);
		meter.setText(carDevice.getMileage());
		dashboardSpeed.setText(carDevice.getSpeed());

		oil.setText(String.valueOf(carDevice.getFilterleftOild()));
		power.setText(carDevice.getPower());
		dashboardRotateSpee.setText(carDevice.getEngSpeed());
		water.setText(carDevice.getWaterTemperature());
		// poll again in one second
		myHandler.sendEmptyMessageDelayed(0,1000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public int getTitleId() {
		return R.string.car_dashboard;
	}

	@Override
	public void onBack() {
		finish();
	}

	/**
	 * Toolbar right-button action; its label comes from getRightTextId.
	 */
	@Override
	public void onRight(View v) {
		ArmsUtils.startActivity(new Intent(this,DashboardShowActivity.class));
	}

	@Override
	public int rightType() {
		return 1;
	}

	@Override
	public int getRightTextId() {
		return R.string.dashboard_show;
	}

	/**
	 * Non-static inner class, so it reads the activity's mPresenter and uid; it is bound to the
	 * looper of the thread that created it in initData.
	 */
	private class MyHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
			if(msg.what==0){
				// Dropping all queued messages first means several pending 0 messages result in a
				// single request.
				removeCallbacksAndMessages(null);
				mPresenter.getInfo(uid);
			}
		}
	}
}
