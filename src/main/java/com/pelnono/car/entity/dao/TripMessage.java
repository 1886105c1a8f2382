/*
 * Holds the data of one trip message. One part is message metadata: id, name, content, tips,
 * times, link and image. The other part is trip details: start and end times and coordinates,
 * mileage, fuel use, rank, addresses, device and car identifiers. Each field has a matching getter
 * and setter with no validation or derived values, so the object only carries what callers put in.
 */
package com.pelnono.car.entity.dao;

public class TripMessage {
    /**
     * The long time fields here and happenTime are bare numbers with no unit fixed by this class;
     * trip start, end and creation times are kept separately as Strings.
     */
    private long messageId;
    private String messageName;
    private String messageContent;
    private String messageTips;
    private long messageTime;
    private long creatTime;
    /**
     * 发生时间
     */
    private long happenTime;
    /**
     * 消息跳转url
     */
    private String url;
    /**
     * 图片地址
     */
    private String image_url;
    /**
     * Stored alongside messageContent; nothing here copies one into the other.
     */
    private String messageContentDetail;
    /**
     * 行程结束时间
     */
    private String TripEndTime;

    /**
     * Fields with capitalised names keep that capital in their accessors, so for example DeviceSN
     * maps to getDeviceSN and TripSN to getTripSN; renaming a field means renaming its pair by
     * hand.
     */
    private String DeviceSN;

    /**
     * Kept as a raw String; this class does not parse or check it.
     */
    private String JsonContent;

    /**
     * A double defaulting to 0.0, so an unset mileage cannot be told apart from a real zero.
     */
    private double TripMileage;

    private String DeviceUID;

    /**
     * Pairs with longitude_start; the end point is latitude_end with longitude_end. All four
     * default to 0.0, so an unset point reads as coordinates 0,0.
     */
    private double latitude_start;

    /**
     * An int, so values past Integer.MAX_VALUE cannot be stored here.
     */
    private int TripSN;

    private String OTripRecordUID;

    private String ISCreateTime;

    /**
     * Stored as text; the class applies no time zone conversion.
     */
    private String GPSTimeInDefaultTimeZone;

    /**
     * Despite its name this is an int; a caller holding a long must narrow it before calling the
     * setter.
     */
    private int GPSLongValue;

    /**
     * Stored independently of FuelConsumption; neither is computed from the other or from
     * TripMileage.
     */
    private double AvgFuelConsumption;
    /**
     * 排名
     */
    private int oil_rank;

    private double longitude_end;

    private String TripStartTime;

    private double longitude_start;

    private double latitude_end;
    /**
     * 油耗
     */
    private double FuelConsumption;
    /**
     * 行程开始地址
     */
    private String startAddress;
    /**
     * 结束地址
     */
    private String endAddress;
    /**
     * 车牌号
     */
    private String carLicensePlate;
    /**
     * 车id
     */
    private String carId;

