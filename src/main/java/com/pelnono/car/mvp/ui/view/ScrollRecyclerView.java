package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller of the car comparison screen: it holds the header of car slots and the
 * vertical list of attribute rows, so the slots and the value columns of every row scroll
 * sideways together. It takes over a drag only when the drag is mainly sideways; a mainly
 * upright drag is left to the list inside, which then scrolls vertically.
 */
public class ScrollRecyclerView extends HorizontalScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean verticalDrag;

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // with few cars the content is narrower than the screen and is stretched to fill it
        setFillViewport(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                verticalDrag = false;
                // the scroller still records the down event, so it can take over a later drag
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (verticalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && dy > dx) {
                    verticalDrag = true;
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
