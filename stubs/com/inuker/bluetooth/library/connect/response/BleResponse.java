// Stand-in for BluetoothKit's BleResponse: the result code of a request without data.
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {

    void onResponse(int code);
}
