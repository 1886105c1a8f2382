/*
 * A Serializable record for one vehicle model entry, holding its model, type, detail and diagnosis
 * model names plus several integer ids.
 */
package com.pelnono.car.entity.golo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, and changing them
 * breaks reading previously serialized instances.
 */
public class CarModel implements Serializable{
    /**"car_model":"Escape(进口)",
     "car_sub_detail_id":0,
     "car_type":"自动",
     "detail_id":51,
     "detail_name":"福特",
     "diag_car_model":"ESCLUZ_ESCAPE(2008-2012)_AT",
     "id":5270,
     "is_abroad":1,
     "lan_id":1*/
    private String carModel;
    /**
     * The int ids default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int carSubDetailId;
    private String carType;
    private int detailId;
    private String detailName;
    private String diagCarModel;
    private int id;
    /**
     * This is an int, not a boolean; the sample shows 1, and nothing here limits it to 0 or 1.
     */
    private int isAbroad;
    private int lanId;

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public int getCarSubDetailId() {
        return carSubDetailId;
    }

    public void setCarSubDetailId(int carSubDetailId) {
        this.carSubDetailId = carSubDetailId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getDiagCarModel() {
        return diagCarModel;
    }

    public void setDiagCarModel(String diagCarModel) {
        this.diagCarModel = diagCarModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAbroad() {
        return isAbroad;
    }

    public void setIsAbroad(int isAbroad) {
        this.isAbroad = isAbroad;
    }

    public int getLanId() {
        return lanId;
    }

    public void setLanId(int lanId) {
        this.lanId = lanId;
    }
}
