/*
 * Supplies an onClick that does nothing, so a click has no effect unless a subclass overrides it.
 */
package com.pelnono.car.listener;

import android.view.View;

public abstract class AbsOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }


}
