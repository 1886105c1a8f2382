/*
 * Connects PDFReaderActivity's four view fields to its layout. The constructor looks up rl_root,
 * nameTV, noTV and loading_tips under the source view and casts each to its field's type. unbind()
 * drops the activity and nulls those fields. The one-argument form searches the window's decor
 * view, so the content view must be set first.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class PDFReaderActivity_ViewBinding implements Unbinder {
    private PDFReaderActivity target;

    @UiThread
    public PDFReaderActivity_ViewBinding(PDFReaderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PDFReaderActivity_ViewBinding(PDFReaderActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent or the view has another type, so the layout must
        // contain all four.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
        target.noTV = Utils.findRequiredViewAsType(source, R.id.noTV, "field 'noTV'", TextView.class);
        target.loadingTips = Utils.findRequiredViewAsType(source, R.id.loading_tips, "field 'loadingTips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PDFReaderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat unbind() throw at the check above.
        this.target = null;

        target.rlRoot = null;
        target.nameTV = null;
        target.noTV = null;
        target.loadingTips = null;
    }
}
