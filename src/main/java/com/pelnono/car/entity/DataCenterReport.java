/*
 * Groups dashboard statistics into five sections, each held as a nested static class: base user
 * and service counts, mall orders, activity figures, and two device groups (Bcd and Obd) with the
 * same counter layout. A report-wide updateTime sits beside them. The outer object only holds one
 * reference per section, and nothing links or recomputes values between sections, so every figure
 * is whatever a caller stores through the setters. Counts are long and money totals are double,
 * while per-day breakdowns are lists of BcdDFData or GoodDFData. No setter checks or copies its
 * argument, and a section never set stays null.
 */
package com.pelnono.car.entity;

import java.util.List;

/**
 * A freshly constructed report has all five section references null and updateTime 0, so a reader
 * must check each section before reading from it.
 */
public class DataCenterReport {
    /**
     * Each section field is independent; replacing one section through its setter leaves the other
     * sections and updateTime untouched.
     */
    private Base base;
    private Mall mall;
    private DiyActive diyActive;
    private Obd obd;
    private Bcd bcd;
    /**
     * Stored as a raw long with no conversion; the class never sets it itself, so it stays 0
     * unless a caller supplies a value.
     */
    private long updateTime;

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public Mall getMall() {
        return mall;
    }

    public void setMall(Mall mall) {
        this.mall = mall;
    }

    public DiyActive getDiyActive() {
        return diyActive;
    }

    public void setDiyActive(DiyActive diyActive) {
        this.diyActive = diyActive;
    }

    public Obd getObd() {
        return obd;
    }

    public void setObd(Obd obd) {
        this.obd = obd;
    }

    public Bcd getBcd() {
        return bcd;
    }

