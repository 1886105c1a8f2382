// Stand-in for the Baidu Map SDK's GeoCodeResult: the point found for an address. Kept only as the
// parameter type of OnGetGeoCoderResultListener; the GeoCoder stand-in does reverse look-ups only.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
