/*
 * A bare View subclass whose three standard constructors pass straight to View; it adds no
 * drawing, measuring or state, so it acts as a plain View in a layout.
 */
package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EngineView2 extends View {
    public EngineView2(Context context) {
        super(context);
    }

    public EngineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EngineView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
