/*
 * Connects MineCarChangeActivity to its layout. The constructor finds five views under the given
 * root, stores them on the activity, and sends clicks on the submit button to onClick. unbind
 * clears those fields and removes the click listener.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;

public class MineCarChangeActivity_ViewBinding implements Unbinder {
  private MineCarChangeActivity target;

  private View subBtView;

  public MineCarChangeActivity_ViewBinding(MineCarChangeActivity target) {
    // With no explicit root, the decor view is searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MineCarChangeActivity_ViewBinding(final MineCarChangeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.editChange = Utils.findRequiredViewAsType(source, R.id.edit_change, "field 'editChange'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sub_bt, "field 'subBt' and method 'onClick'");
    target.subBt = Utils.castView(view, R.id.sub_bt, "field 'subBt'", Button.class);
    // The button is also kept in subBtView because unbind still needs it after the activity's
    // fields are cleared.
    subBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views are looked up the same way, and any missing id makes construction fail.
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineCarChangeActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.editChange = null;
    target.subBt = null;
    target.inputView = null;
    target.editTextLayout = null;

    subBtView.setOnClickListener(null);
    subBtView = null;
  }
}
