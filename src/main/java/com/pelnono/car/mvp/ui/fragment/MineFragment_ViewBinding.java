/*
 * Connects MineFragment's view fields and click handlers to views inside a given root view, and
 * undoes that link on unbind. The constructor looks up each id, casts it into the matching
 * fragment field, and gives the clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked or onClick. The clickable views are also kept in the four view fields so that
 * unbind can remove their listeners after it clears the fragment's fields.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which marks the binding as already cleared.
     */
    private MineFragment target;

    private View view7f0903b8;
    private View view7f09039f;
    private View view7f0903cb;
    private View view7f0903b5;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.fragmentMine = Utils.findRequiredViewAsType(source, R.id.fragment_mine, "field 'fragmentMine'", LinearLayout.class);
        target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);
        // A single lookup serves both the mineVipIcon field and its click handler.
        view = Utils.findRequiredView(source, R.id.mine_vip_icon, "field 'mineVipIcon' and method 'onViewClicked'");
        target.mineVipIcon = Utils.castView(view, R.id.mine_vip_icon, "field 'mineVipIcon'", ImageView.class);
        view7f0903b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineSex = Utils.findRequiredViewAsType(source, R.id.mine_sex, "field 'mineSex'", ImageView.class);
        target.mineDrivingAge = Utils.findRequiredViewAsType(source, R.id.mine_driving_age, "field 'mineDrivingAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_head_portrait, "field 'mineHeadPortrait' and method 'onViewClicked'");
        target.mineHeadPortrait = Utils.castView(view, R.id.mine_head_portrait, "field 'mineHeadPortrait'", ImageView.class);
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_info_rl, "field 'myInfoRl' and method 'onClick'");
        target.myInfoRl = Utils.castView(view, R.id.my_info_rl, "field 'myInfoRl'", RelativeLayout.class);
        view7f0903cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // mine_setting gets only a click handler; it has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onViewClicked'");
        view7f0903b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentMine = null;
        target.mineUsername = null;
        target.mineVipIcon = null;
        target.mineSex = null;
        target.mineDrivingAge = null;
        target.mineHeadPortrait = null;
        target.myInfoRl = null;

        // Removing the listeners stops these views from holding a reference to the fragment
        // through the forwarding listeners.
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f0903cb.setOnClickListener(null);
        view7f0903cb = null;
        view7f0903b5.setOnClickListener(null);
        view7f0903b5 = null;
    }
}