    public void setBcd(Bcd bcd) {
        this.bcd = bcd;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Device counters for the Bcd group: binding totals over several windows, in-store and
     * out-of-store maintenance, mileage, faults, nearby counts and accidents. Each is an
     * independent long. The layout matches Obd field for field, with both keeping per-day entries
     * as BcdDFData.
     */
    public static class Bcd {
        private long totalBind; //累计绑定设备数量
        private long bindNum;//今日新增绑定设备数
        private long bindNum7Day;//7天新增绑定设备数
        private long bindNum30Day;//30天新增绑定设备数
        private long maintainInStore;//进厂保养
        private long maintainOutStore;//出厂保养
        private long totalMileage;//总保养里程
        /**
         * Null until set, and this class imposes no order or length on the entries.
         */
        private List<BcdDFData> bcdDfDataList;
        private long faultNum;//车辆故障数量
        private long near10KM;//10km内车辆数量
        private long near20KM;//20km内车辆数量
        private long accidentNum;//出险汽车数量

        public long getTotalBind() {
            return totalBind;
        }

        public void setTotalBind(long totalBind) {
            this.totalBind = totalBind;
        }

        public long getBindNum() {
            return bindNum;
        }

        public void setBindNum(long bindNum) {
            this.bindNum = bindNum;
        }

        public long getBindNum7Day() {
            return bindNum7Day;
        }

        public void setBindNum7Day(long bindNum7Day) {
            this.bindNum7Day = bindNum7Day;
        }

        public long getBindNum30Day() {
            return bindNum30Day;
        }

        public void setBindNum30Day(long bindNum30Day) {
            this.bindNum30Day = bindNum30Day;
        }

        public long getMaintainInStore() {
            return maintainInStore;
        }

        public void setMaintainInStore(long maintainInStore) {
            this.maintainInStore = maintainInStore;
        }

        public long getMaintainOutStore() {
            return maintainOutStore;
        }

        public void setMaintainOutStore(long maintainOutStore) {
            this.maintainOutStore = maintainOutStore;
        }

        public long getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(long totalMileage) {
            this.totalMileage = totalMileage;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * report.
         */
        public List<BcdDFData> getBcdDfDataList() {
            return bcdDfDataList;
        }

        /**
         * This setter assigns bcdDfDataList even though it is named like Obd's list setter; code
         * filling a Bcd section must call setObdMileageList, since no setBcdDfDataList exists in
         * this class.
         */
        public void setObdMileageList(List<BcdDFData> bcdDfDataList) {
            this.bcdDfDataList = bcdDfDataList;
        }

        public long getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(long faultNum) {
            this.faultNum = faultNum;
        }

        public long getNear10KM() {
            return near10KM;
        }

        public void setNear10KM(long near10KM) {
            this.near10KM = near10KM;
        }

        public long getNear20KM() {
            return near20KM;
        }

        public void setNear20KM(long near20KM) {
            this.near20KM = near20KM;
        }

        public long getAccidentNum() {
            return accidentNum;
        }

        public void setAccidentNum(long accidentNum) {
            this.accidentNum = accidentNum;
        }
    }

    /**
     * Device counters for the Obd group, shaped like Bcd. Here the per-day list is obdMileageList,
     * and its getter and setter carry the matching name.
     */
    public static class Obd {
        private long totalBind; //累计绑定数量
        private long bindNum;//今日新增绑定数
        private long bindNum7Day;//7天新增绑定数量
        private long bindNum30Day;//30天新增绑定数量
        private long maintainInStore;//进厂保养
        private long maintainOutStore;//出厂保养
        private long totalMileage;//总里程数
        private List<BcdDFData> obdMileageList;//按天统计的总里程数
        /**
         * Unlabelled here; Bcd labels its field of the same name as a vehicle fault count.
         */
        private long faultNum;
        //10KM内的obd数量
        private long near10KM;
        /**
         * Unlabelled; Bcd labels its field of this name as a count within 20 km, next to near10KM
         * for 10 km.
         */
        private long near20KM;
        private long accidentNum;//出险汽车数量

        public long getTotalBind() {
            return totalBind;
        }

        public void setTotalBind(long totalBind) {
            this.totalBind = totalBind;
        }

        public long getBindNum() {
            return bindNum;
        }

        public void setBindNum(long bindNum) {
            this.bindNum = bindNum;
        }

        public long getBindNum7Day() {
            return bindNum7Day;
        }

        public void setBindNum7Day(long bindNum7Day) {
            this.bindNum7Day = bindNum7Day;
        }

        public long getBindNum30Day() {
            return bindNum30Day;
        }

        public void setBindNum30Day(long bindNum30Day) {
            this.bindNum30Day = bindNum30Day;
        }

        public long getMaintainInStore() {
            return maintainInStore;
        }

        public void setMaintainInStore(long maintainInStore) {
            this.maintainInStore = maintainInStore;
        }

        public long getMaintainOutStore() {
            return maintainOutStore;
        }

        public void setMaintainOutStore(long maintainOutStore) {
            this.maintainOutStore = maintainOutStore;
        }

        public long getTotalMileage() {
            return totalMileage;
        }

        public void setTotalMileage(long totalMileage) {
            this.totalMileage = totalMileage;
        }

        /**
         * Returns the stored list reference, not a copy; it is null until setObdMileageList is
         * called.
         */
        public List<BcdDFData> getObdMileageList() {
            return obdMileageList;
        }

        public void setObdMileageList(List<BcdDFData> obdMileageList) {
            this.obdMileageList = obdMileageList;
        }

        public long getFaultNum() {
            return faultNum;
        }

        public void setFaultNum(long faultNum) {
            this.faultNum = faultNum;
        }

        public long getNear10KM() {
            return near10KM;
        }

        public void setNear10KM(long near10KM) {
            this.near10KM = near10KM;
        }

        public long getNear20KM() {
            return near20KM;
        }

        public void setNear20KM(long near20KM) {
            this.near20KM = near20KM;
        }

        public long getAccidentNum() {
            return accidentNum;
        }

        public void setAccidentNum(long accidentNum) {
            this.accidentNum = accidentNum;
        }
    }

    /**
     * Activity figures: total, running and upcoming activity counts, sign-ups and page clicks. All
     * are independent longs, and nothing here relates them, for example by keeping OpenActiveNum
     * plus newActiveNum within totalActiveNum.
     */
    public static class DiyActive {
        private long totalActiveNum; //累计活动数
        private long OpenActiveNum;//进行中的活动
        private long newActiveNum;//即将开始活动
        private long signUpNum;//报名人数
        private long clickNum;//点进活动页的人数

        public long getTotalActiveNum() {
            return totalActiveNum;
        }

        public void setTotalActiveNum(long totalActiveNum) {
            this.totalActiveNum = totalActiveNum;
        }

        public long getOpenActiveNum() {
            return OpenActiveNum;
        }

        /**
         * The parameter openActiveNum differs from the field OpenActiveNum only in case, so the
         * bare assignment reaches the field without needing this.
         */
        public void setOpenActiveNum(long openActiveNum) {
            OpenActiveNum = openActiveNum;
        }

        public long getNewActiveNum() {
            return newActiveNum;
        }

        public void setNewActiveNum(long newActiveNum) {
            this.newActiveNum = newActiveNum;
        }

        public long getSignUpNum() {
            return signUpNum;
        }

        public void setSignUpNum(long signUpNum) {
            this.signUpNum = signUpNum;
        }

        public long getClickNum() {
            return clickNum;
        }

        public void setClickNum(long clickNum) {
            this.clickNum = clickNum;
        }
    }

    /**
     * Mall figures in three windows: an unsuffixed pair, a 7-day pair and a 30-day pair. Each pair
     * is a long order count beside a double amount. A list of per-product GoodDFData entries
     * follows.
     */
    public static class Mall {
        /**
         * Has no window suffix, unlike orderNum7Day and orderNum30Day; nothing in this class
         * states which period it covers.
         */
        private long orderNum;
        /**
         * Amounts are double, so a sum such as 0.1 + 0.2 is stored as 0.30000000000000004 rather
         * than exactly 0.3.
         */
        private double totalAmount;
        private long orderNum7Day;
        private double totalAmount7Day;
        private long orderNum30Day;
        private double totalAmount30Day;
        /**
         * Its accessors are getGoodDFData and setGoodDFData, so the name productSaleList appears
         * only inside this class.
         */
        private List<GoodDFData> productSaleList;

        public long getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getOrderNum7Day() {
            return orderNum7Day;
        }

        public void setOrderNum7Day(long orderNum7Day) {
            this.orderNum7Day = orderNum7Day;
        }

        public double getTotalAmount7Day() {
            return totalAmount7Day;
        }

        public void setTotalAmount7Day(double totalAmount7Day) {
            this.totalAmount7Day = totalAmount7Day;
        }

        public long getOrderNum30Day() {
            return orderNum30Day;
        }

        public void setOrderNum30Day(long orderNum30Day) {
            this.orderNum30Day = orderNum30Day;
        }

        public double getTotalAmount30Day() {
            return totalAmount30Day;
        }

        public void setTotalAmount30Day(double totalAmount30Day) {
            this.totalAmount30Day = totalAmount30Day;
        }

        /**
         * Returns the list reference itself; the result is null until setGoodDFData is called.
         */
        public List<GoodDFData> getGoodDFData() {
            return productSaleList;
        }

        public void setGoodDFData(List<GoodDFData> productSaleList) {
            this.productSaleList = productSaleList;
        }
    }

    /**
     * Platform-wide counters: registrations, active users and car certifications over today, 7-day
     * and 30-day windows, followed by running totals for rescues, bookings and coupons. Each is an
     * independent long, and none is derived from another here.
     */
    public static class Base {
        private long totalUserNum;//累计注册数
        private long newUserNum;//今日新增
        private long newUserNumLast7Day;//7天新增注册数
        private long newUserNumLast30Day;//30天新增注册数
        private long activeUserNum;//今日活跃数
        private long newCarNum;    //今日新增认证数量
        private long newCarNumLast7Day;//7天新增认证数量
        private long newCarNumLast30Day;//30天车辆认证数量
        private long rescueNum;//救援总数
        private long bookDriverNum;//预订代驾总数
        private long bookCarNum;//预订租车总数
        private long bookInsuranceNum;//预订车险总数
        private long couponDrawNum;//领取优惠券总数
        private long couponCheckNum;//核销优惠券总数

        /**
         * The accessors come in a different order from the field declarations, but each one reads
         * or writes only its own field.
         */
        public long getNewUserNum() {
            return newUserNum;
        }

        public void setNewUserNum(long newUserNum) {
            this.newUserNum = newUserNum;
        }

        public long getNewCarNum() {
            return newCarNum;
        }

        public void setNewCarNum(long newCarNum) {
            this.newCarNum = newCarNum;
        }

        public long getActiveUserNum() {
            return activeUserNum;
        }

        public void setActiveUserNum(long activeUserNum) {
            this.activeUserNum = activeUserNum;
        }

        public long getNewUserNumLast7Day() {
            return newUserNumLast7Day;
        }

        public void setNewUserNumLast7Day(long newUserNumLast7Day) {
            this.newUserNumLast7Day = newUserNumLast7Day;
        }

        public long getNewCarNumLast7Day() {
            return newCarNumLast7Day;
        }

        public void setNewCarNumLast7Day(long newCarNumLast7Day) {
            this.newCarNumLast7Day = newCarNumLast7Day;
        }

        public long getNewUserNumLast30Day() {
            return newUserNumLast30Day;
        }

        public void setNewUserNumLast30Day(long newUserNumLast30Day) {
            this.newUserNumLast30Day = newUserNumLast30Day;
        }

        public long getNewCarNumLast30Day() {
            return newCarNumLast30Day;
        }

        public void setNewCarNumLast30Day(long newCarNumLast30Day) {
            this.newCarNumLast30Day = newCarNumLast30Day;
        }

        public long getTotalUserNum() {
            return totalUserNum;
        }

        public void setTotalUserNum(long totalUserNum) {
            this.totalUserNum = totalUserNum;
        }

        public long getRescueNum() {
            return rescueNum;
        }

        public void setRescueNum(long rescueNum) {
            this.rescueNum = rescueNum;
        }

        public long getBookDriverNum() {
            return bookDriverNum;
        }

        public void setBookDriverNum(long bookDriverNum) {
            this.bookDriverNum = bookDriverNum;
        }

        public long getBookCarNum() {
            return bookCarNum;
        }

        public void setBookCarNum(long bookCarNum) {
            this.bookCarNum = bookCarNum;
        }

        public long getBookInsuranceNum() {
            return bookInsuranceNum;
        }

        public void setBookInsuranceNum(long bookInsuranceNum) {
            this.bookInsuranceNum = bookInsuranceNum;
        }

        public long getCouponDrawNum() {
            return couponDrawNum;
        }

        public void setCouponDrawNum(long couponDrawNum) {
            this.couponDrawNum = couponDrawNum;
        }

        public long getCouponCheckNum() {
            return couponCheckNum;
        }

        public void setCouponCheckNum(long couponCheckNum) {
            this.couponCheckNum = couponCheckNum;
        }
    }
}
