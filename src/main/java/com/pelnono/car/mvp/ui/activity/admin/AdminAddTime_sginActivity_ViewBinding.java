/*
 * Wires AdminAddTime_sginActivity to its layout. The constructor looks up the SignatureView and
 * the two click targets by id, stores them in the activity's fields, and sends both clicks to the
 * activity's single onClick, which has to tell them apart by the view it receives. unbind undoes
 * all of this once; a second call throws.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.SignatureView;

public class AdminAddTime_sginActivity_ViewBinding implements Unbinder {
  private AdminAddTime_sginActivity target;

  /**
   * Kept separately from target.sub so that unbind can still remove the listener after it has
   * nulled the activity's field.
   */
  private View subView;

  private View noSubView;

  @UiThread
  public AdminAddTime_sginActivity_ViewBinding(AdminAddTime_sginActivity target) {
    // Searches the whole window's decor view, so this constructor only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAddTime_sginActivity_ViewBinding(final AdminAddTime_sginActivity target,
      View source) {
    this.target = target;

    View view;
    target.idSign = Utils.findRequiredViewAsType(source, R.id.id_sign, "field 'idSign'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onClick'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", Button.class);
    subView = view;
    // DebouncingOnClickListener collapses taps that arrive together into one doClick, so a double
    // tap on sub reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_sub, "field 'noSub' and method 'onClick'");
    target.noSub = Utils.castView(view, R.id.no_sub, "field 'noSub'", ImageView.class);
    noSubView = view;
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
    AdminAddTime_sginActivity target = this.target;
    // A null target means unbind has already run; the views below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSign = null;
    target.sub = null;
    target.noSub = null;

    subView.setOnClickListener(null);
    subView = null;
    noSubView.setOnClickListener(null);
    noSubView = null;
  }
}
