/*
 * Wires GuidePageActivity's six view fields and its next-button click handler using ButterKnife
 * helpers. The constructor finds each view by id under the source view and casts it to the field's
 * type. unbind clears those fields and removes the click listener, after which this binding cannot
 * be used again.
 */
package com.pelnono.car.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  private View guideBtNextView;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // For an activity, the window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'guideViewPager'", ViewPager.class);
    // Looked up separately and kept in guideBtNextView so that unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.guide_bt_next, "field 'guideBtNext' and method 'onViewClicked'");
    target.guideBtNext = Utils.castView(view, R.id.guide_bt_next, "field 'guideBtNext'", Button.class);
    guideBtNextView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // second tap does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.guideDotBar = Utils.findRequiredViewAsType(source, R.id.guide_dot_bar, "field 'guideDotBar'", LinearLayout.class);
    target.guideMoveDot = Utils.findRequiredViewAsType(source, R.id.guide_move_dot, "field 'guideMoveDot'", ImageView.class);
    target.guideDotParent = Utils.findRequiredViewAsType(source, R.id.guide_dot_parent, "field 'guideDotParent'", RelativeLayout.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideViewPager = null;
    target.guideBtNext = null;
    target.guideDotBar = null;
    target.guideMoveDot = null;
    target.guideDotParent = null;
    target.skip = null;

    guideBtNextView.setOnClickListener(null);
    guideBtNextView = null;
  }
}
