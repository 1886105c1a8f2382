/*
 * Connects HistoryReportDetailActivity's @BindView fields and its @OnClick handler to views found
 * under a root view. The constructor looks up the report time, result list, container and push
 * button and stores them in the activity. It also routes button clicks through a debouncing
 * listener to onClick. unbind clears the fields and the listener and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class HistoryReportDetailActivity_ViewBinding implements Unbinder {
  private HistoryReportDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view7f09062d;

  @UiThread
  public HistoryReportDetailActivity_ViewBinding(HistoryReportDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryReportDetailActivity_ViewBinding(final HistoryReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.carRouteReportTime = Utils.findRequiredViewAsType(source, R.id.car_route_report_time, "field 'carRouteReportTime'", TextView.class);
    target.carRouteReportResult = Utils.findRequiredViewAsType(source, R.id.car_route_report_result, "field 'carRouteReportResult'", RecyclerView.class);
    target.carRouteReportContainer = Utils.findRequiredViewAsType(source, R.id.car_route_report_container, "field 'carRouteReportContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_info_to_fours, "field 'updateInfoToFours' and method 'onClick'");
    target.updateInfoToFours = Utils.castView(view, R.id.update_info_to_fours, "field 'updateInfoToFours'", Button.class);
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReportDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRouteReportTime = null;
    target.carRouteReportResult = null;
    target.carRouteReportContainer = null;
    target.updateInfoToFours = null;

    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
  }
}
