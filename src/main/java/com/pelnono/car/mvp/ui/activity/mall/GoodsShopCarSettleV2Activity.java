/*
 * Shows an order confirmation screen for the cart items passed in the launching Intent, and totals
 * their price. It works out how much the user's points may deduct and what coupons take off, then
 * hands the order to PayOrderActivity. initData runs initFData, which reads the extras, fills the
 * list, sums the price and caps the goods' point deduction by what the points cover. It then sets
 * up the points switch, draws the total and asks the presenter for one coupon per item. Each
 * updateMyCoupon reply adds to goodCouponAmount and redraws the total, as does toggling the
 * switch, so the shown price can change after the screen opens.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.di.component.DaggerGoodsShopCarSettleV2Component;
import com.pelnono.car.entity.mall.FileStoreVoBean;
import com.pelnono.car.entity.mall.GoodSpecDetaVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.entity.mall.OrderRequestBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;
import com.pelnono.car.mvp.presenter.GoodsShopCarSettleV2Presenter;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsShopCarSettleV2Activity extends BaseActivity<GoodsShopCarSettleV2Presenter> implements IToolbar,
        GoodsShopCarSettleV2Contract.View {

    @BindView(R.id.goods_settle_rv)
    RecyclerView goodsSettleRv;
    @BindView(R.id.layout_item_text_switch_title)
    TextView layoutItemTextSwitchTitle;
    @BindView(R.id.layout_item_text_switch_switch)
    CheckBox layoutItemTextSwitchSwitch;
    @BindView(R.id.goods_settle_total_des)
    TextView goodsSettleTotalDes;
    @BindView(R.id.goods_settle_total_price)
    TextView goodsSettleTotalPrice;
    @BindView(R.id.text_remark)
    EditText textRemark;
    @BindView(R.id.layout_item_text_layout)
    RelativeLayout layoutItemTextLayout;
    @BindView(R.id.layout_good_coupon_title)
    TextView layoutGoodCouponTitle;
    @BindView(R.id.layout_good_coupon_layout)
    RelativeLayout layoutGoodCouponLayout;


    private AppComponent mAppComponent;
    /**
     * Items from the "info" extra; when it is absent the screen finishes before any other setup.
     */
    private ArrayList<ShopCar> info;
    private CommonAdapter<ShopCar> commonAdapter;
    private ImageLoader mImageLoader;
    private boolean fromShopCart;
    /**
     * Forwarded to PayOrderActivity as "shareUserId" only when non-empty.
     */
    private String shareid;
    /**
     * These amounts start as the literal "0"; getFinalPrice shows the coupon row only when
     * goodCouponAmount differs from exactly that string.
     */
    private String userIntegralDeduction= "0";
    private String deductionAmount= "0";
    private String goodCouponAmount= "0";
    private String orderNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsShopCarSettleV2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_shop_car_settle;
    }

    @Override
    public int getTitleId() {
        return R.string.mall_goods_settle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFData();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    private void initFData() {
        Intent intent = getIntent();
        info = intent.getParcelableArrayListExtra("info");
        fromShopCart = intent.getBooleanExtra("fromShopCart",false);
        shareid = intent.getStringExtra("shareUserId");
        orderNum = intent.getStringExtra("orderNum");
        // finish() does not end this method, so the return keeps the code below from running
        // without items.
        if (null==info){
            finish();
            return;
        }
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        LogUtils.debugInfo("info in init ======" + info);

        // One dp in pixels: the divider is 1 dp thick and inset by 15 dp at its start.
        int dp2px = ArmsUtils.dip2px(this, 1);
        goodsSettleRv.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(
                this, 0, dp2px, ArmsUtils.getColor(this,R.color.main_line));

        recycleViewDivider.setMarginStart(dp2px*15);
        goodsSettleRv.addItemDecoration(recycleViewDivider);
        commonAdapter = new CommonAdapter<ShopCar>(this, R.layout.activity_goods_shop_car_settle_item, info) {
            @Override
            protected void convert(ViewHolder viewHolder, ShopCar item, int position) {


                int num = item.getVgoodNumber();
                MallGoodsBean vgoodVo = item.getVgoodVo();
                // Rows show the quantity even when the item has no goods data; every other field
                // is set only inside the null check below.
                viewHolder.setText(R.id.settle_item_number,"X"+String.valueOf(num));

                if (null!=vgoodVo){
                    viewHolder.setText(R.id.settle_item_name,vgoodVo.getVgoodName());
                    // The first spec entry's price replaces the goods price whenever the spec list
                    // is non-empty; the total loop and getShopCarsInfo pick the unit price the
                    // same way, so change all three together.
                    if ( null!= item.getVgoodSpecDetaVo()&&item.getVgoodSpecDetaVo().size()>0){
                        viewHolder.setText(R.id.settle_item_price,String.valueOf(item.getVgoodSpecDetaVo().get(0).getPrice())+"元");
                    }else {
                        viewHolder.setText(R.id.settle_item_price,vgoodVo.getPrice()+"元");
                    }
                    // The flag overload of Html.fromHtml needs API 24; either way String.valueOf
                    // flattens the result to plain text, dropping styling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        viewHolder.setText(R.id.settle_item_des,String.valueOf( Html.fromHtml(vgoodVo.getIntroduction(),Html.FROM_HTML_MODE_LEGACY)));
                    }else {
                        viewHolder.setText(R.id.settle_item_des,String.valueOf( Html.fromHtml(vgoodVo.getIntroduction())));
                    }
                    List<FileStoreVoBean> fileStoreVo = vgoodVo.getFileStoreVo();
                    ImageView settleItemIcon = viewHolder.getView(R.id.settle_item_icon);
                    // Returning here only shows the default image; name, price and description are
                    // already set for this row.
                    if (ArrayUtils.isEmpty(fileStoreVo)){
                        settleItemIcon.setImageResource(R.drawable.ic_default_icon);
                        return;
                    }
                    // Only the first stored file is shown; a failed load falls back to the default
                    // icon through errorPic.
                    String filePath = fileStoreVo.get(0).getFilePath();
                    mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(StringUtils.imageUrl(filePath)).imageView(settleItemIcon).errorPic(R.drawable.ic_default_icon).build());

                }

            }
        };


        goodsSettleRv.setAdapter(commonAdapter);


        // Items with no goods data are skipped, so they add to neither allnumber nor price; price
        // is reset here because it is a field kept between calls.
        int allnumber = 0 ;
        price = 0 ;
        for (ShopCar shopCar:  info) {
            int num = shopCar.getVgoodNumber();
            MallGoodsBean vgoodVo = shopCar.getVgoodVo();

            if (null==vgoodVo){
                continue;
            }

            if ( null!= shopCar.getVgoodSpecDetaVo()&&shopCar.getVgoodSpecDetaVo().size()>0){
                String bigDecimal1 = StringUtils.BigDecimalCalculattor(String.valueOf(num), String.valueOf(shopCar.getVgoodSpecDetaVo().get(0).getPrice()), 3, 3, 2);
                // price is a double that is turned into a string, combined with the line amount
                // and parsed back for every item.
                price = Double.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(price), String.valueOf(bigDecimal1), 1, 2, 2));
            }else {
                String bigDecimal1 = StringUtils.BigDecimalCalculattor(String.valueOf(num), String.valueOf(vgoodVo.getPrice()), 3, 3, 2);
                price = Double.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(price), String.valueOf(bigDecimal1), 1, 3, 2));
            }
            allnumber = allnumber+num;
        }


        // 这个订单可以抵扣多少钱
        deductionAmount = "0";
        // Each entry's getDeductionAmount value is combined with its quantity through the
        // calculator and accumulated into deductionAmount, which is reset to "0" just above so a
        // rerun starts fresh.
        List<OrderRequestBean> shopCarsInfo = getShopCarsInfo();
        for (OrderRequestBean shopCar:  shopCarsInfo) {
            int num = shopCar.getTotalNum();
            double vgoodPrice = shopCar.getPayMoney();

            String bigDecimalDeductionAmount = StringUtils.BigDecimalCalculattor(String.valueOf(num), shopCar.getDeductionAmount(), 3, 3, 2);
            deductionAmount=StringUtils.BigDecimalCalculattor(deductionAmount, bigDecimalDeductionAmount, 1, 3, 2);
            StringUtils.BigDecimalCalculattor(String.valueOf(vgoodPrice), String.valueOf(num), 3, 3, 2);
        }


        // Needs the logged-in user info; with zero or negative points userIntegralDeduction stays
        // "0", so the cap below brings any positive deductionAmount down to "0".
        long userIntegral = GlobalInfo.getUserInfo().getIntegral();
        userIntegralDeduction = "0";
        if (userIntegral>0){
            userIntegralDeduction = StringUtils.BigDecimalCalculattor(String.valueOf(userIntegral), GlobalInfo.getBaseConfig().getINTEGRAL_DEDUCTION(), 4 , 3 , 2);
            LogUtils.debugInfo("积分可抵扣的钱 = "+userIntegralDeduction);
            LogUtils.debugInfo("积分原本可抵扣的钱 = "+deductionAmount);
        }

        // 如果原本可以抵扣的钱 比 积分可抵扣的钱 要多
        // 就只抵扣积分可抵扣的钱
        if (Double.parseDouble(deductionAmount) > Double.parseDouble(userIntegralDeduction)){
            // Example: the goods allow "12.50" but the points cover only "8.00"; 12.5 > 8.0, so
            // deductionAmount becomes "8.00".
            deductionAmount =  userIntegralDeduction;
        }






        // Three states. A positive capped deduction enables the switch and shows the amount.
        // Points that cover something while the goods allow nothing show a notice with the switch
        // hidden and unclickable. No usable points show another notice. The row itself stays
        // visible in all three.
        if (Double.valueOf(deductionAmount)>0){
            layoutItemTextSwitchTitle.setText(getResources().getString(R.string.can_use_jifen,deductionAmount));
            layoutItemTextSwitchSwitch.setClickable(true);
            layoutItemTextSwitchSwitch.setVisibility(View.VISIBLE);
            layoutItemTextLayout.setVisibility(View.VISIBLE);
        }else if (Double.valueOf(userIntegralDeduction)>0){
            layoutItemTextSwitchTitle.setText(getResources().getString(R.string.can_no_use_jifen));
            layoutItemTextSwitchSwitch.setClickable(false);
            layoutItemTextSwitchSwitch.setVisibility(View.INVISIBLE);
            layoutItemTextLayout.setVisibility(View.VISIBLE);
        }else {
            layoutItemTextSwitchTitle.setText(getResources().getString(R.string.have_no_use_jifen));
            layoutItemTextSwitchSwitch.setClickable(false);
            layoutItemTextSwitchSwitch.setVisibility(View.INVISIBLE);
            layoutItemTextLayout.setVisibility(View.VISIBLE);
        }

        goodsSettleTotalDes.setText("共计"+allnumber+"件商品");

        layoutItemTextSwitchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the switch recomputes the total, keeping any coupon amount applied.
                getFinalPrice();
            }
        });


        // 获取最终价格
        getFinalPrice();
        // 获取优惠券
        getGoodCoupon();
    }

    /**
     * Recomputes the total from price, the points deduction (while the switch is on) and the coupon
     * sum; called again every time a coupon result arrives, so it must read fields only and keep no
     * running state.
     */
    private void getFinalPrice () {
        // The switch state is read at call time, so the result is the same whether the listener, a
        // coupon reply or initFData calls this.
        finalPrice = StringUtils.BigDecimalCalculattor(String.valueOf(price), layoutItemTextSwitchSwitch.isChecked() ? deductionAmount : "0", 2, 3, 2);

        if (!"0".equals(goodCouponAmount)){
            layoutGoodCouponLayout.setVisibility(View.VISIBLE);
            // This local price only formats the coupon amount to two places for the title, and it
            // shadows the subtotal field.
            double price= StringUtils.getDouble(Double.parseDouble(goodCouponAmount), 2);
            layoutGoodCouponTitle.setText(getResources().getString(R.string.can_use_good_coupon,String.valueOf(price)));
            // Applied after the points deduction, using the running coupon sum rather than a
            // single coupon.
            finalPrice = StringUtils.BigDecimalCalculattor(finalPrice, goodCouponAmount, 2, 3, 2);
        }else {
            layoutGoodCouponLayout.setVisibility(View.GONE);
        }

        goodsSettleTotalPrice.setText("￥" + finalPrice);
    }

    /**
     * Sends one coupon query per cart item, keyed by the ShopCar's goods id, including items
     * skipped in the totals; the answers arrive through updateMyCoupon.
     */
    private void getGoodCoupon () {
        for (ShopCar shopCar:  this.info) {
            mPresenter.queryMyCoupon(String.valueOf(shopCar.getVgoodId()));
        }
    }


    /**
     * price holds the subtotal from initFData; finalPrice holds the last total drawn by
     * getFinalPrice.
     */
    private double price = 0;
    private String finalPrice = "0";

    /**
     * showLoading and hideLoading do nothing, so coupon queries run with no progress indicator on
     * this screen.
     */
    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * The switch id is listed here but falls to default, so clicks on it do nothing in this
     * method; its effect on the total comes from the OnCheckedChangeListener.
     */
    @OnClick({R.id.layout_item_text_switch_switch, R.id.goods_settle_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_settle_sure:
                // The remark is read at confirm time, so edits made after the screen opened are
                // included.
                String remark = textRemark.getText().toString();

                Intent intent = new Intent(this, PayOrderActivity.class);
                // The order list is rebuilt from info here rather than reusing the one built in
                // initFData.
                intent.putExtra("info",getShopCarsInfo());
                intent.putExtra("fromShopCart",fromShopCart);
                intent.putExtra("orderNum",orderNum);
                if (!TextUtils.isEmpty(shareid)) {
                    intent.putExtra("shareUserId", shareid);
                }

                // 判断积分是否使用
                if (layoutItemTextSwitchSwitch.isChecked()){
                    intent.putExtra("useIntegral",true);
                }else {
                    intent.putExtra("useIntegral",false);
                }

                // The coupon sum is passed as the raw string, while the points deduction is passed
                // only as a flag, not as an amount.
                intent.putExtra("useGoodCoupon",goodCouponAmount);
                intent.putExtra("remark",remark);
                ArmsUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new list on each call, with one OrderRequestBean per item that has goods data. Each
     * holds the goods id, quantity, unit price and spec detail id, plus a deduction value computed
     * from the item's countervailing integral and the base-config rate.
     */
    public ArrayList<OrderRequestBean> getShopCarsInfo() {
        ArrayList<OrderRequestBean> objects = new ArrayList<>();
        for (ShopCar shopCar:  info) {
            shopCar.getVgoodNumber();
            MallGoodsBean vgoodVo = shopCar.getVgoodVo();

            if (null==vgoodVo){
                continue;
            }


            double price = vgoodVo.getPrice();
            if ( null!= shopCar.getVgoodSpecDetaVo()&&shopCar.getVgoodSpecDetaVo().size()>0){
                price = shopCar.getVgoodSpecDetaVo().get(0).getPrice();
            }

            objects.add(new OrderRequestBean(vgoodVo.getVgoodId()+"",shopCar.getVgoodNumber() , price, vgoodVo.getVgood_specdetaID(), StringUtils.BigDecimalCalculattor(String.valueOf(vgoodVo.getCountervailing_integral()), GlobalInfo.getBaseConfig().getINTEGRAL_DEDUCTION(), 4 , 3 , 2)));
            LogUtils.debugInfo("","carInfo ======= "+shopCar);
        }
        return objects;
    }


    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateMyCoupon(String vgoodId, MallMyGoodsCoupon mallCouponBean) {
        // Only coupons with status 0 count; each accepted one is added to the running
        // goodCouponAmount and the total is redrawn at once.
        if (null!=mallCouponBean&&mallCouponBean.getStatus()==0){
            goodCouponAmount= StringUtils.BigDecimalCalculattor(goodCouponAmount, String.valueOf(mallCouponBean.getAmount()), 1, 3, 2);
            getFinalPrice();
        }
    }
}
