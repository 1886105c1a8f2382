/*
 * Shows one mall order passed in through the intent under ORDER_INFO, and lets the user cancel it,
 * pay for it or buy the goods again, depending on its status. initData reads the order and fills
 * the status, tips, item count, price, order number, time, payment type and deduction views, plus
 * a one-row goods list. onResume then asks the presenter for the order again each time the screen
 * comes back. The presenter answers through orderState, which redraws the status and buttons, and
 * through updateView after a cancel. Clicks are routed by each button's current text, so the
 * labels written in initOrderStatus and the S_ constants must stay identical.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerGoodsOrderDetailsComponent;
import com.pelnono.car.entity.mall.FileStoreVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.entity.mall.OrderRequestBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;
import com.pelnono.car.mvp.presenter.GoodsOrderDetailsPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class GoodsOrderDetailsActivity extends BaseActivity<GoodsOrderDetailsPresenter> implements IToolbar, GoodsOrderDetailsContract.View {

    /**
     * Intent extra key under which the caller must put a parcelable OrderInfo; without it initData
     * closes the screen at once.
     */
    public static final String ORDER_INFO = "order_info";
    /**
     * Button labels compared against the clicked view's text in onViewClicked; initOrderStatus
     * writes the cancel and pay-now labels as the same literal strings.
     */
    public static final String S_QXDD = "取消订单";
    public static final String S_SQSH = "申请售后";
    public static final String S_ZLYD = "再来一单";
    public static final String S_LJFK = "立即付款";

    @BindView(R.id.order_details_status_txt)
    TextView orderDetailsStatusTxt;
    @BindView(R.id.order_details_after_sale)
    TextView orderDetailsAfterSale;
    @BindView(R.id.order_details_evaluation)
    TextView orderDetailsEvaluation;
    @BindView(R.id.order_details_goods_num)
    TextView orderDetailsGoodsNum;
    @BindView(R.id.order_details_goods_rv)
    RecyclerView orderDetailsGoodsRv;
    @BindView(R.id.order_details_goods_reduce)
    TextView orderDetailsGoodsReduce;
    @BindView(R.id.order_details_goods_price)
    TextView orderDetailsGoodsPrice;
    @BindView(R.id.order_details_goods_order_id)
    TextView orderDetailsGoodsOrderId;
    @BindView(R.id.order_details_goods_order_time)
    TextView orderDetailsGoodsOrderTime;
    @BindView(R.id.order_details_again_order)
    TextView orderDetailsAgainOrder;
    @BindView(R.id.order_details_goods_play_mode)
    TextView orderDetailsGoodsPlayMode;
    @BindView(R.id.thinks_tips)
    TextView thinksTips;

    private AppComponent mAppComponent;
    private OrderInfo orderInfo;
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_order_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderInfo = getIntent().getParcelableExtra(ORDER_INFO);
        // A missing order ends the activity before any view is filled, since every later step
        // reads orderInfo.
        if (orderInfo == null) {
            killMyself();
            return;
        }

        // The image loader comes from the application component and is used only by the goods row
        // adapter below.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        initOrderStatus();

        //设置温馨提示
        if (TextUtils.isEmpty(GlobalInfo.getBaseConfig().getFOURS_NAME())) {
            // The tips string takes one argument: the configured shop name, or the fallback label
            // when that name is null or empty.
            thinksTips.setText(getResources().getString(R.string.thinks_tips, "本商城"));
        } else {
            thinksTips.setText(getResources().getString(R.string.thinks_tips, GlobalInfo.getBaseConfig().getFOURS_NAME()));
        }

        //商品数量和价格信息
        int totalNum = orderInfo.getTotalNum();
        // For example, a totalNum of 3 gives "共3件商品".
        orderDetailsGoodsNum.setText(String.format("共%d件商品", totalNum));//商品个数

        orderDetailsGoodsPrice.setText("￥" + orderInfo.getPayMoney());//商品总价
        // moneySum is computed by StringUtils.BigDecimalCalculattor from the pay money and the
        // deduction amount, both first turned into strings. goodmoney then combines moneySum with
        // totalNum the same way. Both are kept as fields because the row adapter and payNow read
        // goodmoney later.
        moneySum = StringUtils.BigDecimalCalculattor(String.valueOf(orderInfo.getPayMoney()), String.valueOf(orderInfo.getDeductionAmount()), 1, 3, 2);
        goodmoney = StringUtils.BigDecimalCalculattor(moneySum, String.valueOf(totalNum), 4, 3, 2);
        //订单编号和订单时间
        orderDetailsGoodsOrderId.setText(orderInfo.getOrderNum());//订单编号
        orderDetailsGoodsOrderTime.setText(DateUtils.timeToStr(orderInfo.getCreateTime()));//订单时间
        //订单支付方式
        orderDetailsGoodsPlayMode.setText(getPlayMode());
        //享受积分信息
        orderDetailsGoodsReduce.setText(TextUtils.isEmpty(orderInfo.getDeductionAmount()) ? "￥0" : "￥" + orderInfo.getDeductionAmount());

        orderDetailsGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        // The list holds a single empty string only so the adapter draws exactly one row; convert
        // ignores that item and fills the row from the order's goods bean.
        orderDetailsGoodsRv.setAdapter(new CommonAdapter<String>(this, R.layout.activity_goods_shop_car_settle_item, Arrays.asList("")) {
            @Override
            protected void convert(ViewHolder holder, String goodsTemp, int position) {
                MallGoodsBean vgoodVo = orderInfo.getVgoodVo();
                // Without goods data the row keeps its layout defaults.
                if (vgoodVo == null) {
                    return;
                }
                holder.setText(R.id.settle_item_name, vgoodVo.getVgoodName());
                // Shows the per-item amount held in goodmoney, and falls back to the goods' own
                // price only while goodmoney is empty.
                holder.setText(R.id.settle_item_price, !TextUtils.isEmpty(goodmoney) ? goodmoney : String.valueOf(vgoodVo.getPrice()));
                // Html.fromHtml parses the introduction's markup so the row shows only its plain
                // text.
                holder.setText(R.id.settle_item_des, Html.fromHtml(vgoodVo.getIntroduction()).toString());
                holder.setText(R.id.settle_item_number, "×" + totalNum);

                ImageView settleItemIcon = holder.getView(R.id.settle_item_icon);
                List<FileStoreVoBean> fileStoreVo = vgoodVo.getFileStoreVo();
                // With no stored files no image request is made and the icon stays as the layout
                // left it. Otherwise only the first file is loaded, with ic_default_icon on
                // failure.
                if (ArrayUtils.isEmpty(fileStoreVo)) {
                    return;
                }
                String icon = fileStoreVo.get(0).getFilePath();
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(StringUtils.imageUrl(icon))
                        .imageView(settleItemIcon)
                        .errorPic(R.drawable.ic_default_icon)
                        .build());
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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

    @Override
    public int getTitleId() {
        return R.string.mall_goods_order_details;
    }

    /**
     * Maps the order's pay type code to a label: 1, 2 and 3 give the three payment names below,
     * and any other value, for example 0, gives "无".
     */
    private String getPlayMode() {
        String playtype;
        switch (orderInfo.getPayType()) {
            case 1:
                playtype = "支付宝支付";
                break;
            case 2:
                playtype = "微信支付";
                break;
            case 3:
                playtype = "线下支付";
                break;
            default:
                playtype = "无";
                break;
        }
        return playtype;
    }

    /**
     * 初始化订单状态
     */
    private void initOrderStatus() {
        int orderStatus = orderInfo.getOrderStatus();
        // All three action buttons are hidden first, so a repeat call from orderState clears
        // buttons left from an earlier status. Status 1 then shows cancel and pay-now, and status
        // 4 shows only the evaluation button.
        orderDetailsAfterSale.setVisibility(View.GONE);
        orderDetailsAgainOrder.setVisibility(View.GONE);
        orderDetailsEvaluation.setVisibility(View.GONE);
        // For a status outside 1 to 6 only the hiding above applies, and the status text keeps
        // whatever it showed before.
        switch (orderStatus) {
            case 1:
                orderDetailsStatusTxt.setText("订单待支付");
                orderDetailsAfterSale.setText("取消订单");
                orderDetailsAgainOrder.setText("立即付款");
                orderDetailsAfterSale.setVisibility(View.VISIBLE);
                orderDetailsAgainOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderDetailsStatusTxt.setText("订单已付款");
                break;
            case 3:
                orderDetailsStatusTxt.setText("订单使用中");
                break;
            case 4:
                orderDetailsStatusTxt.setText("订单已完成");
                orderDetailsEvaluation.setVisibility(View.VISIBLE);
                break;
            case 5:
                orderDetailsStatusTxt.setText("订单已退款");
                break;
            case 6:
                orderDetailsStatusTxt.setText("订单已关闭");
                break;
        }
    }

    @OnClick({R.id.order_details_after_sale, R.id.order_details_evaluation, R.id.order_details_again_order})
    public void onViewClicked(View view) {
        // All three bound ids are TextViews, so the cast holds. The label, not only the id, picks
        // the action: the left button reading "取消订单" asks the presenter to delete the order by its
        // number.
        String btnTxt = ((TextView) view).getText().toString();
        switch (view.getId()) {
            case R.id.order_details_after_sale:
                if (S_SQSH.equals(btnTxt)) {

                } else if (S_QXDD.equals(btnTxt)) {
                    // The presenter's outcome comes back through updateView.
                    mPresenter.deleteOrder(orderInfo.getOrderNum());
                }
                break;
            case R.id.order_details_again_order:
                if (S_ZLYD.equals(btnTxt)) {
                    reBuy();
                } else if (S_LJFK.equals(btnTxt)) {
                    payNow();
                }
                break;
        }
    }

    /**
     * Filled in initData; both stay empty if initData returned early.
     */
    private String goodmoney = "";
    private String moneySum = "";

    /**
     * 再次购买
     */
    public void reBuy() {
        Intent intent = new Intent(this, GoodsDetailsV2Activity.class);
        // Sets the count to 1 on the order's own goods bean before handing it on, so the goods
        // screen receives a single unit.
        orderInfo.getVgoodVo().setCount(1);
        intent.putExtra("GOODS_BEAN", orderInfo.getVgoodVo());
        ArmsUtils.startActivity(intent);
    }

    /**
     * 立即付款
     */
    public void payNow() {
        ShopCar car = new ShopCar();
        car.setVgoodVo(orderInfo.getVgoodVo());
        car.setVgoodNumber(orderInfo.getTotalNum());
        car.setVgoodId(orderInfo.getVgoodId());
        //确定下单商品信息
        ArrayList<OrderRequestBean> infos = new ArrayList<>();
        MallGoodsBean vgoodVo = orderInfo.getVgoodVo();
        // One request entry holds the goods id as a string, the ordered quantity, goodmoney parsed
        // as a double, a zero fourth argument and the deduction amount string.
        infos.add(new OrderRequestBean(vgoodVo.getVgoodId() + "",
                car.getVgoodNumber(),
                Double.valueOf(goodmoney).doubleValue(),
                0,
                orderInfo.getDeductionAmount()));
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("info", infos);
        intent.putExtra("fromShopCart", false);
        // The existing order number and the deduction amount travel with the request list;
        // fromShopCart is always false from this screen.
        intent.putExtra("orderNum", orderInfo.getOrderNum());
        intent.putExtra("deductionAmount", orderInfo.getDeductionAmount());
        try {
            // useIntegral is added only when the deduction parses to a number above zero. A null
            // or non-numeric amount throws inside the try, and the extra is then simply left out.
            if (Double.valueOf(orderInfo.getDeductionAmount()) > 0) {
                intent.putExtra("useIntegral", true);
            }
        } catch (Exception e) {
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void updateView(boolean result) {
        // true after a cancel request closes the screen; false keeps it open and shows a failure
        // toast.
        if (result) {
            finish();
        } else {
            showMessage("取消失败");
        }
    }

    @Override
    public void orderState(int result) {
        if (orderInfo != null) {
            // Stores the new status on the held order, so later redraws and click routing agree
            // with it, then rebuilds the status views.
            orderInfo.setOrderStatus(result);
        }
        initOrderStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the order again on every resume, including the first, so a status changed
        // elsewhere, such as after coming back from PayOrderActivity, can reach orderState.
        mPresenter.getOrderInfo(orderInfo.getOrderNum());
    }
}