    /**
     * The accessors below only read and write fields; String setters accept null, and numeric
     * fields start at zero.
     */
    public long getMessageId() {
        return this.messageId;
    }
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
    public String getMessageName() {
        return this.messageName;
    }
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }
    public String getMessageContent() {
        return this.messageContent;
    }
    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
    public String getMessageTips() {
        return this.messageTips;
    }
    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }
    public long getMessageTime() {
        return this.messageTime;
    }
    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }
    public long getCreatTime() {
        return this.creatTime;
    }
    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }
    /**
     * Independent of messageTime and creatTime; no ordering between them is enforced.
     */
    public long getHappenTime() {
        return this.happenTime;
    }
    public void setHappenTime(long happenTime) {
        this.happenTime = happenTime;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * The accessor keeps the field's underscore, as do getOil_rank and the coordinate accessors.
     */
    public String getImage_url() {
        return this.image_url;
    }
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
    public String getMessageContentDetail() {
        return this.messageContentDetail;
    }
    public void setMessageContentDetail(String messageContentDetail) {
        this.messageContentDetail = messageContentDetail;
    }
    public String getTripEndTime() {
        return this.TripEndTime;
    }
    public void setTripEndTime(String TripEndTime) {
        this.TripEndTime = TripEndTime;
    }
    public String getDeviceSN() {
        return this.DeviceSN;
    }
    public void setDeviceSN(String DeviceSN) {
        this.DeviceSN = DeviceSN;
    }
    public String getJsonContent() {
        return this.JsonContent;
    }
    public void setJsonContent(String JsonContent) {
        this.JsonContent = JsonContent;
    }
    public double getTripMileage() {
        return this.TripMileage;
    }
    public void setTripMileage(double TripMileage) {
        this.TripMileage = TripMileage;
    }
    public String getDeviceUID() {
        return this.DeviceUID;
    }
    public void setDeviceUID(String DeviceUID) {
        this.DeviceUID = DeviceUID;
    }
    public double getLatitude_start() {
        return this.latitude_start;
    }
    public void setLatitude_start(double latitude_start) {
        this.latitude_start = latitude_start;
    }
    public int getTripSN() {
        return this.TripSN;
    }
    public void setTripSN(int TripSN) {
        this.TripSN = TripSN;
    }
    /**
     * The leading O and the capitals are part of the field name and carry into the accessor names.
     */
    public String getOTripRecordUID() {
        return this.OTripRecordUID;
    }
    public void setOTripRecordUID(String OTripRecordUID) {
        this.OTripRecordUID = OTripRecordUID;
    }
    public String getISCreateTime() {
        return this.ISCreateTime;
    }
    public void setISCreateTime(String ISCreateTime) {
        this.ISCreateTime = ISCreateTime;
    }
    public String getGPSTimeInDefaultTimeZone() {
        return this.GPSTimeInDefaultTimeZone;
    }
    public void setGPSTimeInDefaultTimeZone(String GPSTimeInDefaultTimeZone) {
        this.GPSTimeInDefaultTimeZone = GPSTimeInDefaultTimeZone;
    }
    /**
     * Returns the stored int unchanged; no conversion to a long happens here.
     */
    public int getGPSLongValue() {
        return this.GPSLongValue;
    }
    public void setGPSLongValue(int GPSLongValue) {
        this.GPSLongValue = GPSLongValue;
    }
    public double getAvgFuelConsumption() {
        return this.AvgFuelConsumption;
    }
    public void setAvgFuelConsumption(double AvgFuelConsumption) {
        this.AvgFuelConsumption = AvgFuelConsumption;
    }
    /**
     * Returns 0 until set, which is indistinguishable from a real rank of zero.
     */
    public int getOil_rank() {
        return this.oil_rank;
    }
    public void setOil_rank(int oil_rank) {
        this.oil_rank = oil_rank;
    }
    public double getLongitude_end() {
        return this.longitude_end;
    }
    public void setLongitude_end(double longitude_end) {
        this.longitude_end = longitude_end;
    }
    public String getTripStartTime() {
        return this.TripStartTime;
    }
    public void setTripStartTime(String TripStartTime) {
        this.TripStartTime = TripStartTime;
    }
    public double getLongitude_start() {
        return this.longitude_start;
    }
    public void setLongitude_start(double longitude_start) {
        this.longitude_start = longitude_start;
    }
    public double getLatitude_end() {
        return this.latitude_end;
    }
    public void setLatitude_end(double latitude_end) {
        this.latitude_end = latitude_end;
    }
    public double getFuelConsumption() {
        return this.FuelConsumption;
    }
    public void setFuelConsumption(double FuelConsumption) {
        this.FuelConsumption = FuelConsumption;
    }
    /**
     * Start and end addresses are free text, separate from the numeric coordinates; nothing keeps
     * the two in step.
     */
    public String getStartAddress() {
        return this.startAddress;
    }
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
    public String getEndAddress() {
        return this.endAddress;
    }
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
    public String getCarLicensePlate() {
        return this.carLicensePlate;
    }
    public void setCarLicensePlate(String carLicensePlate) {
        this.carLicensePlate = carLicensePlate;
    }
    /**
     * carId is a String and is not linked to carLicensePlate by any check in this class.
     */
    public String getCarId() {
        return this.carId;
    }
    public void setCarId(String carId) {
        this.carId = carId;
    }
}
