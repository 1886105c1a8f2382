// Stand-in for the Baidu Map SDK's BaiduMap: the map of a MapView. It draws nothing; it keeps what
// it is given (overlays, status, info window, my-location data, listeners) for the app and tests.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    /** The status before any change: centre (0, 0), zoom 12. */
    private static final MapStatus INITIAL_STATUS = new MapStatus(new LatLng(0, 0), 12f);

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = INITIAL_STATUS;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapTouchListener onMapTouchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindowView();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.applyTo(mapStatus, getViewWidth(), getViewHeight());
        }
    }

    /** The current centre and zoom. */
    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Shows the window's view inside the MapView (one at a time), replacing the previous one. */
    public void showInfoWindow(InfoWindow window) {
        hideInfoWindowView();
        infoWindow = window;
        if (window != null) {
            view.showInfoView(window.getView());
        }
    }

    private void hideInfoWindowView() {
        if (infoWindow != null) {
            view.hideInfoView(infoWindow.getView());
            infoWindow = null;
        }
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    // ------------------------------------------------------------------ stand-in additions

    /** Stand-in addition: the overlays drawn since the last clear(), in order. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Stand-in addition: the info window shown, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** Stand-in addition. */
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Stand-in addition. */
    public MyLocationConfiguration getMyLocationConfiguration() {
        return myLocationConfiguration;
    }

    /** Stand-in addition. */
    public MyLocationData getMyLocationData() {
        return myLocationData;
    }

    /** Stand-in addition. */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /** Stand-in addition. */
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** Stand-in addition. */
    public OnMapTouchListener getOnMapTouchListener() {
        return onMapTouchListener;
    }

    // ------------------------------------------------------------------ used by MapView

    int getViewWidth() {
        return view.getWidth();
    }

    int getViewHeight() {
        return view.getHeight();
    }

    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    void dispatchClick(Point point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(point));
        }
    }
}
