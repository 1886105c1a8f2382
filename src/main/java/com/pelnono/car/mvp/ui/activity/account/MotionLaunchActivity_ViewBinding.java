/*
 * Looks up the seven views of MotionLaunchActivity's layout by id and stores them into the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches from the window's decor view. unbind may run only once: a second call finds target
 * already null and throws.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.lockview.LinkageGroup;
import com.pelnono.car.mvp.ui.view.lockview.Lock9View;

public class MotionLaunchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MotionLaunchActivity target;

  public MotionLaunchActivity_ViewBinding(MotionLaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given class. The
   * quoted text names the field in that error.
   */
  public MotionLaunchActivity_ViewBinding(MotionLaunchActivity target, View source) {
    this.target = target;

    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", ImageView.class);
    target.linkageParentView = Utils.findRequiredViewAsType(source, R.id.linkage_parent_view, "field 'linkageParentView'", LinkageGroup.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.hintDescTv = Utils.findRequiredViewAsType(source, R.id.hint_desc_tv, "field 'hintDescTv'", TextView.class);
    target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
    target.canSkipTv = Utils.findRequiredViewAsType(source, R.id.can_skip_tv, "field 'canSkipTv'", TextView.class);
    target.forgetOldHand = Utils.findRequiredViewAsType(source, R.id.forget_old_hand, "field 'forgetOldHand'", TextView.class);
  }

  @Override
  public void unbind() {
    MotionLaunchActivity target = this.target;
    // The check and the nulling happen before any field is cleared, so a second call fails at once
    // and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIconIv = null;
    target.linkageParentView = null;
    target.hintTv = null;
    target.hintDescTv = null;
    target.lock9View = null;
    target.canSkipTv = null;
    target.forgetOldHand = null;
  }
}
