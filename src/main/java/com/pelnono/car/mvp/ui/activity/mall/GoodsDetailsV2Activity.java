/*
 * Shows one mall product: a banner of its images, a title, three tier prices, a grid of selectable
 * specs, an HTML introduction in a WebView and an optional coupon card. The product arrives either
 * as a parcelable extra, shown at once, or as an id that the presenter resolves and returns
 * through updateGoodsBean. Both routes end in showInfo, which also asks the presenter for the
 * coupon that comes back through showGoodsCoupon. The shared goodsBean holds the chosen quantity
 * and spec, and the click handler turns these into a checkout launch or a cart-change event before
 * closing the screen. The toolbar share button builds a share intent, and share results arrive as
 * bus events.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerGoodsDetailsV2Component;
import com.pelnono.car.entity.mall.FileStoreVoBean;
import com.pelnono.car.entity.mall.GoodSpecDetaVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallGoodsCoupon;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;
import com.pelnono.car.mvp.presenter.GoodsDetailsV2Presenter;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商品详情
 *
 */
public class GoodsDetailsV2Activity extends BaseActivity<GoodsDetailsV2Presenter> implements IToolbar, GoodsDetailsV2Contract.View {

    /**
     * Taken from the app component inside showInfo, so the banner listener can only load images
     * after showInfo has run.
     */
    private ImageLoader mImageLoader;

    @BindView(R.id.mall_goods_details_banner)
    RecyclerViewBanner mallGoodsDetailsBanner;

    /**
     * Rebuilt on every showInfo call; it wraps goodSpecDetaVoBeanArrayList itself, so changes to
     * that list show only after notifyDataSetChanged.
     */
    CommonAdapter<GoodSpecDetaVoBean> commonAdapter;

