// Stand-in for the Baidu Map SDK's Overlay: something drawn on the map, kept by the BaiduMap stand-in.
package com.baidu.mapapi.map;

public class Overlay {

    private final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    /** Stand-in addition: the options it was drawn from (MarkerOptions, PolylineOptions, ...). */
    public OverlayOptions getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + options + "}";
    }
}
