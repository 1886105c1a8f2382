/*
 * Links the booking activity's annotated fields to views in its layout, and sends taps on the
 * banner image and the submit text to the activity's onClick. Each lookup requires the view to
 * exist, and unbind undoes every link once.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BookingServiceActivity_ViewBinding implements Unbinder {
    private BookingServiceActivity target;

    public BookingServiceActivity_ViewBinding(BookingServiceActivity target) {
        // With no root view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BookingServiceActivity_ViewBinding(BookingServiceActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_img, "field 'topImg' and method 'onClick'");
        target.topImg = Utils.castView(view, R.id.top_img, "field 'topImg'", ImageView.class);
        topImgView = view;
        // Taps go through a debouncing listener before reaching onClick; the banner id has no case
        // there, so its taps do nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.inputInfo = Utils.findRequiredViewAsType(source, R.id.input_info, "field 'inputInfo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
        target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", TextView.class);
        // The raw views are kept so unbind can remove their listeners after the fields are
        // cleared.
        subInputInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        BookingServiceActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.topImg = null;
        target.inputInfo = null;
        target.subInputInfo = null;
        target.editText = null;
        // Listeners are removed so the views no longer hold a reference back to the activity.
        topImgView.setOnClickListener(null);
        topImgView = null;
        subInputInfoView.setOnClickListener(null);
        subInputInfoView = null;
    }

    private View topImgView;
    private View subInputInfoView;
}
