// Stand-in for the Baidu Map SDK's GeoCoder: the geocoding service is out of reach here, so reverse
// look-ups are answered by a resolver that a run or a test sets with GeoCoder.setResolver(...).
// Results are delivered on the main Looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * reverseGeoCode(option) answers with what the resolver returns for the point; a null answer gives
 * a result with error RESULT_NOT_FOUND, and with no resolver set the result has error NETWORK_ERROR
 * (the service cannot be reached). The result's location is the point asked for when the resolver
 * leaves it unset.
 */
public class GeoCoder {

    /** Stand-in addition: answers reverse look-ups in place of the service. */
    public interface Resolver {

        /** The address of the point, or null when there is none. */
        ReverseGeoCodeResult reverseGeoCode(LatLng location);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Resolver resolver;

    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    /** Stand-in addition: sets the resolver (null: the service cannot be reached). */
    public static void setResolver(Resolver newResolver) {
        resolver = newResolver;
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns false when the request could not be sent (no point, or destroyed). */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        final LatLng location = option.getLocation();
        final Resolver current = resolver;
        MAIN.post(() -> {
            ReverseGeoCodeResult result;
            if (current == null) {
                result = new ReverseGeoCodeResult();
                result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            } else {
                result = current.reverseGeoCode(location);
                if (result == null) {
                    result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
            }
            if (result.getLocation() == null) {
                result.setLocation(location);
            }
            OnGetGeoCoderResultListener target = listener;
            if (!destroyed && target != null) {
                target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
