// Stand-in for BluetoothKit's BleUnnotifyResponse: the result of an unnotify or unindicate.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse extends BleResponse {
}
