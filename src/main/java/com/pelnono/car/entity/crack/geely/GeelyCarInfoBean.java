/*
 * Holds one vehicle record as a mutable data bean: every field is private and reached only through
 * a plain getter and setter pair, with no validation, defaults or derived values. Instances are
 * grouped in a list by GeelyCarInfoListBean, and nested LoginInfoBean carries the login flag and
 * uid attached to the record. Measured values such as mileage, speeds and capacities are kept as
 * strings, timestamps as longs, and flags as ints or booleans. No call order is required: any
 * setter may run at any time, and a getter returns whatever was last set, or the field's Java
 * default.
 */
package com.pelnono.car.entity.crack.geely;

public class GeelyCarInfoBean {

    /**
     * Kept as the raw text received; no length or format check is applied, so a null or malformed
     * value passes through unchanged.
     */
    private String vin;
    private String seriesCodeVs;
    private String modelCode;
    private String matCode;
    private String colorCode;
    private String colorName;
    private String factoryCode;
    private String engineNo;
    private String temId;
    private String temType;
    /**
     * ICCID and MSISDN are held as strings rather than numbers, so leading zeros and long digit
     * runs are preserved exactly.
     */
    private String iccid;
    private String msisdn;
    private String fccode;
    private String ihuId;
    /**
     * These three timestamps are primitive longs, so a record that never had them set reads back 0
     * rather than null, and an unset time cannot be told apart from a real 0.
     */
    private long recordTime;
    private long createTime;
    private long updateTime;
    private String plateNo;
    /**
     * An int code with no mapping in this class; an unset value reads 0, indistinguishable from an
     * explicit 0.
     */
    private int vehicleType;
    private String vehiclePhotoBig;
    private String vehiclePhotoSmall;
    /**
     * Capacity is stored as text, so no unit or number conversion happens here; code that does
     * arithmetic must parse it and handle null or non-numeric text itself.
     */
    private String fuelTankCapacity;
    /**
     * An int flag rather than a boolean; nothing limits it to 0 and 1, so any integer set is
     * returned as-is.
     */
    private int simActivited;
    /**
     * Stays null until setLoginInfo is called, so readers of getLoginInfo() must null-check before
     * touching its fields.
     */
    private LoginInfoBean loginInfo;
    private boolean isIHUConfirm;
    private String modelName;
    private String seriesName;
    private String carBrand;
    /**
     * A long like the other timestamps, so an unset value reads 0.
     */
    private long soldDate;
    /**
     * Unlike the long timestamps, this date is a string, so its format is whatever the source
     * supplied and no parsing happens here.
     */
    private String latestDateMt;
    private String latestMileageMt;
    /**
     * A primitive boolean, so a record with no value set reports false.
     */
    private boolean defaultVehicle;
    private String cspAccountState;
    private String carFromSoure;
    private String tboxPlatform;
    private String ihuPlatform;
    private String tag;
    private String ecuOnlineState;
    /**
     * The drive-engine readings are strings too; volt, speed and torque values must be parsed by
     * any caller that compares or computes with them.
     */
    private String driveEngineVolt;
    private String driveEngineSpeed;
    private String driveEngineTorque;
    private String driveEngineNumber;
    private String mileage;
    private String maxSpeed;
    private String energyStorageType;
    private String driveEngineType;
    private String driveEngineLocation;
    private String driveEngineCoolingType;
    private String vehiclePlatform;
    private String vehiclePhotoBigBack;
    private String dealerId;
    /**
     * Separate from modelCode; setting one never updates the other.
     */
    private String modelCodeAs;
    private String ihuVendor;//终端供应商
    private String temVendor;//终端供应商
    private String ihuVersion;//Ihu版本
    private String temVersion;//Tem版本
    private String ihuSystemVersion;//Ihu操作系统版本
    private String temSystemVersion;//Tem操作系统版本
    private boolean isUnbind; //是否解绑

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getSeriesCodeVs() {
        return seriesCodeVs;
    }

