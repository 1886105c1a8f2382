/*
 * Holds one accessory record (an int id, a box number string, a type string and a long share end
 * time) and parcels these four fields by writing and reading them in the same order.
 */
package com.pelnono.car.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小配件信息
 */
public class PeripheralInfo implements Parcelable {
  private int id;//记录id
  private String boxNum;//设备序列号
  private String type;
  private long shareEndTime;//共享到期时间

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getBoxNum() {
    return boxNum;
  }

  public void setBoxNum(String boxNum) {
    this.boxNum = boxNum;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public long getShareEndTime() {
    return shareEndTime;
  }

  public void setShareEndTime(long shareEndTime) {
    this.shareEndTime = shareEndTime;
  }

  public PeripheralInfo() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order is id, boxNum, type, shareEndTime; the Parcel constructor must read in this same
    // order.
    dest.writeInt(this.id);
    dest.writeString(this.boxNum);
    dest.writeString(this.type);
    dest.writeLong(this.shareEndTime);
  }

  protected PeripheralInfo(Parcel in) {
    this.id = in.readInt();
    this.boxNum = in.readString();
    this.type = in.readString();
    // readLong pairs with writeLong; reading shareEndTime as an int would take only part of the
    // stored value.
    this.shareEndTime = in.readLong();
  }

  /**
   * Android finds this public static CREATOR to rebuild instances and to size arrays of them.
   */
  public static final Creator<PeripheralInfo> CREATOR = new Creator<PeripheralInfo>() {
    @Override
    public PeripheralInfo createFromParcel(Parcel source) {
      return new PeripheralInfo(source);
    }

    @Override
    public PeripheralInfo[] newArray(int size) {
      return new PeripheralInfo[size];
    }
  };
}
