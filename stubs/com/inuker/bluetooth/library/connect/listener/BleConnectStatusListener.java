// Stand-in for BluetoothKit's BleConnectStatusListener: told when a device connects or disconnects.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {

    /** status is Constants.STATUS_CONNECTED or Constants.STATUS_DISCONNECTED. */
    public abstract void onConnectStatusChanged(String mac, int status);
}