    public void setSeriesCodeVs(String seriesCodeVs) {
        this.seriesCodeVs = seriesCodeVs;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getMatCode() {
        return matCode;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getTemId() {
        return temId;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public String getTemType() {
        return temType;
    }

    public void setTemType(String temType) {
        this.temType = temType;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getFccode() {
        return fccode;
    }

    public void setFccode(String fccode) {
        this.fccode = fccode;
    }

    public String getIhuId() {
        return ihuId;
    }

    public void setIhuId(String ihuId) {
        this.ihuId = ihuId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    /**
     * Accepts any long, including negatives; nothing compares it with createTime or updateTime, so
     * their relative order is not guaranteed by this class.
     */
    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Reads the field declared further down; Java permits this because field visibility does not
     * depend on textual order.
     */
    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    private boolean current;

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehiclePhotoBig() {
        return vehiclePhotoBig;
    }

    public void setVehiclePhotoBig(String vehiclePhotoBig) {
        this.vehiclePhotoBig = vehiclePhotoBig;
    }

    public String getVehiclePhotoSmall() {
        return vehiclePhotoSmall;
    }

    public void setVehiclePhotoSmall(String vehiclePhotoSmall) {
        this.vehiclePhotoSmall = vehiclePhotoSmall;
    }

    public String getFuelTankCapacity() {
        return fuelTankCapacity;
    }

    public void setFuelTankCapacity(String fuelTankCapacity) {
        this.fuelTankCapacity = fuelTankCapacity;
    }

    public int getSimActivited() {
        return simActivited;
    }

    public void setSimActivited(int simActivited) {
        this.simActivited = simActivited;
    }

    /**
     * Returns the stored nested object itself, so changes made through the returned reference also
     * change this bean's login data.
     */
    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    /**
     * Stores the given reference without copying it; passing null clears the login data.
     */
    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Under JavaBeans naming, isIsIHUConfirm drops its is prefix to leave IsIHUConfirm, which
     * decapitalizes to isIHUConfirm, matching the field; a getter named isIHUConfirm() would
     * instead expose a property named IHUConfirm.
     */
    public boolean isIsIHUConfirm() {
        return isIHUConfirm;
    }

    public void setIsIHUConfirm(boolean isIHUConfirm) {
        this.isIHUConfirm = isIHUConfirm;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public long getSoldDate() {
        return soldDate;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setSoldDate(long soldDate) {
        this.soldDate = soldDate;
    }

    public String getLatestDateMt() {
        return latestDateMt;
    }

    public void setLatestDateMt(String latestDateMt) {
        this.latestDateMt = latestDateMt;
    }

    public String getLatestMileageMt() {
        return latestMileageMt;
    }

    public void setLatestMileageMt(String latestMileageMt) {
        this.latestMileageMt = latestMileageMt;
    }

    public boolean isDefaultVehicle() {
        return defaultVehicle;
    }

    /**
     * Only this bean changes; nothing here clears defaultVehicle on other records, so several
     * instances can all report true.
     */
    public void setDefaultVehicle(boolean defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public String getCspAccountState() {
        return cspAccountState;
    }

    public void setCspAccountState(String cspAccountState) {
        this.cspAccountState = cspAccountState;
    }

    public String getCarFromSoure() {
        return carFromSoure;
    }

    public void setCarFromSoure(String carFromSoure) {
        this.carFromSoure = carFromSoure;
    }

    public String getTboxPlatform() {
        return tboxPlatform;
    }

    public void setTboxPlatform(String tboxPlatform) {
        this.tboxPlatform = tboxPlatform;
    }

    public String getIhuPlatform() {
        return ihuPlatform;
    }

    public void setIhuPlatform(String ihuPlatform) {
        this.ihuPlatform = ihuPlatform;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEcuOnlineState() {
        return ecuOnlineState;
    }

    public void setEcuOnlineState(String ecuOnlineState) {
        this.ecuOnlineState = ecuOnlineState;
    }

    public String getDriveEngineVolt() {
        return driveEngineVolt;
    }

    public void setDriveEngineVolt(String driveEngineVolt) {
        this.driveEngineVolt = driveEngineVolt;
    }

    public String getDriveEngineSpeed() {
        return driveEngineSpeed;
    }

    public void setDriveEngineSpeed(String driveEngineSpeed) {
        this.driveEngineSpeed = driveEngineSpeed;
    }

    public String getDriveEngineTorque() {
        return driveEngineTorque;
    }

    public void setDriveEngineTorque(String driveEngineTorque) {
        this.driveEngineTorque = driveEngineTorque;
    }

    public String getDriveEngineNumber() {
        return driveEngineNumber;
    }

    public void setDriveEngineNumber(String driveEngineNumber) {
        this.driveEngineNumber = driveEngineNumber;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getEnergyStorageType() {
        return energyStorageType;
    }

    public void setEnergyStorageType(String energyStorageType) {
        this.energyStorageType = energyStorageType;
    }

    public String getDriveEngineType() {
        return driveEngineType;
    }

    public void setDriveEngineType(String driveEngineType) {
        this.driveEngineType = driveEngineType;
    }

    public String getDriveEngineLocation() {
        return driveEngineLocation;
    }

    public void setDriveEngineLocation(String driveEngineLocation) {
        this.driveEngineLocation = driveEngineLocation;
    }

    public String getDriveEngineCoolingType() {
        return driveEngineCoolingType;
    }

    public void setDriveEngineCoolingType(String driveEngineCoolingType) {
        this.driveEngineCoolingType = driveEngineCoolingType;
    }

    public String getVehiclePlatform() {
        return vehiclePlatform;
    }

    public void setVehiclePlatform(String vehiclePlatform) {
        this.vehiclePlatform = vehiclePlatform;
    }

    public String getVehiclePhotoBigBack() {
        return vehiclePhotoBigBack;
    }

    public void setVehiclePhotoBigBack(String vehiclePhotoBigBack) {
        this.vehiclePhotoBigBack = vehiclePhotoBigBack;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getModelCodeAs() {
        return modelCodeAs;
    }

    public void setModelCodeAs(String modelCodeAs) {
        this.modelCodeAs = modelCodeAs;
    }

    public String getIhuVendor() {
        return ihuVendor;
    }

    public void setIhuVendor(String ihuVendor) {
        this.ihuVendor = ihuVendor;
    }

    public String getTemVendor() {
        return temVendor;
    }

    public void setTemVendor(String temVendor) {
        this.temVendor = temVendor;
    }

    public String getIhuVersion() {
        return ihuVersion;
    }

    public void setIhuVersion(String ihuVersion) {
        this.ihuVersion = ihuVersion;
    }

    public String getTemVersion() {
        return temVersion;
    }

    public void setTemVersion(String temVersion) {
        this.temVersion = temVersion;
    }

    public String getIhuSystemVersion() {
        return ihuSystemVersion;
    }

    public void setIhuSystemVersion(String ihuSystemVersion) {
        this.ihuSystemVersion = ihuSystemVersion;
    }

    public String getTemSystemVersion() {
        return temSystemVersion;
    }

    public void setTemSystemVersion(String temSystemVersion) {
        this.temSystemVersion = temSystemVersion;
    }

    /**
     * Same naming pattern as isIsIHUConfirm: the doubled prefix makes the bean property name come
     * out as isUnbind, matching the field.
     */
    public boolean isIsUnbind() {
        return isUnbind;
    }

    public void setIsUnbind(boolean isUnbind) {
        this.isUnbind = isUnbind;
    }

    /**
     * Static, so it can be created without an enclosing car record; its uid is an int, unlike the
     * String uid in GeelyDevicePlatformBean.ListBean.LoginInfoBean, so the two types are not
     * interchangeable.
     */
    public static class LoginInfoBean {

        /**
         * Login state is an int, not a boolean, and no allowed values are enforced.
         */
        private int isLogined;
        /**
         * An int uid; a value outside the int range cannot be held here.
         */
        private int loginUid;

        public int getIsLogined() {
            return isLogined;
        }

        public void setIsLogined(int isLogined) {
            this.isLogined = isLogined;
        }

        public int getLoginUid() {
            return loginUid;
        }

        /**
         * Overwrites the uid with no check; 0 is also the value an unset bean reports.
         */
        public void setLoginUid(int loginUid) {
            this.loginUid = loginUid;
        }
    }
}
