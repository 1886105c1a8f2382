package com.pelnono.car.mvp.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal step bar: a line with one dot per node, each node's name under its dot, and a thumb
 * on the selected node. The part of the line up to the thumb and the dots it has passed are drawn
 * in the accent colour. The user drags the thumb or taps a node; on release the thumb snaps to the
 * nearest node and the listener gets that node's index, even when it is the node already
 * selected. setSelectNodeInt moves the thumb without telling the listener.
 * <p>
 * The nodes are the engine run times the remote start offers, 10 to 30 minutes in steps of 5, so
 * index i stands for 10 + 5 * i minutes.
 */
public class NodeProgress extends View {

    private static final int COLOR_ACCENT = Color.parseColor("#2F7CF6");
    private static final int COLOR_TRACK = Color.parseColor("#DDDDDD");
    private static final int COLOR_TEXT = Color.parseColor("#999999");

    private final List<Node> mNodes = new ArrayList<>();

    private int mSelectNode = 0;
    /**
     * Thumb centre while a finger moves it; NaN when the thumb sits on mSelectNode.
     */
    private float mDragX = Float.NaN;

    private DateChangeLinster mDateChangeLinster;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float mLineHeight;
    private final float mDotRadius;
    private final float mThumbRadius;
    private final float mThumbStroke;
    private final float mTextGap;

    public NodeProgress(Context context) {
        this(context, null);
    }

    public NodeProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineHeight = dp(3);
        mDotRadius = dp(5);
        mThumbRadius = dp(10);
        mThumbStroke = dp(3);
        mTextGap = dp(8);

        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mDotPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));

        for (int minutes = 10; minutes <= 30; minutes += 5) {
            mNodes.add(new Node(minutes + "分钟"));
        }
    }

    /**
     * Puts the thumb on node index (kept inside the node range) without calling the listener.
     */
    public void setSelectNodeInt(int index) {
        mSelectNode = clamp(index);
        mDragX = Float.NaN;
        invalidate();
    }

    public void setDateChangeLinster(DateChangeLinster dateChangeLinster) {
        mDateChangeLinster = dateChangeLinster;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int wantedHeight = (int) Math.ceil(getPaddingTop() + mThumbRadius * 2 + mTextGap
                + (fm.descent - fm.ascent) + getPaddingBottom());
        int wantedWidth = (int) dp(280) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNodes.isEmpty()) {
            return;
        }
        float cy = getPaddingTop() + mThumbRadius;
        float startX = nodeX(0);
        float endX = nodeX(mNodes.size() - 1);
        float thumbX = Float.isNaN(mDragX) ? nodeX(mSelectNode) : mDragX;

        mLinePaint.setStrokeWidth(mLineHeight);
        mLinePaint.setColor(COLOR_TRACK);
        canvas.drawLine(startX, cy, endX, cy, mLinePaint);
        mLinePaint.setColor(COLOR_ACCENT);
        canvas.drawLine(startX, cy, thumbX, cy, mLinePaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textBaseline = cy + mThumbRadius + mTextGap - fm.ascent;
        int shownNode = Float.isNaN(mDragX) ? mSelectNode : nearestNode(mDragX);
        for (int i = 0; i < mNodes.size(); i++) {
            float x = nodeX(i);
            mDotPaint.setColor(x <= thumbX ? COLOR_ACCENT : COLOR_TRACK);
            canvas.drawCircle(x, cy, mDotRadius, mDotPaint);
            mTextPaint.setColor(i == shownNode ? COLOR_ACCENT : COLOR_TEXT);
            canvas.drawText(mNodes.get(i).name, x, textBaseline, mTextPaint);
        }

        // Thumb: a white disc with an accent ring.
        mDotPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, cy, mThumbRadius, mDotPaint);
        mDotPaint.setStyle(Paint.Style.STROKE);
        mDotPaint.setStrokeWidth(mThumbStroke);
        mDotPaint.setColor(COLOR_ACCENT);
        canvas.drawCircle(thumbX, cy, mThumbRadius - mThumbStroke / 2, mDotPaint);
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mNodes.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                mSelectNode = nearestNode(event.getX());
                mDragX = Float.NaN;
                invalidate();
                if (mDateChangeLinster != null) {
                    mDateChangeLinster.changeNodeInt(mSelectNode);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away: the thumb goes back and nothing is reported.
                mDragX = Float.NaN;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        mDragX = Math.max(nodeX(0), Math.min(nodeX(mNodes.size() - 1), x));
        invalidate();
    }

    /**
     * Centre of node index: the nodes are spread evenly between the thumb-sized margins.
     */
    private float nodeX(int index) {
        float left = getPaddingLeft() + mThumbRadius;
        float right = getWidth() - getPaddingRight() - mThumbRadius;
        if (mNodes.size() <= 1) {
            return (left + right) / 2;
        }
        return left + (right - left) * index / (mNodes.size() - 1);
    }

    private int nearestNode(float x) {
        if (mNodes.size() <= 1) {
            return 0;
        }
        float step = (nodeX(mNodes.size() - 1) - nodeX(0)) / (mNodes.size() - 1);
        if (step <= 0) {
            return mSelectNode;
        }
        return clamp(Math.round((x - nodeX(0)) / step));
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(mNodes.size() - 1, index));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * One step of the bar, shown by its name under the dot.
     */
    public static class Node {
        private final String name;

        public Node(String name) {
            this.name = name == null ? "" : name;
        }
    }

    /**
     * Gets the index of the node the thumb snapped to when the user lets go.
     */
    public interface DateChangeLinster {
        void changeNodeInt(float childNum);
    }
}
