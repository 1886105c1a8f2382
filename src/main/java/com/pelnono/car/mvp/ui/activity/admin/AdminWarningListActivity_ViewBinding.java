/*
 * Binds the activity's EasyRecyclerView field through ButterKnife. It looks the view up in a given
 * root, or in the window's decor view by default, and unbind clears the field.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pelnono.car.R;

public class AdminWarningListActivity_ViewBinding implements Unbinder {

    private AdminWarningListActivity target;

    public AdminWarningListActivity_ViewBinding(AdminWarningListActivity target) {
        // Searches the whole decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AdminWarningListActivity_ViewBinding(AdminWarningListActivity target, View source) {
        this.target = target;
        // Throws if info_list_recycle is missing or is not an EasyRecyclerView.
        target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        AdminWarningListActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.infoListRecycle = null;

    }
}
