// Stand-in for the Baidu Map SDK's PolylineOptions: a line through points. Getters are stand-in additions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolylineOptions extends OverlayOptions {

    private int width;
    private int color;
    private List<LatLng> points = Collections.emptyList();
    private List<Integer> colorsValues = Collections.emptyList();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        // A null list becomes an empty list here, unlike the SDK, which throws
        // IllegalArgumentException for null or for fewer than two points.
        this.points = points == null ? Collections.<LatLng>emptyList() : new ArrayList<>(points);
        return this;
    }

    /** One color per segment. */
    public PolylineOptions colorsValues(List<Integer> colorsValues) {
        this.colorsValues = colorsValues == null ? Collections.<Integer>emptyList() : new ArrayList<>(colorsValues);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public List<Integer> getColorsValues() {
        return Collections.unmodifiableList(colorsValues);
    }

    @Override
    Overlay newOverlay() {
        return new Overlay(this);
    }

    @Override
    public String toString() {
        return "PolylineOptions{points=" + points.size() + ", width=" + width + "}";
    }
}
