// Stand-in for the Baidu Map SDK's OverlayOptions: what to draw; BaiduMap.addOverlay turns it into an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** Builds the overlay that the map keeps for these options. */
    abstract Overlay newOverlay();
}
