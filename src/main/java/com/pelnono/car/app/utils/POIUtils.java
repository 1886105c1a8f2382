package com.pelnono.car.app.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 逆地理编码：经纬度（bd09ll）→ 地址，每次查询新建一个百度 GeoCoder，拿到结果后释放
 */
public class POIUtils {

    /**
     * 地址文本回调。查询失败或没有地址时回调 ""（不是 null，调用方以 null 判断“还未查询”）
     */
    public interface GeoCoderResultListener {
        void reverseGeoCodeResult(String address);
    }

    /**
     * 地址结构回调（区、街道、门牌号），只在查询成功时回调
     */
    public interface ReverseGeoCodeListener {
        void onGetReverseGeoCodeResult(ReverseGeoCodeResult.AddressComponent addressDetail);
    }

    /**
     * 查询 (latitude, longitude) 的地址文本
     */
    public static void reverseGeoCode(double latitude, double longitude, final GeoCoderResultListener listener) {
        search(new LatLng(latitude, longitude), new OnResult() {
            @Override
            public void onResult(ReverseGeoCodeResult result) {
                if (listener == null) {
                    return;
                }
                String address = result == null ? null : result.getAddress();
                listener.reverseGeoCodeResult(address == null ? "" : address);
            }
        });
    }

    /**
     * 查询 latLng 的地址结构
     */
    public static void reverseGeoCode(LatLng latLng, final ReverseGeoCodeListener listener) {
        if (latLng == null) {
            return;
        }
        search(latLng, new OnResult() {
            @Override
            public void onResult(ReverseGeoCodeResult result) {
                if (listener == null || result == null || result.getAddressDetail() == null) {
                    return;
                }
                listener.onGetReverseGeoCodeResult(result.getAddressDetail());
            }
        });
    }

    private interface OnResult {
        /**
         * @param result 成功的查询结果；查询失败或请求没能发出时为 null
         */
        void onResult(ReverseGeoCodeResult result);
    }

    private static void search(LatLng latLng, final OnResult onResult) {
        final GeoCoder geoCoder;
        try {
            geoCoder = GeoCoder.newInstance();
        } catch (Exception e) {
            MyLogUtils.debugInfo("============== POIUtils GeoCoder 创建失败 " + e);
            onResult.onResult(null);
            return;
        }
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                boolean success = reverseGeoCodeResult != null
                        && (reverseGeoCodeResult.error == null || reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR);
                try {
                    onResult.onResult(success ? reverseGeoCodeResult : null);
                } finally {
                    geoCoder.destroy();
                }
            }
        });
        boolean started = false;
        try {
            started = geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        } catch (Exception e) {
            MyLogUtils.debugInfo("============== POIUtils 逆地理编码请求失败 " + e);
        }
        if (!started) {
            // 请求没有发出，不会再有回调
            geoCoder.destroy();
            onResult.onResult(null);
        }
    }
}
