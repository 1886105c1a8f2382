/*
 * Binds MainActivity's seven view fields by id and clears them again. The one-argument constructor
 * looks the views up under the window's decor view. findRequiredViewAsType reports the named field
 * when a view is missing or of another type. unbind may run only once: it nulls the target and
 * every bound field, and a second call throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mainViewPager'", NoScrollViewPager.class);
    target.mainNavigationBar = Utils.findRequiredViewAsType(source, R.id.main_navigation_bar, "field 'mainNavigationBar'", BottomNavigationBar.class);
    target.updateTitle = Utils.findRequiredViewAsType(source, R.id.update_title, "field 'updateTitle'", TextView.class);
    target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'updateContent'", TextView.class);
    target.updateIgnore = Utils.findRequiredViewAsType(source, R.id.update_ignore, "field 'updateIgnore'", TextView.class);
    target.updateNow = Utils.findRequiredViewAsType(source, R.id.update_now, "field 'updateNow'", TextView.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'updateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target serves as the bound flag, so it is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.mainNavigationBar = null;
    target.updateTitle = null;
    target.updateContent = null;
    target.updateIgnore = null;
    target.updateNow = null;
    target.updateLayout = null;
  }
}
