// Stand-in for BluetoothKit's BluetoothClient: BLE I/O kept in memory and carried out against the
// in-process devices put in range with addDevice(BleDevice). Every callback runs on the main Looper.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.connect.response.BleResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the stand-in does:
 * <ul>
 * <li>search: onSearchStarted, onDeviceFounded for each device in range (none while Bluetooth is
 * off), then onSearchStopped; stopSearch (or a new search) before the end gives onSearchCanceled
 * instead, and no more devices.</li>
 * <li>connect: {@link Constants#REQUEST_SUCCESS} with a BleGattProfile for a device in range,
 * {@link Constants#REQUEST_FAILED} otherwise; connect status listeners of that mac get
 * {@link Constants#STATUS_CONNECTED}, and {@link Constants#STATUS_DISCONNECTED} on disconnect,
 * closeBluetooth or when the device leaves range.</li>
 * <li>write / writeNoRsp: the bytes go to {@link BleDevice#onWrite}; the write response gets the
 * result code, then what the device returned is passed to every notify/indicate response
 * registered for that mac, with the service and characteristic it was registered for.</li>
 * <li>read: the last value notified on that characteristic, or an empty array.</li>
 * </ul>
 */
public class BluetoothClient {

    private static final List<BleDevice> DEVICES = new CopyOnWriteArrayList<>();
    private static final List<WeakReference<BluetoothClient>> CLIENTS = new CopyOnWriteArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean bluetoothOpened = true;
    private final Set<String> connected = new LinkedHashSet<>();
    private final Map<String, List<BleConnectStatusListener>> connectStatusListeners = new HashMap<>();
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    private final Map<String, byte[]> lastValues = new HashMap<>();
    private final Map<String, byte[]> descriptorValues = new HashMap<>();
    private Search currentSearch;

    /** The context is not needed by the in-process radio. */
    public BluetoothClient(Context context) {
        CLIENTS.add(new WeakReference<>(this));
    }

    // ------------------------------------------------------------------ stand-in additions

    /** Stand-in addition: puts a device in range (replacing one with the same mac). */
    public static void addDevice(BleDevice device) {
        if (device == null) {
            return;
        }
        removeFromRange(device.getMac());
        DEVICES.add(device);
    }

    /** Stand-in addition: takes one device out of range; clients connected to it are disconnected. */
    public static void removeDevice(String mac) {
        removeFromRange(mac);
        dropConnectionsOutOfRange();
    }

    /** Stand-in addition: takes every device out of range; every connection is dropped. */
    public static void removeAllDevices() {
        DEVICES.clear();
        dropConnectionsOutOfRange();
    }

    private static void removeFromRange(String mac) {
        for (BleDevice device : DEVICES) {
            if (sameMac(device.getMac(), mac)) {
                DEVICES.remove(device);
            }
        }
    }

    private static void dropConnectionsOutOfRange() {
        for (WeakReference<BluetoothClient> ref : CLIENTS) {
            BluetoothClient client = ref.get();
            if (client == null) {
                CLIENTS.remove(ref);
            } else {
                client.disconnectWhere(true);
            }
        }
    }

    // ------------------------------------------------------------------ search

    public void search(SearchRequest request, SearchResponse response) {
        // The request is not read in this stub: every device in range is reported once, straight
        // away. The library scans for the kinds and durations of search that the SearchRequest
        // lists.
        final List<BleDevice> inRange;
        final Search search = new Search(response);
        synchronized (this) {
            if (currentSearch != null) {
                currentSearch.cancel();
            }
            currentSearch = search;
            inRange = bluetoothOpened ? new ArrayList<>(DEVICES) : new ArrayList<BleDevice>();
        }
        post(() -> search.run(inRange));
    }

    public void stopSearch() {
        synchronized (this) {
            if (currentSearch != null) {
                currentSearch.cancel();
                currentSearch = null;
            }
        }
    }

    private final class Search {

        private final SearchResponse response;
        private boolean cancelled;
        private boolean finished;

        Search(SearchResponse response) {
            this.response = response;
        }

        void run(List<BleDevice> devices) {
            if (isCancelled() || response == null) {
                return;
            }
            response.onSearchStarted();
            for (BleDevice device : devices) {
                if (isCancelled()) {
                    return;
                }
                response.onDeviceFounded(new SearchResult(device));
            }
            synchronized (BluetoothClient.this) {
                if (cancelled) {
                    return;
                }
                finished = true;
                if (currentSearch == this) {
                    currentSearch = null;
                }
            }
            response.onSearchStopped();
        }

        private boolean isCancelled() {
            synchronized (BluetoothClient.this) {
                return cancelled;
            }
        }

        /** Called with the client's lock held. */
        void cancel() {
            if (finished || cancelled) {
                return;
            }
            cancelled = true;
            if (response != null) {
                post(response::onSearchCanceled);
            }
        }
    }

    // ------------------------------------------------------------------ connection

    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        // The options are ignored here, so there are none of the library's connect retries or
        // timeouts. The result comes on a later main-loop turn without any radio activity.
        post(() -> {
            BleDevice device;
            boolean changed = false;
            synchronized (this) {
                device = bluetoothOpened ? findDevice(mac) : null;
                if (device != null) {
                    changed = connected.add(key(mac));
                }
            }
            if (device == null) {
                if (response != null) {
                    response.onResponse(Constants.REQUEST_FAILED, null);
                }
                return;
            }
            if (changed) {
                dispatchConnectStatus(mac, Constants.STATUS_CONNECTED);
            }
            if (response != null) {
                response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile(device.getServices()));
            }
        });
    }

    public void disconnect(final String mac) {
        post(() -> {
            boolean changed;
            synchronized (this) {
                changed = dropConnection(key(mac));
            }
            if (changed) {
                dispatchConnectStatus(mac, Constants.STATUS_DISCONNECTED);
            }
        });
    }

    public synchronized int getConnectStatus(String mac) {
        return connected.contains(key(mac)) ? Constants.STATUS_CONNECTED : Constants.STATUS_DISCONNECTED;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            List<BleConnectStatusListener> list = connectStatusListeners.get(key(mac));
            if (list == null) {
                list = new ArrayList<>();
                connectStatusListeners.put(key(mac), list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public synchronized void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = connectStatusListeners.get(key(mac));
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Drops connections (all of them, or only those to devices no longer in range). */
    private void disconnectWhere(final boolean onlyOutOfRange) {
        post(() -> {
            List<String> dropped = new ArrayList<>();
            synchronized (this) {
                for (String mac : new ArrayList<>(connected)) {
                    if (!onlyOutOfRange || findDevice(mac) == null) {
                        dropConnection(mac);
                        dropped.add(mac);
                    }
                }
            }
            for (String mac : dropped) {
                dispatchConnectStatus(mac, Constants.STATUS_DISCONNECTED);
            }
        });
    }

    /** Called with the lock held; also ends the notify subscriptions of that mac. */
    private boolean dropConnection(String macKey) {
        boolean changed = connected.remove(macKey);
        Iterator<Subscription> it = subscriptions.values().iterator();
        while (it.hasNext()) {
            if (it.next().macKey.equals(macKey)) {
                it.remove();
            }
        }
        return changed;
    }

    private void dispatchConnectStatus(String mac, int status) {
        List<BleConnectStatusListener> copy;
        synchronized (this) {
            List<BleConnectStatusListener> list = connectStatusListeners.get(key(mac));
            copy = list == null ? new ArrayList<BleConnectStatusListener>() : new ArrayList<>(list);
        }
        for (BleConnectStatusListener listener : copy) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    // ------------------------------------------------------------------ characteristics

    public void read(final String mac, final UUID service, final UUID character, final BleReadResponse response) {
        post(() -> {
            byte[] value = null;
            boolean ok;
            synchronized (this) {
                ok = connectedDevice(mac) != null;
                if (ok) {
                    byte[] last = lastValues.get(key(mac, service, character));
                    value = last == null ? new byte[0] : last.clone();
                }
            }
            if (response != null) {
                response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED, value);
            }
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        deliverWrite(mac, service, character, value, response);
    }

    public void writeNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // This stub sends it the same way as write, while the library uses the
        // write-without-response type for it.
        deliverWrite(mac, service, character, value, response);
    }

    private void deliverWrite(final String mac, final UUID service, final UUID character, byte[] value,
                              final BleWriteResponse response) {
        final byte[] bytes = value == null ? new byte[0] : value.clone();
        post(() -> {
            BleDevice device;
            synchronized (this) {
                device = connectedDevice(mac);
            }
            if (device == null) {
                respond(response, Constants.REQUEST_FAILED);
                return;
            }
            byte[] reply = device.onWrite(service, character, bytes);
            respond(response, Constants.REQUEST_SUCCESS);
            if (reply != null) {
                dispatchNotify(mac, reply);
            }
        });
    }

    private void dispatchNotify(String mac, byte[] value) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription subscription : subscriptions.values()) {
                if (subscription.macKey.equals(key(mac))) {
                    targets.add(subscription);
                    lastValues.put(key(mac, subscription.service, subscription.character), value.clone());
                }
            }
        }
        for (Subscription subscription : targets) {
            subscription.response.onNotify(subscription.service, subscription.character, value.clone());
        }
    }

    public void readDescriptor(final String mac, final UUID service, final UUID character, final UUID descriptor,
                               final BleReadResponse response) {
        post(() -> {
            byte[] value = null;
            boolean ok;
            synchronized (this) {
                ok = connectedDevice(mac) != null;
                if (ok) {
                    byte[] stored = descriptorValues.get(key(mac, service, character) + "|" + descriptor);
                    value = stored == null ? new byte[0] : stored.clone();
                }
            }
            if (response != null) {
                response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED, value);
            }
        });
    }

    public void writeDescriptor(final String mac, final UUID service, final UUID character, final UUID descriptor,
                                byte[] value, final BleWriteResponse response) {
        final byte[] bytes = value == null ? new byte[0] : value.clone();
        post(() -> {
            boolean ok;
            synchronized (this) {
                ok = connectedDevice(mac) != null;
                if (ok) {
                    descriptorValues.put(key(mac, service, character) + "|" + descriptor, bytes);
                }
            }
            respond(response, ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        subscribe(mac, service, character, response);
    }

    public void indicate(String mac, UUID service, UUID character, BleNotifyResponse response) {
        // Handled like notify in this stub, while the library enables indications rather than
        // notifications on the characteristic's configuration descriptor.
        subscribe(mac, service, character, response);
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        unsubscribe(mac, service, character, response);
    }

    public void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        unsubscribe(mac, service, character, response);
    }

    private void subscribe(final String mac, final UUID service, final UUID character,
                           final BleNotifyResponse response) {
        post(() -> {
            boolean ok;
            synchronized (this) {
                ok = response != null && connectedDevice(mac) != null;
                if (ok) {
                    subscriptions.put(key(mac, service, character),
                            new Subscription(key(mac), service, character, response));
                }
            }
            respond(response, ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    private void unsubscribe(final String mac, final UUID service, final UUID character,
                             final BleUnnotifyResponse response) {
        post(() -> {
            synchronized (this) {
                subscriptions.remove(key(mac, service, character));
            }
            respond(response, Constants.REQUEST_SUCCESS);
        });
    }

    public void readRssi(final String mac, final BleReadRssiResponse response) {
        post(() -> {
            BleDevice device;
            synchronized (this) {
                device = connectedDevice(mac);
            }
            if (response == null) {
                return;
            }
            if (device == null) {
                response.onResponse(Constants.REQUEST_FAILED, null);
            } else {
                response.onResponse(Constants.REQUEST_SUCCESS, -Math.abs(device.getRssi()));
            }
        });
    }

    /** Requests are carried out as soon as they are posted, so none is ever waiting to be cleared. */
    public void clearRequest(String mac, int clearType) {
    }

    /** Forgets the values remembered for that mac (last notified values and descriptors). */
    public synchronized void refreshCache(String mac) {
        // The library refreshes the platform's cached GATT services of the device here; this stub
        // only drops the values it stored for that mac.
        String prefix = key(mac) + "|";
        removeKeysStartingWith(lastValues, prefix);
        removeKeysStartingWith(descriptorValues, prefix);
    }

    private static void removeKeysStartingWith(Map<String, byte[]> map, String prefix) {
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().startsWith(prefix)) {
                it.remove();
            }
        }
    }

    // ------------------------------------------------------------------ adapter state

    public boolean isBleSupported() {
        // Always true in this stub, whereas the library asks the platform whether the phone
        // supports Bluetooth LE.
        return true;
    }

    public synchronized boolean isBluetoothOpened() {
        // Starts true and changes only through openBluetooth and closeBluetooth on this client,
        // not from the platform adapter as in the library.
        return bluetoothOpened;
    }

    public boolean openBluetooth() {
        boolean changed;
        synchronized (this) {
            changed = !bluetoothOpened;
            // Only this flag changes in this stub, and true is always returned. The library asks
            // the platform adapter to turn Bluetooth on and returns whether that request was
            // accepted.
            bluetoothOpened = true;
        }
        if (changed) {
            dispatchBluetoothState(true);
        }
        return true;
    }

    public boolean closeBluetooth() {
        boolean changed;
        synchronized (this) {
            changed = bluetoothOpened;
            // Closing likewise only clears the flag and ends this client's search and connections,
            // where the library asks the adapter to turn Bluetooth off.
            bluetoothOpened = false;
        }
        if (changed) {
            stopSearch();
            disconnectWhere(false);
            dispatchBluetoothState(false);
        }
        return true;
    }

    private void dispatchBluetoothState(final boolean opened) {
        post(() -> {
            List<BluetoothStateListener> copy;
            synchronized (this) {
                copy = new ArrayList<>(stateListeners);
            }
            for (BluetoothStateListener listener : copy) {
                listener.onBluetoothStateChanged(opened);
            }
        });
    }

    public synchronized void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public synchronized void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    /** Kept only: the in-process devices never bond. */
    public synchronized void registerBluetoothBondListener(BluetoothBondListener listener) {
        if (listener != null && !bondListeners.contains(listener)) {
            bondListeners.add(listener);
        }
    }

    public synchronized void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    // ------------------------------------------------------------------ helpers

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static void respond(BleResponse response, int code) {
        if (response != null) {
            response.onResponse(code);
        }
    }

    private static BleDevice findDevice(String mac) {
        for (BleDevice device : DEVICES) {
            if (sameMac(device.getMac(), mac)) {
                return device;
            }
        }
        return null;
    }

    /** Called with the lock held: the device of a live connection, or null. */
    private BleDevice connectedDevice(String mac) {
        if (!bluetoothOpened || !connected.contains(key(mac))) {
            return null;
        }
        return findDevice(mac);
    }

    private static boolean sameMac(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.toUpperCase(Locale.ROOT);
    }

    private static String key(String mac, UUID service, UUID character) {
        return key(mac) + "|" + service + "|" + character;
    }

    private static final class Subscription {

        final String macKey;
        final UUID service;
        final UUID character;
        final BleNotifyResponse response;

        Subscription(String macKey, UUID service, UUID character, BleNotifyResponse response) {
            this.macKey = macKey;
            this.service = service;
            this.character = character;
            this.response = response;
        }
    }
}
