// Stand-in for BluetoothKit's BleWriteResponse: the result of a write.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse extends BleResponse {
}
