/*
 * Binds the detail screen's views to its fields and wires its three clickable views. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * assigns it. zx, gm and rule_rl also get debouncing listeners that forward to the activity's
 * onClick, and those views are kept so unbind can detach them. unbind clears every field and
 * listener and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ActivityDetailActivity target;

  /**
   * These three fields keep the rule_rl, gm and zx views, in that order, so unbind can remove
   * their click listeners.
   */
  private View view7f0904d8;

  private View view7f090212;

  private View view7f09069a;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.activityMoneyTips = Utils.findRequiredViewAsType(source, R.id.activity_money_tips, "field 'activityMoneyTips'", TextView.class);
    target.activityMoney = Utils.findRequiredViewAsType(source, R.id.activity_money, "field 'activityMoney'", TextView.class);
    target.activityEnTips = Utils.findRequiredViewAsType(source, R.id.activity_en_tips, "field 'activityEnTips'", TextView.class);
    target.activityEn = Utils.findRequiredViewAsType(source, R.id.activity_en, "field 'activityEn'", TextView.class);
    target.activityTimeTips = Utils.findRequiredViewAsType(source, R.id.activity_time_tips, "field 'activityTimeTips'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", TextView.class);
    target.activityTimeEnTips = Utils.findRequiredViewAsType(source, R.id.activity_time_en_tips, "field 'activityTimeEnTips'", TextView.class);
    target.activityTimeEn = Utils.findRequiredViewAsType(source, R.id.activity_time_en, "field 'activityTimeEn'", TextView.class);
    // line is bound as a plain View, so no type is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.comp = Utils.findRequiredViewAsType(source, R.id.comp, "field 'comp'", ImageView.class);
    target.supportQx = Utils.findRequiredViewAsType(source, R.id.support_qx, "field 'supportQx'", TextView.class);
    target.comp2 = Utils.findRequiredViewAsType(source, R.id.comp2, "field 'comp2'", ImageView.class);
    target.supportTk = Utils.findRequiredViewAsType(source, R.id.support_tk, "field 'supportTk'", TextView.class);
    target.rvll = Utils.findRequiredViewAsType(source, R.id.rvll, "field 'rvll'", RelativeLayout.class);
    target.webDetailsIntroduction = Utils.findRequiredViewAsType(source, R.id.web_details_introduction, "field 'webDetailsIntroduction'", WebView.class);
    // The view is looked up once, cast for the field, then kept and given a listener; the
    // debouncing listener drops further taps until its posted reset runs.
    view = Utils.findRequiredView(source, R.id.zx, "field 'zx' and method 'onClick'");
    target.zx = Utils.castView(view, R.id.zx, "field 'zx'", Button.class);
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gm, "field 'gm' and method 'onClick'");
    target.gm = Utils.castView(view, R.id.gm, "field 'gm'", Button.class);
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rule_rl, "field 'ruleRl' and method 'onClick'");
    target.ruleRl = Utils.castView(view, R.id.rule_rl, "field 'ruleRl'", RelativeLayout.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second call throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.activityName = null;
    target.activityMoneyTips = null;
    target.activityMoney = null;
    target.activityEnTips = null;
    target.activityEn = null;
    target.activityTimeTips = null;
    target.activityTime = null;
    target.activityTimeEnTips = null;
    target.activityTimeEn = null;
    target.line = null;
    target.comp = null;
    target.supportQx = null;
    target.comp2 = null;
    target.supportTk = null;
    target.rvll = null;
    target.webDetailsIntroduction = null;
    target.zx = null;
    target.gm = null;
    target.shareLayout = null;
    target.ruleRl = null;

    // Removing the listeners matters because each anonymous listener holds the activity, so a view
    // that outlives unbind would otherwise keep it reachable.
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
  }
}
