package com.pelnono.car.entity.admin;

/**
 * A car warning. warningValue may carry a "::gps::lon,lat," part from which the list fills lat and
 * lon; address is filled from a reverse geocode of those.
 */
public class AdminWarningBean {

    private String warningType;
    private String warningDesc;
    private String warningValue;
    private String warningTime;
    private String mineCarPlateNum;
    private String phone;
    private String lat;
    private String lon;
    private String address;

    public String getWarningType() {
        return warningType;
    }

    public String getWarningDesc() {
        return warningDesc;
    }

    public String getWarningValue() {
        return warningValue;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public String getMineCarPlateNum() {
        return mineCarPlateNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
