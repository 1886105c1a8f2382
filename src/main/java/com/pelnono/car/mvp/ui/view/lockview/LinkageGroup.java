/*
 * Shows a nine-node preview grid and lights the chosen nodes. The constructor adds nine plain
 * child views, all painted off, and the group never adds or removes any, so index i always holds
 * node i + 1. Each autoLinkage or clearLinkage call repaints all nine through paintNode. onMeasure
 * and onLayout both size the grid from the same centred square, using side and nodeSize, so the
 * sizes given at measure time match the positions set at layout.
 */
package com.pelnono.car.mvp.ui.view.lockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * A small 3x3 preview of the pattern being drawn on a Lock9View: nine round nodes, child n - 1
 * being node n (1 to 9, left to right and top to bottom). autoLinkage lights the given nodes
 * (they are then selected and filled with the colour), clearLinkage turns them all off.
 */
public class LinkageGroup extends ViewGroup {

    private static final int NODE_COUNT = 9;
    /**
     * Grey used for every off node's ring, whatever colour autoLinkage was given.
     */
    private final int offColor = Color.parseColor("#BBBBBB");

    public LinkageGroup(Context context) {
        this(context, null);
    }

    public LinkageGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < NODE_COUNT; i++) {
            View node = new View(context);
            paintNode(node, false, offColor);
            addView(node);
        }
    }

    /**
     * Lights exactly the nodes whose numbers are given, in the given colour.
     */
    public void autoLinkage(int[] numbers, int color) {
        // Flags by index. A null or empty array leaves all nine off, numbers outside 1 to 9 are
        // skipped, and a repeated number just sets the same flag again.
        boolean[] lit = new boolean[NODE_COUNT];
        if (numbers != null) {
            for (int number : numbers) {
                if (number >= 1 && number <= NODE_COUNT) {
                    lit[number - 1] = true;
                }
            }
        }
        // All nine are repainted, not only the listed ones, so a node lit by an earlier call but
        // missing now turns off. The colour matters only for lit nodes.
        for (int i = 0; i < NODE_COUNT; i++) {
            paintNode(getChildAt(i), lit[i], color);
        }
    }

    /**
     * Turns every node off.
     */
    public void clearLinkage() {
        for (int i = 0; i < NODE_COUNT; i++) {
            paintNode(getChildAt(i), false, offColor);
        }
    }

    private void paintNode(View node, boolean lit, int color) {
        // Each call builds a new drawable, so no two nodes share one and repainting one node
        // leaves the others alone.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        if (lit) {
            dot.setColor(color);
            dot.setStroke(dp(1), color);
        } else {
            dot.setColor(Color.TRANSPARENT);
            dot.setStroke(dp(1), offColor);
        }
        node.setBackground(dot);
        node.setSelected(lit);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = dp(36);
        // resolveSize returns the exact size under EXACTLY. Under AT_MOST it returns the smaller
        // of 36dp plus padding and the limit. Under UNSPECIFIED it returns 36dp plus padding.
        int width = resolveSize(preferred + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(preferred + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // For example, a 108px content square gives 36px cells and nodes of (int) 21.6 = 21px.
        int nodeSize = nodeSize(width, height);
        int spec = MeasureSpec.makeMeasureSpec(nodeSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int side = side(width, height);
        int nodeSize = nodeSize(width, height);
        float cell = side / 3f;
        // Centres the square in the content area. For example, width 120, height 108 and no
        // padding give side 108, left 6, top 0 and cell 36.
        float left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - side) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            // With those numbers, node 5 (i = 4) has its centre at round(6 + 36 * 1.5) = 60 and
            // round(0 + 36 * 1.5) = 54, so a 21px node spans 50 to 71 across.
            int cx = Math.round(left + cell * (i % 3 + 0.5f));
            int cy = Math.round(top + cell * (i / 3 + 0.5f));
            getChildAt(i).layout(cx - nodeSize / 2, cy - nodeSize / 2,
                    cx - nodeSize / 2 + nodeSize, cy - nodeSize / 2 + nodeSize);
        }
    }

    private int side(int width, int height) {
        // Clamped at 0 so padding larger than the view gives a zero-sized grid rather than
        // negative sizes.
        return Math.max(0, Math.min(width - getPaddingLeft() - getPaddingRight(),
                height - getPaddingTop() - getPaddingBottom()));
    }

    private int nodeSize(int width, int height) {
        return (int) (side(width, height) / 3f * 0.6f);
    }

    private int dp(float value) {
        // applyDimension returns a float that is truncated here, so 1dp at a density of 1.5 gives
        // a 1px stroke.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
