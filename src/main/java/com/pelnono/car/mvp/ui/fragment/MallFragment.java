/*
 * Runs the mall screen: a looping image banner, a categorized goods list with name search, and a
 * shopping-cart bar. initData seeds the banner and asks the presenter for banner images, goods and
 * the cart; the presenter answers through setGoodsData, updateImageBanner and updateShopCar, and
 * the cart is requested again on each resume. updateShopCar recomputes the item count and total
 * from the presenter's cart, and updateShopCarView tags the cart views with whether the cart has
 * anything in it. onViewClicked reads those tags to choose between a prompt and the cart popup or
 * checkout screen. Event-bus messages tagged ShopCarChange and SecendCar drive cart changes and
 * scrolling from elsewhere.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.library.banner.BannerLayout;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMallComponent;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.mall.GoodSpecDetaVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallTypeBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.entity.mall.VgoodInfo;
import com.pelnono.car.mvp.contract.MallContract;
import com.pelnono.car.mvp.presenter.MallPresenter;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShopCarSettleV2Activity;
import com.pelnono.car.mvp.ui.adapter.HomeBannerAdapter;
import com.pelnono.car.mvp.widget.GoodsContainer;
import com.pelnono.car.mvp.widget.GoodsShopCarPop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.View {

    @BindView(R.id.shop_car_icon)
    ImageView shopCarIcon;
    @BindView(R.id.shop_car_number)
    TextView shopCarNumber;
    @BindView(R.id.shop_car_center_price)
    TextView shopCarCenterPrice;
    @BindView(R.id.shop_car_center_look)
    TextView shopCarCenterLook;
    @BindView(R.id.shop_car_center_unselect)
    TextView shopCarCenterUnselect;
    @BindView(R.id.shop_car_center)
    LinearLayout shopCarCenter;
    @BindView(R.id.shop_car_go)
    ImageView shopCarGo;
    @BindView(R.id.mall_loop_banner)
    BannerLayout loopBanner;
    @BindView(R.id.mall_goods_container_list)
    GoodsContainer goodsContainer;
    @BindView(R.id.mall_search_edit)
    EditText mallSearchEdit;
    @BindView(R.id.mall_goods_container_transparent)
    View transparent;

    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends an analytics event with one key-value pair on every resume, then asks the
        // presenter for the cart again.
        Map<String, String> map = new HashMap<String, String>();
        map.put("mall", "商城");
        MobclickAgent.onEvent(getActivity(), "mall", map);

        mPresenter.requestShopCar();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initBanner runs first so the banner adapter exists before updateImageBanner can use it.
        initBanner();

        mPresenter.requestGoods();
        mPresenter.requestShopCar();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setGoodsData(List<MallTypeBean> typeBeans, List<MallGoodsBean> goodsBeans) {
        // Keeps the goods list for search. Until this runs, goodsBeans is null and
        // findGoodsPosition returns -1.
        goodsContainer.setData(typeBeans, goodsBeans);
        this.goodsBeans = goodsBeans;
    }


    private List<MallGoodsBean> goodsBeans;

    /**
     * Returns the index of the first good whose name contains the query or is contained in it. For
     * example, the query "wash kit" matches a good named "wash". It returns -1 when the list or
     * the query is empty or nothing matches, and goods with empty names are skipped.
     */
    private int findGoodsPosition(String goodsName) {
        int ret = -1;

        if (ArrayUtils.isEmpty(goodsBeans) || TextUtils.isEmpty(goodsName)) return ret;

        for (int i = 0; i < goodsBeans.size(); i++) {
            String name = goodsBeans.get(i).getVgoodName();
            if (!TextUtils.isEmpty(name)) {
                if (goodsName.contains(name) || name.contains(goodsName)) {
                    ret = i;
                    break;
                }
            }
        }

        return ret;
    }

    private MallGoodsBean findGoods(int id) {
        MallGoodsBean ret = null;
        if (ArrayUtils.isEmpty(goodsBeans)) return ret;

        for (MallGoodsBean goodsBean : goodsBeans) {
            if (goodsBean.getVgoodId() == id) {
                ret = goodsBean;
                break;
            }
        }

        return ret;
    }

    /**
     * 轮播图
     */
    List<AdsImageBean> imagelist=new ArrayList<>();
    HomeBannerAdapter adapter;
    /**
     * Seeds the banner with three placeholder entries and attaches the adapter, then requests the
     * real images. updateImageBanner later replaces the contents of this same list in place, so
     * the adapter's reference stays valid.
     */
    private void initBanner() {
        imagelist.add(new AdsImageBean("","http://imgsrc.baidu.com/imgad/pic/item/f603918fa0ec08fa478c299d52ee3d6d55fbda7f.jpg"));
        imagelist.add(new AdsImageBean("","http://imgsrc.baidu.com/imgad/pic/item/f603918fa0ec08fa478c299d52ee3d6d55fbda7f.jpg"));
        imagelist.add(new AdsImageBean("","http://imgsrc.baidu.com/imgad/pic/item/f603918fa0ec08fa478c299d52ee3d6d55fbda7f.jpg"));
        adapter = new HomeBannerAdapter(mContext, R.layout.fragment_home_banner_item, imagelist);
        loopBanner.setAdapter(adapter);
        mPresenter.getImageBanner();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(mContext, message,1);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Subscriber(tag = "ShopCarChange")
    public void updateShopCar(Message msg) {

        if (msg == null) return;

        // What codes 0 and 1 reload the cart through the presenter, code 2 only redraws the bar
        // from the cart already held, and code 3 adds the VgoodInfo in obj to the cart. Other
        // codes, and a code-3 message whose obj is not a VgoodInfo, do nothing.
        switch (msg.what) {
            case 1:
                mPresenter.updateShopCar();
                break;
            case 2:
                updateShopCar();
                break;
            case 3:
                if (msg.obj instanceof VgoodInfo) {
                    VgoodInfo goodsInfo = (VgoodInfo) msg.obj;
                    mPresenter.addToShopCar(goodsInfo);
                }

                break;
            case 0:
                mPresenter.updateShopCar();
                break;
        }
    }


    @Override
    public void updateShopCar() {
        // Walks the presenter's cart, summing item counts into number and each line's amount into
        // price. Entries without a good are skipped entirely, so they are neither counted nor
        // priced.
        List<ShopCar> shopCars = mPresenter.getShopCars();
        int number = 0;
        double price = 0;
        for (ShopCar shopCar : shopCars) {
            int num = shopCar.getVgoodNumber();
            MallGoodsBean goodsBean = shopCar.getVgoodVo();
            if (goodsBean == null) continue;

            // The unit price comes from the first spec entry when spec details exist; otherwise it
            // comes from the good itself. BigDecimalCalculattor takes and returns strings, so the
            // running price goes through string form and is parsed back into a double each time.
            if (shopCar.getVgoodSpecDetaVo()!=null && shopCar.getVgoodSpecDetaVo().size()> 0){

                String subtotal_money = StringUtils.BigDecimalCalculattor(String.valueOf(num), String.valueOf(((GoodSpecDetaVoBean) shopCar.getVgoodSpecDetaVo().get(0)).getPrice()), 3, 3, 2);  //计算小计
                double total_money = Double.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(price), String.valueOf(subtotal_money), 1, 2, 2));  //计算总金额
                price = total_money;

            }else{
                String subtotal_money = StringUtils.BigDecimalCalculattor(String.valueOf(num), String.valueOf(goodsBean.getPrice()), 3, 3, 2);  //计算小计
                double total_money = Double.valueOf(StringUtils.BigDecimalCalculattor(String.valueOf(price), String.valueOf(subtotal_money), 1, 3, 2));  //计算总金额
                price = total_money;
            }

            number += num;
        }
        // Any counted item switches the bar to its filled state. An empty cart, or one whose
        // entries all lack a good, shows the empty state with a count of 0 and a price of 0.
        updateShopCarView(number > 0);
        shopCarNumber.setText(String.valueOf(number));
        shopCarCenterPrice.setText("￥" + StringUtils.getDouble(price,2));
    }

    @Override
    public void updateImageBanner(List<AdsImageBean> list) {
        // A null or empty result keeps the current banner images, placeholders included.
        if(list!=null&&list.size()>0){
            imagelist.clear();
            imagelist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches every part of the cart bar between its filled and empty look and stores isSelect as
     * the view_tag of the icon, center and go views. onViewClicked reads those tags, so until this
     * has run, taps on those views only show the prompt.
     */
    private void updateShopCarView(boolean isSelect) {

        shopCarIcon.setImageResource(isSelect ? R.drawable.ic_mall_shop_car_select : R.drawable.ic_mall_shop_car_unselect);
        shopCarIcon.setTag(R.id.view_tag, isSelect);
        shopCarCenter.setTag(R.id.view_tag, isSelect);
        shopCarNumber.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        shopCarCenterPrice.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        shopCarCenterLook.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        shopCarCenterUnselect.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        shopCarGo.setImageResource(isSelect ? R.drawable.ic_mall_shop_go_settle : R.drawable.ic_mall_shop_go_select);
        shopCarGo.setTag(R.id.view_tag, isSelect);

    }

    @OnClick({R.id.shop_car_icon, R.id.shop_car_center, R.id.shop_car_go, R.id.mall_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_car_icon:
            case R.id.shop_car_center:
                boolean isSelect = false;
                try {
                    // The tag is unset until updateShopCarView first runs. Unboxing that null
                    // throws, and the catch leaves isSelect false.
                    isSelect = (boolean) view.getTag(R.id.view_tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isSelect) {
                    showMessage("请选择商品");
                } else {
                    // dismiss is overridden so closing the popup also hides the transparent
                    // overlay made visible below.
                    GoodsShopCarPop shopCarPop = new GoodsShopCarPop(mContext, mPresenter.getShopCars()) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                            transparent.setVisibility(View.GONE);
                        }
                    };
                    int[] location = new int[2];
                    view.getLocationInWindow(location);//获取点在当前窗口内的绝对坐标
                    // Puts the popup's top edge at the tapped view's top in window coordinates,
                    // minus the popup height and one more pixel, so the popup sits just above the
                    // bar.
                    int y = location[1] - shopCarPop.getHeight() - 1;
                    shopCarPop.showAtLocation(view, Gravity.TOP | Gravity.CENTER, 0,y);
                    transparent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.shop_car_go:
                isSelect = false;
                try {
                    isSelect = (boolean) view.getTag(R.id.view_tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isSelect) {
                    showMessage("请选择商品");
                } else {
                    Intent intentSettle = new Intent(getActivity(), GoodsShopCarSettleV2Activity.class);
                    // Sends the whole cart under "info", flags it as coming from the cart, and
                    // sends an empty order number.
                    intentSettle.putExtra("info",  (Serializable) mPresenter.getShopCars());
                    intentSettle.putExtra("fromShopCart", true);
                    intentSettle.putExtra("orderNum", "");
                    ArmsUtils.startActivity(intentSettle);
                }
                break;
            case R.id.mall_search:
                // A query that matches nothing makes findGoodsPosition return -1, and that value
                // is still passed to moveToPosition.
                String str = mallSearchEdit.getText().toString().trim();
                int position = findGoodsPosition(str);
                goodsContainer.moveToPosition(position);
                break;
        }
    }

    /**
     * Handles SecendCar events without reading the string payload; each event scrolls the goods
     * container to the category with the given type name.
     */
    @Subscriber(tag = "SecendCar")
    public void updateCarBuy(String str) {
        LogUtils.debugInfo("==========================这里要跳转到二手车商城 Fragment=====================");
        goodsContainer.moveToType("精品二手车");

    }
}
