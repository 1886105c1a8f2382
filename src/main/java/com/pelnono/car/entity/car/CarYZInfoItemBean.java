/*
 * Holds one data-stream entry of the kind readInfoList builds from JSON: an id, a name, a value, a
 * unit name and a numeric unit id. Any key absent from the JSON leaves its String field null and
 * DFDataStreamUnitID zero.
 */
package com.pelnono.car.entity.car;

/**
 * item of CAR INFO BEAN
 */
public class CarYZInfoItemBean {
    // DFDataStreamID
    private String DFDataStreamID;
    // DFDataStreamValue
    private String DFDataStreamValue;
    // DFDataStreamUnitName
    private String DFDataStreamUnitName;
    // DFDataStreamUnitID
    private int DFDataStreamUnitID;
    // DFDataStreamName
    private String DFDataStreamName;

    public String getDFDataStreamID() {
        return DFDataStreamID;
    }

    public void setDFDataStreamID(String DFDataStreamID) {
        this.DFDataStreamID = DFDataStreamID;
    }

    /**
     * The value is kept as a String, not a number, and this class does no conversion.
     */
    public String getDFDataStreamValue() {
        return DFDataStreamValue;
    }

    public void setDFDataStreamValue(String DFDataStreamValue) {
        this.DFDataStreamValue = DFDataStreamValue;
    }

    public String getDFDataStreamUnitName() {
        return DFDataStreamUnitName;
    }

    public void setDFDataStreamUnitName(String DFDataStreamUnitName) {
        this.DFDataStreamUnitName = DFDataStreamUnitName;
    }

    public int getDFDataStreamUnitID() {
        return DFDataStreamUnitID;
    }

    public void setDFDataStreamUnitID(int DFDataStreamUnitID) {
        this.DFDataStreamUnitID = DFDataStreamUnitID;
    }

    public String getDFDataStreamName() {
        return DFDataStreamName;
    }

    public void setDFDataStreamName(String DFDataStreamName) {
        this.DFDataStreamName = DFDataStreamName;
    }
}
