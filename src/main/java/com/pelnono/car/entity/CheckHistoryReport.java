/*
 * Holds one past check report as a plain mutable bean: identity and theme, the checked vehicle's
 * description and vin, fault_codes and data_flow text, location, serial_no and report_url, each
 * reached through a matching getter and setter. Nothing is computed or validated. Every field
 * starts null except type, which starts at 0. No interface is implemented, so the object is
 * neither Serializable nor Parcelable.
 */
package com.pelnono.car.entity;

public class CheckHistoryReport {

    /**
     * Spelled addaress as it stands; the getter and setter keep the same spelling.
     */
    private String addaress;
    private String id;
    /**
     * Typed Object, so it accepts any value, a number or a string alike. getCar_id returns that
     * same object, and callers must check its type before casting.
     */
    private Object car_id;
    private String theme;
    private String cars;
    private String models;
    private String model_year;
    private String displacement;
    private String transmission;
    private String vin;
    private String fault_codes;
    private String data_flow;
    private String examination_time;
    private String language;
    /**
     * The only primitive field, so it reads 0 rather than null until set.
     */
    private int type;
    private String gps_type;
    /**
     * Coordinates are kept as text and never parsed here. A caller that needs numbers must convert
     * them, e.g. with Double.parseDouble on car_lat, and must handle null.
     */
    private String car_lon;
    private String car_lat;
    /**
     * Object for the same reason as car_id: a value of any type is stored unchanged.
     */
    private Object user_id;
    private String serial_no;
    /**
     * fault_n and flow_n are strings, so an unset value is null rather than 0.
     */
    private String fault_n;
    private String flow_n;
    private String report_url;

    public String getAddaress() {
        return addaress;
    }

    public void setAddaress(String addaress) {
        this.addaress = addaress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getCar_id() {
        return car_id;
    }

    public void setCar_id(Object car_id) {
        this.car_id = car_id;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getCars() {
        return cars;
    }

    public void setCars(String cars) {
        this.cars = cars;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getFault_codes() {
        return fault_codes;
    }

    public void setFault_codes(String fault_codes) {
        this.fault_codes = fault_codes;
    }

    public String getData_flow() {
        return data_flow;
    }

    public void setData_flow(String data_flow) {
        this.data_flow = data_flow;
    }

    public String getExamination_time() {
        return examination_time;
    }

    public void setExamination_time(String examination_time) {
        this.examination_time = examination_time;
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

    public String getCar_lon() {
        return car_lon;
    }

    public void setCar_lon(String car_lon) {
        this.car_lon = car_lon;
    }

    public String getCar_lat() {
        return car_lat;
    }

    public void setCar_lat(String car_lat) {
        this.car_lat = car_lat;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getFault_n() {
        return fault_n;
    }

    public void setFault_n(String fault_n) {
        this.fault_n = fault_n;
    }

    public String getFlow_n() {
        return flow_n;
    }

    public void setFlow_n(String flow_n) {
        this.flow_n = flow_n;
    }

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }
}
