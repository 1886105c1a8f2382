/*
 * Connects HistoryReportListActivity.infoListRecycle to the view with id info_list_recycle. The
 * one-argument constructor searches the window's decor view. unbind clears the field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class HistoryReportListActivity_ViewBinding implements Unbinder {

	private HistoryReportListActivity target;

  public HistoryReportListActivity_ViewBinding(HistoryReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryReportListActivity_ViewBinding(HistoryReportListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or is not a RecyclerView.
    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  this.target = null;

		target.infoListRecycle = null;
	}
}
