// Stand-in for BluetoothKit's BleTResponse: the result code of a request with its data.
package com.inuker.bluetooth.library.connect.response;

public interface BleTResponse<T> {

    void onResponse(int code, T data);
}
