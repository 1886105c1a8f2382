/*
 * Draws a divider after each attached child of a linear RecyclerView, as a drawable, a colored
 * rectangle, or both. getItemOffsets reserves mDividerHeight pixels after every item. onDraw
 * paints into that gap, below the item for HORIZONTAL or to its right for VERTICAL. The divider
 * comes from the theme's listDivider, from a drawable resource, or from a Paint color. The color
 * constructor also keeps the theme drawable, and its rectangle is painted over that drawable.
 */
package com.pelnono.car.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };  //获取分割线
    private int marginStart;
    private int marginEnd;

    /**
     * 末尾不绘制分割线的条目数
     */
    private int endLine = 1;

    private Drawable mDivider;
    private int mOrientation;
    private int mDividerHeight = 2; //分割线默认高度为2px
    private Paint mPaint;

    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation !=
                LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException
                    ("请输入正确的参数！");
        }
        mOrientation = orientation;
        // Reads the theme's android:listDivider drawable; the styled array is recycled right
        // after.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }


    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The strip height follows the drawable's own intrinsic height.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation);
        // Height in pixels; the theme drawable set by the delegated constructor stays, so both it
        // and the paint rectangle are drawn.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // VERTICAL reserves space to the right of each item, HORIZONTAL below it.
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setEndLine(int endLine) {
        // Negative values become 0, which draws a line under every attached child; a value at or
        // above the child count draws none.
        if (endLine < 0) {
            endLine = 0;
        }
        this.endLine = endLine;
    }


    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The margins narrow only horizontal lines; drawVertical uses the parent padding alone.
        int left = parent.getPaddingLeft() + marginStart;
        int right = parent.getMeasuredWidth() - parent.getPaddingRight() - marginEnd;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - endLine; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts just past the child's bottom margin: a child ending at 200 px with
            // no margin and a height of 2 fills 200 to 202, the gap getItemOffsets left.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    public void setMargin(int marginStart, int marginEnd) {
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    public void setMarginStart(int marginStart) {
        this.marginStart = marginStart;
    }


    public void setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - endLine; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Mirrors drawHorizontal: the strip sits right of each child's right margin and spans
            // the padded parent height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
