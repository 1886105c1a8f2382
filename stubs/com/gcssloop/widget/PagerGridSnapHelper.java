/*
 * Stand-in for gcssloop's PagerGridSnapHelper (com.gcssloop.widget), written from the app's
 * caller: with a PagerGridLayoutManager it makes the grid come to rest on whole pages. A fling
 * goes to the next page in its direction; a slow drag settles on the nearest page.
 */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int page = manager.getPosition(targetView) / manager.getOnePageSize();
            out[0] = page * manager.getPageWidth() - manager.getOffsetX();
        }
        return out;
    }

    /** Any laid-out cell of the page nearest the scroll position. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageWidth = manager.getPageWidth();
        if (pageWidth == 0) {
            return null;
        }
        int page = (manager.getOffsetX() + pageWidth / 2) / pageWidth;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPosition(child) / manager.getOnePageSize() == page) {
                return child;
            }
        }
        return null;
    }

    /** The first item of the page the fling goes to. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageWidth = manager.getPageWidth();
        int pageCount = manager.getPageCount();
        if (pageWidth == 0 || pageCount == 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = manager.getOffsetX() / pageWidth;
        if (velocityX > 0) {
            page++;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        return page * manager.getOnePageSize();
    }
}
