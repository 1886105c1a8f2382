/*
 * Lets the user estimate what a car will cost. It takes a car from the launching intent, or builds
 * a default one, and derives a price, a seat count and a displacement bracket from it, keeping
 * them in the request bean held by GlobalInfo. Edits to the price, down-payment and loan-year
 * fields each write one field of that shared bean and call updateView. updateView re-derives the
 * car fields and asks the presenter for a new calculation unless the price is zero. Results are
 * shown by updateResultInfo, which also stores them in GlobalInfo for the two insurance detail
 * screens, and the shared request bean is cleared when the activity is destroyed.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarCalculatorComponent;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.CarCalculatorContract;
import com.pelnono.car.mvp.presenter.CarCalculatorPresenter;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * describe: 车辆计算器入口
 */
public class CarCalculatorActivity extends BaseActivity<CarCalculatorPresenter> implements IToolbar, CarCalculatorContract.View {
    /**
     * Fallbacks used when the intent carries no car or a car field will not parse; defaultPrice is
     * stored on the default car as the string "10" and then goes through the same price conversion
     * as a real value.
     */
    private static int defaultPrice = 10;
    /**
     * Displacement fallback; 1.5 falls in the "1.0-1.6L" bracket in both InitDataInfo and
     * subPrice.
     */
    private static float defaultDisplacement = 1.5f;
    /**
     * Seat-count fallback, used when the car has none or its seat string is not an integer.
     */
    private static int defaultseat = 5;
    @BindView(R.id.final_price)
    TextView finalPrice;
    @BindView(R.id.first_pay)
    TextView firstPay;
    @BindView(R.id.every_month_pay)
    TextView everyMonthPay;
    @BindView(R.id.more_pay)
    TextView morePay;
    @BindView(R.id.topview)
    LinearLayout topview;
    @BindView(R.id.car_price)
    EditText carPrice;
    @BindView(R.id.required_price)
    TextView requiredPrice;
    @BindView(R.id.insurance_price)
    TextView insurancePrice;
    @BindView(R.id.percent_first)
    EditText percentFirst;
    @BindView(R.id.pay_year)
    EditText payYear;
    @BindView(R.id.center_layout)
    LinearLayout centerLayout;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.other_view)
    LinearLayout otherView;
    @BindView(R.id.choose_car)
    LinearLayout chooseCar;
    @BindView(R.id.clear_car_price)
    LinearLayout clearCarPrice;
    @BindView(R.id.show_required_price_detail)
    LinearLayout showRequiredPriceDetail;
    @BindView(R.id.show_insurance_price_detail)
    LinearLayout showInsurancePriceDetail;

    /**
     * Working reference to the request bean; every handler re-reads it from GlobalInfo before
     * changing it and writes it back, so GlobalInfo always holds the current values.
     */
    CarCalculatorRequestBean carCalculatorRequestBean;

    /**
     * Car shown on screen, taken from the "carInfo" extra or built from the defaults; its
     * displacement and seat strings are overwritten with the defaults when they fail to parse.
     */
    CarModelBean carModelBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject fills
        // mPresenter through CarCalculatorActivity_MembersInjector, and subPrice depends on that
        // presenter.
        DaggerCarCalculatorComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_calculator;
    }

    @Override
    public int getTitleId() {
        return R.string.car_calculator_title;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps the new intent, rebuilds the car-derived request fields from it and then refreshes
        // the calculation.
        super.onNewIntent(intent);
        setIntent(intent);
        InitDataInfo();
        updateView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // InitDataInfo runs before the watchers are attached, so its carPrice.setText does not
        // reach the price watcher here; the single updateView at the end requests the first
        // calculation.
        InitDataInfo();
        carPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debugInfo("============== afterTextChanged" + s.toString());
                // Empty text counts as a price of 0, which makes subPrice show zeros instead of
                // calling the presenter.
                int num = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    num = Integer.valueOf(s.toString()).intValue();
                }
                // Each edit stores the new price in the shared bean and starts a new calculation
                // through updateView.
                carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
                carCalculatorRequestBean.setTotalMoney(num);
                GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
                updateView();
            }
        });
        percentFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debugInfo("============== afterTextChanged" + s.toString());
                int num = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    num = Integer.valueOf(s.toString());
                }
                carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
                // An empty or zero down-payment field is stored as 100: "" or "0" gives 100.0,
                // while "30" gives 30.0.
                if (num == 0) {
                    carCalculatorRequestBean.setDownpayment(100);
                } else {
                    carCalculatorRequestBean.setDownpayment((double) num);
                }
                GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
                updateView();
            }
        });
        payYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debugInfo("============== afterTextChanged" + s.toString());
                // Empty loan-year text is stored as 0; any other number is passed to the request
                // unchanged.
                int num = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    num = Integer.valueOf(s.toString()).intValue();
                }
                carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
                carCalculatorRequestBean.setLoanYear(num);
                GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
                updateView();
            }
        });
        updateView();
    }

    private void InitDataInfo() {
        // The car comes from the "carInfo" parcelable extra; without one, a default car is built
        // from the static defaults with the name "默认车辆".
        carModelBean = getIntent().getParcelableExtra("carInfo");
        carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
        if (carModelBean == null) {
            carModelBean = new CarModelBean();
            carModelBean.setJbcs_jxsckj(defaultPrice + "");
            carModelBean.setFdj_pl(defaultDisplacement * 1000 + "");
            carModelBean.setCs_zwgs(defaultseat + "");
            carModelBean.setCl_cxmc("默认车辆");
        }
        // Price starts at defaultPrice; the car's price string is cleaned by
        // StringUtils.removeUTF8, passed to StringUtils.BigDecimalCalculattor with "10000", 3,
        // ROUND_HALF_UP and 0, and the returned string is parsed as an int.
        int price = defaultPrice;
        try {
            price = Integer.valueOf(StringUtils.BigDecimalCalculattor(StringUtils.removeUTF8(carModelBean.getJbcs_jxsckj()), "10000", 3, BigDecimal.ROUND_HALF_UP, 0)).intValue();
            LogUtils.debugInfo(" 当前车辆价格======" + price);
        } catch (Exception e) {
            e.printStackTrace();
            carModelBean.setJbcs_jxsckj(defaultPrice + "");
            try {
                price = Integer.valueOf(StringUtils.BigDecimalCalculattor(carModelBean.getJbcs_jxsckj(), "10000", 3, BigDecimal.ROUND_HALF_UP, 0)).intValue();
                LogUtils.debugInfo(" 当前车辆价格2======" + price);
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }
        }
        // Displacement and seat count fall back to their defaults when their strings don't parse,
        // and the car model is rewritten to hold the default text.
        float FDJpl = defaultDisplacement;
        try {
            FDJpl = Float.valueOf(carModelBean.getFdj_pl()).floatValue() / 1000;
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            carModelBean.setFdj_pl(defaultDisplacement * 1000 + "");
        }
        int carSeat = defaultseat;
        try {
            carSeat = Integer.valueOf(carModelBean.getCs_zwgs()).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            carModelBean.setCs_zwgs(defaultseat + "");
        }
        carCalculatorRequestBean.setTotalMoney(price); //设置车辆价格
        carCalculatorRequestBean.setCarSetCount(carSeat);//设置座席数
        // Maps displacement to a bracket by exclusive upper bound: 0.8 gives "1.0L", 1.5 gives
        // "1.0-1.6L", 2.0 gives "2.0-2.5L", and 4 or more gives "4.0L".
        if (FDJpl < 1) {
            carCalculatorRequestBean.setCarDisplacement("1.0L");
        } else if (FDJpl < 1.6) {
            carCalculatorRequestBean.setCarDisplacement("1.0-1.6L");
        } else if (FDJpl < 2) {
            carCalculatorRequestBean.setCarDisplacement("1.6-2.0L");
        } else if (FDJpl < 2.5) {
            carCalculatorRequestBean.setCarDisplacement("2.0-2.5L");
        } else if (FDJpl < 3) {
            carCalculatorRequestBean.setCarDisplacement("2.5-3.0L");
        } else if (FDJpl < 4) {
            carCalculatorRequestBean.setCarDisplacement("3.0-4.0L");
        } else {//大于4
            carCalculatorRequestBean.setCarDisplacement("4.0L");
        }
        GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
        // Showing the price in carPrice fires the price watcher once it is attached (the
        // onNewIntent path), which stores the same price and calls updateView.
        carPrice.setText("" + price);
    }

    /**
     * 利用车辆数据去请求服务器
     */
    public void subPrice() {
        // Starts from the shared bean so the price, down payment and loan years entered in the
        // fields are kept; only seat count and displacement bracket are recomputed from
        // carModelBean, the same way as in InitDataInfo.
        carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
        float FDJpl = defaultDisplacement;
        try {
            FDJpl = Float.valueOf(carModelBean.getFdj_pl()).floatValue() / 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            carModelBean.setFdj_pl(defaultDisplacement * 1000 + "");
        }
        int carSeat = defaultseat;
        try {
            carSeat = Integer.valueOf(carModelBean.getCs_zwgs()).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            carModelBean.setCs_zwgs(defaultseat + "");
        }
        carCalculatorRequestBean.setCarSetCount(carSeat);//设置座席数
        if (FDJpl < 1) {
            carCalculatorRequestBean.setCarDisplacement("1.0L");
        } else if (FDJpl < 1.6) {
            carCalculatorRequestBean.setCarDisplacement("1.0-1.6L");
        } else if (FDJpl < 2) {
            carCalculatorRequestBean.setCarDisplacement("1.6-2.0L");
        } else if (FDJpl < 2.5) {
            carCalculatorRequestBean.setCarDisplacement("2.0-2.5L");
        } else if (FDJpl < 3) {
            carCalculatorRequestBean.setCarDisplacement("2.5-3.0L");
        } else if (FDJpl < 4) {
            carCalculatorRequestBean.setCarDisplacement("3.0-4.0L");
        } else {//大于4
            carCalculatorRequestBean.setCarDisplacement("4.0L");
        }
        // The bean is written back to GlobalInfo before the presenter is asked for a calculation.
        GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
        // A price of 0 shows zeros, hides the loan rows in otherView and skips the presenter call;
        // clearing the price field reaches this branch.
        if (carCalculatorRequestBean.getTotalMoney() == 0) {
            requiredPrice.setText("0");
            insurancePrice.setText("0");
            otherView.setVisibility(View.GONE);
            finalPrice.setText("0");
            return;
        } else {
            mPresenter.getServerCalculator();
        }
    }

    public void updateView() {
        // subPrice runs first and may start a presenter request; the car name falls back to "默认车辆"
        // when the model has none.
        subPrice();
        carName.setText(carModelBean.getCl_cxmc() != null ? carModelBean.getCl_cxmc() : "默认车辆");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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

    @OnClick({R.id.choose_car, R.id.clear_car_price, R.id.show_required_price_detail, R.id.show_insurance_price_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_car: //重选车型，这个时候就直接跳转设置当前为车辆计算器
                Intent intent = new Intent(this, SelectCarActivity.class);
                intent.putExtra("carCalculatorFrom", true);
                // This screen finishes right after starting SelectCarActivity with
                // "carCalculatorFrom" set, so it does not stay on the back stack.
                ArmsUtils.startActivity(intent);
                finish();
                break;
            case R.id.clear_car_price: //删除车辆价格
                // Setting empty text already fires the price watcher, which stores 0 and calls
                // updateView; the lines below store 0 again and refresh a second time.
                carPrice.setText(getString(R.string.app_empty_string));
                carCalculatorRequestBean = GlobalInfo.getCarCalculatorRequestBean();
                carCalculatorRequestBean.setTotalMoney(0);
                GlobalInfo.setCarCalculatorRequestBean(carCalculatorRequestBean);
                updateView();
                break;
            case R.id.show_required_price_detail://强制险详情
                // Builds the type 1 list from the result bean stored by updateResultInfo and the
                // current request bean, and opens the screen without waiting for a result.
                intent = new Intent(this, CarCalculatorParameterNewActivity.class);
                intent.putExtra("type", 1);
                intent.putParcelableArrayListExtra("info",
                        GlobalInfo.getCarCalculatorResultBean().initNeccessaryList(carCalculatorRequestBean));
                launchActivity(intent);
                break;
            case R.id.show_insurance_price_detail://商业险详情
                intent = new Intent(this, CarCalculatorParameterNewActivity.class);
                intent.putParcelableArrayListExtra("info",
                        GlobalInfo.getCarCalculatorResultBean().initUnNeccessaryList(carCalculatorRequestBean));
                intent.putExtra("type", 0);
                // Type 0 is opened with request code 11 so that onActivityResult can refresh the
                // calculation when it returns.
                startActivityForResult(intent, 11);
                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request 11 with RESULT_OK, type 0 and a non-empty "info" list triggers a new
        // calculation; the list is read only for that check, and other result codes are just
        // logged.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Parcelable> infolist = new ArrayList<Parcelable>();
                infolist = intent.getParcelableArrayListExtra("info");
                int tmptype = intent.getIntExtra("type", -1);
                if (tmptype == 0 && infolist != null && infolist.size() > 0) {
                    updateView();
                    LogUtils.debugInfo("========== infolist");
                }
            } else {
                LogUtils.debugInfo("============code ====" + resultCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//使用ButterKnife前，必须要先绑定它
    }

    @Override
    public void updateResultInfo(CarCalculatorResultBean bean) {
        LogUtils.debugInfo("==== 获取计算结果成功");
        // A null result leaves the previously shown values unchanged.
        if (bean == null) {
            return;
        }
        // Stored so the detail buttons can build their lists from the latest result.
        GlobalInfo.setCarCalculatorResultBean(bean);
        requiredPrice.setText(String.valueOf(bean.getNecessaryCost()));
        insurancePrice.setText(String.valueOf(bean.getUnnecessaryCost()));
        // Loan figures are shown only when the result has loan details; otherwise their area is
        // hidden.
        if (bean.getLoandetails() != null) {
            otherView.setVisibility(View.VISIBLE);
            firstPay.setText(String.valueOf(bean.getLoandetails().getDownPayments()));
            everyMonthPay.setText(String.valueOf(bean.getLoandetails().getMonthlyRepayment()));
            morePay.setText(String.valueOf(bean.getLoandetails().getInterest()));
        } else {
            otherView.setVisibility(View.GONE);
        }
        finalPrice.setText(String.valueOf(bean.getEstimatedCost()));
    }

    @Override
    public void updateResultError(@android.support.annotation.Nullable String message, boolean success) {
        // The success flag is not used; the message goes straight to showMessage.
        showMessage(message);
    }

    @Override
    public void onDestroy() {
        // Clears the shared request bean so values entered here are not kept in GlobalInfo after
        // the screen closes.
        GlobalInfo.setCarCalculatorRequestBean(null);
        super.onDestroy();
    }
}
