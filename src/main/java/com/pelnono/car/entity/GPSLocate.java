/*
 * Holds one GPS fix for a car and carries it between Android components through Parcelable.
 * Latitude and longitude are each stored twice, in a capitalised field and in a lower-case one
 * declared at the end. The setters write both copies, the getters prefer the lower-case copy when
 * it is nonzero, and the parcel carries both. writeToParcel and the Parcel constructor must list
 * the same 18 values in the same order.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GPSLocate implements Parcelable {

    private String carId;
    private String GPSTime;
    private double Speed;
    private String DeviceUID;
    private double Latitude;
    private double Longitude;
    private int Direction;
    private String ES;
    private String ISCreateTime;
    private String GPSTimeInDefaultTimeZone;
    private String GPSLongValue;
    private int Accuracy;
    private String EW;
    private String DeviceTimeZone;
    private int Height;
    private int GPSLocateModel;

    public String getGPSTime() {
        return GPSTime;
    }

    public void setGPSTime(String GPSTime) {
        this.GPSTime = GPSTime;
    }

    public double getSpeed() {
        return Speed;
    }

    public void setSpeed(double Speed) {
        this.Speed = Speed;
    }

    public String getDeviceUID() {
        return DeviceUID;
    }

    public void setDeviceUID(String DeviceUID) {
        this.DeviceUID = DeviceUID;
    }

    /**
     * Returns latitude when it is nonzero, otherwise Latitude. After setLatitude(31.2) both fields
     * hold 31.2, so 31.2 comes back. If an instance has latitude 0.0 and Latitude 31.2, the
     * fallback returns 31.2. A stored latitude of exactly 0.0 also falls through to Latitude.
     */
    public double getLatitude() {
        if (latitude != 0) {
            return latitude;
        }
        return Latitude;
    }

    /**
     * Writes both copies, so the getter returns this value whichever field it picks.
     */
    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
        this.latitude = Latitude;
    }

    /**
     * Uses the same fallback as getLatitude: longitude if nonzero, else Longitude.
     */
    public double getLongitude() {
        if (longitude != 0) {
            return longitude;
        }
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
        this.longitude = Longitude;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int Direction) {
        this.Direction = Direction;
    }

    public String getES() {
        return ES;
    }

    public void setES(String ES) {
        this.ES = ES;
    }

    public String getISCreateTime() {
        return ISCreateTime;
    }

    public void setISCreateTime(String ISCreateTime) {
        this.ISCreateTime = ISCreateTime;
    }

    public String getGPSTimeInDefaultTimeZone() {
        return GPSTimeInDefaultTimeZone;
    }

    public void setGPSTimeInDefaultTimeZone(String GPSTimeInDefaultTimeZone) {
        this.GPSTimeInDefaultTimeZone = GPSTimeInDefaultTimeZone;
    }

    public String getGPSLongValue() {
        return GPSLongValue;
    }

    public void setGPSLongValue(String GPSLongValue) {
        this.GPSLongValue = GPSLongValue;
    }

    public int getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(int Accuracy) {
        this.Accuracy = Accuracy;
    }

    public String getEW() {
        return EW;
    }

    public void setEW(String EW) {
        this.EW = EW;
    }

    public String getDeviceTimeZone() {
        return DeviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        DeviceTimeZone = deviceTimeZone;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public int getGPSLocateModel() {
        return GPSLocateModel;
    }

    public void setGPSLocateModel(int GPSLocateModel) {
        this.GPSLocateModel = GPSLocateModel;
    }


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public GPSLocate() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor reads values back by position, so
        // adding, removing or reordering a write without the matching read shifts every later
        // value.
        dest.writeString(this.carId);
        dest.writeString(this.GPSTime);
        dest.writeDouble(this.Speed);
        dest.writeString(this.DeviceUID);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeInt(this.Direction);
        dest.writeString(this.ES);
        dest.writeString(this.ISCreateTime);
        dest.writeString(this.GPSTimeInDefaultTimeZone);
        dest.writeString(this.GPSLongValue);
        dest.writeInt(this.Accuracy);
        dest.writeString(this.EW);
        dest.writeString(this.DeviceTimeZone);
        dest.writeInt(this.Height);
        dest.writeInt(this.GPSLocateModel);
        // The lower-case copies go last, after the capitalised ones, to match the last two reads
        // in the constructor.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected GPSLocate(Parcel in) {
        this.carId = in.readString();
        this.GPSTime = in.readString();
        this.Speed = in.readDouble();
        this.DeviceUID = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.Direction = in.readInt();
        this.ES = in.readString();
        this.ISCreateTime = in.readString();
        this.GPSTimeInDefaultTimeZone = in.readString();
        this.GPSLongValue = in.readString();
        this.Accuracy = in.readInt();
        this.EW = in.readString();
        this.DeviceTimeZone = in.readString();
        this.Height = in.readInt();
        this.GPSLocateModel = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array.
     */
    public static final Creator<GPSLocate> CREATOR = new Creator<GPSLocate>() {
        @Override
        public GPSLocate createFromParcel(Parcel source) {
            return new GPSLocate(source);
        }

        @Override
        public GPSLocate[] newArray(int size) {
            return new GPSLocate[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Second copies of the coordinates, set alongside Latitude and Longitude by their setters and
     * preferred by the getters when nonzero.
     */
    private double latitude;
    private double longitude;
}
