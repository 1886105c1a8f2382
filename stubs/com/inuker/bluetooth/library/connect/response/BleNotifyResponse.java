// Stand-in for BluetoothKit's BleNotifyResponse: the result of a notify subscription and the values notified.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse extends BleResponse {

    void onNotify(UUID service, UUID character, byte[] value);
}
