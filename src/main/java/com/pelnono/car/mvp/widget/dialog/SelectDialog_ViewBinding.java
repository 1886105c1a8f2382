/*
 * Assigns SelectDialog's view fields by looking each one up by id in a source view, and clears
 * them again in unbind().
 */
package com.pelnono.car.mvp.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.progress.NodeProgress;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  public SelectDialog_ViewBinding(SelectDialog target) {
    // Uses the window's decor view, so the dialog's content must already be set; SelectDialog sets
    // it in its constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDialog_ViewBinding(SelectDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has a different type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageView.class);
    target.nprogress = Utils.findRequiredViewAsType(source, R.id.nprogress, "field 'nprogress'", NodeProgress.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDialog target = this.target;
    // A second unbind() throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleClose = null;
    target.nprogress = null;
    target.tvTips = null;
    target.tvClick = null;
  }
}
