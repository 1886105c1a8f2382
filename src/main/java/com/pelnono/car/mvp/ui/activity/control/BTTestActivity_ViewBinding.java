/*
 * Connects BTTestActivity's startScan and stopScan fields to the start_scan and stop_scan views
 * under the source, casting each to Button. unbind() releases the activity and nulls both fields.
 * The one-argument constructor uses the window's decor view as the source, so the content view
 * must already be set.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BTTestActivity_ViewBinding implements Unbinder {
    private BTTestActivity target;

    @UiThread
    public BTTestActivity_ViewBinding(BTTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BTTestActivity_ViewBinding(BTTestActivity target, View source) {
        this.target = target;

        target.startScan = Utils.findRequiredViewAsType(source, R.id.start_scan, "field 'startScan'", Button.class);
        target.stopScan = Utils.findRequiredViewAsType(source, R.id.stop_scan, "field 'stopScan'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind() fail at the check above.
        this.target = null;

        target.startScan = null;
        target.stopScan = null;
    }
}
