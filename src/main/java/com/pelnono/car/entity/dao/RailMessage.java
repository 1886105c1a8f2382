package com.pelnono.car.entity.dao;

/**
 * 电子围栏消息内容 (message type 4), kept in the message table as JSON text through
 * RailMessageConvert. It carries two places: the fence's own location and the location where the
 * car crossed it ("In"); each name is resolved from its coordinates when it is missing.
 */
public class RailMessage {
    /**
     * 标题
     */
    private String messageName;
    /**
     * 围栏详情
     */
    private String messageContent;
    /**
     * 车牌号
     */
    private String carLicensePlate;
    /**
     * 发生时间, in milliseconds
     */
    private long happenTime;
    /**
     * 围栏地点名称
     */
    private String locationName;
    /**
     * 围栏纬度
     */
    private double locationLat;
    /**
     * 围栏经度
     */
    private double locationLon;
    /**
     * 进出围栏时的地点名称
     */
    private String locationNameIn;
    /**
     * 进出围栏时的纬度
     */
    private double locationLatIn;
    /**
     * 进出围栏时的经度
     */
    private double locationLonIn;

    public String getMessageName() {
        return this.messageName;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getCarLicensePlate() {
        return this.carLicensePlate;
    }

    public long getHappenTime() {
        return this.happenTime;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public double getLocationLat() {
        return this.locationLat;
    }

    public double getLocationLon() {
        return this.locationLon;
    }

    public String getLocationNameIn() {
        return this.locationNameIn;
    }

    public void setLocationNameIn(String locationNameIn) {
        this.locationNameIn = locationNameIn;
    }

    public double getLocationLatIn() {
        return this.locationLatIn;
    }

    public double getLocationLonIn() {
        return this.locationLonIn;
    }
}
