// Stand-in for BluetoothKit's BleReadResponse: the result of a characteristic or descriptor read.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse extends BleTResponse<byte[]> {
}
