/*
 * Wraps a vehicle record (CarVo) together with two live status snapshots (XKDMsg and YZMsg) and
 * merges them into values ready for display. Text details come from carVo, with "未知" or an empty
 * string when the record is null or the field is blank. Most live readings prefer yzMsg, then
 * xkdMsg, and in one case carVo. Most boolean states are true when either snapshot reports true.
 * updateData clears any snapshot whose updateTime is older than CarDeviceUtils.FIDUCIAL_TIME, and
 * clearXKD and clearYZ run that check first. Parcelling writes carId, carVo, xkdMsg, yzMsg and own
 * in a fixed order, and the Parcel constructor must read them in that same order.
 */
package com.pelnono.car.entity.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.btdevice.XKDMsg;
import com.pelnono.car.entity.btdevice.YZMsg;

public class CarDevice implements Parcelable {

    /**
     * Source of the static vehicle details; it can become null through setCarVo or a parcel, which
     * is why the detail getters test it before use.
     */
    private CarVo carVo;
    private String carId;
    /**
     * True when built from a CarVo through the one-argument constructor, false for the no-argument
     * one, otherwise whatever the caller or parcel supplies.
     */
    private boolean own;
    /**
     * Live snapshot that each state getter uses as the fallback or the only source; the
     * constructors start it empty.
     */
    private XKDMsg xkdMsg;
    private YZMsg yzMsg;

    /**
     * Fills every field with an empty default, so carId is "" rather than null and the device
     * counts as not owned.
     */
    public CarDevice() {
        carVo = new CarVo();
        carId = "";
        own = false;
        xkdMsg = new XKDMsg();
        yzMsg = new YZMsg();
    }

    /**
     * carVo must be non-null because its id is read at once; a numeric id of 15 becomes the string
     * "15", and the device is marked as owned.
     */
    public CarDevice(CarVo carVo) {
        this.carVo = carVo;
        this.carId = String.valueOf(carVo.getCarId());
        this.own = true;
        xkdMsg = new XKDMsg();
        yzMsg = new YZMsg();
    }

    /**
     * Same as the one-argument constructor, except that ownership is given by the caller instead
     * of being fixed to true.
     */
    public CarDevice(CarVo carVo, boolean own) {
        this.carVo = carVo;
        this.carId = String.valueOf(carVo.getCarId());
        this.own = own;
        xkdMsg = new XKDMsg();
        yzMsg = new YZMsg();
    }

    /**
     * Runs updateData first so a stale yzMsg is also dropped, then clears xkdMsg whatever its age.
     */
    public void clearXKD() {
        updateData();
        xkdMsg.clearData();
    }

    /**
     * Mirror of clearXKD: checks staleness of both snapshots, then clears yzMsg unconditionally.
     */
    public void clearYZ() {
        updateData();
        yzMsg.clearData();
    }

    /**
     * 更新数据状态
     */
    public void updateData() {
        // One timestamp is taken for both checks so the two snapshots are judged against the same
        // moment.
        long currentT = System.currentTimeMillis();
        //判断超过指定时间就清空
        if (yzMsg.updateTime > 0 && currentT - yzMsg.updateTime > CarDeviceUtils.FIDUCIAL_TIME) {
            yzMsg.clearData();
        }
        if (xkdMsg.updateTime > 0 && currentT - xkdMsg.updateTime > CarDeviceUtils.FIDUCIAL_TIME) {
            xkdMsg.clearData();
        }
    }

    /**
     * 获取车牌号
     */
    public String getLicensePlate() {
        // This null-or-empty test with the "未知" fallback is repeated by most of the text getters
        // below.
        if (carVo != null && !TextUtils.isEmpty(carVo.getLicensePlate())) {
            return carVo.getLicensePlate();
        } else {
            return "未知";
        }
    }

