/*
 * Connects GoodsSelectActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and casts it into the activity's field. It
 * gives the five clickable views a debouncing listener that forwards to onViewClicked, and keeps
 * those views so unbind() can detach the listeners. unbind() releases everything once and throws
 * on a second call.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.MarqueeTextView;

/**
 * Holds the activity until unbind(); a null target marks the bindings as cleared.
 */
public class GoodsSelectActivity_ViewBinding implements Unbinder {
  private GoodsSelectActivity target;

  private View mallButtonSubView;
  private View mallButtonAddView;
  private View mallGoodsSelectAddCarView;
  private View mallGoodsSelectGoBuyView;
  private View mallGoodsSelectTransparentView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window.
   */
  public GoodsSelectActivity_ViewBinding(GoodsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSelectActivity_ViewBinding(final GoodsSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mallGoodsItemIcon = Utils.findRequiredViewAsType(source, R.id.mall_goods_item_icon, "field 'mallGoodsItemIcon'", ImageView.class);
    target.mallGoodsItemName = Utils.findRequiredViewAsType(source, R.id.mall_goods_item_name, "field 'mallGoodsItemName'", MarqueeTextView.class);
    target.mallGoodsItemPrice = Utils.findRequiredViewAsType(source, R.id.mall_goods_item_price, "field 'mallGoodsItemPrice'", TextView.class);
    target.mallGoodsItemDes = Utils.findRequiredViewAsType(source, R.id.mall_goods_item_des, "field 'mallGoodsItemDes'", TextView.class);
    target.mallGoodsItemBuy = Utils.findRequiredViewAsType(source, R.id.mall_goods_item_buy, "field 'mallGoodsItemBuy'", ImageView.class);
    target.mallButtonNumber = Utils.findRequiredViewAsType(source, R.id.mall_button_number, "field 'mallButtonNumber'", TextView.class);
    target.mallButtonSubAdd = Utils.findRequiredViewAsType(source, R.id.mall_button_sub_add, "field 'mallButtonSubAdd'", LinearLayout.class);
    target.mallGoodsSelectFlowlayout = Utils.findRequiredViewAsType(source, R.id.mall_goods_select_flowlayout, "field 'mallGoodsSelectFlowlayout'", TagFlowLayout.class);
    // Each clickable view is kept in a field so unbind() can later remove its listener;
    // findRequiredView throws if the view is absent.
    view = Utils.findRequiredView(source, R.id.mall_button_sub, "method 'onViewClicked'");
    mallButtonSubView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_button_add, "method 'onViewClicked'");
    mallButtonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_goods_select_add_car, "method 'onViewClicked'");
    mallGoodsSelectAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_goods_select_go_buy, "method 'onViewClicked'");
    mallGoodsSelectGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five clickable views share one handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.mall_goods_select_transparent, "method 'onViewClicked'");
    mallGoodsSelectTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSelectActivity target = this.target;
    // A second call throws IllegalStateException; the activity nulls its Unbinder after one call,
    // so onDestroy does not reach this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallGoodsItemIcon = null;
    target.mallGoodsItemName = null;
    target.mallGoodsItemPrice = null;
    target.mallGoodsItemDes = null;
    target.mallGoodsItemBuy = null;
    target.mallButtonNumber = null;
    target.mallButtonSubAdd = null;
    target.mallGoodsSelectFlowlayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    mallButtonSubView.setOnClickListener(null);
    mallButtonSubView = null;
    mallButtonAddView.setOnClickListener(null);
    mallButtonAddView = null;
    mallGoodsSelectAddCarView.setOnClickListener(null);
    mallGoodsSelectAddCarView = null;
    mallGoodsSelectGoBuyView.setOnClickListener(null);
    mallGoodsSelectGoBuyView = null;
    mallGoodsSelectTransparentView.setOnClickListener(null);
    mallGoodsSelectTransparentView = null;
  }
}