    @BindView(R.id.mall_goods_details_title)
    TextView mallGoodsDetailsTitle;
    @BindView(R.id.mall_goods_details_price)
    TextView mallGoodsDetailsPrice;
    @BindView(R.id.mall_button_number)
    TextView mallButtonNumber;
    @BindView(R.id.mall_goods_details_introduction)
    TextView mallGoodsDetailsIntroduction;
    @BindView(R.id.web_details_introduction)
    WebView webDetailsIntroduction;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.recycle_view_type)
    RecyclerView recycleViewType;
    @BindView(R.id.base_layout)
    LinearLayout baseLayout;

    /**
     * Spec rows for the current product, refilled from goodsBean in showInfo; the index of each
     * row is the position passed to updateChoose.
     */
    ArrayList<GoodSpecDetaVoBean> goodSpecDetaVoBeanArrayList = new ArrayList<>();

    @BindView(R.id.coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.mine_coupon_item_state)
    TextView mineCouponItemState;
    @BindView(R.id.mine_coupon_item_price)
    TextView mineCouponItemPrice;
    @BindView(R.id.mine_coupon_item_des)
    TextView mineCouponItemDes;
    @BindView(R.id.mine_coupon_item_number)
    TextView mineCouponItemNumber;
    @BindView(R.id.mine_coupon_item_button)
    TextView mineCouponItemButton;


    /**
     * Product being shown; null until the intent extra or the presenter supplies it, and the
     * click, share and spec handlers read it without a null check.
     */
    private MallGoodsBean goodsBean;//商品信息
    /**
     * Product id from the intent; when set, showInfo shows the share layout instead of the base
     * layout, and the coupon handlers fall back to it when goodsBean is null.
     */
    private String vgoodid;//商品信息
    /**
     * Passed on to checkout as shareUserId, and only when non-empty.
     */
    private String shareid;
    /**
     * Spec id of the selected spec, -1 until updateChoose runs; sent with the add-to-cart event.
     */
    private int postinfo = -1;
    /**
     * Set on the first window focus, so showInfo runs only once from there.
     */
    private boolean focusInfoShown;

    /**
     * 分布价格
     */
    @BindView(R.id.reg_prices)
    TextView regPrices;
    @BindView(R.id.common_price)
    TextView commonPrice;
    @BindView(R.id.vip_prices)
    TextView vipPrices;

    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsDetailsV2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_details_v2; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        goodsBean = intent.getParcelableExtra("GOODS_BEAN");
        vgoodid = intent.getStringExtra("GOODS_BEAN_ID");
        shareid = intent.getStringExtra("E_SHARE_ID");
        // With neither a product nor an id there is nothing to show, so the screen closes at once.
        if (goodsBean == null && vgoodid == null) {
            finish();
            return;
        }

        // A parcelable product is shown directly; an id alone needs a load, whose result reaches
        // showInfo through updateGoodsBean.
        if (goodsBean != null) {
            showInfo();
        } else {
            mPresenter.getGoodsBean(vgoodid);
            mPresenter.queryGoodsCoupon(vgoodid);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
     * Marks the spec at position as the only selected one, copies its spec id into goodsBean and
     * postinfo, and shows that spec's three prices. position must be a valid index into
     * goodSpecDetaVoBeanArrayList, and goodsBean must be set. isnotify is false for the call from
     * showInfo, because there the adapter is only created afterwards and reads the flags itself.
     */
    public void updateChoose(int position, boolean isnotify) {
        for (int i = 0; i < goodSpecDetaVoBeanArrayList.size(); i++) {
            if (i != position) {
                goodSpecDetaVoBeanArrayList.get(i).setSelect_flag(false);
            } else {
                goodSpecDetaVoBeanArrayList.get(i).setSelect_flag(true);
            }
        }
        goodsBean.setVgood_specdetaID(goodSpecDetaVoBeanArrayList.get(position).getVgood_specdetaID());
        postinfo = goodsBean.getVgood_specdetaID();
        regPrices.setText(this.getResources().getString(R.string.reg_price, "" + goodSpecDetaVoBeanArrayList.get(position).getRegister_prices()));
        commonPrice.setText(this.getResources().getString(R.string.common_price, "" + goodSpecDetaVoBeanArrayList.get(position).getFormal_prices()));
        vipPrices.setText(this.getResources().getString(R.string.vip_price, "" + goodSpecDetaVoBeanArrayList.get(position).getSenior_prices()));
        // The headline price comes from goodsBean, not from the spec row.
        mallGoodsDetailsPrice.setText(goodsBean.getPrice() + "元");
        if (isnotify) {
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !focusInfoShown) {
            focusInfoShown = true;
            showInfo();
        }
    }

    /**
     * Loads the product introduction HTML into the WebView after resizing embedded iframes to the
     * view width. For each iframe tag it reads the quoted height and width, then rewrites the
     * height so the aspect ratio holds at full width. For example, with height "300", width "600",
     * a measured width of 1080 px and 3 px per dp, the new height is 300*1080/(600*3) = 180. All
     * widths are then set to 100%, and protocol-relative iframe sources get https.
     */
    public void showWebView() {
        String body = goodsBean.getIntroduction();
        // This is zero before the view has been measured, which makes every scaled height 0; a
        // later showInfo call after layout recomputes it.
        int screenWidth = webDetailsIntroduction.getMeasuredWidth();
        // Pixels per dp, used to divide the pixel width back down so the scaled height is in dp
        // rather than raw pixels.
        int bi = ArmsUtils.dip2px(this, 1f);
        String videoRegex = "<iframe.*?>";
        Pattern pattern = Pattern.compile(videoRegex);
        Matcher matcher = pattern.matcher(body == null ? "" : body);
        String linkStr = "";
        List<String> list = new ArrayList<>();
        while (matcher.find()) {
            linkStr = matcher.group();
            if (!TextUtils.isEmpty(linkStr)) {
                // The offsets 8 and 7 skip the attribute name, the equals sign and the opening
                // quote, so only the digits up to the closing quote remain.
                String height = linkStr.substring(linkStr.indexOf("height=") + 8, linkStr.indexOf("\"", linkStr.indexOf("height=") + 8));
                String width = linkStr.substring(linkStr.indexOf("width=") + 7, linkStr.indexOf("\"", linkStr.indexOf("width=") + 7));
                if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(width)) {
                    // A non-numeric height or width leaves that tag unchanged.
                    try {
                        int jj = Integer.parseInt(height);
                        int hh = Integer.parseInt(width);
                        // scale the iframe height to the WebView width, keeping its aspect ratio
                        int mm = (int) ((double) jj * screenWidth / (double) (hh * bi));
                        // Only a quoted height that starts with 1-9 is replaced, so a height of
                        // "0" in the tag is left as it is.
                        String temp = linkStr.replaceAll("height\\s*=\\s*\"[1-9]\\d*\"", "height=\"" + mm + "\"");
                        // Replaces by the original tag text, so identical iframe tags elsewhere in
                        // the body are rewritten too.
                        body = body.replace(linkStr, temp);
                    } catch (Exception e) {
                    }
                }
            }
            list.add(linkStr);
        }
        LogUtils.debugInfo("当前 简介信息 === " + list.toString());
        String result;
        if (!TextUtils.isEmpty(body)) {
            // Turns a protocol-relative source into an https one, since the page is loaded with no
            // base URL to resolve it against.
            body = body.replaceAll("iframe\\s+src\\s*=\\s*\"//", "iframe src=\"https://");
            // Every quoted nonzero width in the body becomes 100%, not just iframe widths.
            result = body.replaceAll("width\\s*=\\s*\"[1-9]\\d*\"", "width=\"100%\"");
        } else {
            result = body;
        }
        WebSettings settings = webDetailsIntroduction.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        LogUtils.debugInfo(" 当前 简介信息 === " + result);
        // Passes a null base URL and a null history URL; the content is handed over as UTF-8 HTML.
        webDetailsIntroduction.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }

    /**
     * Banner image URLs of the current product; the first one is also the share image in onRight.
     */
    List<String> urls = new ArrayList<>();

    /**
     * Fills every view from goodsBean and requests its coupon. It is called on window focus, after
     * updateGoodsBean, and directly from initData, and does nothing while goodsBean is null.
     */
    public void showInfo() {
        if (goodsBean == null) {
            return;
        }
        String vgoodId = String.valueOf(goodsBean.getVgoodId());
        if (vgoodId != null) {
            mPresenter.queryGoodsCoupon(vgoodId);
        }
        // Resets the quantity to 1 whenever one more unit would still fit in stock: a count of 0
        // with stock 5 becomes 1, while a count of 5 with stock 5 stays 5.
        if (goodsBean.getCount()+1 <= goodsBean.getStock()) {
            goodsBean.setCount(1);
        }
        mallButtonNumber.setText(String.valueOf(goodsBean.getCount()));
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        regPrices.setText(this.getResources().getString(R.string.reg_price, "" + goodsBean.getRegisterPrice()));
        commonPrice.setText(this.getResources().getString(R.string.common_price, "" + goodsBean.getFormalPrice()));
        vipPrices.setText(this.getResources().getString(R.string.vip_price, "" + goodsBean.getSeniorPrice()));
        // Screens opened with an id show the share layout, whose buy button goes through the same
        // handler as the base one.
        if (vgoodid != null) {
            shareLayout.setVisibility(View.VISIBLE);
            baseLayout.setVisibility(View.GONE);
        } else {
            baseLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
        }
        // Cleared first because showInfo runs repeatedly and would otherwise duplicate the banner
        // images.
        urls.clear();
        for (FileStoreVoBean bean : goodsBean.getFileStoreVo()) {
            urls.add(StringUtils.imageUrl(bean.getFilePath()));
        }
        mallGoodsDetailsBanner.setRvBannerData(urls);
        mallGoodsDetailsBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchBannerListener<String>() {
            @Override
            public void switchBanner(int position, String item, AppCompatImageView imageView) {
                // Called for each banner item; the image is loaded into the given view, with a
                // fallback picture on error.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setBackgroundColor(getResources().getColor(R.color.gray));
                mImageLoader.loadImage(
                        GoodsDetailsV2Activity.this,
                        ImageConfigImpl.builder()
                                .url(item)
                                .imageView(imageView)
                                .errorPic(R.drawable.ic_default_banner)
                                .build()
                );
            }

            @Override
            public void switchBanner(int position, AppCompatImageView imageView) {

            }
        });
        mallGoodsDetailsTitle.setText(goodsBean.getVgoodName());
        // Highlights in red the price for the user's level: 1 is registered, 2 is common, 3 is
        // VIP. No user, or any other level, falls back to the registered price.
        int vipLv = 0;
        if (GlobalInfo.getUserInfo() != null) {
            vipLv = GlobalInfo.getUserInfo().getVipLv();
        }
        switch (vipLv) {
            case 1:
                regPrices.setTextColor(getResources().getColor(R.color.red));
                break;
            case 2:
                commonPrice.setTextColor(getResources().getColor(R.color.red));
                break;
            case 3:
                vipPrices.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                regPrices.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        // With specs, the first one is selected and supplies the prices; without specs, the bean's
        // own prices set above stay, and only the headline price is filled in.
        if (goodsBean.getVgoodSpecDetaVo() != null && goodsBean.getVgoodSpecDetaVo().size() > 0) {
            goodSpecDetaVoBeanArrayList.clear();
            goodSpecDetaVoBeanArrayList.addAll(goodsBean.getVgoodSpecDetaVo());
            updateChoose(0, false);
        } else {
            mallGoodsDetailsPrice.setText(goodsBean.getPrice() + "元");
        }
        commonAdapter = new CommonAdapter<GoodSpecDetaVoBean>(this, R.layout.activity_mall_goods_details_item, goodSpecDetaVoBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, GoodSpecDetaVoBean goodSpecDetaVoBean, int position) {
                TextView view = holder.getView(R.id.goods_type);
                // Each cell shows the spec name and, on a second line, its use count.
                holder.setText(R.id.goods_type, goodSpecDetaVoBean.getVgood_specName() + "\n可用" + goodSpecDetaVoBean.getUse_count() + "次");
                holder.setOnClickListener(R.id.goods_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap selects this spec and redraws the grid so the highlight moves.
                        updateChoose(position, true);
                    }
                });
                if (goodSpecDetaVoBean.isSelect_flag()) {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_car_detail_botton));
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.bg_car_detail_botton3));
                }
            }
        };
        // Lays out the spec cells in three columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycleViewType.setLayoutManager(layoutManager);
        recycleViewType.setAdapter(commonAdapter);
        showWebView();
        // Logs an analytics event named mall_detail with the product name.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_name", goodsBean.getVgoodName());
        MobclickAgent.onEvent(this, "mall_detail", map);
    }

    @OnClick({R.id.mall_button_add, R.id.mall_button_sub, R.id.mall_goods_details_go_buy
            , R.id.mall_goods_details_add_car, R.id.mall_goods_details_go_buy_share})
    public void onViewClicked(View view) {
        if (goodsBean == null) {
            return;
        }
        int number;
        switch (view.getId()) {
            case R.id.mall_button_add:
                // Blocks adding when stock is at or below getGoodNum, which is not the displayed
                // count.
                if (goodsBean.getStock() <= goodsBean.getGoodNum()) {
                    ToastUtils.makeText(this, "超过最大库存", Toast.LENGTH_SHORT);
                    return;
                }
                // add and sub change the quantity inside goodsBean and return the new value for
                // the counter.
                number = goodsBean.add();
                mallButtonNumber.setText(String.valueOf(number));
                break;
            case R.id.mall_button_sub:
                number = goodsBean.sub();
                mallButtonNumber.setText(String.valueOf(number));
                break;
            case R.id.mall_goods_details_go_buy:
            // Both buy buttons start checkout with a one-item list holding the product, quantity
            // and id. The list is marked as not coming from the shopping cart and carries an empty
            // order number, and this screen then closes.
            case R.id.mall_goods_details_go_buy_share:
                number = goodsBean.getCount();
                if (number <= 0) {
                    ToastUtils.makeText(this, "请选择购买数量", Toast.LENGTH_SHORT);
                    return;
                }
                ShopCar shopCar = new ShopCar();
                shopCar.setVgoodVo(goodsBean);
                shopCar.setVgoodNumber(number);
                shopCar.setVgoodId(goodsBean.getVgoodId());
                HashMap<String, String> map = new HashMap<>();
                map.put("buy_goods_name", goodsBean.getVgoodName());
                map.put("buy_goods_number", number + "");
                // Uses the same event name as the detail view; the buy_ keys tell the two apart.
                MobclickAgent.onEvent(GoodsDetailsV2Activity.this, "mall_detail", map);
                Intent intent = new Intent(GoodsDetailsV2Activity.this, GoodsShopCarSettleV2Activity.class);
                ArrayList<ShopCar> list = new ArrayList<>();
                list.add(shopCar);
                intent.putExtra("info", list);
                intent.putExtra("fromShopCart", false);
                intent.putExtra("orderNum", "");
                if (!TextUtils.isEmpty(shareid)) {
                    intent.putExtra("shareUserId", shareid);
                }
                ArmsUtils.startActivity(intent);
                finish();
                break;
            case R.id.mall_goods_details_add_car:
                number = goodsBean.getCount();
                if (number <= 0) {
                    ToastUtils.makeText(this, "请选择加入数量", Toast.LENGTH_SHORT);
                    return;
                }
                // Posts the product id, quantity and chosen spec id to subscribers of the
                // ShopCarChange tag, with what set to 3, then closes without opening the cart.
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = new VgoodInfo(goodsBean.getVgoodId(), number, postinfo);
                EventBus.getDefault().post(msg, "ShopCarChange");
                finish();
                break;
        }
    }

    public Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            InputStream is = httpURLConnection.getInputStream();
            drawable = (Drawable) Drawable.createFromStream(is, null);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and its field cleared before the base teardown.
        if (webDetailsIntroduction != null) {
            webDetailsIntroduction.destroy();
            webDetailsIntroduction = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int rightType() {
        return 2;
    }
    @Override
    public int getTitleId() {
        return R.string.mall_goods_details;
    }
    @Override
    public void onRight(View view) {
        if (goodsBean == null) {
            return;
        }
        Intent intent = new Intent(this, ShareThirdActivity.class);
        String shareName = GlobalInfo.getBaseConfig().getFOURS_APP_NAME() != null ? GlobalInfo.getBaseConfig().getFOURS_APP_NAME() : "XX车生活";
        intent.putExtra("shareName", shareName);
        if (urls != null && urls.size() > 0) {
            intent.putExtra("shareImageUrl", urls.get(0));
        } else {
            intent.putExtra("shareImageUrl", "");
        }
        intent.putExtra("type", "goods");
        intent.putExtra("shareInstructions", goodsBean.getVgoodName());
        String str = "http://app.carshare.example/golo/app/share/getShare?vgoodid=" + goodsBean.getVgoodId();
        if (GlobalInfo.getUserInfo() != null) {
            str += "&inviteid=" + GlobalInfo.getUserInfo().getInviteCode();
        } else {
            str += "&inviteid=" + 0;
        }
        intent.putExtra("shareUrl", str);
        intent.putExtra("goodPrice", goodsBean.getRegisterPrice() + "");
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(tag = "ShareResult")
    public void updateShareResult(BaseResp baseResp) {
        if (baseResp.errCode == 0) {
            showMessage("分享完成");
        } else {
            showMessage("分享失败或取消");
        }
    }

    @Override
    public int getRightImageId() {
        return R.drawable.ic_ui_share;
    }

    @Override
    public void updateGoodsBean(MallGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
        showInfo();
    }

    @Override
    public void updateFail(String message) {
        showMessage(message);
    }

    @Override
    public void showGoodsCoupon(MallMyGoodsCoupon coupon, MallGoodsCoupon goodsCoupon) {
        couponLayout.setVisibility(View.VISIBLE);
        if (coupon == null) {
            mineCouponItemPrice.setText(String.valueOf(StringUtils.getDouble(goodsCoupon.getAmount(), 2)));
            mineCouponItemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = (GoodsDetailsV2Activity.this.goodsBean != null ? String.valueOf(GoodsDetailsV2Activity.this.goodsBean.getVgoodId()) : (GoodsDetailsV2Activity.this.vgoodid != null ? GoodsDetailsV2Activity.this.vgoodid : ""));
                    if (TextUtils.isEmpty(id)) {
                        showMessage("");
                        return;
                    }
                    mPresenter.getGoodCoupon(id);
                }
            });
        } else {
            mineCouponItemPrice.setText(String.valueOf(StringUtils.getDouble(goodsCoupon.getAmount(), 2)));
            if (coupon.getStatus() == 0) {
                mineCouponItemState.setText("已领取");
            } else if (coupon.getStatus() == 1) {
                mineCouponItemState.setText("已使用");
            }
            mineCouponItemButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCouponSuccess(String msg) {
        showMessage("领券成功");
        String id = (this.goodsBean != null ? String.valueOf(this.goodsBean.getVgoodId()) : (this.vgoodid != null ? this.vgoodid : ""));
        mPresenter.queryGoodsCoupon(id);
    }
}
