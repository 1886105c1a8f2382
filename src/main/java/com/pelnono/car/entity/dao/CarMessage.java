package com.pelnono.car.entity.dao;

/**
 * 车况提醒消息内容 (message type 1). It arrives inside a pushed or fetched Message as JSON and is
 * kept in the message table as JSON text through CarMessageConvert, so the field names are the
 * keys of rows already written.
 */
public class CarMessage {
    /**
     * 消息标题
     */
    private String messageName;
    /**
     * 消息内容
     */
    private String messageContent;
    /**
     * 车牌号
     */
    private String carLicensePlate;
    /**
     * 消息创建时间, in milliseconds
     */
    private long creatTime;
    /**
     * 地点名称; empty until it is resolved from the coordinates
     */
    private String locationName;
    /**
     * 纬度, as decimal text
     */
    private String locationLat;
    /**
     * 经度, as decimal text
     */
    private String locationLon;

    public String getMessageName() {
        return this.messageName;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getCarLicensePlate() {
        return this.carLicensePlate;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationLat() {
        return this.locationLat;
    }

    public String getLocationLon() {
        return this.locationLon;
    }
}
