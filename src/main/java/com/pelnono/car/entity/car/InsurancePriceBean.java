/*
 * Holds a named price with a selected flag and can be passed between Android components as a
 * Parcelable. The parcel format is the name, then the flag as one byte, then the price, and the
 * Parcel constructor reads them back in that same order.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

public class InsurancePriceBean implements Parcelable {
    private String name;
    private boolean selectFlag;
    private double price;

    public InsurancePriceBean(String name, boolean selectFlag, double price) {
        this.name = name;
        this.selectFlag = selectFlag;
        this.price = price;
    }

    /**
     * The int price is widened to double, so 500 is stored as 500.0. Otherwise this constructor
     * behaves the same as the double one.
     */
    public InsurancePriceBean(String name, boolean selectFlag, int price) {
        this.name = name;
        this.selectFlag = selectFlag;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.selectFlag ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
    }

    protected InsurancePriceBean(Parcel in) {
        this.name = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 and 0 that writeToParcel
        // writes.
        this.selectFlag = in.readByte() != 0;
        this.price = in.readDouble();
    }

    public static final Creator<InsurancePriceBean> CREATOR = new Creator<InsurancePriceBean>() {
        @Override
        public InsurancePriceBean createFromParcel(Parcel source) {
            return new InsurancePriceBean(source);
        }

        @Override
        public InsurancePriceBean[] newArray(int size) {
            return new InsurancePriceBean[size];
        }
    };
}
