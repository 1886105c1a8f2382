/*
 * Holds three strings named prices, names and values, and can be passed as a Parcelable, written
 * and read back in that field order.
 */
package com.pelnono.car.entity.carcompare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最小级别实体类
 */
public class ValueBean implements Parcelable {
    private String prices;
    private String names;
    private String values;

    /**
     * Sets only values, so prices and names stay null and are parcelled as null.
     */
    public ValueBean(String values) {
        this.values = values;
    }

    public ValueBean(String prices, String names, String values) {
        this.prices = prices;
        this.names = names;
        this.values = values;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must stay prices, names, values to match the Parcel constructor, which reads
        // by position.
        parcel.writeString(this.prices);
        parcel.writeString(this.names);
        parcel.writeString(this.values);
    }

    public ValueBean() {
    }

    protected ValueBean(Parcel in) {
        this.prices = in.readString();
        this.names = in.readString();
        this.values = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and typed arrays of this class from a parcel.
     */
    public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
        @Override
        public ValueBean createFromParcel(Parcel source) {
            return new ValueBean(source);
        }

        @Override
        public ValueBean[] newArray(int size) {
            return new ValueBean[size];
        }
    };
}
