/*
 * A TextView that always reports itself as focused.
 */
package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {

        // TextView runs marquee scrolling only for a focused or selected view, so claiming focus
        // keeps marquee text moving without the view holding real focus.
        return true;
    }
}
