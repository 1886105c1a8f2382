/*
 * Shows a read-only preview of a submission. initData copies the values passed in the starting
 * Intent into the bound text views and loads the user image from a URL. It also writes a tips line
 * holding a computed end date and amount. The end date takes the purchase date from the "buytime"
 * extra and moves its year forward by three plus the chosen term. It falls back from 29 to 28
 * February when DateUtils.is366day rejects the new year. Dagger injection supplies the presenter,
 * and ButterKnife fills the view fields.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAdminAddTimePreComponent;
import com.pelnono.car.mvp.contract.AdminAddTimePreContract;
import com.pelnono.car.mvp.presenter.AdminAddTimePrePresenter;

/**
 * <p>描述：投保预览</p>
 */
public class AdminAddTimePreActivity extends BaseActivity<AdminAddTimePrePresenter> implements IToolbar, AdminAddTimePreContract.View {
  @BindView(R.id.name) TextView name;
  @BindView(R.id.phone) TextView phone;
  @BindView(R.id.id_card) TextView idCard;
  @BindView(R.id.car_model) TextView carModel;
  @BindView(R.id.car_linces) TextView carLinces;
  @BindView(R.id.car_engine_code) TextView carEngineCode;
  @BindView(R.id.car_class_code) TextView carClassCode;
  @BindView(R.id.car_buy_time) TextView carBuyTime;
  @BindView(R.id.car_buy_meter) TextView carBuyMeter;
  @BindView(R.id.save_money) TextView saveMoney;
  @BindView(R.id.car_pay_money) TextView carPayMoney;
  @BindView(R.id.tipsInfo) TextView tipsInfo;
  @BindView(R.id.user_image) ImageView userImage;
  @BindView(R.id.now_time) TextView nowTime;
  @BindView(R.id.add_type) TextView addType;
  /**
   * Both are fetched in initData from the application's component; the image loader is reused for
   * any later initData call.
   */
  private AppComponent mAppComponent;
  private ImageLoader mImageLoader;

  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerAdminAddTimePreComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding's required lookups need the layout from initView to already be the window
    // content, so binding has to follow super.onCreate.
    ButterKnife.bind(this);
  }

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_admin_add_time_pre;
  }

  @Override public void initData(Bundle savedInstanceState) {
    // Only the first call fetches the loader; later calls keep the existing one.
    if (mImageLoader == null) {
      mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
      mImageLoader = mAppComponent.imageLoader();
    }
    Intent intent = getIntent();
    String name = intent.getStringExtra("name");
    String phone = intent.getStringExtra("phone");
    String idCard = intent.getStringExtra("id_card");
    String carLinces = intent.getStringExtra("carlinces");
    String carBuyTime = intent.getStringExtra("buytime");
    String carEngineCode = intent.getStringExtra("engine_id");
    String carClassCode = intent.getStringExtra("class_id");
    String carBuyMeter = intent.getStringExtra("buy_meter");
    String carModel = intent.getStringExtra("car_model");
    String baoMoney = intent.getStringExtra("edit_pay_money");
    String carMoney = intent.getStringExtra("edit_money");
    String baoTime = intent.getStringExtra("time");
    String imageUrl = intent.getStringExtra("image_url");
    String addType = intent.getStringExtra("add_type");
    // A value shorter than ten characters cannot hold the offsets read below. Such input only
    // shows a toast and returns, leaving every view empty, including the image.
    if (TextUtils.isEmpty(carBuyTime) || carBuyTime.length() < 10) {
      showMessage("请完整填写信息");
      return;
    }
    // Fixed offsets expect a layout like "2020-02-29": characters 0–3 are the year, 5–6 the month
    // and 8–9 the day. The separators are not checked, and month and day must be digits for the
    // parsing below.
    String year = carBuyTime.substring(0, 4);
    String month = carBuyTime.substring(5, 7);
    String day = carBuyTime.substring(8, 10);
    long systemTime = System.currentTimeMillis();
    String money = "";
    // Example: buy time "2020-02-29" with "1年" gives year 2020+3+1 = 2024 and money "30000". A
    // term matching none of the cases leaves the purchase year unchanged and money empty.
    switch (baoTime) {
      case "3年":
        year = Integer.valueOf(year).intValue() + 3 + 3 + "";
        money = "90000";
        break;
      case "2年":
        year = Integer.valueOf(year).intValue() + 3 + 2 + "";
        money = "60000";
        break;
      case "1年":
        year = Integer.valueOf(year).intValue() + 3 + 1 + "";
        money = "30000";
        break;
    }
    //校验2月29日是否有闰日，不足不存在
    if (Integer.valueOf(month).intValue() == 2) {
      //是闰日
      if (Integer.valueOf(day).intValue() == 29) {
        // With "2年" the example year becomes 2025. When is366day returns false for it, the day
        // shown becomes 28 instead of 29, while the month stays "02".
        boolean is366day = DateUtils.is366day(Integer.valueOf(year).intValue());
        if (!is366day) {
          //说明此年没有366天，即没有2月29日
          day = "28";
        }
      }
    }
    this.name.setText(name);
    this.phone.setText(phone);
    this.carLinces.setText(carLinces);
    this.carBuyTime.setText(carBuyTime);
    this.idCard.setText(idCard);
    this.carEngineCode.setText(carEngineCode);
    this.carClassCode.setText(carClassCode);
    this.carBuyMeter.setText(carBuyMeter);
    this.carModel.setText(carModel);
    this.saveMoney.setText(baoMoney);
    this.carPayMoney.setText(carMoney);
    this.addType.setText(addType);
    // The admin_car_time string receives year, month, day and money, in that order, as its format
    // arguments.
    tipsInfo.setText(getResources().getString(R.string.admin_car_time, year, month, day, money));
    // Loads the picture at the "image_url" extra into userImage through the application's image
    // loader.
    mImageLoader.loadImage(this, ImageConfigImpl.builder().url(imageUrl).imageView(userImage).build());
    // nowTime shows the current system time, passed through DateUtils.timeToStr and then getYMD.
    nowTime.setText(DateUtils.getYMD(DateUtils.timeToStr(systemTime)));
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  /**
   * Rejects a null message through Preconditions before showing it as a long toast.
   */
  @Override public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
  }

  @Override public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  @Override
  public int getTitleId() {
    // Title resource read through IToolbar. onBack below closes the preview without setting any
    // result.
    return R.string.admin_pre_policy;
  }

  @Override
  public void onBack() {
    finish();
  }
}
