/*
 * Holds a device and platform listing: a service status plus a list of ListBean vehicle entries,
 * each optionally carrying a login object and a driving-license object. ListBean overlaps
 * GeelyCarInfoBean in many field names but is a separate type with its own extras, such as id,
 * shareStatus and carProveStatus, and no conversion between the two is shown. All members are
 * plain getter and setter pairs with no validation; getters hand back stored references, so nested
 * objects and the list are shared with callers.
 */
package com.pelnono.car.entity.crack.geely;

import java.util.List;

public class GeelyDevicePlatformBean {

    /**
     * Null until set; read it before trusting the list contents.
     */
    private ServiceResultBean serviceResult;
    /**
     * Stays null until setList is called, so an unset bean and an empty list are distinct states
     * for callers.
     */
    private List<ListBean> list;

    public ServiceResultBean getServiceResult() {
        return serviceResult;
    }

    public void setServiceResult(ServiceResultBean serviceResult) {
        this.serviceResult = serviceResult;
    }

    /**
     * Returns the stored list reference directly, so adding or removing entries through it changes
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds only the operation code, unlike GeelyCarInfoListBean.ServiceResultBean, which also has
     * an error object.
     */
    public static class ServiceResultBean {

        /**
         * Primitive int, so an unset code reads 0, indistinguishable from an explicit 0.
         */
        private int operationResult;

        public int getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(int operationResult) {
            this.operationResult = operationResult;
        }
    }

    /**
     * Static nested entry type; its field set resembles GeelyCarInfoBean but differs, for example
     * loginUid is a String here and there are id, shareStatus, carProveStatus and license fields
     * that GeelyCarInfoBean lacks.
     */
    public static class ListBean {

        private String vin;
        private String seriesCodeVs;
        private String modelCode;
        private String matCode;
        private String colorCode;
        private String colorName;
        /**
         * Primitive boolean, so an entry with no value set reports false, and nothing coordinates
         * this flag across entries in the list.
         */
        private boolean defaultVehicle;
        private String factoryCode;
        private String engineNo;
        private String temId;
        private String temType;
        private String iccid;
        private String msisdn;
        private String fccode;
        private String ihuId;
        /**
         * These timestamps are longs defaulting to 0, so an unset time cannot be told from a real
         * 0.
         */
        private long recordTime;
        private long createTime;
        private long updateTime;
        private boolean current;
        private String plateNo;
        /**
         * An int here, while the nested license bean keeps its own vehicleType as a String; the
         * two are independent values.
         */
        private int vehicleType;
        private String vehiclePhotoBig;
        private String modelName;
        private String vehiclePhotoSmall;
        /**
         * Kept as text, so callers computing with it must parse it and handle null or non-numeric
         * values.
         */
        private String fuelTankCapacity;
        private int simActivited;
        /**
         * Uses this class's own LoginInfoBean, whose uid is a String, not the int-uid type nested
         * in GeelyCarInfoBean.
         */
        private LoginInfoBean loginInfo;
        private boolean isIHUConfirm;
        /**
         * Null until set; holds a nested license object that is independent of this entry's own
         * vin, engineNo and plateNo fields.
         */
        private EcarxDrivingLicenseBean ecarxDrivingLicense;
        private String ihuPlatform;
        private String carProveStatus;
        private String tboxPlatform;
        /**
         * Primitive int, so an entry with no id set reports 0.
         */
        private int id;
        private String shareStatus;
        private String seriesName;

        public String getFactoryCode() {
            return factoryCode;
        }

