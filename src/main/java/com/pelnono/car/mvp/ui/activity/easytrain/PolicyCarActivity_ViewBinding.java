/*
 * Connects PolicyCarActivity's annotated fields and its onClick handler to views under a source
 * view, and undoes that in unbind. The constructor looks up each id, casts the view to the field's
 * type and stores it. The two clickable views also get listeners that forward to target.onClick,
 * and they are kept so unbind can remove those listeners. unbind works once; a second call throws.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class PolicyCarActivity_ViewBinding implements Unbinder {
  private PolicyCarActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View layoutBodyView;

  private View subInputInfoView;

  @UiThread
  public PolicyCarActivity_ViewBinding(PolicyCarActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyCarActivity_ViewBinding(final PolicyCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.inputInfo = Utils.findRequiredViewAsType(source, R.id.input_info, "field 'inputInfo'", RecyclerView.class);
    target.itemTips = Utils.findRequiredViewAsType(source, R.id.item_tips, "field 'itemTips'", TextView.class);
    target.itemTips2 = Utils.findRequiredViewAsType(source, R.id.item_tips2, "field 'itemTips2'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'itemSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_body, "field 'layoutBody' and method 'onClick'");
    target.layoutBody = Utils.castView(view, R.id.layout_body, "field 'layoutBody'", RelativeLayout.class);
    layoutBodyView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", TextView.class);
    subInputInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyCarActivity target = this.target;
    // target also serves as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputInfo = null;
    target.itemTips = null;
    target.itemTips2 = null;
    target.itemName = null;
    target.itemSelect = null;
    target.layoutBody = null;
    target.subInputInfo = null;

    // Removing the listeners drops their references to the activity.
    layoutBodyView.setOnClickListener(null);
    layoutBodyView = null;
    subInputInfoView.setOnClickListener(null);
    subInputInfoView = null;
  }
}
