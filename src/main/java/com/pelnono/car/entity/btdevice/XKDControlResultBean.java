/*
 * Holds three String fields, carControl, serial and deviceNo, with plain accessors and no checks.
 * Each field stays null until its setter runs.
 */
package com.pelnono.car.entity.btdevice;

public class XKDControlResultBean {
    private String carControl;
    private String serial;
    private String deviceNo;

    public String getCarControl() {
        return carControl;
    }

    public void setCarControl(String carControl) {
        this.carControl = carControl;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
