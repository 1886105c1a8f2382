/*
 * Connects ElectronicFenceListActivity's list and add-button fields to views found by id under a
 * source view, and sends add-button clicks to the activity's onClick. The clickable view is also
 * kept here so that unbind, which may run only once, can remove its listener and clear the
 * activity's fields.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ElectronicFenceListActivity_ViewBinding implements Unbinder {
  private ElectronicFenceListActivity target;

  private View addElectronicFenceClickView;

  public ElectronicFenceListActivity_ViewBinding(ElectronicFenceListActivity target) {
    // Uses the window decor view as the lookup root, so this must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicFenceListActivity_ViewBinding(final ElectronicFenceListActivity target,
      View source) {
    this.target = target;

    target.electronicFenceList = Utils.findRequiredViewAsType(source, R.id.electronic_fence_list, "field 'electronicFenceList'", RecyclerView.class);
    // The add button is fetched as a View first so the same instance can be cast into the field
    // and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.add_electronic_fence, "field 'addElectronicFence' and method 'onClick'");
    target.addElectronicFence = Utils.castView(view, R.id.add_electronic_fence, "field 'addElectronicFence'", LinearLayout.class);
    addElectronicFenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicFenceListActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electronicFenceList = null;
    target.addElectronicFence = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    addElectronicFenceClickView.setOnClickListener(null);
    addElectronicFenceClickView = null;
  }
}
