/*
 * Carries no data across an Android Parcel. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so a round trip yields another empty object. CREATOR rebuilds
 * instances through that protected constructor.
 */
package com.pelnono.car.entity.crack.geely;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The scheduling part of a remote-control request; the requests send it with no fields set.
 */
public class GeelyOperationScheduling implements Parcelable {

    public GeelyOperationScheduling() {
    }

    /**
     * Must read exactly what writeToParcel wrote. Both are empty now, so a new field needs a read
     * here and a write there, in the same order.
     */
    protected GeelyOperationScheduling(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<GeelyOperationScheduling> CREATOR = new Creator<GeelyOperationScheduling>() {
        @Override
        public GeelyOperationScheduling createFromParcel(Parcel source) {
            return new GeelyOperationScheduling(source);
        }

        @Override
        public GeelyOperationScheduling[] newArray(int size) {
            return new GeelyOperationScheduling[size];
        }
    };
}
