/*
 * Shows a product picker. It reads a MallGoodsBean from the "GOODS_BEAN" intent extra and shows
 * the bean's name, price and first image. It lists the bean's specifications as selectable tags
 * and lets the user change the quantity. The bean is the shared state: the quantity buttons change
 * its count, and a tag tap writes the chosen spec id into both the bean and the post field. Buying
 * starts the settlement screen with a one-item list. Adding to the cart posts the product id,
 * count and spec id on the event bus. Both then close through finish(), which also plays the exit
 * animation.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.entity.mall.FileStoreVoBean;
import com.pelnono.car.entity.mall.GoodSpecDetaVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;
import com.pelnono.car.mvp.ui.view.MarqueeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GoodsSelectActivity extends AppCompatActivity {

    @BindView(R.id.mall_goods_item_icon)
    ImageView mallGoodsItemIcon;
    @BindView(R.id.mall_goods_item_name)
    MarqueeTextView mallGoodsItemName;
    @BindView(R.id.mall_goods_item_price)
    TextView mallGoodsItemPrice;
    @BindView(R.id.mall_goods_item_des)
    TextView mallGoodsItemDes;
    @BindView(R.id.mall_goods_item_buy)
    ImageView mallGoodsItemBuy;
    @BindView(R.id.mall_button_number)
    TextView mallButtonNumber;
    @BindView(R.id.mall_button_sub_add)
    LinearLayout mallButtonSubAdd;
    @BindView(R.id.mall_goods_select_flowlayout)
    TagFlowLayout mallGoodsSelectFlowlayout;
    private AppComponent mAppComponent;//用于管理网络请求层,以及数据缓存层
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用Glide,使用策略模式,可替换框架
    private MallGoodsBean goodsBean;
    /**
     * Spec id carried by the add-to-cart event. It stays -1 when the bean has no specs, so the
     * event then carries -1.
     */
    private int post = -1;
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_goods_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Views must be bound before initData, because initData writes to them at once. The
        // returned Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        goodsBean = getIntent().getParcelableExtra("GOODS_BEAN");
        // Without the bean nothing can be shown, so the screen closes at once; the overridden
        // finish() still plays the exit animation.
        if (null == goodsBean) {
            finish();
            return;
        }
        // The count is reset to 1 on every opening, whatever count the bean arrived with, so buy
        // and add-to-cart pass their checks without touching the buttons.
        goodsBean.setCount(1);
        mallButtonNumber.setText(goodsBean.getCount() + "");
        // Hides the single buy icon and shows the minus/plus pair instead.
        mallGoodsItemBuy.setVisibility(View.GONE);
        mallButtonSubAdd.setVisibility(View.VISIBLE);
        mallGoodsItemName.setText(goodsBean.getVgoodName());
        //获取规格
        List<GoodSpecDetaVoBean> specDetaVoBeans = goodsBean.getVgoodSpecDetaVo();
        if (specDetaVoBeans != null && specDetaVoBeans.size() > 0) {
            List<String> flows = new ArrayList<>();
            // Tags are added in spec-list order, so a tag's position indexes the same spec in the
            // click listener below.
            for (GoodSpecDetaVoBean bean : specDetaVoBeans) {
                flows.add(bean.getVgood_specName());
            }
            goodsBean.setVgood_specdetaID(specDetaVoBeans.get(0).getVgood_specdetaID());
            TagAdapter adapter = new TagAdapter<String>(flows) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with no parent, so the layout params are set by hand below.
                    TextView tv = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_mall_goods_select_flow_item, null);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    // Tag margins are derived from 5dp: left, top and bottom get 5dp and right
                    // gets 15dp. At a density of 2 that is about 10, 10, 30 and 10 pixels.
                    int m5 = ArmsUtils.dip2px(getBaseContext(), 5);
                    lp.setMargins(m5, m5, m5 * 3, m5);
                    tv.setLayoutParams(lp);
                    tv.setText(s);
                    return tv;
                }
            };
            mallGoodsSelectFlowlayout.setAdapter(adapter);
            // Tag 0 is preselected, and the first spec's id goes into the bean and post, so the
            // defaults match what the tags show.
            adapter.setSelectedList(0);
            goodsBean.setVgood_specdetaID(specDetaVoBeans.get(0).getVgood_specdetaID());
            post = goodsBean.getVgood_specdetaID();
            mallGoodsSelectFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the spec at the tapped position from the bean's own list, then copies
                    // its id into both the bean and post.
                    goodsBean.setVgood_specdetaID(goodsBean.getVgoodSpecDetaVo().get(position).getVgood_specdetaID());
                    post = goodsBean.getVgood_specdetaID();
                    mallGoodsItemPrice.setText(goodsBean.getPrice() + "元");
                    LogUtils.debugInfo("=-===========-=" + post);
                    return false;
                }
            });
        }

        mallGoodsItemPrice.setText(goodsBean.getPrice() + "元");
        List<FileStoreVoBean> fileStoreVoBeans = goodsBean.getFileStoreVo();
        // With no images the method stops here; name, price and count are already shown, and the
        // image loader is never obtained.
        if (ArrayUtils.isEmpty(fileStoreVoBeans)) {
            return;
        }
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // Only the first image is loaded; its path goes through StringUtils.imageUrl to form the
        // URL, and ic_default_icon is shown if loading fails.
        String image = fileStoreVoBeans.get(0).getFilePath();
        mImageLoader.loadImage(this,
                ImageConfigImpl
                        .builder()
                        .url(StringUtils.imageUrl(image))
                        .imageView(mallGoodsItemIcon)
                        .errorPic(R.drawable.ic_default_icon)
                        .build());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so these animations replace the default transition whenever
        // this screen closes, including the early close in initData.
        overridePendingTransition(R.anim.translate_animation_enter, R.anim.translate_animation_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound views and click listeners; the field is nulled afterwards so
        // unbind() is not called a second time.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }

    @OnClick({R.id.mall_goods_select_transparent, R.id.mall_button_add,
            R.id.mall_button_sub, R.id.mall_goods_select_add_car,
            R.id.mall_goods_select_go_buy})
    public void onViewClicked(View view) {
        int number;
        Message msg = null;
        switch (view.getId()) {
            case R.id.mall_goods_select_transparent:
                finish();
                break;
            case R.id.mall_button_add:
                // add() and sub() change the bean's count, and the value they return is shown as
                // is; no bounds are checked here.
                number = goodsBean.add();
                mallButtonNumber.setText(String.valueOf(number));
                break;
            case R.id.mall_button_sub:
                number = goodsBean.sub();
                mallButtonNumber.setText(String.valueOf(number));
                break;
            case R.id.mall_goods_select_go_buy:
                //立即购买
                number = goodsBean.getCount();
                // Buying needs a positive count; otherwise a toast asks for a quantity and the
                // screen stays open.
                if (number <= 0) {
                    ToastUtils.makeText(this, "请选择购买数量", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // The ShopCar wraps the whole bean with its count and id. The extras pass the
                    // list as Serializable, with fromShopCart false and an empty orderNum.
                    ShopCar shopCar = new ShopCar();
                    shopCar.setVgoodVo(goodsBean);
                    shopCar.setVgoodNumber(number);
                    shopCar.setVgoodId(goodsBean.getVgoodId());
                    Intent intent = new Intent(GoodsSelectActivity.this, GoodsShopCarSettleV2Activity.class);
                    List<ShopCar> vgoodData = new ArrayList<>();
                    vgoodData.add(shopCar);
                    intent.putExtra("info", (Serializable) vgoodData);
                    intent.putExtra("fromShopCart", false);
                    intent.putExtra("orderNum", "");
                    ArmsUtils.startActivity(intent);
                    finish();
                }
                break;
            case R.id.mall_goods_select_add_car:
                number = goodsBean.getCount();
                if (number <= 0) {
                    ToastUtils.makeText(this, "请选择加入数量", Toast.LENGTH_SHORT);
                } else {
                    // Posts a Message with what set to 3 under the "ShopCarChange" tag. Its
                    // VgoodInfo payload holds the product id, the count and post, which is the
                    // chosen spec id or -1 when there are no specs.
                    msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = new VgoodInfo(goodsBean.getVgoodId(), number, post);
                    EventBus.getDefault().post(msg, "ShopCarChange");
                    finish();
                }
                break;
        }
    }
}
