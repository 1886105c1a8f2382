package com.pelnono.car.mvp.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-node slide switch for the car's lock state: node 0 at the left end (open) and node 1 at the
 * right end (locked). A rounded track holds the "down" drawable at the node the thumb is not on,
 * showing where a slide leads, and the thumb shows the "up" drawable, the current state.
 * <p>
 * The user has to grab the thumb. Touching it reports changeState(0) (the slider is held), and
 * letting go snaps it to the nearer end and reports changeState(1) followed by changeNodeInt with
 * that node, also when it is the node it started from. A gesture taken away by a parent puts the
 * thumb back and reports changeState(-1). setSelectNodeInt and the drawable setters change only
 * what is drawn and report nothing.
 */
public class CarNodeProgress extends View {

    private static final int NODE_COUNT = 2;
    private static final int COLOR_TRACK = Color.parseColor("#33000000");
    private static final int COLOR_THUMB = Color.WHITE;

    private Drawable mUpDrawable;
    private Drawable mDownDrawable;

    private int mSelectNode = 0;
    /**
     * Thumb centre while the user drags it; NaN when it rests on mSelectNode.
     */
    private float mDragX = Float.NaN;
    /**
     * Distance from the touch point to the thumb centre at touch down, kept while dragging so the
     * thumb does not jump under the finger.
     */
    private float mTouchOffset;
    private boolean mDragging;

    private DateChangeLinster mDateChangeLinster;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private final float mThumbInset;

    public CarNodeProgress(Context context) {
        this(context, null);
    }

    public CarNodeProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarNodeProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbInset = dp(3);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDateChangeLinster(DateChangeLinster dateChangeLinster) {
        mDateChangeLinster = dateChangeLinster;
    }

    /**
     * The thumb's picture, the state the car is in.
     */
    public void setProgresUpDrawable(Drawable drawable) {
        mUpDrawable = drawable;
        invalidate();
    }

    /**
     * The picture at the free end of the track, the state a slide leads to.
     */
    public void setProgresDownDrawable(Drawable drawable) {
        mDownDrawable = drawable;
        invalidate();
    }

    /**
     * Puts the thumb on node 0 or 1 (other values are kept in range) without calling the
     * listener. Ignored while the user holds the thumb.
     */
    public void setSelectNodeInt(int index) {
        if (mDragging) {
            return;
        }
        mSelectNode = Math.max(0, Math.min(NODE_COUNT - 1, index));
        mDragX = Float.NaN;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) dp(160) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) dp(48) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (bottom <= top || right <= left) {
            return;
        }
        float radius = (bottom - top) / 2;
        mTrackRect.set(left, top, right, bottom);
        mPaint.setColor(COLOR_TRACK);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        float cy = (top + bottom) / 2;
        float thumbRadius = radius - mThumbInset;
        float thumbX = thumbX();

        // The target picture stays at the end the thumb rests away from, also while it is dragged.
        int freeNode = mSelectNode == 0 ? 1 : 0;
        drawCentered(canvas, mDownDrawable, nodeX(freeNode), cy, thumbRadius);

        mPaint.setColor(COLOR_THUMB);
        canvas.drawCircle(thumbX, cy, thumbRadius, mPaint);
        drawCentered(canvas, mUpDrawable, thumbX, cy, thumbRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float cy = getHeight() / 2f;
                float thumbRadius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                float thumbX = thumbX();
                // Only a touch on the thumb starts a slide, so a stray tap on the track does
                // nothing.
                if (Math.abs(event.getX() - thumbX) > thumbRadius
                        || Math.abs(event.getY() - cy) > thumbRadius) {
                    return false;
                }
                mDragging = true;
                mTouchOffset = thumbX - event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDateChangeLinster != null) {
                    mDateChangeLinster.changeState(0);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mDragX = Math.max(nodeX(0), Math.min(nodeX(NODE_COUNT - 1), event.getX() + mTouchOffset));
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                mSelectNode = nearestNode(thumbX());
                mDragX = Float.NaN;
                invalidate();
                if (mDateChangeLinster != null) {
                    mDateChangeLinster.changeState(1);
                    mDateChangeLinster.changeNodeInt(mSelectNode);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                mDragX = Float.NaN;
                invalidate();
                if (mDateChangeLinster != null) {
                    mDateChangeLinster.changeState(-1);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float thumbX() {
        return Float.isNaN(mDragX) ? nodeX(mSelectNode) : mDragX;
    }

    /**
     * Centre of the thumb on node index: the ends of the track, one thumb radius in.
     */
    private float nodeX(int index) {
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        return index <= 0 ? left : right;
    }

    private int nearestNode(float x) {
        return x - nodeX(0) <= nodeX(NODE_COUNT - 1) - x ? 0 : 1;
    }

    private void drawCentered(Canvas canvas, Drawable drawable, float cx, float cy, float radius) {
        if (drawable == null || radius <= 0) {
            return;
        }
        // The picture is fitted into the thumb circle's square, keeping its aspect ratio.
        float size = radius * 2 * 0.7f;
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        float halfW = size / 2;
        float halfH = size / 2;
        if (w > 0 && h > 0) {
            if (w >= h) {
                halfH = halfW * h / w;
            } else {
                halfW = halfH * w / h;
            }
        }
        drawable.setBounds((int) (cx - halfW), (int) (cy - halfH), (int) (cx + halfW), (int) (cy + halfH));
        drawable.draw(canvas);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Reports the slider being held and released (changeState) and the node it came to rest on
     * (changeNodeInt).
     */
    public interface DateChangeLinster {
        void changeNodeInt(float nodeInt);

        /**
         * 0 while the thumb is held, 1 when it is let go (just before changeNodeInt), -1 when the
         * gesture is cancelled.
         */
        void changeState(int state);
    }
}
