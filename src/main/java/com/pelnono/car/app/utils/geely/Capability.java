/*
 * Holds one vehicle-function capability record, made up of a function id, an enabled flag, a value
 * range, an enum string and vehicle identifiers, and lets it travel through Android Parcels or
 * Java serialization. Static helpers take a list of these records and answer questions about one
 * literal function id. They rely on three private lookups: isFunctionEnable returns the enabled
 * flag of the first record whose functionId matches ignoring case, getFunctionEnum splits
 * valueEnum on commas, and getFunctionRange splits valueRange on a pipe into a pair. A null or
 * empty list gives false from the flag queries and null from the value queries.
 */
package com.pelnono.car.app.utils.geely;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Java serialization covers every non-static field, but parceling covers only the subset handled
 * by writeToParcel and the Parcel constructor, so the two routes do not carry the same data.
 */
public class Capability implements Parcelable, Serializable {

    private static final boolean isCapabilityUsable = true;
    /**
     * Boxed, so it stays null until set.
     */
    private Integer        priority;
    private String         name;
    /**
     * Read in two formats: as "low|high" by getFunctionRange, and as a comma-separated list by
     * getSeatHeatGradeEnum.
     */
    private String         valueRange;
    /**
     * Comma-separated list, split by getFunctionEnum.
     */
    private String         valueEnum;
    /**
     * This is the value isFunctionEnable returns for the matching record.
     */
    private boolean        valueEnable;
    private String         showType;
    private String         tips;
    private String         vin;
    private int            id;
    private String         platform;
    private String         modelCode;
    private String         configCode;
    private String         functionCategory;
    /**
     * The key every static query matches against, compared ignoring case; a null value never
     * matches.
     */
    private String         functionId;
    private int _id;

    public Capability() {
    }

    /**
     * The read order must mirror writeToParcel exactly: vin, id, platform, modelCode, configCode,
     * functionCategory, functionId, flag byte, valueRange, valueEnum. Changing one side without
     * the other shifts every later field. priority, name, showType and tips are not in the parcel,
     * so they come back null.
     */
    protected Capability(Parcel in) {
        vin = in.readString();
        id = in.readInt();
        platform = in.readString();
        modelCode = in.readString();
        configCode = in.readString();
        functionCategory = in.readString();
        functionId = in.readString();
        // The flag travels as a byte, and any non-zero byte reads back as true.
        valueEnable = in.readByte() != 0;
        valueRange = in.readString();
        valueEnum = in.readString();
    }

    public String getFunctionCategory() {
        return functionCategory;
    }

    public void setFunctionCategory(String functionCategory) {
        this.functionCategory = functionCategory;
    }

    public String getConfigCode() {
        return configCode;
    }

    /**
     * getControlCarModel returns CAR_MODEL_SUV.
     */
    public interface ConfigConstant {
        public static final String CAR_MODEL_DEFAULT = "1";
        public static final String CAR_MODEL_SUV = "2";
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValueRange() {
        return valueRange;
    }

    public void setValueRange(String valueRange) {
        this.valueRange = valueRange;
    }

    public String getValueEnum() {
        return valueEnum;
    }

    public void setValueEnum(String valueEnum) {
        this.valueEnum = valueEnum;
    }

    public boolean isValueEnable() {
        return valueEnable;
    }

    public void setValueEnable(boolean valueEnable) {
        this.valueEnable = valueEnable;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    /**
     * Each wrapper passes its literal id straight to the lookup. Case is ignored, so a record with
     * functionId "TOTAL_MILEAGE" also matches, but any other difference in spelling means no match
     * and a false result.
     */
    public static boolean isTotalMileageEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "total_mileage");
    }

