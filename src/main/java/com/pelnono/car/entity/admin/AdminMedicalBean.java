/*
 * Holds one record as twenty-two fields, all String except the int type, with a getter and setter
 * for each. Nothing here parses, validates or links the values, so every conversion is left to the
 * code that reads them.
 */
package com.pelnono.car.entity.admin;

public class AdminMedicalBean {

    /**
     * id is a String, unlike the int ids in the commission beans, so compare it with equals rather
     * than ==.
     */
    private String id;
    private String vin;
    /**
     * Field names keep their underscores, and the accessors copy them, as getSerial_no does, so
     * renaming a field also changes its accessor and any mapping done by field name.
     */
    private String serial_no;
    private String car_id;
    /**
     * Coordinates are kept as text, so callers must parse them; an empty or malformed value fails
     * only at that parse, not when it is set.
     */
    private String car_lat;
    private String car_lon;
    private String flow_n;
    /**
     * Stored as Strings, so any numeric use needs parsing, and sorting them as text puts "10"
     * before "9".
     */
    private String fault_n;
    private String data_flow;
    private String fault_codes;
    /**
     * report_url is plain text, and no format is checked when it is set.
     */
    private String report_url;
    /**
     * Kept as a String in whatever format was set; nothing here turns it into a time value.
     */
    private String examination_time;
    private String cars;
    private String displacement;
    private String model_year;
    private String transmission;
    private String models;

    private String user_id;
    private String language;
    /**
     * type is the only int field, so it defaults to zero while every other field defaults to null.
     */
    private int type;
    private String theme;
    /**
     * gps_type is a free String, and no set of allowed values is enforced here.
     */
    private String gps_type;


    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getCar_lon() {
        return car_lon;
    }

    public void setCar_lon(String car_lon) {
        this.car_lon = car_lon;
    }

    public String getFault_codes() {
        return fault_codes;
    }

    public void setFault_codes(String fault_codes) {
        this.fault_codes = fault_codes;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getFlow_n() {
        return flow_n;
    }

    public void setFlow_n(String flow_n) {
        this.flow_n = flow_n;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGps_type() {
        return gps_type;
    }

    public void setGps_type(String gps_type) {
        this.gps_type = gps_type;
    }

    public String getCars() {
        return cars;
    }

    public void setCars(String cars) {
        this.cars = cars;
    }


    public String getData_flow() {
        return data_flow;
    }

    public void setData_flow(String data_flow) {
        this.data_flow = data_flow;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getFault_n() {
        return fault_n;
    }

    public void setFault_n(String fault_n) {
        this.fault_n = fault_n;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCar_lat() {
        return car_lat;
    }

    public void setCar_lat(String car_lat) {
        this.car_lat = car_lat;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getExamination_time() {
        return examination_time;
    }

    public void setExamination_time(String examination_time) {
        this.examination_time = examination_time;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }
}
