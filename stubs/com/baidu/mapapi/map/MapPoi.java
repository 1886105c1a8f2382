// Stand-in for the Baidu Map SDK's MapPoi: a point of interest tapped on the map. The renderer
// stand-in draws no points of interest, so none is ever handed to the app; the type is kept for
// BaiduMap.OnMapClickListener.
package com.baidu.mapapi.map;

public class MapPoi {
}
