/*
 * Shows the amount payable for the order lines passed in the launching Intent and lets the user
 * pay through Alipay or WeChat. initData adds up each line's total and its deductible amount. When
 * no order number exists yet, it caps the deduction at what the user's points are worth. It then
 * applies any coupon amount and, when points are used, the deduction. Tapping confirm sends the
 * chosen pay way to the presenter, which answers through alipay or wxpay. The Alipay payment runs
 * through PayTask on an io thread, while WeChat results come in through the EventBus tag
 * "WXPayResult". A successful result on either path calls mPresenter.getOrderInfo(). payResult
 * then either shows a success dialog that closes the page or shows a failure toast. A SubmitUtils
 * check blocks the confirm click, and showMessage, alipay and wxpay reset it.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.app.utils.wx.WeChatUtils;
import com.pelnono.car.di.component.DaggerPayOrderComponent;
import com.pelnono.car.entity.mall.OrderRequestBean;
import com.pelnono.car.entity.mall.PayResult;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.listener.AbsObserver;
import com.pelnono.car.mvp.contract.PayOrderContract;
import com.pelnono.car.mvp.presenter.PayOrderPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *支付页面
 */

public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.View, IToolbar {

    @BindView(R.id.pay_order_price)
    TextView payOrderPrice;//商品总价

    @BindView(R.id.pay_order_weichat_check)
    CheckBox payOrderWeichatCheck;

    @BindView(R.id.pay_order_alipay_check)
    CheckBox payOrderAlipayCheck;
    @BindView(R.id.dk_price_tv)
    TextView dkPriceTv;

    /**
     * Order lines read from the Intent; when this is null, initData returns before any price or
     * label is set.
     */
    private ArrayList<OrderRequestBean> info;

    private boolean fromShopCart;

    /**
     * Comes from the Intent for an existing order and is replaced by the order number in each
     * payment response; while it is empty, the points deduction is capped by the user's points.
     */
    private String orderNum;
    private String shareid;//分享的人

    private TipsDialog dialog;
    /**
     * Alipay result status compared in pay; only an equal status leads to getOrderInfo, and any
     * other status shows a failure toast.
     */
    private static String AliPaySuccessAliPaySuccess = "9000";

    private String remark = "";
    private boolean useIntegral;

    /**
     * Kept as a decimal string so it can be fed straight into StringUtils.BigDecimalCalculattor;
     * initData sets it to "0" before summing the lines.
     */
    private String deductionAmount = "";//可抵扣金额
    private String goodCouponAmount = "";//券抵扣的钱

    /**
     * 商品订单实体类
     */
    GoodsOrderBean goodsOrderBean;

    /**
     * Pay-way codes sent to the presenter with each Alipay or WeChat request.
     */
    private int payWayAlipay = 1;
    private int payWayWX = 2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject stores the presenter in mPresenter through PayOrderActivity_MembersInjector, so
        // onViewClicked and both payment callbacks depend on this having run.
        DaggerPayOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing string extras come back as null, so orderNum, remark and goodCouponAmount can
        // all be null here.
        info = intent.getParcelableArrayListExtra("info");
        fromShopCart = intent.getBooleanExtra("fromShopCart", false);
        orderNum = intent.getStringExtra("orderNum");
        shareid = intent.getStringExtra("shareUserId");
        remark = intent.getStringExtra("remark");
        useIntegral = intent.getBooleanExtra("useIntegral", false);
        goodCouponAmount = intent.getStringExtra("useGoodCoupon");
        LogUtils.debugInfo("=================fromShopCart == " + fromShopCart + " ,orderNum == " + orderNum);
        LogUtils.debugInfo(TAG, "info ======= " + info);
        deductionAmount = "0";
        if(info == null){
            return;
        }
        // Only a single-line order sets goodsOrderBean, and only then is the share user id
        // attached; with several lines it stays null and is passed to the presenter as null.
        if(info.size() == 1){
            goodsOrderBean = info.get(0).getOrderBean();
            if(!TextUtils.isEmpty(shareid)){
                goodsOrderBean.setShareUserId(shareid);
            }
        }

        double payMoney;
        int totalNum;
        double res = 0;
        String deductionTemp;
        // Each line adds to two running sums, the deductible amount and the money total, both
        // built from the line's totalNum.
        for (OrderRequestBean b : info){
            totalNum = b.getTotalNum();
            payMoney = b.getPayMoney();
            //某一类or某一个商品的可抵扣金额=商品数量 *抵扣的基数（商品单个的可抵扣金额）b.getDeductionAmount()
            deductionTemp = totalNum + "";
            deductionTemp = StringUtils.BigDecimalCalculattor(deductionTemp, b.getDeductionAmount(), 3, 3, 2);
            deductionAmount = StringUtils.BigDecimalCalculattor(deductionAmount, deductionTemp, 1, 3, 2);

            res = Double.valueOf(StringUtils.BigDecimalCalculattor(StringUtils.BigDecimalCalculattor(payMoney + "", totalNum + "", 3, 3, 2), res + "", 1, 3, 2));
        }
        //最终的可抵扣金额不能超过用户本身所拥有的积分所能够抵扣的金额
        long userIntegral = GlobalInfo.getUserInfo().getIntegral();
        String userDedutionPrice = "0";
        if(userIntegral > 0){
            //可抵扣金额
            userDedutionPrice = StringUtils.BigDecimalCalculattor(userIntegral + "", GlobalInfo.getBaseConfig().getINTEGRAL_DEDUCTION(), 4, 3, 2);
            LogUtils.debugInfo("积分可抵扣的钱 = " + userDedutionPrice);
            LogUtils.debugInfo("积分原本可抵扣的钱 = " + deductionAmount);
        }
        //订单号为空 即未创建订单 可抵扣金额才受用户积分限制
        if(TextUtils.isEmpty(orderNum)){
            if(Double.parseDouble(deductionAmount) > Double.parseDouble(userDedutionPrice)){
                deductionAmount = userDedutionPrice;
            }
        }

        // Runs only when a coupon amount was passed; a missing or empty extra leaves res as
        // summed.
        if(!TextUtils.isEmpty(goodCouponAmount)){
            //减去优惠券抵扣的钱
            res = StringUtils.getDouble(Double.parseDouble(StringUtils.BigDecimalCalculattor(res + "", goodCouponAmount, 2, 3, 2)), 2);
        }
        String str = res + "";
        // With points in use, the label is shown only when the deduction is above zero, and the
        // displayed price is the total adjusted by the deduction. Without points, the label is
        // hidden and the plain total is shown.
        if(useIntegral){
            //使用积分
            if(Double.parseDouble(deductionAmount) > 0){
                //如果有可抵扣的积分
                dkPriceTv.setVisibility(View.VISIBLE);
            }else{
                //没有可抵扣的积分
                dkPriceTv.setVisibility(View.GONE);
            }
            //总价 = 商品总价 - 可抵扣积分的钱
            str = StringUtils.getDouble(res, 2) + "";
            //实际应该支付的钱
            String price = StringUtils.BigDecimalCalculattor(str, (TextUtils.isEmpty(deductionAmount)?"0":deductionAmount), 2, 3, 2);
            Double.valueOf(price);
            payOrderPrice.setText(price + "");
            dkPriceTv.setText(getResources().getString(R.string.dkprice, (!TextUtils.isEmpty(deductionAmount)?deductionAmount:"0")));
        }else{
            //不使用积分
            dkPriceTv.setVisibility(View.GONE);
            payOrderPrice.setText(str + "");
        }

    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed and dropped first, so at most one progress dialog is held
        // in the field; the new one's dismiss listener does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        dialog = DialogHandle.showTipsDialogNoButton(this, "提交中", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is held, which lets onDestroy call it without checking.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // The submit check is reset before anything else, so every message, including payment
        // errors, re-enables the confirm click; message must not be null.
        SubmitUtils.getInstance().reset();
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
        killMyself();
    }

    @OnClick({R.id.pay_order_weichat_check, R.id.pay_order_weichat, R.id.pay_order_sure, R.id.pay_order_alipay, R.id.pay_order_alipay_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each pay-way row and its check box act alike, checking one method and unchecking the
            // other.
            case R.id.pay_order_weichat:
            case R.id.pay_order_weichat_check:
                payOrderWeichatCheck.setChecked(true);
                payOrderAlipayCheck.setChecked(false);
                break;
            case R.id.pay_order_alipay:
            case R.id.pay_order_alipay_check:
                payOrderWeichatCheck.setChecked(false);
                payOrderAlipayCheck.setChecked(true);
                break;
            case R.id.pay_order_sure:

                // When SubmitUtils.check() returns true, the click does nothing; reset() is called
                // in showMessage, alipay and wxpay.
                if(SubmitUtils.getInstance().check()){
                    return;
                }
                // Alipay is tried first; with neither box checked, the confirm click sends
                // nothing.
                if (payOrderAlipayCheck.isChecked()) {
                    mPresenter.alipayMore(goodsOrderBean, fromShopCart, orderNum, payWayAlipay, remark, useIntegral);
                } else if (payOrderWeichatCheck.isChecked()) {
                    mPresenter.WXPay(goodsOrderBean, fromShopCart, orderNum, payWayWX, remark, useIntegral);
                }
                break;
        }
    }

    @Override
    public void alipay(AliPayBean bean) {
        SubmitUtils.getInstance().reset();
        // A null response only shows a message; otherwise the returned order number is stored
        // before the Alipay call starts.
        if (bean == null) {
            showMessage("支付信息获取失败");
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        orderNum = bean.getOrderNum();
        pay(bean.getAlipay());

    }

    @Override
    public void wxpay(WXPayBean bean) {
        SubmitUtils.getInstance().reset();
        if (bean == null) {
            showMessage("支付信息获取失败");
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        // An empty prepay id means this order cannot go through WeChat, so the user is pointed to
        // Alipay and orderNum keeps its old value.
        if (TextUtils.isEmpty(bean.getPrepayid())) {
            showMessage("该订单无法微信支付，请尝试支付宝支付");
            return;
        }
        orderNum = bean.getOrderNum();
        // WeChat results are handled in updateVehicleCarBrand, which listens on the "WXPayResult"
        // EventBus tag.
        WeChatUtils chatUtils = new WeChatUtils(this);
        chatUtils.goPay(this, bean);
    }


    @Override
    public void payResult(boolean b) {
        // On success, dismissing the dialog finishes the activity; on failure the page stays open
        // for another attempt.
        if (b) {
            DialogHandle.showCompleteDialog(this, "支付成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    killMyself();
                }
            }, 4);
        } else {
            ToastUtils.makeText(this, "支付失败", 0);
        }
    }

    /**
     * 调起支付宝支付
     * @param payInfo 支付宝订单信息
     */
    private void pay(String payInfo) {
        // A null payInfo only logs, and the submit check was already reset in alipay.
        if(payInfo == null){
            LogUtils.debugInfo("=======支付信息获取失败");
            return;
        }
        // payV2 waits for the user to finish paying, so it runs on an io thread, and the result is
        // handled on the main thread, where mPresenter and toasts are used.
        Observable.just(payInfo)
                .map(new Function<String, PayResult>() {
                    @Override
                    public PayResult apply(String info) throws Exception {
                        Log.w("NJ_Pay", "Thread Nmae："+Thread.currentThread() + " " + info);
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(PayOrderActivity.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(info, true);

                        return new PayResult(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<PayResult>() {
                    @Override
                    public void onNext(PayResult payResult) {
                        Log.w("NJ_Pay", "Thread Nmae："+Thread.currentThread() + " " + payResult);
                        Log.w("NJ_Pay", payResult.getResultStatus());
                        // equals is called on the constant, so a null status also ends in the
                        // failure toast.
                        if(AliPaySuccessAliPaySuccess.equals(payResult.getResultStatus())){
                            mPresenter.getOrderInfo();
                        }else{
                            ToastUtils.makeText(getApplicationContext(), "支付失败", 0);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Registration makes the WeChat result subscriber reachable; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is closed before teardown, and unregistering stops EventBus from
        // delivering WeChat results to a destroyed page.
        hideLoading();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信支付回调
     */
    @Subscriber(tag = "WXPayResult")
    public void updateVehicleCarBrand(BaseResp resp) {
        LogUtils.debugInfo(TAG, "resp ========= " + resp.errCode);
        // 微信支付返回回来的而信息
        LogUtils.debugInfo("支付返回结果 ============================  " + resp.errCode);
        // A zero errCode leads to getOrderInfo, the same step as a successful Alipay status; any
        // other code shows a failure toast.
        if (resp.errCode == 0) {
            mPresenter.getOrderInfo();
        } else {
            ToastUtils.makeText(this, "支付失败", 0);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.pay_order_title;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }
}
