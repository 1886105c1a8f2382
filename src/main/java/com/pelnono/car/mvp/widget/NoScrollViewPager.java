/*
 * Swipe paging in this ViewPager stays off until setScroll(true) is called, since isScroll starts
 * false. While off, it never intercepts touches, so child views still receive them, and it
 * consumes any touch that reaches it without moving pages. setCurrentItem(int) always jumps
 * straight to the page with no smooth scroll, whether or not swiping is on.
 */
package com.pelnono.car.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    public void setScroll(boolean isScrollable) {
        this.isScroll = isScrollable;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
