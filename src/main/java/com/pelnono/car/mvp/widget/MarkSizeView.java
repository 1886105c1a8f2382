package com.pelnono.car.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transparent overlay on which the user marks a rectangle with a finger. Outside the rectangle
 * the view is dimmed. Dragging on an empty overlay draws a new rectangle from the touch-down
 * point; once one is drawn, dragging inside it moves it, dragging one of its corner handles resizes
 * it, and dragging elsewhere draws a new one. While a rectangle is shown, a "取消" and a "确定"
 * button sit under it (over it when there is no room below).
 * <p>
 * The listener hears every touch-down (onTouch), the confirmed rectangle in this view's pixels
 * (onConfirm) and a cancel (onCancel). Confirming also disables the view, so it takes no more
 * touches until the caller calls reset() and setEnabled(true); cancelling clears the rectangle.
 */
public class MarkSizeView extends View {

    private static final int COLOR_MASK = Color.parseColor("#66000000");
    private static final int COLOR_FRAME = Color.parseColor("#2F7CF6");
    private static final int COLOR_BUTTON = Color.parseColor("#E6FFFFFF");
    private static final int COLOR_CONFIRM_TEXT = Color.parseColor("#2F7CF6");
    private static final int COLOR_CANCEL_TEXT = Color.parseColor("#666666");
    private static final String TEXT_CONFIRM = "确定";
    private static final String TEXT_CANCEL = "取消";

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAW = 1;
    private static final int MODE_MOVE = 2;
    private static final int MODE_RESIZE = 3;
    private static final int MODE_BUTTON = 4;

    /**
     * The marked rectangle; empty while nothing is marked. Kept normalized (left <= right,
     * top <= bottom) except while a new one is being drawn.
     */
    private final RectF mMarkRect = new RectF();
    private boolean mHasMark;

    private final RectF mConfirmRect = new RectF();
    private final RectF mCancelRect = new RectF();

    private int mMode = MODE_NONE;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    /**
     * Corner held while resizing: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
     */
    private int mCorner = -1;
    /**
     * Button pressed at touch-down; it acts only if the finger is lifted on it.
     */
    private RectF mPressedButton;
    /**
     * Mark shown before a new drawing started, put back if the new one ends up too small.
     */
    private final RectF mPreviousMark = new RectF();
    private boolean mHadPreviousMark;

    private onClickListener mOnClickListener;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mButtonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    private final float mMinSize;
    private final float mHandleRadius;
    private final float mTouchSlop;
    private final float mButtonWidth;
    private final float mButtonHeight;
    private final float mButtonGap;

    public MarkSizeView(Context context) {
        this(context, null);
    }

    public MarkSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMinSize = dp(24);
        mHandleRadius = dp(6);
        mTouchSlop = dp(16);
        mButtonWidth = dp(64);
        mButtonHeight = dp(34);
        mButtonGap = dp(8);

