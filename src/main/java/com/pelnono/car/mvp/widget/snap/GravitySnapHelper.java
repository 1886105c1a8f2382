package com.pelnono.car.mvp.widget.snap;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that, after a scroll or fling, lines an item up with one edge of the list instead
 * of its centre. Gravity.START and Gravity.END pick the reading-direction edges of a horizontal
 * list (START is the right edge in a right-to-left layout), Gravity.TOP and Gravity.BOTTOM the
 * edges of a vertical one. The item whose edge is nearest to that edge of the list is snapped.
 * Once the list has scrolled all the way so that its last item (first item for END and BOTTOM) is
 * fully shown, it is left where it is, so the items at that end stay reachable. Layout managers
 * other than LinearLayoutManager, or a gravity that does not fit the list's orientation, get the
 * plain centre snapping of LinearSnapHelper.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int mGravity;

    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    public GravitySnapHelper(int gravity) {
        mGravity = gravity;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Helpers are tied to a layout manager, so a new list starts with fresh ones.
        mVerticalHelper = null;
        mHorizontalHelper = null;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!handles(layoutManager)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        OrientationHelper helper = getHelper(layoutManager);
        int distance = snapToPhysicalStart(layoutManager)
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!handles(layoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int itemCount = lm.getItemCount();
        if (itemCount == 0 || lm.getChildCount() == 0) {
            return null;
        }
        // At the far end of the list the items there could never line up with the edge, so
        // snapping would pull them back out of view.
        if (snapsToLayoutStart()) {
            if (lm.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                return null;
            }
        } else if (lm.findFirstCompletelyVisibleItemPosition() == 0) {
            return null;
        }

        OrientationHelper helper = getHelper(layoutManager);
        boolean physicalStart = snapToPhysicalStart(layoutManager);
        int edge = physicalStart ? helper.getStartAfterPadding() : helper.getEndAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (child == null) {
                continue;
            }
            int childEdge = physicalStart ? helper.getDecoratedStart(child) : helper.getDecoratedEnd(child);
            int distance = Math.abs(childEdge - edge);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Whether this gravity is edge snapping for the layout manager's orientation.
     */
    private boolean handles(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        if (layoutManager.canScrollHorizontally()) {
            return mGravity == Gravity.START || mGravity == Gravity.END;
        }
        return mGravity == Gravity.TOP || mGravity == Gravity.BOTTOM;
    }

    /**
     * START and TOP line items up with the edge where the adapter's first items are laid out.
     */
    private boolean snapsToLayoutStart() {
        return mGravity == Gravity.START || mGravity == Gravity.TOP;
    }

    /**
     * Whether the snapping edge is the left (or top) one on screen: a right-to-left layout or a
     * reversed layout puts the layout start on the right (or bottom).
     */
    private boolean snapToPhysicalStart(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        boolean rtl = lm.canScrollHorizontally()
                && lm.getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
        boolean layoutStartIsPhysicalStart = !(rtl ^ lm.getReverseLayout());
        return snapsToLayoutStart() == layoutStartIsPhysicalStart;
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return mHorizontalHelper;
        }
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
