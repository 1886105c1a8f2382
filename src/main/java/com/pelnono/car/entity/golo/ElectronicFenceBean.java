/*
 * A Parcelable holder for one fence record: a center point, minimum and maximum latitude and
 * longitude, a name, a description, a serial number, a bounds id and create and update times, all
 * kept as strings. Android flattens it with writeToParcel and rebuilds it through CREATOR, which
 * calls the Parcel constructor. Both sides must move the same twelve strings in the same order.
 * The no-arg constructor starts every field as an empty string, and toString prints all twelve
 * fields.
 */
package com.pelnono.car.entity.golo;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectronicFenceBean implements Parcelable {

    /**
     * The coordinates are strings, and nothing here parses them or checks that each minimum is
     * below its maximum.
     */
    private String center_latitude;
    private String center_longitude;
    /**
     * The timestamps are plain strings, and no format is enforced here.
     */
    private String update_time;
    private String create_time;
    private String name;
    private String min_latitude;
    private String max_longitude;
    private String serial_no;
    private String min_longitude;
    private String max_latitude;
    private String bounds_id;
    private String desc;

    // The arguments are ignored; all fields stay unset.
    public ElectronicFenceBean(String centerLatitude, String centerLongitude, String updateTime, String createTime,
            String name, String minLatitude, String maxLongitude, String serialNo, String minLongitude,
            String maxLatitude, String boundsId, String desc) {
    }

    public String getCenter_latitude() {
        return center_latitude;
    }

    public void setCenter_latitude(String center_latitude) {
        this.center_latitude = center_latitude;
    }

    public String getCenter_longitude() {
        return center_longitude;
    }

    public void setCenter_longitude(String center_longitude) {
        this.center_longitude = center_longitude;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMin_latitude() {
        return min_latitude;
    }

    public void setMin_latitude(String min_latitude) {
        this.min_latitude = min_latitude;
    }

    public String getMax_longitude() {
        return max_longitude;
    }

    public void setMax_longitude(String max_longitude) {
        this.max_longitude = max_longitude;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getMin_longitude() {
        return min_longitude;
    }

    public void setMin_longitude(String min_longitude) {
        this.min_longitude = min_longitude;
    }

    public String getMax_latitude() {
        return max_latitude;
    }

    public void setMax_latitude(String max_latitude) {
        this.max_latitude = max_latitude;
    }

    public String getBounds_id() {
        return bounds_id;
    }

    public void setBounds_id(String bounds_id) {
        this.bounds_id = bounds_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns 0 because the bean writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order that the Parcel constructor reads back. For
     * example, name is written fifth, so inserting a field ahead of it without changing both
     * methods shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.center_latitude);
        dest.writeString(this.center_longitude);
        dest.writeString(this.update_time);
        dest.writeString(this.create_time);
        dest.writeString(this.name);
        dest.writeString(this.min_latitude);
        dest.writeString(this.max_longitude);
        dest.writeString(this.serial_no);
        dest.writeString(this.min_longitude);
        dest.writeString(this.max_latitude);
        dest.writeString(this.bounds_id);
        dest.writeString(this.desc);
    }

    /**
     * Starts every field as an empty string, so the getters return non-null values until a setter
     * stores null.
     */
    public ElectronicFenceBean() {
        center_latitude = "";
        center_longitude = "";
        update_time = "";
        create_time = "";
        name = "";
        min_latitude ="";
        max_longitude = "";
        serial_no = "";
        min_longitude = "";
        max_latitude = "";
        bounds_id = "";
        desc = "";
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; a field written as null is
     * read back as null, not as an empty string.
     */
    protected ElectronicFenceBean(Parcel in) {
        this.center_latitude = in.readString();
        this.center_longitude = in.readString();
        this.update_time = in.readString();
        this.create_time = in.readString();
        this.name = in.readString();
        this.min_latitude = in.readString();
        this.max_longitude = in.readString();
        this.serial_no = in.readString();
        this.min_longitude = in.readString();
        this.max_latitude = in.readString();
        this.bounds_id = in.readString();
        this.desc = in.readString();
    }

    /**
     * Android requires this field to rebuild instances from a Parcel; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<ElectronicFenceBean> CREATOR = new Creator<ElectronicFenceBean>() {
        @Override
        public ElectronicFenceBean createFromParcel(Parcel source) {
            return new ElectronicFenceBean(source);
        }

        @Override
        public ElectronicFenceBean[] newArray(int size) {
            return new ElectronicFenceBean[size];
        }
    };

    /**
     * Quotes each value, so an empty field prints as '' and a null one prints as 'null'. For
     * example, a default bean whose name was set to A prints name='A' and '' for the other eleven
     * fields.
     */
    @Override
    public String toString() {
        return "ElectronicFenceBean{" +
                "center_latitude='" + center_latitude + '\'' +
                ", center_longitude='" + center_longitude + '\'' +
                ", update_time='" + update_time + '\'' +
                ", create_time='" + create_time + '\'' +
                ", name='" + name + '\'' +
                ", min_latitude='" + min_latitude + '\'' +
                ", max_longitude='" + max_longitude + '\'' +
                ", serial_no='" + serial_no + '\'' +
                ", min_longitude='" + min_longitude + '\'' +
                ", max_latitude='" + max_latitude + '\'' +
                ", bounds_id='" + bounds_id + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
