// Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of the map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /**
     * The status after this update. Missing parts keep the current ones. Bounds move the centre to
     * the middle of the box and, when the view has a size, pick the largest zoom at which the box
     * fits (see {@link Projection} for the scale).
     */
    MapStatus applyTo(MapStatus current, int width, int height) {
        if (bounds != null) {
            float newZoom = current.zoom;
            double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
            double spanLon = bounds.northeast.longitude - bounds.southwest.longitude;
            if (width > 0 && height > 0 && (spanLat > 0 || spanLon > 0)) {
                double fitLon = spanLon > 0 ? zoomFor(spanLon, width) : MAX_ZOOM;
                double fitLat = spanLat > 0 ? zoomFor(spanLat, height) : MAX_ZOOM;
                newZoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(fitLon, fitLat)));
            }
            return new MapStatus(bounds.getCenter(), newZoom);
        }
        return new MapStatus(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : zoom);
    }

    /** The zoom at which spanDegrees fills pixels. */
    private static double zoomFor(double spanDegrees, int pixels) {
        return Math.log(Projection.FULL_TURN_DEGREES * pixels / (Projection.TILE_PIXELS * spanDegrees)) / Math.log(2);
    }
}
