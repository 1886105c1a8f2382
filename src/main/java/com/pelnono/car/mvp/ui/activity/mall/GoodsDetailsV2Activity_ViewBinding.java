/*
 * Binds the views of the goods-details layout into fields of GoodsDetailsV2Activity, and routes
 * clicks on five buttons to its onViewClicked method. All lookups and listener setup happen once,
 * in the constructor. A view that is missing or of the wrong type stops binding with an exception.
 * The binder keeps the activity and the five clickable views until unbind, which nulls the fields,
 * detaches the listeners and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.pelnono.car.R;

public class GoodsDetailsV2Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, held until unbind; null afterwards marks the bindings as cleared.
     */
    private GoodsDetailsV2Activity target;

    /**
     * These five fields hold the views that received click listeners, so unbind can detach exactly
     * those. Each is assigned once in the constructor.
     */
    private View view7f09032a;
    private View view7f090336;
    private View view7f09032c;
    private View view7f090333;
    private View view7f090335;

    /**
     * Searches the whole window through its decor view, so the activity's content must already be
     * set before this runs, or the required lookups fail.
     */
    public GoodsDetailsV2Activity_ViewBinding(GoodsDetailsV2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it.
     */
    public GoodsDetailsV2Activity_ViewBinding(final GoodsDetailsV2Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view cannot be cast to the given
        // class. The quoted string names the field in that error message.
        target.mallGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_banner, "field 'mallGoodsDetailsBanner'", RecyclerViewBanner.class);
        target.mallGoodsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_title, "field 'mallGoodsDetailsTitle'", TextView.class);
        target.mallGoodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_price, "field 'mallGoodsDetailsPrice'", TextView.class);
        target.mallButtonNumber = Utils.findRequiredViewAsType(source, R.id.mall_button_number, "field 'mallButtonNumber'", TextView.class);
        target.mallGoodsDetailsIntroduction = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_introduction, "field 'mallGoodsDetailsIntroduction'", TextView.class);
        target.regPrices = Utils.findRequiredViewAsType(source, R.id.reg_prices, "field 'regPrices'", TextView.class);
        target.commonPrice = Utils.findRequiredViewAsType(source, R.id.common_price, "field 'commonPrice'", TextView.class);
        target.vipPrices = Utils.findRequiredViewAsType(source, R.id.vip_prices, "field 'vipPrices'", TextView.class);
        target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'recycleViewType'", RecyclerView.class);
        target.webDetailsIntroduction = Utils.findRequiredViewAsType(source, R.id.web_details_introduction, "field 'webDetailsIntroduction'", WebView.class);
        target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", LinearLayout.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
        target.mineCouponItemDes = Utils.findRequiredViewAsType(source, R.id.mine_coupon_item_des, "field 'mineCouponItemDes'", TextView.class);
        target.mineCouponItemPrice = Utils.findRequiredViewAsType(source, R.id.mine_coupon_item_price, "field 'mineCouponItemPrice'", TextView.class);
        target.mineCouponItemNumber = Utils.findRequiredViewAsType(source, R.id.mine_coupon_item_number, "field 'mineCouponItemNumber'", TextView.class);
        target.mineCouponItemState = Utils.findRequiredViewAsType(source, R.id.mine_coupon_item_state, "field 'mineCouponItemState'", TextView.class);
        target.mineCouponItemButton = Utils.findRequiredViewAsType(source, R.id.mine_coupon_item_button, "field 'mineCouponItemButton'", TextView.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
        // The local view is reused for each clickable view: it is stored in its own field first,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.mall_button_sub, "method 'onViewClicked'");
        view7f09032c = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
        // itself on the main thread. A quick double tap on add or buy therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five buttons call the same handler, so the activity must tell them apart by
                // the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_button_add, "method 'onViewClicked'");
        view7f09032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same wiring as the sub and add buttons, for the add-to-cart view.
        view = Utils.findRequiredView(source, R.id.mall_goods_details_add_car, "method 'onViewClicked'");
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_goods_details_go_buy, "method 'onViewClicked'");
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This share-buy view shares the handler with the plain buy view above.
        view = Utils.findRequiredView(source, R.id.mall_goods_details_go_buy_share, "method 'onViewClicked'");
        view7f090336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor bound. It must be called at most once per binder.
     */
    @Override
    public void unbind() {
        GoodsDetailsV2Activity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so a later call fails at the check above even though the
        // local copy is still used below.
        this.target = null;

        target.mallGoodsDetailsBanner = null;
        target.mallGoodsDetailsTitle = null;
        target.mallGoodsDetailsPrice = null;
        target.mallButtonNumber = null;
        target.mallGoodsDetailsIntroduction = null;
        target.regPrices = null;
        target.commonPrice = null;
        target.vipPrices = null;
        target.recycleViewType = null;
        target.webDetailsIntroduction = null;
        target.baseLayout = null;
        target.shareLayout = null;
        target.mineCouponItemDes = null;
        target.mineCouponItemPrice = null;
        target.mineCouponItemNumber = null;
        target.mineCouponItemState = null;
        target.mineCouponItemButton = null;
        target.couponLayout = null;

        // Each listener captures the activity, so clearing it stops a view that outlives the
        // activity from holding onto it.
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f09032a.setOnClickListener(null);
        view7f09032a = null;
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
    }
}
