/*
 * Plain holder for one car-model image record, covering the owning car id, image address,
 * position, key, size, name, creation time and creator, with getters and setters that neither
 * validate nor convert. It is Parcelable, so instances can be passed between Android components.
 * writeToParcel and the protected Parcel constructor must list the eight fields in the same order
 * and with the same types.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车型图片的数据类
 */
public class CarModelImageBean implements Parcelable {

    /**
     * Stored as an int here, while CarDevice keeps its car id as a string.
     */
    private int carId;
    private String imgurl;
    /**
     * Set and returned as given; nothing in this class sorts by it or checks its range.
     */
    private int position;
    private String imgKey;
    private String imgSize;
    private String name;
    /**
     * Kept as a long and parcelled with writeLong; an int would not fit typical millisecond times.
     */
    private long createtime;
    private String createUser;


    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgSize() {
        return imgSize;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and types here must match the reads in the Parcel constructor; swapping two
        // strings would silently exchange their values.
        dest.writeInt(this.carId);
        dest.writeString(this.imgurl);
        dest.writeInt(this.position);
        dest.writeString(this.imgKey);
        dest.writeString(this.imgSize);
        dest.writeString(this.name);
        dest.writeLong(this.createtime);
        dest.writeString(this.createUser);
    }

    public CarModelImageBean() {
    }

    /**
     * Mirrors writeToParcel one to one: int, string, int, three strings, long, string.
     */
    protected CarModelImageBean(Parcel in) {
        this.carId = in.readInt();
        this.imgurl = in.readString();
        this.position = in.readInt();
        this.imgKey = in.readString();
        this.imgSize = in.readString();
        this.name = in.readString();
        this.createtime = in.readLong();
        this.createUser = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds instances through the protected Parcel constructor and sizes arrays for bulk
     * unparcelling.
     */
    public static final Parcelable.Creator<CarModelImageBean> CREATOR = new Parcelable.Creator<CarModelImageBean>() {
        @Override
        public CarModelImageBean createFromParcel(Parcel source) {
            return new CarModelImageBean(source);
        }

        @Override
        public CarModelImageBean[] newArray(int size) {
            return new CarModelImageBean[size];
        }
    };
}
