/*
 * Connects GlassInsuranceListActivity to its layout. The constructor finds the info_list_recycle
 * view under the source view, casts it to RecyclerView and stores it in infoListRecycle. unbind()
 * then drops that reference and the activity. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GlassInsuranceListActivity_ViewBinding implements Unbinder {
    private GlassInsuranceListActivity target;

    @UiThread
    public GlassInsuranceListActivity_ViewBinding(GlassInsuranceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlassInsuranceListActivity_ViewBinding(GlassInsuranceListActivity target, View source) {
        this.target = target;

        target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlassInsuranceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind() call fails at the check above instead of
        // clearing the fields twice.
        this.target = null;

        target.infoListRecycle = null;
    }
}
