/*
 * Holds one customer car's id, plate, purchase date and identifying numbers. There are only
 * getters and no constructor with arguments, so the values come from whatever fills the fields
 * directly.
 */
package com.pelnono.car.entity.admin;

/**
 * A customer's car as the admin contract forms list it.
 */
public class AdminUserCarBean {

    private int carId;
    private String licensePlate;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String buyDate;
    private String factoryPlate;
    private String engineNo;
    private String frameNumber;

    public int getCarId() {
        return carId;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getFactoryPlate() {
        return factoryPlate;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFrameNumber() {
        return frameNumber;
    }
}
