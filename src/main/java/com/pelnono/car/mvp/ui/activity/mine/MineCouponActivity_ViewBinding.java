/*
 * Connects MineCouponActivity's view fields to the views in its layout by id, and clears them
 * again. The constructor looks up each id once and casts it to the field's type. unbind nulls
 * every field and detaches the target, so binding must come first and unbind may run only once.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    // With no explicit root, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(MineCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message, so layout mismatches fail at bind time.
    target.couponTopSwitch = Utils.findRequiredViewAsType(source, R.id.coupon_top_switch, "field 'couponTopSwitch'", RecyclerView.class);
    target.couponTopTabRg = Utils.findRequiredViewAsType(source, R.id.coupon_top_tab_rg, "field 'couponTopTabRg'", RadioGroup.class);
    target.mineCouponRv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_rv, "field 'mineCouponRv'", RecyclerView.class);
    target.useTitle = Utils.findRequiredViewAsType(source, R.id.use_title, "field 'useTitle'", TextView.class);
    target.useContent = Utils.findRequiredViewAsType(source, R.id.use_content, "field 'useContent'", TextView.class);
    target.useLayout = Utils.findRequiredViewAsType(source, R.id.use_layout, "field 'useLayout'", LinearLayout.class);
    target.noUseLayout = Utils.findRequiredViewAsType(source, R.id.no_use_layout, "field 'noUseLayout'", LinearLayout.class);
    target.qrCodeTitle = Utils.findRequiredViewAsType(source, R.id.qr_code_title, "field 'qrCodeTitle'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    target.qrCodeLayout = Utils.findRequiredViewAsType(source, R.id.qr_code_layout, "field 'qrCodeLayout'", LinearLayout.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the activity was holding.
    target.couponTopSwitch = null;
    target.couponTopTabRg = null;
    target.mineCouponRv = null;
    target.useTitle = null;
    target.useContent = null;
    target.useLayout = null;
    target.noUseLayout = null;
    target.qrCodeTitle = null;
    target.codeLayout = null;
    target.qrCodeLayout = null;
    target.qrCodeImage = null;
  }
}
