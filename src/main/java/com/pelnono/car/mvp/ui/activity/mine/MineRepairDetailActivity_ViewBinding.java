/*
 * Wires MineRepairDetailActivity's progress header, detail list and consult button for
 * ButterKnife. The constructor finds each required view under the root, assigns the activity's
 * fields, and installs a debounced listener that calls onViewClicked. unbind clears the fields and
 * the listener, and throws if run a second time.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineRepairDetailActivity_ViewBinding implements Unbinder {

    private MineRepairDetailActivity target;
    private View consultView;

    @UiThread
    public MineRepairDetailActivity_ViewBinding(MineRepairDetailActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineRepairDetailActivity_ViewBinding(final MineRepairDetailActivity target, View source) {
        this.target = target;
        target.mineRepairProgressIcon = Utils.findRequiredViewAsType(source, R.id.mine_repair_progress_icon, "field 'mineRepairProgressIcon'", ImageView.class);
        target.mineRepairProgressLlWait = Utils.findRequiredViewAsType(source, R.id.mine_repair_progress_ll_wait, "field 'mineRepairProgressLlWait'", TextView.class);
        target.mineRepairProgressLlIng = Utils.findRequiredViewAsType(source, R.id.mine_repair_progress_ll_ing, "field 'mineRepairProgressLlIng'", TextView.class);
        target.mineRepairProgressLlComplete = Utils.findRequiredViewAsType(source, R.id.mine_repair_progress_ll_complete, "field 'mineRepairProgressLlComplete'", TextView.class);
        target.mineRepairDetailRv = Utils.findRequiredViewAsType(source, R.id.mine_repair_detail_rv, "field 'mineRepairDetailRv'", RecyclerView.class);

        // The consult button is only a click target, not a field, so it is kept in consultView for
        // unbind to detach.
        View mine_repair_consult = Utils.findRequiredView(source, R.id.mine_repair_consult, "method 'onViewClicked'");
        consultView = mine_repair_consult;
        mine_repair_consult.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        MineRepairDetailActivity target = this.target;
        // A null target means unbind has already run, so this call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineRepairProgressIcon = null;
        target.mineRepairProgressLlWait = null;
        target.mineRepairProgressLlIng = null;
        target.mineRepairProgressLlComplete = null;
        target.mineRepairDetailRv = null;

        // Detaching the listener drops the view's hold on the activity through the anonymous
        // listener.
        consultView.setOnClickListener(null);
        consultView = null;

    }
}
