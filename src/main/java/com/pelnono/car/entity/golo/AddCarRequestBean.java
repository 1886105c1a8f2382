/*
 * Carries the fields of a car to be added. It has setters only because the caller fills it and
 * Gson alone reads it when writing the request. Under Gson's default naming, each field name is
 * its JSON key.
 */
package com.pelnono.car.entity.golo;

/**
 * The add-car request, sent as JSON through Gson. buyDate is in epoch milliseconds.
 */
public class AddCarRequestBean {

    /**
     * The int and long fields have no unset state, so one that is never set goes out as 0.
     */
    private int systemType;
    private String licensePlate;
    private String brandType;
    private String brandTypeName;
    private String model;
    private String modelName;
    private String frameNumber;
    private int transmissionType;
    private String displacement;
    /**
     * year and displacement are text, not numbers, so they are sent as quoted strings exactly as
     * set.
     */
    private String year;
    private long buyDate;
    private String flowCardNumber;
    private String engineNo;
    private int powerType;

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setBrandTypeName(String brandTypeName) {
        this.brandTypeName = brandTypeName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setTransmissionType(int transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setBuyDate(long buyDate) {
        this.buyDate = buyDate;
    }

    public void setFlowCardNumber(String flowCardNumber) {
        this.flowCardNumber = flowCardNumber;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }
}
