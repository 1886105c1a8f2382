// Stand-in for BluetoothKit's Constants: the result codes and connection states this stand-in reports.
package com.inuker.bluetooth.library;

public final class Constants {

    /** A request was carried out. The app checks for 0. */
    public static final int REQUEST_SUCCESS = 0;

    /** A request could not be carried out (no such device in range, not connected, Bluetooth off). */
    public static final int REQUEST_FAILED = -1;

    /** Connection state reported to connect status listeners; the app reads 16 as connected. */
    public static final int STATUS_CONNECTED = 16;

    /** Connection state reported to connect status listeners; the app reads 32 as disconnected. */
    public static final int STATUS_DISCONNECTED = 32;

    private Constants() {
    }
}