        public void setFactoryCode(String factoryCode) {
            this.factoryCode = factoryCode;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        /**
         * The doubled is prefix makes JavaBeans introspection derive the property name
         * isIHUConfirm, matching the field.
         */
        public boolean isIsIHUConfirm() {
            return isIHUConfirm;
        }

        public void setIsIHUConfirm(boolean isIHUConfirm) {
            this.isIHUConfirm = isIHUConfirm;
        }

        /**
         * Returns the stored license object itself, so edits through it change this entry; it may
         * be null.
         */
        public EcarxDrivingLicenseBean getEcarxDrivingLicense() {
            return ecarxDrivingLicense;
        }

        public void setEcarxDrivingLicense(EcarxDrivingLicenseBean ecarxDrivingLicense) {
            this.ecarxDrivingLicense = ecarxDrivingLicense;
        }

        public String getTemId() {
            return temId;
        }

        public void setTemId(String temId) {
            this.temId = temId;
        }

        public String getIhuPlatform() {
            return ihuPlatform;
        }

        public void setIhuPlatform(String ihuPlatform) {
            this.ihuPlatform = ihuPlatform;
        }

        public String getIhuId() {
            return ihuId;
        }

        public void setIhuId(String ihuId) {
            this.ihuId = ihuId;
        }

        public String getCarProveStatus() {
            return carProveStatus;
        }

        public void setCarProveStatus(String carProveStatus) {
            this.carProveStatus = carProveStatus;
        }

        public String getFuelTankCapacity() {
            return fuelTankCapacity;
        }

        public void setFuelTankCapacity(String fuelTankCapacity) {
            this.fuelTankCapacity = fuelTankCapacity;
        }

        public String getSeriesCodeVs() {
            return seriesCodeVs;
        }

        public void setSeriesCodeVs(String seriesCodeVs) {
            this.seriesCodeVs = seriesCodeVs;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getFccode() {
            return fccode;
        }

        public void setFccode(String fccode) {
            this.fccode = fccode;
        }

        /**
         * Returns 0 when the id was never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public int getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getTemType() {
            return temType;
        }

        public void setTemType(String temType) {
            this.temType = temType;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getTboxPlatform() {
            return tboxPlatform;
        }

        public void setTboxPlatform(String tboxPlatform) {
            this.tboxPlatform = tboxPlatform;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getVehiclePhotoSmall() {
            return vehiclePhotoSmall;
        }

        public void setVehiclePhotoSmall(String vehiclePhotoSmall) {
            this.vehiclePhotoSmall = vehiclePhotoSmall;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getSimActivited() {
            return simActivited;
        }

        public void setSimActivited(int simActivited) {
            this.simActivited = simActivited;
        }

        public String getVehiclePhotoBig() {
            return vehiclePhotoBig;
        }

        public void setVehiclePhotoBig(String vehiclePhotoBig) {
            this.vehiclePhotoBig = vehiclePhotoBig;
        }

        public LoginInfoBean getLoginInfo() {
            return loginInfo;
        }

        public void setLoginInfo(LoginInfoBean loginInfo) {
            this.loginInfo = loginInfo;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public boolean isDefaultVehicle() {
            return defaultVehicle;
        }

        public void setDefaultVehicle(boolean defaultVehicle) {
            this.defaultVehicle = defaultVehicle;
        }

        public String getMatCode() {
            return matCode;
        }

        public void setMatCode(String matCode) {
            this.matCode = matCode;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        /**
         * Static, so it can be created on its own; the uid is a String here, so ids with non-digit
         * characters or leading zeros are kept intact.
         */
        public static class LoginInfoBean {

            /**
             * An int login flag with no range enforced.
             */
            private int isLogined;
            private String loginUid;

            public int getIsLogined() {
                return isLogined;
            }

            public void setIsLogined(int isLogined) {
                this.isLogined = isLogined;
            }

            /**
             * May return null when no uid was set, unlike an int uid, which would read 0.
             */
            public String getLoginUid() {
                return loginUid;
            }

            public void setLoginUid(String loginUid) {
                this.loginUid = loginUid;
            }
        }

        /**
         * Static license record nested in each entry; its fields are plain strings, ints and
         * longs, and none of them is kept in step with the enclosing entry's fields.
         */
        public static class EcarxDrivingLicenseBean {

            /**
             * Creation and modification times are longs defaulting to 0, while registerTime below
             * is a String, so the two kinds of date need different handling.
             */
            private long gmtCreate;
            private long gmtModified;
            /**
             * This id belongs to the license record and is separate from ListBean.id; the two can
             * hold different values.
             */
            private int id;
            /**
             * Independent of the enclosing entry's engineNo; setting one never updates the other.
             */
            private String engineNo;
            private String owner;
            private String status;
            private String lastUser;
            private String useType;
            /**
             * A String here, unlike the int vehicleType on the enclosing entry.
             */
            private String vehicleType;
            private String vin;
            private String brandModel;
            /**
             * Kept apart from the entry's plateNo; nothing here checks that the two match.
             */
            private String plateNumber;
            private String ownerAddress;
            private String registerTime;
            /**
             * Primitive int, so an unset value reads 0, the same as an explicit 0.
             */
            private int hasCertificatedWeek;

            public String getBrandModel() {
                return brandModel;
            }

            public void setBrandModel(String brandModel) {
                this.brandModel = brandModel;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public void setEngineNo(String engineNo) {
                this.engineNo = engineNo;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getHasCertificatedWeek() {
                return hasCertificatedWeek;
            }

            /**
             * Stores any int without a range check.
             */
            public void setHasCertificatedWeek(int hasCertificatedWeek) {
                this.hasCertificatedWeek = hasCertificatedWeek;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLastUser() {
                return lastUser;
            }

            public void setLastUser(String lastUser) {
                this.lastUser = lastUser;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getOwnerAddress() {
                return ownerAddress;
            }

            public void setOwnerAddress(String ownerAddress) {
                this.ownerAddress = ownerAddress;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUseType() {
                return useType;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVin() {
                return vin;
            }

            /**
             * Sets only the license's vin; the enclosing entry's vin is left unchanged.
             */
            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
