// Stand-in for the Baidu Location SDK's LocationClient: the location source is a device, here a
// static fix that a run or a test sets with setLocation(BDLocation). Callbacks run on the main Looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() delivers the current fix (if one is set) to the registered listeners, once per start();
 * with no fix set nothing is delivered. A fix posted before stop() is dropped. The scan span of the
 * options is not used: a new fix reaches the app on its next start().
 */
public class LocationClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile BDLocation current;

    private final List<BDAbstractLocationListener> abstractListeners = new CopyOnWriteArrayList<>();
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    /** Stand-in addition: sets the device's current fix (null: no fix). */
    public static void setLocation(BDLocation location) {
        current = location == null ? null : new BDLocation(location);
    }

    /** Stand-in addition: the current fix, or null. */
    public static BDLocation getLocation() {
        BDLocation location = current;
        return location == null ? null : new BDLocation(location);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) {
            abstractListeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Stand-in addition: the options last set. */
    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        final BDLocation location = current;
        if (location == null) {
            return;
        }
        MAIN.post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) {
                listener.onReceiveLocation(new BDLocation(location));
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(new BDLocation(location));
            }
        });
    }
}