    public static boolean isMileageLifeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "Mileage_life");
    }

    public static boolean isTripMileageEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "trip_mileage");
    }

    public static boolean isAverageSpeedSingleTimeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "average_speed_single_time");
    }

    public static boolean isTheEverageSpeedEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "the_everage_speed");
    }

    public static boolean isGearsEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "gears");
    }

    public static boolean isBatteryLifeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "Battery_life");
    }

    public static boolean isEneryConsumptionPerHundredKmEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "enery_consumption_per_hundred_km");
    }

    public static boolean isFuelConsumptionPerHundredKilometersEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "fuel_consumption_per_hundred_kilometers");
    }

    public static boolean isPowerOfStorageBatteryEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "power_of_storage_battery");
    }

    public static boolean isBetteryConsumptionSingleTimeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "bettery_consumption_single_time");
    }

    public static boolean isFuelConsumptionSingleTimeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "fuel_consumption__single_time");
    }

    public static boolean isDrivingTimeSingleTimeEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "driving_time_single_time");
    }

    public static boolean isFuelCapacityEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "fuel_capacity");
    }

    public static boolean isShowElectricityErcentage(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "Electricity_ercentage");
    }

    public static boolean isShowDistanceService(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "distance_Service");
    }

    public static boolean isShowRemoteTrunkUnlock(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_trunk_unlock");
    }

    public static boolean isShowCarInternTemperature(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "ex_tempInCar");
    }

    public static boolean isShowExteriorPM25(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "exterior_PM25");
    }

    public static boolean isShowInteriorPM25(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "interior_PM25");
    }

    public static boolean isShowAirQLevel(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "air_q_Level");
    }

    /**
     * Queries "send_to_car_enable", which is a different id from the "send_to_car" checked by
     * isSendToCarEnabled.
     */
    public static boolean isShowSendToCar(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "send_to_car_enable");
    }

    /**
     * Shares the "fuelTankCapacity" record with getFuelTank: this method reads its flag, and
     * getFuelTank reads its enum.
     */
    public static boolean isShowFuelTankCapacity(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "fuelTankCapacity");
    }

    public static boolean isTyrePressureEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "tyre_pressure");
    }

    public static boolean isDataCollectionEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "data_collection");
    }

    public static boolean isChargingStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "charging_status");
    }

    public static boolean isSkylightRollingStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "skylight_rolling_status");
    }

    public static boolean isTrunkStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "trunk_status");
    }

    public static boolean isWindowsRollingStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "windows_rolling_status");
    }


    public static boolean isEngineCompartmentCoverStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "engine_compartment_cover_status");
    }

    public static boolean isVehiecleDoorsStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "vehiecle_doors_status");
    }

    public static boolean isDoorLockSwitchStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "door_lock_switch_status");
    }

    public static boolean isVehicleStatusReportEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "vehicle_status_report");
    }

    public static boolean isDoorLockSwitchControlEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "door_lock_switch_control");
    }

    public static boolean isRemoteDashboardEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_dashboard");
    }

    public static boolean isVehicleCleaningEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "vehicle_cleaning");
    }

    public static boolean isRemoteUseHighVoltageSwitchEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_use_high_voltage_switch");
    }

    public static boolean isRemoteStartEngineEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_start_engine");
    }

    public static boolean isRemoteTrunkOpenEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_trunk_open");
    }

    public static boolean isRemoteWindowCloseEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_window_close");
    }

    public static boolean isRemoteWindowOpenEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_window_open");
    }

    /**
     * True if either the open or the close record is enabled. Each call scans the list separately.
     */
    public static boolean isRemoteWindowSwitchEnabled(List<Capability> capabilities) {
        return isRemoteWindowCloseEnabled(capabilities) || isRemoteWindowOpenEnabled(capabilities);
    }

    public static boolean isRomoteWindowVentilateEnable(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_window_ventilate");
    }

    public static boolean isRemoteCentraLockStatusEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_centra_lockstatus");
    }

    public static boolean isRemoteAppointmentChargingEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_appointment_charging");
    }

    public static boolean isDiagnosticsEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_diagnostics_service");
    }

    public static boolean isSendToCarEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "send_to_car");
    }

    /**
     * The same record supplies the temperature range through getAirConditionTempRange.
     */
    public static boolean isRemoteAirConditionSwitchEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_air_condition_switch");
    }

    public static boolean isRemoteClimateControlEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_climate_control");
    }

    public static boolean isRemoteOpenPM25PurificationEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_open_PM2.5_purification");
    }

    public static boolean isTrailCarAlarmEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "trail_car_alarm");
    }

    public static boolean isAntiTheftEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "anti_theft");
    }

    public static boolean isRevokeUserSessionEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "revoke_user_session");
    }

    public static boolean isMotorOilAlarmEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "motor_oil_alarm");
    }

    public static boolean isVehiclePositionEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "vehicle_position");
    }

    public static boolean isMaintainRemindEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "maintain_remind");
    }

    public static boolean isMaintainOrderEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "maintain_order");
    }

    public static boolean isLastKilometerNavigationEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "last_kilometer_navigation");
    }

    public static boolean isFindChargingPileEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "find_charging_pile");
    }

    public static boolean isParkingSeatEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "parking_seat");
    }

    public static boolean isParkingFlagEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "parking_flag");
    }

    public static boolean isStolenCarTrackEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "stolen_car_track");
    }

    public static boolean isDesignatedDriverServiceEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "Designated_driver_service");
    }

    public static boolean isPickupFriendsEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "pickup_friends");
    }

    public static boolean isFinaCarNearlyEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "fina_car_nearly");
    }

    public static boolean isUserVehicleBindEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "user_vehicle_bind");
    }

    public static boolean isQrScanEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "qr_scan");
    }

    public static boolean isOneClickNavigationEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "one_click_navigation");
    }

    public static boolean isOneClickNavigationNevEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "one_click_navigation_nev");
    }

    public static boolean isGeographyFencingEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "geography_fencing");
    }

    public static boolean isRemoteSeatVentilatingSwitchEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_seat_ventilating_switch");
    }

    public static boolean isRemoteControlActivateSwitchEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_control_activate_switch");
    }

    public static boolean isHonkAndFlashEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "honk_flash");
    }

    public static boolean isRemoteControlEnginerEnabled(List<Capability> capabilities) {
        // This id uses hyphens, and the case-insensitive match does not treat hyphens and
        // underscores as equal.
        return isFunctionEnable(capabilities, "remote-control-engine-start");
    }

    public static boolean isDrvingLogEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "drving_log");
    }

    public static boolean isRemoteSeatPreheatSwitchEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_seat_preheat_switch");
    }

    public static boolean isRemotePM25QueryEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_PM2.5_query");
    }

    public static boolean isRemoteOpenAirPurificationEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "remote_purification");
    }

    public static boolean isDrivingBehaviorEnabled(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "driving_behavior");
    }

    /**
     * Returns the two ends as strings without parsing them. For example, a valueRange of "16|32"
     * gives ("16", "32").
     */
    public static Pair<String, String> getAirConditionTempRange(List<Capability> capabilities) {
        return getFunctionRange(capabilities, "remote_air_condition_switch");
    }

    /**
     * Reads the enum of the "honk_flash" record, whose flag isHonkAndFlashEnabled reports.
     */
    public static String[] getFindCarEnum(List<Capability> capabilities) {
        return getFunctionEnum(capabilities, "honk_flash");
    }

    public static String[] getWindowOpenEnum(List<Capability> capabilities) {
        return getFunctionEnum(capabilities, "remote_window_open");
    }

    public static String[] getWindowCloseEnum(List<Capability> capabilities) {
        return getFunctionEnum(capabilities, "remote_window_close");
    }

    public static String[] getFuelTank(List<Capability> capabilities) {
        return getFunctionEnum(capabilities, "fuelTankCapacity");
    }

    /**
     * Reads valueEnum of the seat preheat record, while getSeatHeatGradeEnum reads valueRange of
     * that same record.
     */
    public static String[] getSeatEnum(List<Capability> capabilities) {
        return getFunctionEnum(capabilities, "remote_seat_preheat_switch");
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the split array, so callers cannot add to
     * it or remove from it.
     */
    public static List<String> getSeatHeatGradeEnum(List<Capability> capabilities) {
        if (capabilities == null || capabilities.size() == 0) {
            return null;
        }
        // Only the first matching record counts, and later duplicates are ignored. An empty or
        // missing range gives null.
        for (Capability capability : capabilities) {
            if ("remote_seat_preheat_switch".equalsIgnoreCase(capability.getFunctionId())) {
                if (TextUtils.isEmpty(capability.getValueRange())) {
                    return null;
                }
                // The parts are not trimmed. For example, "1,2,3" gives ["1","2","3"], but "1, 2"
                // gives ["1"," 2"].
                return Arrays.asList(capability.getValueRange().split(","));
            }
        }
        return null;
    }

    /**
     * The first record with a matching id decides the result, even when a later duplicate is
     * enabled, and an absent id gives false. functionId itself must be non-null, and so must each
     * list element, because getFunctionId is called on every element.
     */
    private static boolean isFunctionEnable(List<Capability> capabilities, String functionId) {
        if (capabilities == null || capabilities.size() == 0) {
            return false;
        }
        for (Capability capability : capabilities) {
            if (functionId.equalsIgnoreCase(capability.getFunctionId())) {
                return capability.isValueEnable();
            }
        }
        return false;
    }

    /**
     * String.split drops trailing empty strings but keeps leading ones. For example, "a,b," gives
     * ["a","b"] and ",a" gives ["","a"].
     */
    private static String[] getFunctionEnum(List<Capability> capabilities, String functionId) {
        if (capabilities == null || capabilities.size() == 0) {
            return null;
        }
        for (Capability capability : capabilities) {
            if (functionId.equalsIgnoreCase(capability.getFunctionId())) {
                if (TextUtils.isEmpty(capability.getValueEnum())) {
                    return null;
                }
                return capability.getValueEnum().split(",");
            }
        }
        return null;
    }

    private static Pair<String, String> getFunctionRange(List<Capability> capabilities, String functionId) {
        if (capabilities == null || capabilities.size() == 0) {
            return null;
        }
        for (Capability capability : capabilities) {
            if (functionId.equalsIgnoreCase(capability.getFunctionId())) {
                if (TextUtils.isEmpty(capability.getValueRange())) {
                    return null;
                }
                // The pipe is escaped because split takes a regex, and a bare "|" would match the
                // empty string between every character.
                String[] array = capability.getValueRange().split("\\|");
                // "16|" splits to a single element, because the trailing empty part is dropped, so
                // it returns null. "16|24|32" gives three parts and also returns null.
                if (array.length != 2) {
                    return null;
                }
                return new Pair<>(array[0], array[1]);
            }
        }
        return null;
    }

    /**
     * 获取control车控需要的车型
     *
     * @return 车控需要车型，固定为2
     */
    public static String getControlCarModel(List<Capability> capabilities) {
        return ConfigConstant.CAR_MODEL_SUV;
    }

    /**
     * Reports only the enabled flag of the "pin_switch" record.
     */
    public static boolean isNeedPin(List<Capability> capabilities) {
        return isFunctionEnable(capabilities, "pin_switch");
    }

    /**
     * Ignores the "pin_switch" flag and looks only at its enum. The result is false only when
     * subFuncId is one of the enum entries. For example, with the enum "a,b", "b" gives false and
     * "c" gives true. A missing list, record or enum gives true.
     */
    public static boolean isNeedPin(List<Capability> capabilities, String subFuncId) {
        String[] valueEnums = getFunctionEnum(capabilities, "pin_switch");
        if (valueEnums == null) {
            return true;
        }
        for (String item : valueEnums) {
            // This match is case-sensitive and untrimmed, unlike the functionId lookup.
            if (item.equals(subFuncId)) {
                return false;
            }

        }
        return true;
    }

    /**
     * The write order here and the read order in the Parcel constructor must stay identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeInt(id);
        dest.writeString(platform);
        dest.writeString(modelCode);
        dest.writeString(configCode);
        dest.writeString(functionCategory);
        dest.writeString(functionId);
        dest.writeByte((byte) (valueEnable ? 1 : 0));
        dest.writeString(valueRange);
        dest.writeString(valueEnum);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires a public static field with this exact name so that Parcels and Intents
     * can rebuild instances.
     */
    public static final Creator<Capability> CREATOR = new Creator<Capability>() {
        @Override
        public Capability createFromParcel(Parcel in) {
            return new Capability(in);
        }

        @Override
        public Capability[] newArray(int size) {
            return new Capability[size];
        }
    };
}
