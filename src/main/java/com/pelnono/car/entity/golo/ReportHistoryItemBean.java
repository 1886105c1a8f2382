/*
 * A plain data holder for one report history entry, with getters and setters and no other logic.
 * Every field is a String except type, which is an int. Ids, coordinates and counts are therefore
 * held as text, and nothing in this class parses or validates them.
 */
package com.pelnono.car.entity.golo;

public class ReportHistoryItemBean {
    /**
     * id : 1
     * car_id : 46
     * theme : 1
     * cars : BMW,宝马
     * models : X5（进口）,X5（进口）
     * model_year : 2014,2015
     * displacement : 不限,不限
     * transmission : 自动变速器,自动变速器
     * vin : 00000,00000
     * fault_codes : 4,21
     * data_flow : 22,18
     * examination_time : 31,15
     * language : 0
     * type : 1
     * gps_type : 1
     * car_lon : 0.0
     * car_lat : 0.0
     * user_id : 1
     * serial_no:
     * fault_n: 故障码数
     * flow_n: 数据流项目数
     * report_url: http://xxxxxx
     */

    private String id;
    /**
     * car_id is text here, like id and user_id, so values compare as strings; "46" and "046" count
     * as different.
     */
    private String car_id;
    private String theme;
    /**
     * cars, models, model_year, displacement and transmission each hold a comma-separated list in
     * a single string, as the sample shows. Nothing here splits these lists or checks that they
     * have the same length.
     */
    private String cars;
    private String models;
    private String model_year;
    private String displacement;
    private String transmission;
    private String vin;
    /**
     * fault_codes and data_flow also hold comma-joined values in the sample; they are stored
     * unsplit and are kept separate from the fault_n and flow_n texts.
     */
    private String fault_codes;
    private String data_flow;
    private String examination_time;
    /**
     * The language field is text here, even though the sample shows a number.
     */
    private String language;
    /**
     * This is the only primitive field, so an unset type reads as 0 instead of null, and 0 cannot
     * mark a missing value.
     */
    private int type;
    private String gps_type;
    /**
     * Longitude and latitude stay as strings, and the sample holds 0.0; this class never converts
     * them to numbers.
     */
    private String car_lon;
    private String car_lat;
    private String user_id;
    /**
     * The sample leaves the serial number empty, so this value may be empty.
     */
    private String serial_no;
    private String fault_n;
    private String flow_n;
    /**
     * The URL is stored exactly as given, and nothing here checks that it is well formed.
     */
    private String report_url;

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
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
