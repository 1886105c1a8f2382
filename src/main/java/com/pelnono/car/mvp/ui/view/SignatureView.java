package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A pad the user signs on with a finger. Strokes are kept in a bitmap the size of the view (white
 * background, black ink); each finished stroke is reported to the callback with that bitmap.
 * getBitMap gives the drawing, or null while nothing has been drawn, and save writes it as a PNG
 * file.
 */
public class SignatureView extends View {

    private final Paint inkPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    private boolean strokeMoved;
    private boolean signed = false;
    private ISignatureCallBack signatureCallBack;

    /**
     * Told after each stroke, with the signature drawn so far.
     */
    public interface ISignatureCallBack {
        void onSignCompeleted(View view, Bitmap bitmap);
    }

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inkPaint.setColor(Color.BLACK);
        inkPaint.setStyle(Paint.Style.STROKE);
        inkPaint.setStrokeJoin(Paint.Join.ROUND);
        inkPaint.setStrokeCap(Paint.Cap.ROUND);
        inkPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        setBackgroundColor(Color.WHITE);
    }

    public void setSignatureCallBack(ISignatureCallBack signatureCallBack) {
        this.signatureCallBack = signatureCallBack;
    }

    /**
     * The drawing, or null when nothing has been signed yet.
     */
    public Bitmap getBitMap() {
        if (!signed || cacheBitmap == null) {
            return null;
        }
        return cacheBitmap;
    }

    /**
     * Writes the drawing to the file as a PNG, creating missing folders. Throws when nothing has
     * been signed or the file can't be written.
     */
    public void save(String fileName) throws IOException {
        Bitmap bitmap = getBitMap();
        if (bitmap == null) {
            throw new IOException("nothing signed");
        }
        File file = new File(fileName);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("can't encode the signature as PNG");
            }
            out.flush();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);
        if (old != null) {
            // keep what was signed when the pad is resized
            cacheCanvas.drawBitmap(old, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cacheCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                strokeMoved = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (strokeMoved || x != lastX || y != lastY) {
                    lineTo(x, y);
                    path.lineTo(x, y);
                } else {
                    // a tap leaves a dot
                    path.lineTo(x + 0.5f, y + 0.5f);
                }
                cacheCanvas.drawPath(path, inkPaint);
                path.reset();
                signed = true;
                invalidate();
                if (signatureCallBack != null) {
                    signatureCallBack.onSignCompeleted(this, cacheBitmap);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void lineTo(float x, float y) {
        if (x != lastX || y != lastY) {
            strokeMoved = true;
        }
        // smooth the stroke through the midpoints of the samples
        path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, bitmapPaint);
        }
        canvas.drawPath(path, inkPaint);
    }
}
