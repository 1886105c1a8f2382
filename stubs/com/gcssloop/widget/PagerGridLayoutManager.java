/*
 * Stand-in for gcssloop's PagerGridLayoutManager (com.gcssloop.widget), written from the app's
 * caller: lays the adapter's items in pages of rows x columns, filled row by row, with the pages
 * side by side horizontally, one page per width of the RecyclerView. Cells share the width
 * equally; their height is the RecyclerView's height split by the rows, or the items' own height
 * when the RecyclerView wraps its content. The page listener hears the page count after each
 * layout that changes it and the page nearest the scroll position whenever that changes.
 */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Only the horizontal constant is defined in this stub, while the library also defines
     * VERTICAL for pages stacked top to bottom.
     */
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private PageListener mPageListener;

    /** Horizontal scroll position in pixels; page p starts at p times the page width. */
    private int mOffsetX;
    private int mPendingPage = -1;
    private int mPageCount = -1;
    private int mCurrentPage = -1;
    private final Rect mInsets = new Rect();

    /** The app passes HORIZONTAL; pages always run horizontally. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        if (mPageListener != null && mPageCount >= 0) {
            mPageListener.onPageSizeChanged(mPageCount);
            if (mCurrentPage >= 0) {
                mPageListener.onPageSelect(mCurrentPage);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /** Pages take the whole width offered; the height follows the laid-out rows unless fixed. */
    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        int width = View.MeasureSpec.getMode(wSpec) == View.MeasureSpec.UNSPECIFIED
                ? childrenBounds.width() + getPaddingLeft() + getPaddingRight()
                : View.MeasureSpec.getSize(wSpec);
        int height = chooseSize(hSpec, childrenBounds.height() + getPaddingTop() + getPaddingBottom(),
                getMinimumHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    int getPageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    int getOffsetX() {
        return mOffsetX;
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    int getPageCount() {
        return Math.max(0, mPageCount);
    }

    private int pageCountFor(int itemCount) {
        return (itemCount + mOnePageSize - 1) / mOnePageSize;
    }

    private int maxOffset() {
        return Math.max(0, (pageCountFor(getItemCount()) - 1) * getPageWidth());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        mOffsetX = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            updatePages(0);
            return;
        }
        if (mPendingPage >= 0 && getPageWidth() > 0) {
            mOffsetX = mPendingPage * getPageWidth();
            mPendingPage = -1;
        }
        mOffsetX = Math.max(0, Math.min(mOffsetX, maxOffset()));
        fill(recycler);
        updatePages(state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, maxOffset()));
        int consumed = target - mOffsetX;
        if (consumed == 0) {
            return 0;
        }
        mOffsetX = target;
        fill(recycler);
        List<RecyclerView.ViewHolder> leftovers = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftovers) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        updatePages(getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int page = Math.max(0, position) / mOnePageSize;
        if (getPageWidth() > 0) {
            mOffsetX = Math.max(0, Math.min(page * getPageWidth(), maxOffset()));
        } else {
            mPendingPage = page;
        }
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int targetX = (targetPosition / mOnePageSize) * getPageWidth();
        return new PointF(Integer.signum(targetX - mOffsetX), 0);
    }

    /** Lays out the cells that fall within the visible width, for the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int pageWidth = getPageWidth();
        if (count == 0 || pageWidth == 0) {
            return;
        }
        int cellWidth = pageWidth / mColumns;
        boolean fixedHeight = getHeightMode() == View.MeasureSpec.EXACTLY;
        int fixedCellHeight = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;

        int firstPage = mOffsetX / pageWidth;
        int lastPage = Math.min(pageCountFor(count) - 1, (mOffsetX + pageWidth - 1) / pageWidth);
        List<View> views = new ArrayList<>();
        List<int[]> cells = new ArrayList<>();
        int cellHeight = fixedHeight ? fixedCellHeight : 0;
        for (int page = firstPage; page <= lastPage; page++) {
            for (int index = 0; index < mOnePageSize; index++) {
                int position = page * mOnePageSize + index;
                if (position >= count) {
                    break;
                }
                int left = getPaddingLeft() + page * pageWidth + (index % mColumns) * cellWidth - mOffsetX;
                if (left + cellWidth <= getPaddingLeft() || left >= getPaddingLeft() + pageWidth) {
                    continue;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                int height = measureCell(view, cellWidth, fixedHeight ? fixedCellHeight : -1);
                if (!fixedHeight) {
                    cellHeight = Math.max(cellHeight, height);
                }
                views.add(view);
                cells.add(new int[]{left, index / mColumns});
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (!fixedHeight) {
                measureCell(view, cellWidth, cellHeight);
            }
            int left = cells.get(i)[0];
            int top = getPaddingTop() + cells.get(i)[1] * cellHeight;
            layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight);
        }
    }

    /**
     * Measures a child to fill a cell of this width and, when cellHeight is not negative, this
     * height; returns the height the child needs with its margins and decorations.
     */
    private int measureCell(View view, int cellWidth, int cellHeight) {
        calculateItemDecorationsForChild(view, mInsets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int extraW = mInsets.left + mInsets.right + lp.leftMargin + lp.rightMargin;
        int extraH = mInsets.top + mInsets.bottom + lp.topMargin + lp.bottomMargin;
        int wSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - extraW),
                View.MeasureSpec.EXACTLY);
        int hSpec;
        if (cellHeight >= 0) {
            hSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - extraH),
                    View.MeasureSpec.EXACTLY);
        } else if (lp.height >= 0) {
            hSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(wSpec, hSpec);
        return view.getMeasuredHeight() + extraH;
    }

    private void updatePages(int itemCount) {
        int pageCount = pageCountFor(itemCount);
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        int pageWidth = getPageWidth();
        int page = pageWidth > 0 ? (mOffsetX + pageWidth / 2) / pageWidth : 0;
        page = Math.max(0, Math.min(page, Math.max(0, pageCount - 1)));
        if (pageCount > 0 && page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageListener != null) {
                mPageListener.onPageSelect(page);
            }
        }
    }
}
