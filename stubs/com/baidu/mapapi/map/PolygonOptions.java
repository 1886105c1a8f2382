// Stand-in for the Baidu Map SDK's PolygonOptions: a filled shape. Getters are stand-in additions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolygonOptions extends OverlayOptions {

    private List<LatLng> points = Collections.emptyList();
    private Stroke stroke;
    private int fillColor;

    public PolygonOptions points(List<LatLng> points) {
        // Null becomes an empty list and any count is kept; the SDK throws
        // IllegalArgumentException for null or fewer than three points.
        this.points = points == null ? Collections.<LatLng>emptyList() : new ArrayList<>(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public Stroke getStroke() {
        return stroke;
    }

    public int getFillColor() {
        return fillColor;
    }

    @Override
    Overlay newOverlay() {
        return new Overlay(this);
    }

    @Override
    public String toString() {
        return "PolygonOptions{points=" + points + "}";
    }
}
