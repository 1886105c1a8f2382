/*
 * Shows the current car's history inspection reports, loading one month at a time. initData reads
 * the box number from the user's car device. It then binds a CommonAdapter over dates, wrapped in
 * a LoadMoreWrapper, and calls getReport(true). year, month and day act as a cursor shared by
 * getReport and deleteYearAndMonth. A refresh resets the cursor to today, and each batch that
 * updateInfo accepts moves it back one month, so the next load-more asks for the month before.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerHistoryReportListComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.mvp.contract.HistoryReportListContract;
import com.pelnono.car.mvp.presenter.HistoryReportListPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class HistoryReportListActivity extends BaseActivity<HistoryReportListPresenter> implements IToolbar, HistoryReportListContract.View {
	@BindView(R.id.info_list_recycle)
	RecyclerView infoListRecycle;

	CommonAdapter<ReportHistoryItemBean> commonAdapter;
	LoadMoreWrapper mLoadMoreWrapper;
	/**
	 * Backing list for commonAdapter; updateInfo clears it on refresh and appends otherwise.
	 */
	ArrayList<ReportHistoryItemBean> dates = new ArrayList<>();
	/**
	 * The query cursor; all three stay 0 until initDayInfo parses the current time.
	 */
	private int month, year, day;
	private String boxNumber;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerHistoryReportListComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_history_report_list;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Every request is keyed by boxNumber, so a missing car device or an empty box number
		// shows an error toast and closes the screen before the list is set up.
		CarDevice bean = GlobalInfo.getUserInfo().getCarDevice();
		if (bean == null) {
			showMessage("数据异常");
			finish();
			return;
		}
		boxNumber = CarDeviceUtils.getYuanZhengCarBoxId(bean);
		if (TextUtils.isEmpty(boxNumber)) {
			showMessage("数据异常");
			finish();
			return;
		}
		infoListRecycle.setLayoutManager(new LinearLayoutManager(this));
		commonAdapter = new CommonAdapter<ReportHistoryItemBean>(this, R.layout.activity_history_report_list_item, dates) {
			@Override
			protected void convert(ViewHolder holder, ReportHistoryItemBean reportHistoryItemBean, int position) {
				// A null theme or examination time is shown as an empty string rather than the
				// text "null".
				String name = reportHistoryItemBean.getTheme() == null ? "" : reportHistoryItemBean.getTheme();
				holder.setText(R.id.name, name);
				String time = reportHistoryItemBean.getExamination_time() == null ? "" : reportHistoryItemBean.getExamination_time();
				holder.setText(R.id.time, time);

				holder.setOnClickListener(R.id.uerVo, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LogUtils.debugInfo("===========================");
						Intent intent = new Intent(HistoryReportListActivity.this, HistoryReportDetailActivity.class);
						// The detail screen receives only the report id, under the "id" extra.
						intent.putExtra("id", reportHistoryItemBean.getId());
						ArmsUtils.startActivity(intent);
					}
				});
			}
		};
		mLoadMoreWrapper = new LoadMoreWrapper<>(commonAdapter);
		// Load-more passes isRefresh=false, so the cursor is used as updateInfo or getMoreInfo
		// left it.
		mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				getReport(false);
			}
		});
		infoListRecycle.setAdapter(mLoadMoreWrapper);
		getReport(true);
	}

	/**
	 * Parses the current time string at fixed positions, expecting a yyyy?MM?dd prefix: year from
	 * characters 0–3, month from 5–6, day from 8–9. A string shorter than ten characters leaves
	 * all three fields unchanged. A parse error stops at the failing field and keeps the ones
	 * already set.
	 */
	private void initDayInfo() {
		String time = DateUtils.timeToStr(System.currentTimeMillis());
		LogUtils.debugInfo("============= 当前时间" + time);
		if (time.length() < 10) {
			return;
		}
		try {
			year = Integer.valueOf(time.substring(0, 4));
			month = Integer.valueOf(time.substring(5, 7));
			day = Integer.valueOf(time.substring(8, 10));
		} catch (Exception e) {

		}
	}

	/**
	 * Moves the cursor back one month and rolls over the year; day stays the same. For example,
	 * month 1 of year Y becomes month 12 of year Y-1, and month 7 becomes month 6.
	 */
	private void deleteYearAndMonth() {
		if (month <= 1) {
			month = 12;
			year = year - 1;
		} else {
			month = month - 1;
		}
	}

	void getReport(boolean isRefresh) {
		if (isRefresh) {
			initDayInfo();
		}
		mPresenter.getReportInfo(year, month, day, boxNumber, isRefresh);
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
		ToastUtils.makeText(this, message, 0);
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * A null list is ignored, so neither the rows nor the cursor change. Otherwise the month is
	 * stepped back only after the batch is stored, so the next load-more asks for the month before
	 * the one just shown.
	 */
	@Override
	public void updateInfo(List<ReportHistoryItemBean> list, boolean isRefresh) {
		if (list == null) {
			return;
		}
		mLoadMoreWrapper.setLoadMoreView(0);
		if (dates == null) {
			dates = new ArrayList<>();
		}
		if (isRefresh) {
			dates.clear();
		}
		dates.addAll(list);
		deleteYearAndMonth();
		mLoadMoreWrapper.notifyDataSetChanged();
	}

	/**
	 * Shows a toast that there is no report within three months and refreshes the wrapper without
	 * moving the cursor.
	 */
	@Override
	public void endDate() {
		showMessage("没有3个月内的体检报告");
		mLoadMoreWrapper.setLoadMoreView(0);
		mLoadMoreWrapper.notifyDataSetChanged();
	}

	@Override
	public void getMoreInfo() {
		deleteYearAndMonth();
		getReport(false);
	}

	@Override
	public void onBack() {
		finish();
	}

	@Override
	public int getTitleId() {
		return R.string.car_checking_history_report;
	}
}
