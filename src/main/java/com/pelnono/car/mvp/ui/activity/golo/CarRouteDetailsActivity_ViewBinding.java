/*
 * Connects CarRouteDetailsActivity's annotated fields to the views in its layout and routes clicks
 * on layout_info and detail_replay to its onClick. The constructor looks up every view and stores
 * it in the target's fields. unbind later clears those fields and detaches the listeners, and it
 * may run only once. References to the two clickable views are kept only so unbind can remove
 * their listeners.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class CarRouteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which marks the binding as cleared.
   */
  private CarRouteDetailsActivity target;

  /**
   * The clickable layout_info view, kept so unbind can detach its listener.
   */
  private View viewLayoutInfo;

  /**
   * The clickable detail_replay view, kept for the same reason.
   */
  private View viewDetailReplay;

  public CarRouteDetailsActivity_ViewBinding(CarRouteDetailsActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarRouteDetailsActivity_ViewBinding(final CarRouteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the stated type under source. If the view is missing, the
    // error message names the field that could not be bound.
    target.carRouteDetailsDate = Utils.findRequiredViewAsType(source, R.id.car_route_details_date, "field 'carRouteDetailsDate'", TextView.class);
    target.carRouteItemChildStartTime = Utils.findRequiredViewAsType(source, R.id.car_route_item_child_start_time, "field 'carRouteItemChildStartTime'", TextView.class);
    target.carRouteItemChildStartAddress = Utils.findRequiredViewAsType(source, R.id.car_route_item_child_start_address, "field 'carRouteItemChildStartAddress'", TextView.class);
    target.carRouteItemChildEndTime = Utils.findRequiredViewAsType(source, R.id.car_route_item_child_end_time, "field 'carRouteItemChildEndTime'", TextView.class);
    target.carRouteItemChildEndAddress = Utils.findRequiredViewAsType(source, R.id.car_route_item_child_end_address, "field 'carRouteItemChildEndAddress'", TextView.class);
    target.carRouteDetailsTimeValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_time_value, "field 'carRouteDetailsTimeValue'", TextView.class);
    target.carRouteDetailsOilValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_oil_value, "field 'carRouteDetailsOilValue'", TextView.class);
    target.carRouteDetailsDistanceValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_distance_value, "field 'carRouteDetailsDistanceValue'", TextView.class);
    target.carRouteDetailsAverageSpeedValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_average_speed_value, "field 'carRouteDetailsAverageSpeedValue'", TextView.class);
    target.carRouteDetailsTemperatureValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_temperature_value, "field 'carRouteDetailsTemperatureValue'", TextView.class);
    target.carRouteDetailsAverageFuelValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_Average_fuel_value, "field 'carRouteDetailsAverageFuelValue'", TextView.class);
    target.carRouteDetailsBadDrivingHabitsValue = Utils.findRequiredViewAsType(source, R.id.car_route_details_bad_driving_habits_value, "field 'carRouteDetailsBadDrivingHabitsValue'", TextView.class);
    target.carRouteMapView = Utils.findRequiredViewAsType(source, R.id.car_route_map_view, "field 'carRouteMapView'", MapView.class);
    // layout_info is both a field and a click source, so it is found as a plain View first and
    // then cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo' and method 'onClick'");
    target.layoutInfo = Utils.castView(view, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    viewLayoutInfo = view;
    // The debouncing listener ignores repeated clicks that arrive before the current one has been
    // handled, then passes the click on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // detail_replay is handled the same way, cast to TextView, with clicks going to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.detail_replay, "field 'detailReplay' and method 'onClick'");
    target.detailReplay = Utils.castView(view, R.id.detail_replay, "field 'detailReplay'", TextView.class);
    viewDetailReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    CarRouteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field. The activity's onDestroy checks carRouteMapView for null for this
    // reason.
    target.carRouteDetailsDate = null;
    target.carRouteItemChildStartTime = null;
    target.carRouteItemChildStartAddress = null;
    target.carRouteItemChildEndTime = null;
    target.carRouteItemChildEndAddress = null;
    target.carRouteDetailsTimeValue = null;
    target.carRouteDetailsOilValue = null;
    target.carRouteDetailsDistanceValue = null;
    target.carRouteDetailsAverageSpeedValue = null;
    target.carRouteDetailsTemperatureValue = null;
    target.carRouteDetailsAverageFuelValue = null;
    target.carRouteDetailsBadDrivingHabitsValue = null;
    target.carRouteMapView = null;
    target.layoutInfo = null;
    target.detailReplay = null;

    // Removing the listeners drops their references to the activity.
    viewLayoutInfo.setOnClickListener(null);
    viewLayoutInfo = null;
    viewDetailReplay.setOnClickListener(null);
    viewDetailReplay = null;
  }
}
