/*
 * Models one check report: vehicle and report details as strings plus a list of per-system
 * entries, each holding its own dtcs and flows lists. The outer class only stores values; all its
 * fields start null, and getSystems returns the stored list itself. The nested SystemsBean derives
 * its warning state and count from dtcs on each call. It treats a null list the same as an empty
 * one, so the results follow any later setDtcs.
 */
package com.pelnono.car.entity;

import java.util.List;

public class CheckReport {

    private String car_lon;
    /**
     * time_consuming and mileage, like every field of this class, are strings; no format or unit
     * is checked.
     */
    private String time_consuming;
    private String car_plate_number;
    private String flow_n;
    private String rec_date;
    private String language;
    private String report_type;
    private String gpstype;
    private String fault_n;
    private String car_lat;
    private String diagnose_record_id;
    private String theme;
    private String vin;
    private String serial_no;
    private String mileage;
    private String addaress;
    /**
     * Null until setSystems is called, so callers iterating it must allow for that.
     */
    private List<SystemsBean> systems;

    public String getCar_lon() {
        return car_lon;
    }

    public void setCar_lon(String car_lon) {
        this.car_lon = car_lon;
    }

    public String getTime_consuming() {
        return time_consuming;
    }

    public void setTime_consuming(String time_consuming) {
        this.time_consuming = time_consuming;
    }

    public String getCar_plate_number() {
        return car_plate_number;
    }

    public void setCar_plate_number(String car_plate_number) {
        this.car_plate_number = car_plate_number;
    }

    public String getFlow_n() {
        return flow_n;
    }

    public void setFlow_n(String flow_n) {
        this.flow_n = flow_n;
    }

    public String getRec_date() {
        return rec_date;
    }

    public void setRec_date(String rec_date) {
        this.rec_date = rec_date;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getGpstype() {
        return gpstype;
    }

    public void setGpstype(String gpstype) {
        this.gpstype = gpstype;
    }

    public String getFault_n() {
        return fault_n;
    }

    public void setFault_n(String fault_n) {
        this.fault_n = fault_n;
    }

    public String getCar_lat() {
        return car_lat;
    }

    public void setCar_lat(String car_lat) {
        this.car_lat = car_lat;
    }

    public String getDiagnose_record_id() {
        return diagnose_record_id;
    }

    public void setDiagnose_record_id(String diagnose_record_id) {
        this.diagnose_record_id = diagnose_record_id;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAddaress() {
        return addaress;
    }

    public void setAddaress(String addaress) {
        this.addaress = addaress;
    }

    public List<SystemsBean> getSystems() {
        return systems;
    }

    public void setSystems(List<SystemsBean> systems) {
        this.systems = systems;
    }

    /**
     * Static nested, so it can be created without a CheckReport instance; sys_type is its only
     * primitive field and starts at 0.
     */
    public static class SystemsBean {

        private String system_id;
        private String system_name;
        private int sys_type;
        private List<String> dtcs;
        private List<String> flows;
        public  boolean warring;

        /**
         * Computed from dtcs on each call rather than stored: null gives false, an empty list
         * gives false, and a list with two entries gives true.
         */
        public boolean isWarring() {
            return dtcs != null && dtcs.size() > 0;
        }
        /**
         * Null-safe count: null dtcs gives 0, otherwise the list size, e.g. 3 for three entries,
         * so callers need no prior null check.
         */
        public int getDtcsSize() {
            return   dtcs ==null?0:dtcs.size();
        }
        public String getSystem_id() {
            return system_id;
        }

        public void setSystem_id(String system_id) {
            this.system_id = system_id;
        }

        public String getSystem_name() {
            return system_name;
        }

        public void setSystem_name(String system_name) {
            this.system_name = system_name;
        }

        public int getSys_type() {
            return sys_type;
        }

        public void setSys_type(int sys_type) {
            this.sys_type = sys_type;
        }

        /**
         * Returns the stored list, which may be null; use getDtcsSize or isWarring when only the
         * count or presence matters.
         */
        public List<String> getDtcs() {
            return dtcs;
        }

        /**
         * Stores the list itself, so changes made to it later are reflected in isWarring and
         * getDtcsSize.
         */
        public void setDtcs(List<String> dtcs) {
            this.dtcs = dtcs;
        }

        public List<String> getFlows() {
            return flows;
        }

        public void setFlows(List<String> flows) {
            this.flows = flows;
        }

    }
}
