/*
 * Fills the five TextView fields of AboutActivity from a view tree and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it must run
 * after the layout is set. Each lookup throws if the id is missing or the view has another type.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.foursAppName = Utils.findRequiredViewAsType(source, R.id.fours_app_name, "field 'foursAppName'", TextView.class);
    target.foursIntroduce = Utils.findRequiredViewAsType(source, R.id.fours_introduce, "field 'foursIntroduce'", TextView.class);
    target.foursName = Utils.findRequiredViewAsType(source, R.id.fours_name, "field 'foursName'", TextView.class);
    target.foursLocation = Utils.findRequiredViewAsType(source, R.id.fours_location, "field 'foursLocation'", TextView.class);
    target.foursPhone = Utils.findRequiredViewAsType(source, R.id.fours_phone, "field 'foursPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Unbind works only once: target is cleared first, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foursAppName = null;
    target.foursIntroduce = null;
    target.foursName = null;
    target.foursLocation = null;
    target.foursPhone = null;
  }
}
