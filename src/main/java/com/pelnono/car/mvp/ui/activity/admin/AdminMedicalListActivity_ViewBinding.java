/*
 * Fills the activity's view fields with views found in a source view, and wires the search button
 * and the month label to onClick and onClickv; unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. A
 * required view missing from the layout makes the lookup throw, and the message names the field.
 * The two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminMedicalListActivity_ViewBinding implements Unbinder {
  private AdminMedicalListActivity target;

  private View view7f0904f0;

  private View view7f090511;

  public AdminMedicalListActivity_ViewBinding(AdminMedicalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminMedicalListActivity_ViewBinding(final AdminMedicalListActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // One lookup serves both the field and the click handler, and the cast checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onClick'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", Button.class);
    view7f0904f0 = view;
    // The debouncing listener merges taps that arrive together into one call, so a quick double
    // tap sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_year_month, "field 'selectYearMonth' and method 'onClickv'");
    target.selectYearMonth = Utils.castView(view, R.id.select_year_month, "field 'selectYearMonth'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickv();
      }
    });
  }

  @Override
  public void unbind() {
    AdminMedicalListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchBt = null;
    target.infoListRecycle = null;
    target.selectYearMonth = null;

    // Listeners are removed so these views stop referring to the activity after it is gone.
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
  }
}
