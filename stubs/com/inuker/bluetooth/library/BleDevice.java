// Stand-in addition (not part of BluetoothKit): a BLE peripheral that a run or a test puts in range
// of the BluetoothClient stand-in with BluetoothClient.addDevice(BleDevice).
package com.inuker.bluetooth.library;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * An in-process BLE device. Searches report it, connect succeeds for its mac, and every write to it
 * is handed to {@link #onWrite}; the bytes it returns are notified back to the app.
 *
 * <p>The platform {@code BluetoothDevice} in a search result comes from
 * {@code BluetoothAdapter.getRemoteDevice(getMac())}, so its {@code getName()} is what the platform
 * knows about that address (under Robolectric, what {@code shadowOf(device).setName(...)} set).
 * {@code SearchResult.getName()} returns {@link #getName()}.
 */
public interface BleDevice {

    /** The device address, e.g. "AA:BB:CC:DD:EE:FF". */
    String getMac();

    /** The advertised name. */
    String getName();

    /** The raw advertising record reported by a search (may be null). */
    byte[] scanRecord();

    /**
     * Receives the bytes the app writes to a characteristic and returns the bytes to notify back to
     * the app (null for none).
     */
    byte[] onWrite(UUID service, UUID character, byte[] value);

    /** Signal strength reported by searches and readRssi; a positive value is reported negated. */
    default int getRssi() {
        return -60;
    }

    /** Service UUIDs put in the BleGattProfile handed over on connect. */
    default List<UUID> getServices() {
        return Collections.emptyList();
    }
}
