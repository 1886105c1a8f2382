/*
 * Assigns BindGeelyActivity's account, password and bind views from a root view by id. It puts a
 * debouncing listener on the bind view that calls the activity's onClick, and keeps that view so
 * unbind can detach the listener. unbind clears everything and works only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/**
 * Binds BindGeelyActivity's fields and routes the bind view to its onClick.
 */
public class BindGeelyActivity_ViewBinding implements Unbinder {
  private BindGeelyActivity target;

  /**
   * The bind view, held here because unbind nulls the activity's field before detaching the
   * listener.
   */
  private View geelyBindView;

  public BindGeelyActivity_ViewBinding(BindGeelyActivity target) {
    // The decor view is the root, so binding must follow setting the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindGeelyActivity_ViewBinding(final BindGeelyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another view type, so the layout and these
    // fields must stay in step.
    target.geelyAccount = Utils.findRequiredViewAsType(source, R.id.geely_account, "field 'geelyAccount'", EditText.class);
    target.geelyPassword = Utils.findRequiredViewAsType(source, R.id.geely_password, "field 'geelyPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.geely_bind, "field 'geelyBind' and method 'onClick'");
    target.geelyBind = Utils.castView(view, R.id.geely_bind, "field 'geelyBind'", TextView.class);
    geelyBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindGeelyActivity target = this.target;
    // A repeated unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geelyAccount = null;
    target.geelyPassword = null;
    target.geelyBind = null;

    geelyBindView.setOnClickListener(null);
    geelyBindView = null;
  }
}
