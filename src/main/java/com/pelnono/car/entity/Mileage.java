/*
 * Holds one trip record (start and end times, device identifiers, start and end coordinates and
 * addresses, distance and fuel figures) behind plain getters and setters, and lets Android move it
 * between components through a Parcel. A Parcel stores values by position, with no field names, so
 * writeToParcel and the protected Parcel constructor must visit the same fields in the same order
 * with matching types. CREATOR is the hook Android calls to rebuild an instance from such a
 * Parcel.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行程
 */
public class Mileage implements Parcelable {
  private String TripEndTime;
  private String DeviceSN;
  private String startAddress;
  private String endAddress;
  private double TripMileage;
  private String DeviceUID;
  /**
   * Coordinates are kept as start and end pairs of doubles; they are parcelled in the order
   * latitude_start, longitude_end, longitude_start, latitude_end rather than pair by pair.
   */
  private double latitude_start;
  private int TripSN;
  private String OTripRecordUID;
  private String ISCreateTime;
  private String GPSTimeInDefaultTimeZone;
  private int GPSLongValue;
  private double AvgFuelConsumption;//平均油耗
  private int oil_rank;
  private double longitude_end;
  private String TripStartTime;
  private double longitude_start;
  private double latitude_end;
  private double FuelConsumption;//消耗

  public String getTripEndTime() {
    return TripEndTime;
  }

  public void setTripEndTime(String tripEndTime) {
    TripEndTime = tripEndTime;
  }

  public String getDeviceSN() {
    return DeviceSN;
  }

  public void setDeviceSN(String deviceSN) {
    DeviceSN = deviceSN;
  }

  public String getStartAddress() {
    return startAddress;
  }

  public void setStartAddress(String startAddress) {
    this.startAddress = startAddress;
  }

  public String getEndAddress() {
    return endAddress;
  }

  public void setEndAddress(String endAddress) {
    this.endAddress = endAddress;
  }

  public double getTripMileage() {
    return TripMileage;
  }

  public void setTripMileage(double tripMileage) {
    TripMileage = tripMileage;
  }

  public String getDeviceUID() {
    return DeviceUID;
  }

  public void setDeviceUID(String deviceUID) {
    DeviceUID = deviceUID;
  }

  public double getLatitude_start() {
    return latitude_start;
  }

  public void setLatitude_start(double latitude_start) {
    this.latitude_start = latitude_start;
  }

  public int getTripSN() {
    return TripSN;
  }

  public void setTripSN(int tripSN) {
    TripSN = tripSN;
  }

  public String getOTripRecordUID() {
    return OTripRecordUID;
  }

  public void setOTripRecordUID(String OTripRecordUID) {
    this.OTripRecordUID = OTripRecordUID;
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

  public int getGPSLongValue() {
    return GPSLongValue;
  }

  public void setGPSLongValue(int GPSLongValue) {
    this.GPSLongValue = GPSLongValue;
  }

  public double getAvgFuelConsumption() {
    return AvgFuelConsumption;
  }

  public void setAvgFuelConsumption(double avgFuelConsumption) {
    AvgFuelConsumption = avgFuelConsumption;
  }

  public int getOil_rank() {
    return oil_rank;
  }

  public void setOil_rank(int oil_rank) {
    this.oil_rank = oil_rank;
  }

  public double getLongitude_end() {
    return longitude_end;
  }

  public void setLongitude_end(double longitude_end) {
    this.longitude_end = longitude_end;
  }

  public String getTripStartTime() {
    return TripStartTime;
  }

  public void setTripStartTime(String tripStartTime) {
    TripStartTime = tripStartTime;
  }

  public double getLongitude_start() {
    return longitude_start;
  }

  public void setLongitude_start(double longitude_start) {
    this.longitude_start = longitude_start;
  }

  public double getLatitude_end() {
    return latitude_end;
  }

  public void setLatitude_end(double latitude_end) {
    this.latitude_end = latitude_end;
  }

  public double getFuelConsumption() {
    return FuelConsumption;
  }

  public void setFuelConsumption(double fuelConsumption) {
    FuelConsumption = fuelConsumption;
  }

  /**
   * Leaves every String null and every number 0 until the setters fill them in.
   */
  public Mileage() {
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the parcelled fields is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go out in this fixed order, with startAddress and endAddress last rather than in
    // declaration order. A new field must be appended at the same position here and in the Parcel
    // constructor. A null String is written as a null marker and reads back as null.
    dest.writeString(this.TripEndTime);
    dest.writeString(this.DeviceSN);
    // Each write's type must match the read at the same position: a writeDouble paired with a
    // readInt would shift every later value and garble the rest of the object.
    dest.writeDouble(this.TripMileage);
    dest.writeString(this.DeviceUID);
    dest.writeDouble(this.latitude_start);
    dest.writeInt(this.TripSN);
    dest.writeString(this.OTripRecordUID);
    dest.writeString(this.ISCreateTime);
    dest.writeString(this.GPSTimeInDefaultTimeZone);
    dest.writeInt(this.GPSLongValue);
    dest.writeDouble(this.AvgFuelConsumption);
    dest.writeInt(this.oil_rank);
    dest.writeDouble(this.longitude_end);
    dest.writeString(this.TripStartTime);
    dest.writeDouble(this.longitude_start);
    dest.writeDouble(this.latitude_end);
    dest.writeDouble(this.FuelConsumption);
    dest.writeString(this.startAddress);
    dest.writeString(this.endAddress);
  }

  /**
   * Reads back in exactly the order writeToParcel wrote. For example, the third value read is
   * TripMileage because the third value written was TripMileage. Reordering only one of the two
   * methods silently puts values into the wrong fields.
   */
  protected Mileage(Parcel in) {
    this.TripEndTime = in.readString();
    this.DeviceSN = in.readString();
    this.TripMileage = in.readDouble();
    this.DeviceUID = in.readString();
    this.latitude_start = in.readDouble();
    this.TripSN = in.readInt();
    this.OTripRecordUID = in.readString();
    this.ISCreateTime = in.readString();
    this.GPSTimeInDefaultTimeZone = in.readString();
    this.GPSLongValue = in.readInt();
    this.AvgFuelConsumption = in.readDouble();
    this.oil_rank = in.readInt();
    this.longitude_end = in.readDouble();
    this.TripStartTime = in.readString();
    this.longitude_start = in.readDouble();
    this.latitude_end = in.readDouble();
    this.FuelConsumption = in.readDouble();
    // The two addresses are read last to match their position at the end of writeToParcel.
    this.startAddress = in.readString();
    this.endAddress = in.readString();
  }

  /**
   * Android's Parcelable contract looks for a public static field named CREATOR. createFromParcel
   * delegates to the protected constructor, and newArray returns an array of the requested size
   * whose slots are all null.
   */
  public static final Parcelable.Creator<Mileage> CREATOR = new Parcelable.Creator<Mileage>() {
    @Override
    public Mileage createFromParcel(Parcel source) {
      return new Mileage(source);
    }

    @Override
    public Mileage[] newArray(int size) {
      return new Mileage[size];
    }
  };
}
