/*
 * Finds the settlement screen's views under a source view, assigns them to the activity's fields,
 * and routes clicks on the points switch and the confirm button to onViewClicked. Every lookup is
 * required, so a layout missing any id fails when the binding is created. unbind nulls each
 * assigned field, removes both listeners and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GoodsShopCarSettleV2Activity_ViewBinding implements Unbinder {
  private GoodsShopCarSettleV2Activity target;

  private View layoutItemTextSwitchSwitchView;

  private View goodsSettleSureView;

  @UiThread
  public GoodsShopCarSettleV2Activity_ViewBinding(GoodsShopCarSettleV2Activity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShopCarSettleV2Activity_ViewBinding(final GoodsShopCarSettleV2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, failing when the id is absent or the view has
    // another type.
    target.goodsSettleRv = Utils.findRequiredViewAsType(source, R.id.goods_settle_rv, "field 'goodsSettleRv'", RecyclerView.class);
    target.layoutItemTextSwitchTitle = Utils.findRequiredViewAsType(source, R.id.layout_item_text_switch_title, "field 'layoutItemTextSwitchTitle'", TextView.class);
    // The switch is both a field and a click source; the click reaches onViewClicked, while its
    // checked-state listener is set by the activity itself.
    view = Utils.findRequiredView(source, R.id.layout_item_text_switch_switch, "field 'layoutItemTextSwitchSwitch' and method 'onViewClicked'");
    target.layoutItemTextSwitchSwitch = Utils.castView(view, R.id.layout_item_text_switch_switch, "field 'layoutItemTextSwitchSwitch'", CheckBox.class);
    layoutItemTextSwitchSwitchView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsSettleTotalDes = Utils.findRequiredViewAsType(source, R.id.goods_settle_total_des, "field 'goodsSettleTotalDes'", TextView.class);
    target.goodsSettleTotalPrice = Utils.findRequiredViewAsType(source, R.id.goods_settle_total_price, "field 'goodsSettleTotalPrice'", TextView.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", EditText.class);
    target.layoutItemTextLayout = Utils.findRequiredViewAsType(source, R.id.layout_item_text_layout, "field 'layoutItemTextLayout'", RelativeLayout.class);
    target.layoutGoodCouponTitle = Utils.findRequiredViewAsType(source, R.id.layout_good_coupon_title, "field 'layoutGoodCouponTitle'", TextView.class);
    target.layoutGoodCouponLayout = Utils.findRequiredViewAsType(source, R.id.layout_good_coupon_layout, "field 'layoutGoodCouponLayout'", RelativeLayout.class);
    // The confirm button gets only a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.goods_settle_sure, "method 'onViewClicked'");
    goodsSettleSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShopCarSettleV2Activity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSettleRv = null;
    target.layoutItemTextSwitchTitle = null;
    target.layoutItemTextSwitchSwitch = null;
    target.goodsSettleTotalDes = null;
    target.goodsSettleTotalPrice = null;
    target.textRemark = null;
    target.layoutItemTextLayout = null;
    target.layoutGoodCouponTitle = null;
    target.layoutGoodCouponLayout = null;

    // Removing the listeners drops the references to the activity that these views hold through
    // them.
    layoutItemTextSwitchSwitchView.setOnClickListener(null);
    layoutItemTextSwitchSwitchView = null;
    goodsSettleSureView.setOnClickListener(null);
    goodsSettleSureView = null;
  }
}
