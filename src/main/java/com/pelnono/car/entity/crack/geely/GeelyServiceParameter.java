/*
 * Carries one key/value string pair across an Android Parcel. writeToParcel writes the key and
 * then the value, and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor to rebuild each parameter.
 */
package com.pelnono.car.entity.crack.geely;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One key/value parameter of a remote-control request, for example ("rws", "50").
 */
public class GeelyServiceParameter implements Parcelable {

    private String key;
    private String value;

    public GeelyServiceParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The reads must follow the write order in writeToParcel; swapping them would swap key and
     * value. A null string written there reads back as null.
     */
    protected GeelyServiceParameter(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public static final Creator<GeelyServiceParameter> CREATOR = new Creator<GeelyServiceParameter>() {
        @Override
        public GeelyServiceParameter createFromParcel(Parcel source) {
            return new GeelyServiceParameter(source);
        }

        @Override
        public GeelyServiceParameter[] newArray(int size) {
            return new GeelyServiceParameter[size];
        }
    };
}
