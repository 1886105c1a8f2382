/*
 * Connects an ElectronicFenceInfoActivity's view fields to views found by id under a source view,
 * and sends clicks on two of those views to the activity's onClick and onClickDelete. The
 * constructor stores every required view on the target. It also keeps its own reference to each
 * clickable view, so that unbind can later remove their listeners. unbind may run only once: it
 * clears the target's view fields and the listeners so the activity no longer holds its views.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ElectronicFenceInfoActivity_ViewBinding implements Unbinder {
  private ElectronicFenceInfoActivity target;

  private View electronicFenceClickView;

  private View deleteBtClickView;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set or the required lookups will fail.
   */
  public ElectronicFenceInfoActivity_ViewBinding(ElectronicFenceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicFenceInfoActivity_ViewBinding(final ElectronicFenceInfoActivity target,
      View source) {
    this.target = target;

    target.electronicFenceMane = Utils.findRequiredViewAsType(source, R.id.electronic_fence_mane, "field 'electronicFenceMane'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.electronicFenceNeed = Utils.findRequiredViewAsType(source, R.id.electronic_fence_need, "field 'electronicFenceNeed'", TextView.class);
    target.changeElectronicFence = Utils.findRequiredViewAsType(source, R.id.change_electronic_fence, "field 'changeElectronicFence'", ImageView.class);
    // The view is first fetched as a plain View because the same instance is needed twice: once
    // cast into the typed field and once kept as the listener holder for unbind.
    View view = Utils.findRequiredView(source, R.id.electronic_fence, "field 'electronicFence' and method 'onClick'");
    target.electronicFence = Utils.castView(view, R.id.electronic_fence, "field 'electronicFence'", LinearLayout.class);
    electronicFenceClickView = view;
    // Clicks pass through DebouncingOnClickListener before reaching the activity's no-argument
    // onClick; the clicked view itself is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.switchDriverOut = Utils.findRequiredViewAsType(source, R.id.switch_driver_out, "field 'switchDriverOut'", CheckBox.class);
    target.switchDriverIn = Utils.findRequiredViewAsType(source, R.id.switch_driver_in, "field 'switchDriverIn'", CheckBox.class);
    target.showTips = Utils.findRequiredViewAsType(source, R.id.show_tips, "field 'showTips'", TextView.class);
    // Reuses the local view variable for the second clickable view, following the same fetch, cast
    // and store steps as the fence row.
    view = Utils.findRequiredView(source, R.id.delete_bt, "field 'deleteBt' and method 'onClickDelete'");
    target.deleteBt = Utils.castView(view, R.id.delete_bt, "field 'deleteBt'", Button.class);
    deleteBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicFenceInfoActivity target = this.target;
    // Clearing this.target first makes a second unbind call throw instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electronicFenceMane = null;
    target.tvSize = null;
    target.electronicFenceNeed = null;
    target.changeElectronicFence = null;
    target.electronicFence = null;
    target.switchDriverOut = null;
    target.switchDriverIn = null;
    target.showTips = null;
    target.deleteBt = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the activity
    // through the captured target.
    electronicFenceClickView.setOnClickListener(null);
    electronicFenceClickView = null;
    deleteBtClickView.setOnClickListener(null);
    deleteBtClickView = null;
  }
}
