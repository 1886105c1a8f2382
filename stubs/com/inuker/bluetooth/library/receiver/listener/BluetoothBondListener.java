// Stand-in for BluetoothKit's BluetoothBondListener: told when a device's bond state changes.
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener {

    public abstract void onBondStateChanged(String mac, int bondState);
}
