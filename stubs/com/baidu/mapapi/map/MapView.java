// Stand-in for the Baidu Map SDK's MapView: a FrameLayout holding one BaiduMap. It renders no map
// tiles; the BaiduMap keeps what the app draws, and an info window's view is shown as a child.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Touches go to the map's OnMapTouchListener; a touch that ends (ACTION_UP) is a tap, and
 * performClick() (a tap, or a click in a test) calls the OnMapClickListener with the point under the
 * tap, or under the centre of the view when there was no touch.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;
    private boolean resumed;
    private boolean destroyed;
    private Point lastTap;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            lastTap = new Point((int) event.getX(), (int) event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        Point tap = lastTap != null ? lastTap : new Point(getWidth() / 2, getHeight() / 2);
        lastTap = null;
        map.dispatchClick(tap);
        return true;
    }

    void showInfoView(View infoView) {
        if (infoView == null) {
            return;
        }
        if (infoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) infoView.getParent()).removeView(infoView);
        }
        addView(infoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void hideInfoView(View infoView) {
        if (infoView != null && infoView.getParent() == this) {
            removeView(infoView);
        }
    }

    // ------------------------------------------------------------------ stand-in additions

    /** Stand-in addition. */
    public boolean isScaleControlShown() {
        return scaleControlShown;
    }

    /** Stand-in addition. */
    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    /** Stand-in addition: between onResume() and onPause()/onDestroy(). */
    public boolean isMapResumed() {
        return resumed;
    }

    /** Stand-in addition: after onDestroy(). */
    public boolean isMapDestroyed() {
        return destroyed;
    }
}
