/*
 * Binds the activity's checkboxes, submit view, add-compare layout and text box from a view tree
 * and sends clicks on the first four to the activity's onClick through debouncing listeners;
 * unbind undoes all of it, and it can run only once.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BookingCarDriveActivity_ViewBinding implements Unbinder {
  private BookingCarDriveActivity target;

  private View manCheckboxView;

  private View womenCheckboxView;

  private View subInputInfoView;

  private View addCompareView;

  /**
   * Uses the window's decor view as the root to search.
   */
  public BookingCarDriveActivity_ViewBinding(BookingCarDriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingCarDriveActivity_ViewBinding(final BookingCarDriveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and the
    // method so the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.man_checkbox, "field 'manCheckbox' and method 'onClick'");
    target.manCheckbox = Utils.castView(view, R.id.man_checkbox, "field 'manCheckbox'", CheckBox.class);
    manCheckboxView = view;
    // The debouncing listener ignores clicks that come too close together, so a quick double tap
    // on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.women_checkbox, "field 'womenCheckbox' and method 'onClick'");
    target.womenCheckbox = Utils.castView(view, R.id.women_checkbox, "field 'womenCheckbox'", CheckBox.class);
    womenCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", TextView.class);
    subInputInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_compare, "field 'addCompare' and method 'onClick'");
    target.addCompare = Utils.castView(view, R.id.add_compare, "field 'addCompare'", LinearLayout.class);
    addCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound only as a field, with no click listener.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    BookingCarDriveActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manCheckbox = null;
    target.womenCheckbox = null;
    target.subInputInfo = null;
    target.addCompare = null;
    target.editText = null;

    // Listeners are cleared through the kept view references so the views stop pointing back to
    // the activity.
    manCheckboxView.setOnClickListener(null);
    manCheckboxView = null;
    womenCheckboxView.setOnClickListener(null);
    womenCheckboxView = null;
    subInputInfoView.setOnClickListener(null);
    subInputInfoView = null;
    addCompareView.setOnClickListener(null);
    addCompareView = null;
  }
}
