/*
 * Wires the report activity's views. The constructor finds three fields and the send button by id
 * under a root view, fails at once if any is missing or has the wrong type, and routes button
 * clicks to the activity's onClick. unbind reverses this one time, clearing the fields and the
 * click listener.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

@SuppressWarnings("ALL")
public class CarRouteHistoryReportActivity_ViewBinding implements Unbinder {
    private CarRouteHistoryReportActivity target;

    /**
     * The button is kept so that unbind can remove its click listener.
     */
    private View view7f09062d;

    public CarRouteHistoryReportActivity_ViewBinding(CarRouteHistoryReportActivity target) {
        // Without an explicit root, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CarRouteHistoryReportActivity_ViewBinding(final CarRouteHistoryReportActivity target,
                                                      View source) {
        this.target = target;

        View view;
        target.carRouteReportTime = Utils.findRequiredViewAsType(source, R.id.car_route_report_time, "field 'carRouteReportTime'", TextView.class);
        target.carRouteReportResult = Utils.findRequiredViewAsType(source, R.id.car_route_report_result, "field 'carRouteReportResult'", RecyclerView.class);
        target.carRouteReportContainer = Utils.findRequiredViewAsType(source, R.id.car_route_report_container, "field 'carRouteReportContainer'", LinearLayout.class);
        // The button is looked up once, then both cast into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.update_info_to_fours, "field 'updateInfoToFours' and method 'onClick'");
        target.updateInfoToFours = Utils.castView(view, R.id.update_info_to_fours, "field 'updateInfoToFours'", Button.class);
        view7f09062d = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after one, so a quick double tap opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CarRouteHistoryReportActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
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
