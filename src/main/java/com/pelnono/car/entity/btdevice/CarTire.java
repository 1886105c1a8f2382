/*
 * Holds one tyre's three values from a tyre-pressure frame and carries them through an Android
 * Parcel. Setters fill the values, and writeToParcel writes tire_pressure, pressure and
 * temperature as ints in that order. The Parcel constructor reads them back in the same order.
 */
package com.pelnono.car.entity.btdevice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tyre of a tyre-pressure frame: its three bytes in frame order (tire_pressure, pressure,
 * temperature).
 */
public class CarTire implements Parcelable {

    private int tire_pressure;
    private int pressure;
    private int temperature;

    /**
     * All three values stay 0 until their setters are called.
     */
    public CarTire() {
    }

    public void setTire_pressure(int tire_pressure) {
        this.tire_pressure = tire_pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * The read order must match writeToParcel; swapping two reads would silently trade the values.
     */
    protected CarTire(Parcel in) {
        this.tire_pressure = in.readInt();
        this.pressure = in.readInt();
        this.temperature = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tire_pressure);
        dest.writeInt(this.pressure);
        dest.writeInt(this.temperature);
    }

    public static final Creator<CarTire> CREATOR = new Creator<CarTire>() {
        @Override
        public CarTire createFromParcel(Parcel source) {
            return new CarTire(source);
        }

        @Override
        public CarTire[] newArray(int size) {
            return new CarTire[size];
        }
    };
}
