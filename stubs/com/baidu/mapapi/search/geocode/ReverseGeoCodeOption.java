// Stand-in for the Baidu Map SDK's ReverseGeoCodeOption: the point to look an address up for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Stand-in addition. */
    public LatLng getLocation() {
        return location;
    }
}
