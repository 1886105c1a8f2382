// Stand-in for BluetoothKit's BleReadRssiResponse: the result of an RSSI read.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadRssiResponse extends BleTResponse<Integer> {
}