        mMaskPaint.setColor(COLOR_MASK);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mFramePaint.setColor(COLOR_FRAME);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(dp(2));
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{dp(6), dp(4)}, 0));
        mHandlePaint.setColor(COLOR_FRAME);
        mHandlePaint.setStyle(Paint.Style.FILL);
        mButtonPaint.setColor(COLOR_BUTTON);
        mButtonPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    public void setmOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Clears the rectangle and any gesture in progress, back to an empty overlay.
     */
    public void reset() {
        mHasMark = false;
        mMarkRect.setEmpty();
        mMode = MODE_NONE;
        mCorner = -1;
        mPressedButton = null;
        mHadPreviousMark = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (!mHasMark) {
            canvas.drawRect(0, 0, width, height, mMaskPaint);
            return;
        }
        RectF mark = normalized(mMarkRect);

        // Dim everything but the mark: the whole view minus the rectangle, by the even-odd rule.
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, width, height, Path.Direction.CW);
        mMaskPath.addRect(mark, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);

        canvas.drawRect(mark, mFramePaint);
        canvas.drawCircle(mark.left, mark.top, mHandleRadius, mHandlePaint);
        canvas.drawCircle(mark.right, mark.top, mHandleRadius, mHandlePaint);
        canvas.drawCircle(mark.right, mark.bottom, mHandleRadius, mHandlePaint);
        canvas.drawCircle(mark.left, mark.bottom, mHandleRadius, mHandlePaint);

        // The buttons are hidden while the finger still shapes the rectangle.
        if (mMode == MODE_DRAW || mMode == MODE_MOVE || mMode == MODE_RESIZE) {
            return;
        }
        placeButtons(mark);
        drawButton(canvas, mCancelRect, TEXT_CANCEL, COLOR_CANCEL_TEXT);
        drawButton(canvas, mConfirmRect, TEXT_CONFIRM, COLOR_CONFIRM_TEXT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = clampX(event.getX());
        float y = clampY(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                onTouchUp(x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mMode == MODE_DRAW) {
                    restorePreviousMark();
                }
                mMode = MODE_NONE;
                mPressedButton = null;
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

    private void onTouchDown(float x, float y) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mOnClickListener != null) {
            mOnClickListener.onTouch();
        }
        mDownX = x;
        mDownY = y;
        mLastX = x;
        mLastY = y;
        mPressedButton = null;

        if (mHasMark) {
            if (mConfirmRect.contains(x, y)) {
                mPressedButton = mConfirmRect;
                mMode = MODE_BUTTON;
                return;
            }
            if (mCancelRect.contains(x, y)) {
                mPressedButton = mCancelRect;
                mMode = MODE_BUTTON;
                return;
            }
            mCorner = cornerAt(x, y);
            if (mCorner >= 0) {
                mMode = MODE_RESIZE;
                invalidate();
                return;
            }
            if (mMarkRect.contains(x, y)) {
                mMode = MODE_MOVE;
                invalidate();
                return;
            }
        }
        // A new rectangle starts here; the old one comes back if the new one stays too small.
        mHadPreviousMark = mHasMark;
        mPreviousMark.set(mMarkRect);
        mMode = MODE_DRAW;
        mHasMark = true;
        mMarkRect.set(x, y, x, y);
        invalidate();
    }

    private void onTouchMove(float x, float y) {
        switch (mMode) {
            case MODE_DRAW:
                mMarkRect.right = x;
                mMarkRect.bottom = y;
                break;
            case MODE_MOVE: {
                float dx = x - mLastX;
                float dy = y - mLastY;
                // The rectangle stays whole inside the view.
                dx = Math.max(-mMarkRect.left, Math.min(getWidth() - mMarkRect.right, dx));
                dy = Math.max(-mMarkRect.top, Math.min(getHeight() - mMarkRect.bottom, dy));
                mMarkRect.offset(dx, dy);
                break;
            }
            case MODE_RESIZE:
                resizeCorner(x, y);
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
    }

    private void onTouchUp(float x, float y) {
        int mode = mMode;
        mMode = MODE_NONE;
        switch (mode) {
            case MODE_BUTTON:
                RectF pressed = mPressedButton;
                mPressedButton = null;
                if (pressed != null && pressed.contains(x, y)) {
                    performClick();
                    if (pressed == mConfirmRect) {
                        confirm();
                    } else {
                        cancel();
                    }
                }
                break;
            case MODE_DRAW:
                mMarkRect.set(normalized(mMarkRect));
                if (mMarkRect.width() < mMinSize || mMarkRect.height() < mMinSize) {
                    restorePreviousMark();
                }
                break;
            case MODE_RESIZE:
                mMarkRect.set(normalized(mMarkRect));
                mCorner = -1;
                break;
            default:
                break;
        }
        invalidate();
    }

    private void confirm() {
        RectF mark = normalized(mMarkRect);
        Rect rect = new Rect(Math.round(mark.left), Math.round(mark.top),
                Math.round(mark.right), Math.round(mark.bottom));
        // No more marking until the caller resets and enables the view again.
        setEnabled(false);
        if (mOnClickListener != null) {
            mOnClickListener.onConfirm(rect);
        }
    }

    private void cancel() {
        reset();
        if (mOnClickListener != null) {
            mOnClickListener.onCancel();
        }
    }

    private void restorePreviousMark() {
        mHasMark = mHadPreviousMark;
        if (mHadPreviousMark) {
            mMarkRect.set(mPreviousMark);
        } else {
            mMarkRect.setEmpty();
        }
    }

    /**
     * Moves the held corner to (x, y) without letting the rectangle get smaller than mMinSize.
     */
    private void resizeCorner(float x, float y) {
        switch (mCorner) {
            case 0:
                mMarkRect.left = Math.min(x, mMarkRect.right - mMinSize);
                mMarkRect.top = Math.min(y, mMarkRect.bottom - mMinSize);
                break;
            case 1:
                mMarkRect.right = Math.max(x, mMarkRect.left + mMinSize);
                mMarkRect.top = Math.min(y, mMarkRect.bottom - mMinSize);
                break;
            case 2:
                mMarkRect.right = Math.max(x, mMarkRect.left + mMinSize);
                mMarkRect.bottom = Math.max(y, mMarkRect.top + mMinSize);
                break;
            case 3:
                mMarkRect.left = Math.min(x, mMarkRect.right - mMinSize);
                mMarkRect.bottom = Math.max(y, mMarkRect.top + mMinSize);
                break;
            default:
                break;
        }
    }

    /**
     * The corner handle within touch reach of (x, y), or -1.
     */
    private int cornerAt(float x, float y) {
        float[][] corners = {
                {mMarkRect.left, mMarkRect.top},
                {mMarkRect.right, mMarkRect.top},
                {mMarkRect.right, mMarkRect.bottom},
                {mMarkRect.left, mMarkRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= mTouchSlop && Math.abs(y - corners[i][1]) <= mTouchSlop) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the two buttons right-aligned with the mark, under it when they fit, else over it, else
     * inside its bottom edge.
     */
    private void placeButtons(RectF mark) {
        float totalWidth = mButtonWidth * 2 + mButtonGap;
        float right = Math.min(getWidth() - mButtonGap, Math.max(mark.right, totalWidth + mButtonGap));
        float top;
        if (mark.bottom + mButtonGap + mButtonHeight <= getHeight()) {
            top = mark.bottom + mButtonGap;
        } else if (mark.top - mButtonGap - mButtonHeight >= 0) {
            top = mark.top - mButtonGap - mButtonHeight;
        } else {
            top = mark.bottom - mButtonGap - mButtonHeight;
        }
        mConfirmRect.set(right - mButtonWidth, top, right, top + mButtonHeight);
        mCancelRect.set(right - totalWidth, top, right - totalWidth + mButtonWidth, top + mButtonHeight);
    }

    private void drawButton(Canvas canvas, RectF rect, String text, int textColor) {
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, mButtonPaint);
        mTextPaint.setColor(textColor);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, rect.centerX(), baseline, mTextPaint);
    }

    private static RectF normalized(RectF rect) {
        return new RectF(Math.min(rect.left, rect.right), Math.min(rect.top, rect.bottom),
                Math.max(rect.left, rect.right), Math.max(rect.top, rect.bottom));
    }

    private float clampX(float x) {
        return Math.max(0, Math.min(getWidth(), x));
    }

    private float clampY(float y) {
        return Math.max(0, Math.min(getHeight(), y));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * A free-hand outline as the points it runs through, in this view's pixels. This view marks
     * rectangles only, so it never reports one; the type exists for listeners that take both.
     */
    public static class GraphicPath {
        private final List<Point> points;

        public GraphicPath(List<Point> points) {
            this.points = points == null
                    ? Collections.<Point>emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(points));
        }
    }

    /**
     * Events of the overlay: any touch-down, a confirmed mark and a cancel. Only
     * onConfirm(Rect) is called here, since this view marks rectangles only.
     */
    public interface onClickListener {
        void onTouch();

        void onConfirm(Rect rect);

        void onConfirm(GraphicPath graphicPath);

        void onCancel();
    }
}
