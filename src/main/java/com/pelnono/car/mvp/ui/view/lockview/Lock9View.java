package com.pelnono.car.mvp.ui.view.lockview;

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
 * A 3x3 pattern lock. The user draws through the nodes with one finger; the nodes are numbered 1
 * to 9, left to right and top to bottom. Passing over a node between two connected ones (1 to 3
 * passes 2) connects it too. Each new node is reported to onNodeConnected, and on finger up the
 * whole pattern goes to onGestureFinished; when that returns true the pattern is shown in the
 * error colour for a moment, otherwise it is cleared at once.
 * <p>
 * The nodes sit in the largest centred square of the content area: with side s, left l and top
 * t, node n (1 to 9) has its centre at l + s * (2 * col + 1) / 6, t + s * (2 * row + 1) / 6 with
 * col = (n - 1) % 3 and row = (n - 1) / 3.
 */
public class Lock9View extends View {

    private static final long ERROR_DISPLAY_MS = 1000;

    /**
     * The colour of the drawn pattern; the screen lights its preview in the same colour.
     */
    public int lineColor = Color.parseColor("#3F8CFF");
    private final int nodeColor = Color.parseColor("#C8CCD4");
    private final int errorColor = Color.parseColor("#FF4D4F");

    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Integer> connected = new ArrayList<>();
    private GestureCallback gestureCallback;
    private boolean settingMode = true;
    private boolean errorState = false;
    private boolean touching = false;
    private float fingerX;
    private float fingerY;

    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            reset();
        }
    };

    /**
     * Told about the pattern as it is drawn. Numbers are node numbers 1 to 9 in drawing order.
     */
    public interface GestureCallback {
        void onNodeConnected(int[] numbers);

        /**
         * The finger is up. Return true to show the pattern as wrong for a moment before it is
         * cleared, false to clear it at once.
         */
        boolean onGestureFinished(int[] numbers);
    }

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lock9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nodePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(dp(3));
    }

    public void setGestureCallback(GestureCallback gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    /**
     * In setting mode (the default) the lines between the nodes are drawn, so the user sees the
     * new pattern. Outside it (entering a known pattern) only the touched nodes light up and the
     * order stays hidden, except when a pattern is shown as wrong.
     */
    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                connected.clear();
                errorState = false;
                touching = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                track(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!touching) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    track(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                track(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (!touching) {
                    return false;
                }
                track(event.getX(), event.getY());
                touching = false;
                finishGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void finishGesture() {
        if (connected.isEmpty()) {
            invalidate();
            return;
        }
        boolean showError = gestureCallback != null && gestureCallback.onGestureFinished(numbers());
        if (showError) {
            errorState = true;
            invalidate();
            postDelayed(clearRunnable, ERROR_DISPLAY_MS);
        } else {
            reset();
        }
    }

    private void reset() {
        removeCallbacks(clearRunnable);
        connected.clear();
        errorState = false;
        invalidate();
    }

    private void track(float x, float y) {
        fingerX = x;
        fingerY = y;
        int node = nodeAt(x, y);
        if (node > 0 && !connected.contains(node)) {
            if (!connected.isEmpty()) {
                int middle = middleOf(connected.get(connected.size() - 1), node);
                if (middle > 0 && !connected.contains(middle)) {
                    connect(middle);
                }
            }
            connect(node);
        }
        invalidate();
    }

    private void connect(int node) {
        connected.add(node);
        if (gestureCallback != null) {
            gestureCallback.onNodeConnected(numbers());
        }
    }

    private int[] numbers() {
        int[] numbers = new int[connected.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = connected.get(i);
        }
        return numbers;
    }

    /**
     * The node lying halfway between two nodes on a row, column or diagonal (1 and 3 give 2, 1 and
     * 9 give 5), or 0 when there is none.
     */
    private static int middleOf(int a, int b) {
        int ra = (a - 1) / 3;
        int ca = (a - 1) % 3;
        int rb = (b - 1) / 3;
        int cb = (b - 1) % 3;
        if ((ra + rb) % 2 != 0 || (ca + cb) % 2 != 0) {
            return 0;
        }
        int middle = (ra + rb) / 2 * 3 + (ca + cb) / 2 + 1;
        return middle == a || middle == b ? 0 : middle;
    }

    private float side() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h));
    }

    private float left() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (w - side()) / 2f;
    }

    private float top() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (h - side()) / 2f;
    }

    private float centerX(int node) {
        return left() + side() * (2 * ((node - 1) % 3) + 1) / 6f;
    }

    private float centerY(int node) {
        return top() + side() * (2 * ((node - 1) / 3) + 1) / 6f;
    }

    private float nodeRadius() {
        return side() / 6f * 0.55f;
    }

    /**
     * The node whose touch area holds the point, or 0.
     */
    private int nodeAt(float x, float y) {
        float hit = side() / 6f * 0.8f;
        if (hit <= 0) {
            return 0;
        }
        for (int node = 1; node <= 9; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= hit * hit) {
                return node;
            }
        }
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (side() <= 0) {
            return;
        }
        int activeColor = errorState ? errorColor : lineColor;
        float radius = nodeRadius();

        if (settingMode || errorState) {
            linePaint.setColor(activeColor);
            for (int i = 1; i < connected.size(); i++) {
                int from = connected.get(i - 1);
                int to = connected.get(i);
                canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
            }
            if (touching && !connected.isEmpty()) {
                int last = connected.get(connected.size() - 1);
                canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
            }
        }

        for (int node = 1; node <= 9; node++) {
            float cx = centerX(node);
            float cy = centerY(node);
            boolean lit = connected.contains(node);
            nodePaint.setStyle(Paint.Style.FILL);
            nodePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius, nodePaint);
            nodePaint.setStyle(Paint.Style.STROKE);
            nodePaint.setStrokeWidth(dp(lit ? 2 : 1));
            nodePaint.setColor(lit ? activeColor : nodeColor);
            canvas.drawCircle(cx, cy, radius, nodePaint);
            if (lit) {
                nodePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius / 3f, nodePaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
