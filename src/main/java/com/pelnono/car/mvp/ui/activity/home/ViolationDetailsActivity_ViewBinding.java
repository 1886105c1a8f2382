/*
 * Connects the eight view fields of ViolationDetailsActivity to views found by id under a root
 * view, and clears them again on unbind. Only fields are bound; no click listeners are attached.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ViolationDetailsActivity_ViewBinding implements Unbinder {
  private ViolationDetailsActivity target;

  public ViolationDetailsActivity_ViewBinding(ViolationDetailsActivity target) {
    // Uses the window's decor view as the root, so binding must come after setContentView, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ViolationDetailsActivity_ViewBinding(ViolationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type; the quoted
    // text names the field in that error.
    target.homeVdScoreTxt = Utils.findRequiredViewAsType(source, R.id.home_vd_score_txt, "field 'homeVdScoreTxt'", TextView.class);
    target.homeVdScore = Utils.findRequiredViewAsType(source, R.id.home_vd_score, "field 'homeVdScore'", TextView.class);
    target.homeVdViolationTxt = Utils.findRequiredViewAsType(source, R.id.home_vd_violation_txt, "field 'homeVdViolationTxt'", TextView.class);
    target.homeVdViolation = Utils.findRequiredViewAsType(source, R.id.home_vd_violation, "field 'homeVdViolation'", TextView.class);
    target.homeVdFineTxt = Utils.findRequiredViewAsType(source, R.id.home_vd_fine_txt, "field 'homeVdFineTxt'", TextView.class);
    target.homeVdFine = Utils.findRequiredViewAsType(source, R.id.home_vd_fine, "field 'homeVdFine'", TextView.class);
    target.homeVdRv = Utils.findRequiredViewAsType(source, R.id.home_vd_rv, "field 'homeVdRv'", RecyclerView.class);
    target.carCodeText = Utils.findRequiredViewAsType(source, R.id.car_code_text, "field 'carCodeText'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationDetailsActivity target = this.target;
    // Guards against unbinding twice; target is cleared right after, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.homeVdScoreTxt = null;
    target.homeVdScore = null;
    target.homeVdViolationTxt = null;
    target.homeVdViolation = null;
    target.homeVdFineTxt = null;
    target.homeVdFine = null;
    target.homeVdRv = null;
    target.carCodeText = null;
  }
}
