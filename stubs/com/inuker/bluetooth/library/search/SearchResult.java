// Stand-in for BluetoothKit's SearchResult: one device found by a search of the BluetoothClient stand-in.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.inuker.bluetooth.library.BleDevice;

import java.util.Locale;

public class SearchResult {

    /**
     * The platform device for the address, from the default adapter; null where there is no
     * adapter or the address is not a valid Bluetooth address.
     */
    public BluetoothDevice device;

    /** The advertising record of the device (may be null). */
    public byte[] scanRecord;

    /** Signal strength, always zero or negative. */
    public int rssi;

    private final String name;
    private final String address;

    /** Stand-in constructor: a result for a device in range. */
    public SearchResult(BleDevice bleDevice) {
        this.name = bleDevice.getName();
        this.address = bleDevice.getMac();
        byte[] record = bleDevice.scanRecord();
        this.scanRecord = record == null ? null : record.clone();
        this.rssi = -Math.abs(bleDevice.getRssi());
        this.device = remoteDevice(address);
    }

    private static BluetoothDevice remoteDevice(String mac) {
        if (mac == null) {
            return null;
        }
        // The platform accepts upper-case addresses only.
        mac = mac.toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter == null ? null : adapter.getRemoteDevice(mac);
        } catch (RuntimeException e) {
            // No usable adapter here (or no permission): the result carries no platform device.
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "SearchResult{name=" + name + ", address=" + address + ", rssi=" + rssi + "}";
    }
}
