/*
 * Lets the user pick Alipay or WeChat Pay for an activity entry and pay the price given in the
 * intent. The pay button asks the presenter for payment parameters, and the presenter answers
 * through alipay or wxpay. alipay hands the order to the Alipay SDK on an IO thread, and wxpay
 * hands it to WeChatUtils. An Alipay success status, or a WeChat reply posted on the event bus
 * with tag WXPayResult, leads to getOrderInfo.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.app.utils.wx.WeChatUtils;
import com.pelnono.car.di.component.DaggerPayActivityComponent;
import com.pelnono.car.entity.mall.PayResult;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.listener.AbsObserver;
import com.pelnono.car.mvp.contract.PayActivityContract;
import com.pelnono.car.mvp.presenter.PayActivityPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 支付页面
 */
public class PayActivityActivity extends BaseActivity<PayActivityPresenter> implements IToolbar, PayActivityContract.View{

    //支付宝回调状态码
    private static String AliPaySuccessAliPaySuccess = "9000";
    /**
     * 支付宝支付选中的id
     */
    private int payWayAlipay = 1;
    /**
     * 微信支付选中的id
     */
    private int payWayWX = 2;


    @BindView(R.id.pay_order_price)
    TextView payOrderPrice;
    @BindView(R.id.pay_order_weichat_check)
    CheckBox payOrderWeichatCheck;
    @BindView(R.id.pay_order_alipay_check)
    CheckBox payOrderAlipayCheck;
    /**
     * Only one loading dialog exists at a time: showLoading dismisses any earlier one first, and
     * hideLoading, which onDestroy also calls, drops it.
     */
    private TipsDialog dialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through PayActivityActivity_MembersInjector, with this activity as
        // the view; the presenter can be used only after this runs.
        DaggerPayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }

    /**
     * Read from the launching intent in initData; each is null when its extra is missing.
     */
    private String activityId;
    private String price;
    private String joinId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        price = intent.getStringExtra("price");
        joinId = intent.getStringExtra("joinId");
        dkPriceTv.setVisibility(View.GONE);
        // String concatenation turns a null price into the text null rather than throwing.
        payOrderPrice.setText( ""+ price);
    }

    @Override
    public int getTitleId() {
        return R.string.pay_order_title;
    }

    @Override
    public void showLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        dialog = DialogHandle.showTipsDialogNoButton(PayActivityActivity.this, "提交中", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // showMessage, alipay and wxpay all call reset on the way back, pairing with the check()
        // guard on the pay button.
        SubmitUtils.getInstance().reset();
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
    public void onBack() {
        killMyself();
    }


    @OnClick({R.id.pay_order_alipay, R.id.pay_order_weichat, R.id.pay_order_sure, R.id.pay_order_weichat_check, R.id.pay_order_alipay_check})
    public void onViewClicked(View view) {
        // A payment row and its check box share a branch, so tapping either selects that method
        // and unchecks the other.
        switch (view.getId()) {
            case R.id.pay_order_alipay:
            case R.id.pay_order_alipay_check:
                payOrderWeichatCheck.setChecked(false);
                payOrderAlipayCheck.setChecked(true);
                break;
            case R.id.pay_order_sure:
                // When SubmitUtils.check() returns true, the tap is ignored and nothing is
                // requested.
                if (SubmitUtils.getInstance().check()) {
                    return;
                }
                // Alipay takes precedence when checked; if neither box is checked, no request is
                // sent.
                if (payOrderAlipayCheck.isChecked()) {
                    mPresenter.alipayMore(joinId,payWayAlipay);
                } else if (payOrderWeichatCheck.isChecked()) {
                    mPresenter.WXPay(joinId,payWayWX);
                }
                break;
            case R.id.pay_order_weichat:
            case R.id.pay_order_weichat_check:
                payOrderWeichatCheck.setChecked(true);
                payOrderAlipayCheck.setChecked(false);
                break;
        }
    }

    /**
     * 获取请求支付宝返回数据
     *
     * @param alipayBean 支付信息Bean
     */
    @Override
    public void alipay(AliPayBean alipayBean) {
        SubmitUtils.getInstance().reset();
        if (alipayBean == null) {
            showMessage("支付信息获取失败");
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        orderNum = alipayBean.getOrderNum();
        pay(alipayBean.getAlipay());
    }

    /**
     * 获取支付参数信息
     * @param payBean 微信支付信息Bean
     */
    @Override
    public void wxpay(WXPayBean payBean) {
        SubmitUtils.getInstance().reset();
        if (payBean == null) {
            showMessage("支付信息获取失败");
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        // An empty prepay id means the order cannot go through WeChat, so the user is sent to
        // Alipay instead of launching WeChat.
        if(TextUtils.isEmpty(payBean.getPrepayid())){
            showMessage("该订单无法微信支付，请尝试支付宝支付");
            return;
        }
        orderNum = payBean.getOrderNum();
        // The WeChat outcome is handled in updateVehicleCarBrand, which listens for a BaseResp
        // with tag WXPayResult.
        new WeChatUtils(this).goPay(this, payBean);
    }


    @Override
    public void payResult(boolean isSuccess) {
        if (isSuccess) {
            // Closing the success dialog finishes the page; a failure only shows a toast and
            // leaves the page open for another try.
            DialogHandle.showCompleteDialog(this, "支付成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    killMyself();
                }
            }, 4);
        } else {
            ToastUtils.makeText(this, "支付失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 支付
     */
    private void pay(String orderInfo) {
        if (orderInfo == null) {
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        // payV2 blocks until the Alipay flow ends, so it runs on an IO thread via subscribeOn, and
        // the result is handled on the main thread, where toasts and presenter calls are made.
        Observable.just(orderInfo)
                .map(new Function<String, PayResult>() {
                    @Override
                    public PayResult apply(@io.reactivex.annotations.NonNull String pay) throws Exception {
                        Log.w("NJ_Pay", "Thread Nmae：" + Thread.currentThread() + " " + pay);
                        PayTask alipay = new PayTask(PayActivityActivity.this);
                        //调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(pay, true);
                        return new PayResult(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<PayResult>() {
                    @Override
                    public void onNext(PayResult payResult) {
                        Log.w("NJ_Pay", "Thread Nmae：" + Thread.currentThread() + " " + payResult);
                        Log.w("NJ_Pay", payResult.getResultStatus());
                        // Only a status equal to the constant counts as paid; comparing from the
                        // constant side means a null status falls to the failure toast instead of
                        // throwing.
                        if (AliPaySuccessAliPaySuccess.equals(payResult.getResultStatus())) {
                            //支付成功 调用接口获取订单信息
                            mPresenter.getOrderInfo(activityId);
                        } else {
                            ToastUtils.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Without this registration the WXPayResult event would never reach updateVehicleCarBrand;
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String orderNum;
    /**
     * Handles the WeChat payment reply: errCode 0 triggers getOrderInfo, any other code shows a
     * failure toast.
     */
    @Subscriber(tag = "WXPayResult" )
    public void updateVehicleCarBrand(BaseResp baseResp){
        LogUtils.debugInfo(TAG,"resp ========= "+ baseResp.errCode);
        LogUtils.debugInfo("支付返回结果 ============================  " + baseResp.errCode);
        if (baseResp.errCode == 0) {
            mPresenter.getOrderInfo(activityId);
        } else {
            ToastUtils.makeText(this, "支付失败", Toast.LENGTH_SHORT);
        }
    }

    @BindView(R.id.dk_price_tv)
    TextView dkPriceTv;
    GoodsOrderBean goodsOrderBean;

}
