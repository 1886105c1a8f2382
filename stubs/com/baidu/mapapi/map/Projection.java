// Stand-in for the Baidu Map SDK's Projection: turns view pixels into map points.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * A flat, linear mapping around the map's current centre (read at each call): the centre of the
 * view is the status target, and one pixel is 360 / (256 * 2^zoom) degrees both across and down.
 * Going right adds longitude, going down subtracts latitude.
 */
public class Projection {

    static final double FULL_TURN_DEGREES = 360.0;
    static final double TILE_PIXELS = 256.0;

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    static double degreesPerPixel(float zoom) {
        return FULL_TURN_DEGREES / (TILE_PIXELS * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double perPixel = degreesPerPixel(status.zoom);
        double dx = point.x - map.getViewWidth() / 2.0;
        double dy = point.y - map.getViewHeight() / 2.0;
        return new LatLng(status.target.latitude - dy * perPixel, status.target.longitude + dx * perPixel);
    }
}