    public String getDisplacement() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getDisplacement())) {
            return carVo.getDisplacement();
        } else {
            return "未知";
        }
    }

    public String getInsuranceCompany() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getInsuranceCompany())) {
            return carVo.getInsuranceCompany();
        } else {
            return "未知";
        }
    }

    /**
     * Maps stored codes to labels: "1" to automatic, "2" to manual and "3" to "手自一体"; any other
     * code, a blank value or a null carVo falls through to "未知".
     */
    public String getTransmissionType() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getTransmissionType())) {
            switch (carVo.getTransmissionType()) {
                case "1":
                    return "自动";
                case "2":
                    return "手动";
                case "3":
                    return "手自一体";
            }
        }
        return "未知";
    }

    public String getFrameNumber() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getFrameNumber())) {
            return carVo.getFrameNumber();
        } else {
            return "未知";
        }
    }

    public String getEngineNo() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getEngineNo())) {
            return carVo.getEngineNo();
        } else {
            return "未知";
        }
    }

    public String getFlowCardNumber() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getFlowCardNumber())) {
            return carVo.getFlowCardNumber();
        } else {
            return "未知";
        }
    }

    public String getBuyDate() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getBuyDate())) {
            return carVo.getBuyDate();
        } else {
            return "未知";
        }
    }

    /**
     * Falls back to an empty string rather than "未知", so callers can test whether a contact
     * exists.
     */
    public String getEmergencyContact() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getEmergency_contact())) {
            return carVo.getEmergency_contact();
        } else {
            return "";
        }
    }

    public String getEmergencyContact1() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getEmergency_contact1())) {
            return carVo.getEmergency_contact1();
        } else {
            return "";
        }
    }

    public boolean getFaultySwitch() {
        // Only the value 2 counts as on; 0, 1 or any other value gives false.
        return carVo != null && carVo.getFaulty_switch() == 2;
    }

    public boolean getCollisionSwitch() {
        return carVo != null && carVo.getCollision_switch() == 2;
    }

    public boolean haveLoanCompany() {
        // Needs both loanFlag equal to 1 and a non-empty company name; a name without the flag, or
        // the flag without a name, gives false.
        return carVo != null && carVo.getLoanFlag() == 1 && !TextUtils.isEmpty(carVo.getLoanCompany());
    }

    public String getLoanCompany() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getLoanCompany())) {
            return carVo.getLoanCompany();
        } else {
            return "";
        }
    }

    public String getBrandTypeName() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getBrandTypeName())) {
            return carVo.getBrandTypeName();
        } else {
            return "未知";
        }
    }

    public String getExpiryDateOfInsurance() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getExpiryDateOfInsurance())) {
            return carVo.getExpiryDateOfInsurance();
        } else {
            return "未知";
        }
    }

    public String getQualityDate() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getQualityDate())) {
            return carVo.getQualityDate();
        } else {
            return "未知";
        }
    }

    public String getNextMaintenanceDate() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getNext_maintenance_date())) {
            return carVo.getNext_maintenance_date();
        } else {
            return "未知";
        }
    }

    public String getModelName() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getModelName())) {
            return carVo.getModelName();
        } else {
            return "未知";
        }
    }

    public String getYear() {
        if (carVo != null && !TextUtils.isEmpty(carVo.getYear())) {
            return carVo.getYear();
        } else {
            return "未知";
        }
    }

    /**
     * 获取行驶总里程
     */
    public String getMileage() {
        // Only positive readings count, so a zero in yzMsg falls through: with yzMsg at 0 and
        // xkdMsg at 12345, the result is "12345", and carVo's current mileage is used only when
        // both snapshots are 0.
        if (yzMsg.car_mileage > 0) {
            return String.valueOf(yzMsg.car_mileage);
        } else if (xkdMsg.car_mileage > 0) {
            return String.valueOf(xkdMsg.car_mileage);
        } else if (carVo != null && carVo.getCurrent_mileage() > 0) {
            return String.valueOf(carVo.getCurrent_mileage());
        } else {
            return "0";
        }
    }

    /**
     * 获取动力电量显示
     */
    public String getPower() {
        // Same priority as getMileage but without a carVo fallback, so it ends at "0".
        if (yzMsg.power_level > 0) {
            return String.valueOf(yzMsg.power_level);
        } else if (xkdMsg.power_level > 0) {
            return String.valueOf(xkdMsg.power_level);
        } else {
            return "0";
        }
    }

    //获取车速
    public String getSpeed() {
        if (yzMsg.car_speed > 0) {
            return String.valueOf(yzMsg.car_speed);
        } else if (xkdMsg.car_speed > 0) {
            return String.valueOf(xkdMsg.car_speed);
        } else {
            return "0";
        }
    }


    //获取引擎状态
    public boolean getEng(boolean isPriorityXkd) {
        // When isPriorityXkd is true, yzMsg is ignored entirely; otherwise a positive engine_speed
        // alone reports the engine as running, and only a zero speed defers to xkdMsg.eng.
        if (isPriorityXkd) {
            return xkdMsg.eng;
        } else {
            if (yzMsg.engine_speed > 0) {
                return true;
            } else {
                return xkdMsg.eng;
            }
        }
    }

    //获取保险状态(布防撤防)
    public boolean getSecurityState(boolean isPriorityXkd) {
        // With isPriorityXkd false, whole_door_look in yzMsg forces true; otherwise xkdMsg
        // decides.
        if (isPriorityXkd) {
            return xkdMsg.security_state_on;
        } else {
            if (yzMsg.whole_door_look) {
                return true;
            } else {
                return xkdMsg.security_state_on;
            }
        }
    }

    //获取大灯状态
    public boolean getBigLight() {
        // Either beam in yzMsg, or big_light in xkdMsg, is enough to report the lights as on.
        return (yzMsg.farBeam || yzMsg.nearBeam) || xkdMsg.big_light;
    }

    //获取后背门状态
    public boolean getBackDoor() {
        // Door, window and similar getters below follow this pattern: a true in yzMsg wins,
        // otherwise xkdMsg's value is returned, so the result is the OR of both sources.
        if (yzMsg.back_door) {
            return true;
        } else {
            return xkdMsg.back_door;
        }
    }

    //获取左前门状态
    public boolean getLeftFrontDoor() {
        if (yzMsg.left_front_door) {
            return true;
        } else {
            return xkdMsg.left_front_door;
        }
    }

    //获取左后门状态
    public boolean getLeftBackDoor() {
        if (yzMsg.left_back_door) {
            return true;
        } else {
            return xkdMsg.left_back_door;
        }
    }

    //获取右前门状态
    public boolean getRightFrontDoor() {
        if (yzMsg.right_front_door) {
            return true;
        } else {
            return xkdMsg.right_front_door;
        }
    }

    //获取右后门状态
    public boolean getRightBackDoor() {
        if (yzMsg.right_back_door) {
            return true;
        } else {
            return xkdMsg.right_back_door;
        }
    }

    //获取中控锁定
    public boolean getCentralLock() {
        // Read from xkdMsg only; yzMsg has no say in the lock state.
        return xkdMsg.central_lock_on;
    }

    //获取左前门窗口
    public boolean getLeftFrontWindows() {
        if (yzMsg.left_front_windows) {
            return true;
        } else {
            return xkdMsg.left_front_windows;
        }
    }

    //获取左后门窗口
    public boolean getLeftBackWindows() {
        if (yzMsg.left_back_windows) {
            return true;
        } else {
            return xkdMsg.left_back_windows;
        }
    }

    //获取右前门窗口
    public boolean getRightFrontWindows() {
        if (yzMsg.right_front_windows) {
            return true;
        } else {
            return xkdMsg.right_front_windows;
        }
    }

    //获取右后门窗口
    public boolean getRightBackWindows() {
        if (yzMsg.right_back_windows) {
            return true;
        } else {
            return xkdMsg.right_back_windows;
        }
    }

    //获取刹车状态
    public boolean getHitBrakes() {
        if (yzMsg.hit_brakes) {
            return true;
        } else {
            return xkdMsg.hit_brakes;
        }
    }

    //获取发动机转速
    public String getEngSpeed() {
        // Read from yzMsg only, with no positivity check, so an empty snapshot shows "0".
        return String.valueOf(yzMsg.engine_speed);
    }

    //获取水温
    public String getWaterTemperature() {
        return String.valueOf(yzMsg.water_temperature);
    }

    //获取天窗
    public boolean getSkylight() {
        if (yzMsg.skylight) {
            return true;
        } else {
            return xkdMsg.skylight;
        }
    }

    //获取驾驶员安全带
    public boolean getSafetyBelt() {
        if (yzMsg.warning_safety_belt) {
            return true;
        } else {
            return xkdMsg.warning_safety_belt;
        }
    }

    //获取副驾驶员安全带
    public boolean getSafetyBeltCopilot() {
        // Read from yzMsg only, as are the indicator, beam, wiper, error-signal and key getters
        // that follow.
        return yzMsg.warning_safety_belt_copilot;
    }

    //获取左转向灯
    public boolean getLeftTurnIndicator() {
        return yzMsg.left_turn_indicator;
    }

    //获取右转向灯
    public boolean getRightTurnIndicator() {
        return yzMsg.right_turn_indicator;
    }

    //获取近光灯
    public boolean getNearBeam() {
        return yzMsg.nearBeam;
    }

    //获取远光灯
    public boolean getFarBeam() {
        return yzMsg.farBeam;
    }

    //获取雾灯
    public boolean getFogBeam() {
        return yzMsg.fogBeam;
    }

    //获取危险警告灯
    public boolean getDangerIndicator() {
        return yzMsg.danger_indicator;
    }

    public boolean getWarringOil() {
        if (yzMsg.warring_oil) {
            return true;
        } else {
            return xkdMsg.warning_oil;
        }
    }

    public boolean getWiperBlade() {
        return yzMsg.wiper_blade;
    }

    public int getFilterleftOild() {
        return yzMsg.filterleft_oild;
    }

    //获取error_signal_ecm
    public boolean getErrorSignalEcm() {
        return yzMsg.error_signal_ecm;
    }

    //获取error_signal_abs
    public boolean getErrorSignalAbs() {
        return yzMsg.error_signal_abs;
    }

    //获取error_signal_srs
    public boolean getErrorSignalSrs() {
        return yzMsg.error_signal_srs;
    }

    //获取air_conditioner
    public boolean getAirConditioner() {
        if (yzMsg.air_conditioner) {
            return true;
        } else {
            return xkdMsg.air_conditioner;
        }
    }

    //获取handbrake_pulled
    public boolean getHandbrakePulled() {
        if (yzMsg.handbrake_pulled) {
            return true;
        } else {
            return xkdMsg.handbrake_pulled;
        }
    }

    //获取key_signal
    public boolean getKeySignal() {
        return yzMsg.key_signal;
    }

    /**
     * Non-positive values are reported as "0", and the numeric getters below clamp non-positive
     * values to 0 the same way.
     */
    public String getAverageOilCost() {
        if (yzMsg.average_oil_cost > 0) {
            return String.valueOf(yzMsg.average_oil_cost);
        } else {
            return "0";
        }
    }

    public int getEngineInTemperature() {
        if (yzMsg.engine_in_temperature > 0) {
            return yzMsg.engine_in_temperature;
        } else {
            return 0;
        }
    }

    public int getManifoldAirPress() {
        if (yzMsg.manifold_air_press > 0) {
            return yzMsg.manifold_air_press;
        } else {
            return 0;
        }
    }

    public double getOilCapacity() {
        if (yzMsg.oil_capacity > 0) {
            return yzMsg.oil_capacity;
        } else {
            return 0;
        }
    }

    public String getRemainingDate() {
        if (carVo != null) {
            // No positivity check here: whatever carVo holds, including a negative number, is
            // turned into text; only a null carVo gives "0".
            return String.valueOf(carVo.getRemaining_date());
        } else {
            return "0";
        }
    }

    public String getRemainingMileage() {
        if (carVo != null) {
            return String.valueOf(carVo.getRemaining_mileage());
        } else {
            return "0";
        }
    }

    public double getLat() {
        // A coordinate of exactly 0 is treated as missing, so yzMsg is preferred, then xkdMsg,
        // then 0; getLon uses the same rule.
        if (yzMsg.gpsLat != 0) {
            return yzMsg.gpsLat;
        } else if (xkdMsg.gpsLat != 0) {
            return xkdMsg.gpsLat;
        }
        return 0;
    }

    public double getLon() {
        if (yzMsg.gpsLon != 0) {
            return yzMsg.gpsLon;
        } else if (xkdMsg.gpsLon != 0) {
            return xkdMsg.gpsLon;
        }
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<CarDevice> CREATOR = new Creator<CarDevice>() {
        @Override
        public CarDevice createFromParcel(Parcel in) {
            return new CarDevice(in);
        }

        @Override
        public CarDevice[] newArray(int size) {
            return new CarDevice[size];
        }
    };

    public String getCarId() {
        // Replaces a null id, which a parcel can produce, with "" so callers never receive null.
        if (carId == null)
            carId = "";
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public CarVo getCarVo() {
        // Creates and stores an empty CarVo on first access, so after this call the carVo null
        // checks elsewhere pass.
        if (carVo == null)
            carVo = new CarVo();
        return carVo;
    }

    public void setCarVo(CarVo carVo) {
        this.carVo = carVo;
    }

    public XKDMsg getXkdMsg() {
        // The lazily created snapshot is built with the "pid_xkd" argument, unlike the no-argument
        // one from the constructors, and is kept for later calls.
        if (xkdMsg == null)
            xkdMsg = new XKDMsg("pid_xkd");
        return xkdMsg;
    }

    public void setXkdMsg(XKDMsg xkdMsg) {
        this.xkdMsg = xkdMsg;
    }

    public YZMsg getYzMsg() {
        // The lazily created snapshot is built with the "pid_yz" argument and stored for later
        // calls.
        if (yzMsg == null)
            yzMsg = new YZMsg("pid_yz");
        return yzMsg;
    }

    public void setYzMsg(YZMsg yzMsg) {
        this.yzMsg = yzMsg;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; reordering one side
        // corrupts every field after the change.
        dest.writeString(this.carId);
        dest.writeParcelable(this.carVo, flags);
        dest.writeParcelable(this.xkdMsg, flags);
        dest.writeParcelable(this.yzMsg, flags);
        // Parcel has no boolean write here, so own is written as a byte, 1 or 0.
        dest.writeByte(this.own ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; each nested Parcelable is read with its
     * own class's loader so it can be rebuilt.
     */
    protected CarDevice(Parcel in) {
        this.carId = in.readString();
        this.carVo = in.readParcelable(CarVo.class.getClassLoader());
        this.xkdMsg = in.readParcelable(XKDMsg.class.getClassLoader());
        this.yzMsg = in.readParcelable(YZMsg.class.getClassLoader());
        // Any non-zero byte restores own as true.
        this.own = in.readByte() != 0;
    }
}
