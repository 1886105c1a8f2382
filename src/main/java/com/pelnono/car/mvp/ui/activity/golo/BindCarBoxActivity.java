/*
 * Binds a box to a car. The car id comes from the launching intent's "carid" extra. The user
 * enters a box id and a password and chooses one of two box kinds in a spinner, whose listener
 * keeps selectType up to date. A tap on the bind button checks the input, logs an analytics event
 * and calls the presenter's update or updateXkd depending on the kind. The presenter answers
 * through updateResult, which closes the screen on success and otherwise shows a message.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBindCarBoxComponent;
import com.pelnono.car.mvp.contract.BindCarBoxContract;
import com.pelnono.car.mvp.presenter.BindCarBoxPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class BindCarBoxActivity extends BaseActivity<BindCarBoxPresenter> implements IToolbar, BindCarBoxContract.View {
	@BindView(R.id.box_id)
	EditText boxId;
	@BindView(R.id.box_password)
	EditText boxPassword;
	@BindView(R.id.bind_car_box)
	Button bindCarBox;
	@BindView(R.id.car_box_type)
	Spinner carBoxType;
	ArrayList<String> data_list;
	ArrayAdapter arr_adapter;
	/**
	 * Both kind names come from KEYMangerUtils and are also what the spinner shows, so the equals
	 * checks in onClick compare against exactly the spinner items.
	 */
	static private String yuanzheng = KEYMangerUtils.NAME_YUANZHENG;
	static private String xikeda = KEYMangerUtils.NAME_XIKEDA;
	/**
	 * Starts at the first kind, so a tap before any spinner callback follows the password-checked
	 * branch.
	 */
	private String selectType = yuanzheng;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerBindCarBoxComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_bind_car_box;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// carId is read before any setup; the spinner is filled either way, and onClick refuses to
		// send an empty id.
		carId = getIntent().getStringExtra("carid");
		data_list = new ArrayList<String>();
		data_list.add(yuanzheng);
		data_list.add(xikeda);
		arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
		arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		carBoxType.setAdapter(arr_adapter);
		carBoxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
				// The adapter shows data_list in order, so position i maps straight to the name: 0
				// gives the first kind and 1 the second.
				selectType = data_list.get(i);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		// Presenter messages use a long toast, while the validation messages in onClick use a
		// short one.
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

	/**
	 * Left null if the intent has no "carid" extra; TextUtils.isEmpty treats null the same as "".
	 */
	String carId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@OnClick(R.id.bind_car_box)
	public void onClick() {
		String id = boxId.getText().toString();
		String password = boxPassword.getText().toString();
		// The checks run in this order: car id, then box id, then the password for the first kind
		// only. The first check that fails shows its toast and returns before any analytics event
		// or presenter call.
		if (TextUtils.isEmpty(carId)) {
			ToastUtils.makeText(this, "车辆信息缺失", Toast.LENGTH_SHORT);
			return;
		}
		if (TextUtils.isEmpty(id)) {
			ToastUtils.makeText(this, "请输入盒子id", Toast.LENGTH_SHORT);
			return;
		}
		if (yuanzheng.equals(selectType)) {
			if (TextUtils.isEmpty(password)) {
				ToastUtils.makeText(this, "请输入盒子密码", Toast.LENGTH_SHORT);
				return;
			}
			HashMap<String, String> map = new HashMap<>();
			map.put("bind_box_state", "绑定元征盒子");
			MobclickAgent.onEvent(this, "bind_box", map);
			mPresenter.update(carId, id, password);
		} else if (xikeda.equals(selectType)) {
			HashMap<String, String> map = new HashMap<>();
			map.put("bind_box_state", "绑定希科达盒子");
			MobclickAgent.onEvent(this, "bind_box", map);
			mPresenter.updateXkd(carId, id, password);
		}
	}

	@Override
	public void updateResult(boolean isSuccess, String info) {
		if (isSuccess) {
			ToastUtils.makeText(this, "绑定成功", Toast.LENGTH_SHORT);
			HashMap<String, String> map = new HashMap<>();
			map.put("bind_box", "绑定盒子成功");
			MobclickAgent.onEvent(this, "bind_box", map);
			finish();
		} else {
			// A null info falls back to a fixed failure text; any other value is shown as given.
			ToastUtils.makeText(this, null == info ? "绑定失败,请检查输入信息" : info, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * The toolbar's back action just closes the screen without a result.
	 */
	@Override
	public void onBack() {
		finish();
	}

	@Override
	public int getTitleId() {
		return R.string.add_car_box;
	}
}
