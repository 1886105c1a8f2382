/*
 * Connects GlassInsuranceActivity's view fields to views inside a source hierarchy, and routes
 * clicks on the image and on the submit button to its onClick. The constructor looks up each view
 * by id and casts it, failing if a view is absent or has another type. unbind reverses all of this
 * exactly once and detaches the two click listeners it kept.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.lteditspinner.LTEditSpinner;

public class GlassInsuranceActivity_ViewBinding implements Unbinder {
    private GlassInsuranceActivity target;

    /**
     * The two clickable views are kept in fields so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view2131296872;
    private View view2131297652;

    public GlassInsuranceActivity_ViewBinding(GlassInsuranceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GlassInsuranceActivity_ViewBinding(final GlassInsuranceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error.
        target.carname = Utils.findRequiredViewAsType(source, R.id.carname, "field 'carname'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.editSpinner = Utils.findRequiredViewAsType(source, R.id.edit_spinner, "field 'editSpinner'", LTEditSpinner.class);
        target.usrName = Utils.findRequiredViewAsType(source, R.id.usr_name, "field 'usrName'", EditText.class);
        // This view both fills a field and gets a click listener, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.image_uer_sign, "field 'imageUerSign' and method 'onClick'");
        target.imageUerSign = Utils.castView(view, R.id.image_uer_sign, "field 'imageUerSign'", ImageView.class);
        view2131296872 = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.spinnerAddType = Utils.findRequiredViewAsType(source, R.id.spinner_add_type, "field 'spinnerAddType'", Spinner.class);
        target.editInvitation = Utils.findRequiredViewAsType(source, R.id.edit_invitation, "field 'editInvitation'", EditText.class);
        target.preSub = Utils.findRequiredViewAsType(source, R.id.pre_sub, "field 'preSub'", Button.class);
        view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
        target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", Button.class);
        view2131297652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.spinnerCarplace = Utils.findRequiredViewAsType(source, R.id.spinner_carplace, "field 'spinnerCarplace'", Spinner.class);
        target.startinfo = Utils.findRequiredViewAsType(source, R.id.startinfo, "field 'startinfo'", TextView.class);
        target.endinfo = Utils.findRequiredViewAsType(source, R.id.endinfo, "field 'endinfo'", TextView.class);
        target.glassInfo = Utils.findRequiredViewAsType(source, R.id.glass_info, "field 'glassInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        GlassInsuranceActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.carname = null;
        target.price = null;
        target.editSpinner = null;
        target.usrName = null;
        target.imageUerSign = null;
        target.spinnerAddType = null;
        target.editInvitation = null;
        target.preSub = null;
        target.subInputInfo = null;
        target.spinnerCarplace = null;
        target.startinfo = null;
        target.endinfo = null;
        target.glassInfo = null;

        // Listeners are removed so the views stop holding the target after unbinding.
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131297652.setOnClickListener(null);
        view2131297652 = null;
    }
}
