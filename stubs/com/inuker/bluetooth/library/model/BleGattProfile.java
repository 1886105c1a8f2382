// Stand-in for BluetoothKit's BleGattProfile: the services of a connected device (service UUIDs only).
package com.inuker.bluetooth.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Only service UUID strings pass through this stub's parcel, while BluetoothKit's profile holds
 * services together with their characteristics.
 */
public class BleGattProfile implements Parcelable {

    private final List<UUID> services = new ArrayList<>();

    /** Stand-in constructor: a profile holding these service UUIDs. */
    public BleGattProfile(List<UUID> services) {
        if (services != null) {
            this.services.addAll(services);
        }
    }

    protected BleGattProfile(Parcel in) {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            services.add(UUID.fromString(in.readString()));
        }
    }

    /** Stand-in addition: the service UUIDs. */
    public List<UUID> getServices() {
        return Collections.unmodifiableList(services);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(services.size());
        for (UUID uuid : services) {
            dest.writeString(uuid.toString());
        }
    }

    public static final Creator<BleGattProfile> CREATOR = new Creator<BleGattProfile>() {
        @Override
        public BleGattProfile createFromParcel(Parcel source) {
            return new BleGattProfile(source);
        }

        @Override
        public BleGattProfile[] newArray(int size) {
            return new BleGattProfile[size];
        }
    };

    @Override
    public String toString() {
        return "BleGattProfile" + services;
    }
}
