/*
 * Holds one snapshot of a vehicle device and hands it between Android components as a Parcelable.
 * The snapshot covers an error report, message header values, GPS and cell position, body status
 * flags, running telemetry, tyre entries and three groups of warning flags. Both public
 * constructors pass a name to GeneralDeviceMsg and then set the GATT service and write
 * characteristic UUIDs from BluetoothUtils. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same sequence, superclass first, and CREATOR sends every unparcelling
 * through that constructor. Connection state and the GATT profile sit behind accessors, while
 * every other field is public.
 */
package com.pelnono.car.entity.btdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.pelnono.car.app.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends GeneralDeviceMsg, whose constructors, UUID setters and parcel data this class builds on;
 * the base class's parcel layout must stay first in both directions.
 */
public class XKDMsg extends GeneralDeviceMsg {


    /**
     * Declared first but parcelled after msgflag; the parcel sequence, not the declaration order,
     * is what writer and reader must share.
     */
    public boolean bleConnect;
    /**
     * error_cmd : 575
     * error_code : 3
     * error_code_msg : 无此车
     */

    public int error_cmd; // 请求命令代码
    public int error_code; //错误代码	0 未登陆 1 未设置车辆 2 错误的指令代码 3 不存在此车辆 4 车辆状态错误
    public String error_code_msg;

    /**
     * Private and reached only through getState and setState; no code in this class gives its int
     * values any meaning.
     */
    private int state;
    /**
     * Parcelled with writeParcelable and read back with BleGattProfile's class loader, so a null
     * profile comes back as null.
     */
    private BleGattProfile bleGattProfile;
    public int hander; //标准头 ==0
    public int msglength;
    public int msgflag;
    public int cmd;   //消息指令代码
    public int serial; //车辆序号	车辆ID0-4,车辆颜色，车辆风格；
    /**
     * 车辆信息
     */
    public String gpsTime; //(6)	Gps时间	FIX-BCD，年月日时分秒，实际数据使用
    public double gpsLon;      //(8)	经度	FIX-double
    public double gpsLat;       //(8)	纬度	FIX-double
    public int gpsSpeed;        //(2)	速度	FIX
    public String haiba;        //(2)	海拔	FIX
    public double gpsDirection; //(8)	方向	FIX-double
    public boolean gpsSymbol;   //定位标识 true 标识GPS，false 标识lbs

    public int gpsError;   //(1)	标识	高位特殊标识位，低高位标类型
    public int gpsSign;    //(1)	GPS信号强度	FIX（满格14）
    public int gsmSign;    //(1)	GSM信号强度	FIX(满格=31)
    public int lac;          //(4)	基站  FIX
    /**
     * A long holds any unsigned 4-byte value as a positive number, e.g. 0xFFFFFFFF = 4294967295,
     * which an int such as lac cannot.
     */
    public long lcd;          //(4)	小区代号	FIX
    /**
     * This flag and the ones through warning_tire_pressure each mirror one bit of a 32-bit status
     * word, per the masks beside them; each is parcelled as a single byte, 1 for true and 0 for
     * false.
     */
    public boolean right_back_door;//   (   0x00000001)	右后门
    public boolean left_back_door;//   (   0x00000002)	左后门
    public boolean right_front_door;//   (   0x00000004)	右前门
    public boolean left_front_door;//   (   0x00000008)	左前门
    public boolean back_door;//   (   0x00000010)	后备箱门
    public boolean hood;//   (   0x00000020)	引擎盖
    public boolean big_light;//   (   0x00000040)	大灯
    public boolean small_lights;//   (   0x00000080)	小灯
    public boolean right_back_windows;//   (   0x00000100)	右后车窗
    public boolean left_back_windows;//   (   0x00000200)	左后车窗
    public boolean right_front_windows;//   (   0x00000400)	右前车窗
    public boolean left_front_windows;//   (   0x00000800)	左前车窗
    public boolean skylight;//   (   0x00001000)	天窗
    public boolean left_turn_indicator;//   (   0x00002000)	左转指示灯
    public boolean right_turn_indicator;//   (   0x00004000)	右转指示灯
    public boolean handbrake_pulled;//   (   0x00008000)	手刹拉动
    public boolean hit_brakes;//   (   0x00010000)	踩刹车
    public boolean air_conditioner;//   (   0x00020000)	空调
    public boolean acc;//   (   0x00040000)	ACC
    public boolean eng;//   (   0x00080000)	ENG
    public boolean central_lock_on;//   (   0x00100000)	中控已启动
    public boolean repair_mode_on;//   (   0x00200000)	维修模式已启动
    public boolean security_state_on;//   (   0x00400000)	安防状态已启动
    public boolean warning_lock_unclose_door;//   (   0x01000000)	上锁未关窗/门
    public boolean warning_ultrasonic;//   (   0x02000000)	超声波
    public boolean warning_vibration;//   (   0x04000000)	震动传感器
    public boolean warning_illegal_open_door;//   (   0x08000000)	非法开门
    public boolean warning_illegal_open_fire;//   (   0x10000000)	非法点火
    public boolean warning_safety_belt;//   (   0x20000000)	安全带未系
    public boolean warning_blackout;//   (   0x40000000)	断电告警
    /**
     * Its mask is the sign bit of a 32-bit word, so if that word is kept in a Java int, a set bit
     * makes the int negative and must be tested with (word & 0x80000000) != 0, not with > 0.
     */
    public boolean warning_tire_pressure;    //(   0x80000000)	胎压报警
    public double power_level;    // (8)	GPS模块	电源电量；BCD
    public int car_speed;         // (4)	车速	BCD
    public int oil;   // (2)	油量
    public double car_mileage;        // (8)	车辆里程
    public int temperature_in_car;  //   (1)	车内温度
    public int temperature_out_car;        //   (1)	车外温度	范围-40~40
    public int engine_speed;  //   (2)	发动机转速	0~18000，fix*1000为最后的值,BCD
    /**
     * Stored and parcelled as its own int, apart from tireList; the parcel code ties neither value
     * to the other.
     */
    public int tire_mun;        //   (1)	胎压信号数目	胎压信号的数目，范围从0~4
    /**
     * Can be written as null, but the reading constructor always builds a fresh ArrayList, so a
     * null list comes back as an empty list after one round trip.
     */
    public List<CarTire> tireList;
    /**
     * The masks beside this group reuse values from the group above, e.g. 0x00010000 for both
     * hit_brakes and warning_obd, so the two groups cannot be bits of one and the same status
     * word.
     */
    public boolean warning_obd;//   (   0x00010000)	OBD外设告警
    public boolean warning_oil;//   (   0x00020000)	燃油告警
    public boolean warning_low_power;//   (   0x00040000)	低电压告警
    public boolean warning_passenger_safety_slat;//   (   0x00080000)	副驾未系安全带
    public boolean warning_right_back_door;//   (   0x00100000)	右后门
    public boolean warning_left_back_door;//   (   0x00200000)	左后门
    public boolean warning_right_front_door;//   (   0x00400000)	右前门
    public boolean warning_left_front_door;//   (   0x00800000)	左前门
    public boolean warning_back_door;//   (   0x01000000)	后备箱门
    public boolean warning_hood;//   (   0x02000000)	引擎盖
    public boolean warning_big_light;//   (   0x04000000)	大灯
    public boolean warning_sos;//   (   0x08000000)	SOS
    public boolean warning_towing;//   (   0x10000000)	异常拖车
    public boolean warning_hot_spots_in_or_out;//   (   0x20000000)	热点多次出入
    public boolean warning_electronic_fence_in;//   (   0x40000000)	进电子围栏
    public boolean warning_electronic_fence_out;    //(   0x80000000)	出电子围栏
    /**
     * The masks start again at 0x00000001 here, so these five flags belong to yet another bit
     * field than the two groups above.
     */
    public boolean warning_emergency_brake;//   (   0x00000001)	急刹车
    public boolean warning_neutral_taxiing;//   (   0x00000002)	空挡滑行
    public boolean warning_fatigue_driving;//   (   0x00000004)	疲劳驾驶
    public boolean warning_parking_timeout;//   (   0x00000008)	停车超时
    public boolean warning_overspeed;//   (   0x00000010)	超速告警


    /**
     * Lets a caller choose the device name handed to GeneralDeviceMsg; the UUID setup still runs,
     * so both constructors address the same service.
     */
    public XKDMsg(String bName) {
        super(bName);
        initUUID();
    }

    /**
     * Uses a fixed device name and otherwise sets up the object exactly like the named
     * constructor.
     */
    public XKDMsg() {
        super("pid_xkd");
        initUUID();
    }

    /**
     * Writes the UUIDs through superclass setters, so they live in GeneralDeviceMsg state; only
     * the service and the write characteristic are set here.
     */
    private void initUUID() {
        setServerUUID(BluetoothUtils.XKDserviseUuid);
        setCharacterUUID(BluetoothUtils.XKDwriteCharactUuid);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BleGattProfile getBleGattProfile() {
        return bleGattProfile;
    }

    public void setBleGattProfile(BleGattProfile bleGattProfile) {
        this.bleGattProfile = bleGattProfile;
    }

    @Override
    public void clearData() {

    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable machinery that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first and the Parcel constructor calls super(in) first, so the
        // base fields occupy the front of the parcel in both directions.
        super.writeToParcel(dest, flags);
        // Every write from here on must match the read at the same position in XKDMsg(Parcel),
        // with the same Parcel method; swapping two lines, or turning a writeInt into a writeLong,
        // shifts every later field and garbles the result without any exception.
        dest.writeInt(this.error_cmd);
        dest.writeInt(this.error_code);
        dest.writeString(this.error_code_msg);
        dest.writeInt(this.state);
        dest.writeParcelable(this.bleGattProfile, flags);
        dest.writeInt(this.hander);
        dest.writeInt(this.msglength);
        dest.writeInt(this.msgflag);
        // Booleans go out as one byte each; the reader treats any nonzero byte as true.
        dest.writeByte(this.bleConnect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cmd);
        dest.writeInt(this.serial);
        dest.writeString(this.gpsTime);
        dest.writeDouble(this.gpsLon);
        dest.writeDouble(this.gpsLat);
        dest.writeInt(this.gpsSpeed);
        dest.writeString(this.haiba);
        dest.writeDouble(this.gpsDirection);
        dest.writeByte(this.gpsSymbol ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gpsError);
        dest.writeInt(this.gpsSign);
        dest.writeInt(this.gsmSign);
        dest.writeInt(this.lac);
        // Written as a long to match readLong on the other side; changing the field's type means
        // changing both calls together.
        dest.writeLong(this.lcd);
        dest.writeByte(this.right_back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.left_back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.right_front_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.left_front_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hood ? (byte) 1 : (byte) 0);
        dest.writeByte(this.big_light ? (byte) 1 : (byte) 0);
        dest.writeByte(this.small_lights ? (byte) 1 : (byte) 0);
        dest.writeByte(this.right_back_windows ? (byte) 1 : (byte) 0);
        dest.writeByte(this.left_back_windows ? (byte) 1 : (byte) 0);
        dest.writeByte(this.right_front_windows ? (byte) 1 : (byte) 0);
        dest.writeByte(this.left_front_windows ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skylight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.left_turn_indicator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.right_turn_indicator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.handbrake_pulled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hit_brakes ? (byte) 1 : (byte) 0);
        dest.writeByte(this.air_conditioner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.acc ? (byte) 1 : (byte) 0);
        dest.writeByte(this.eng ? (byte) 1 : (byte) 0);
        dest.writeByte(this.central_lock_on ? (byte) 1 : (byte) 0);
        dest.writeByte(this.repair_mode_on ? (byte) 1 : (byte) 0);
        dest.writeByte(this.security_state_on ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_lock_unclose_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_ultrasonic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_vibration ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_illegal_open_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_illegal_open_fire ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_safety_belt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_blackout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_tire_pressure ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.power_level);
        dest.writeInt(this.car_speed);
        dest.writeInt(this.oil);
        dest.writeDouble(this.car_mileage);
        dest.writeInt(this.temperature_in_car);
        dest.writeInt(this.temperature_out_car);
        dest.writeInt(this.engine_speed);
        dest.writeInt(this.tire_mun);
        // writeList writes each element as a generic Parcel value, so CarTire must be a type
        // Parcel can write, such as Parcelable or Serializable, or writing fails at runtime.
        dest.writeList(this.tireList);
        dest.writeByte(this.warning_obd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_oil ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_low_power ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_passenger_safety_slat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_right_back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_left_back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_right_front_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_left_front_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_back_door ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_hood ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_big_light ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_sos ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_towing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_hot_spots_in_or_out ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_electronic_fence_in ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_electronic_fence_out ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_emergency_brake ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_neutral_taxiing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_fatigue_driving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_parking_timeout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.warning_overspeed ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores an instance in exactly the order writeToParcel used; reached only through CREATOR,
     * since it is protected.
     */
    protected XKDMsg(Parcel in) {
        super(in);
        this.error_cmd = in.readInt();
        this.error_code = in.readInt();
        this.error_code_msg = in.readString();
        this.state = in.readInt();
        // The class loader lets Parcel find the profile's concrete class when reading it back.
        this.bleGattProfile = in.readParcelable(BleGattProfile.class.getClassLoader());
        this.hander = in.readInt();
        this.msglength = in.readInt();
        this.msgflag = in.readInt();
        // Read at this point, not first, to line up with where writeToParcel places it after
        // msgflag.
        this.bleConnect = in.readByte() != 0;
        this.cmd = in.readInt();
        this.serial = in.readInt();
        this.gpsTime = in.readString();
        this.gpsLon = in.readDouble();
        this.gpsLat = in.readDouble();
        this.gpsSpeed = in.readInt();
        this.haiba = in.readString();
        this.gpsDirection = in.readDouble();
        this.gpsSymbol = in.readByte() != 0;
        this.gpsError = in.readInt();
        this.gpsSign = in.readInt();
        this.gsmSign = in.readInt();
        this.lac = in.readInt();
        this.lcd = in.readLong();
        this.right_back_door = in.readByte() != 0;
        this.left_back_door = in.readByte() != 0;
        this.right_front_door = in.readByte() != 0;
        this.left_front_door = in.readByte() != 0;
        this.back_door = in.readByte() != 0;
        this.hood = in.readByte() != 0;
        this.big_light = in.readByte() != 0;
        this.small_lights = in.readByte() != 0;
        this.right_back_windows = in.readByte() != 0;
        this.left_back_windows = in.readByte() != 0;
        this.right_front_windows = in.readByte() != 0;
        this.left_front_windows = in.readByte() != 0;
        this.skylight = in.readByte() != 0;
        this.left_turn_indicator = in.readByte() != 0;
        this.right_turn_indicator = in.readByte() != 0;
        this.handbrake_pulled = in.readByte() != 0;
        this.hit_brakes = in.readByte() != 0;
        this.air_conditioner = in.readByte() != 0;
        this.acc = in.readByte() != 0;
        this.eng = in.readByte() != 0;
        this.central_lock_on = in.readByte() != 0;
        this.repair_mode_on = in.readByte() != 0;
        this.security_state_on = in.readByte() != 0;
        this.warning_lock_unclose_door = in.readByte() != 0;
        this.warning_ultrasonic = in.readByte() != 0;
        this.warning_vibration = in.readByte() != 0;
        this.warning_illegal_open_door = in.readByte() != 0;
        this.warning_illegal_open_fire = in.readByte() != 0;
        this.warning_safety_belt = in.readByte() != 0;
        this.warning_blackout = in.readByte() != 0;
        this.warning_tire_pressure = in.readByte() != 0;
        this.power_level = in.readDouble();
        this.car_speed = in.readInt();
        this.oil = in.readInt();
        this.car_mileage = in.readDouble();
        this.temperature_in_car = in.readInt();
        this.temperature_out_car = in.readInt();
        this.engine_speed = in.readInt();
        this.tire_mun = in.readInt();
        // A new list is created before readList because readList only appends into the list it is
        // given.
        this.tireList = new ArrayList<CarTire>();
        in.readList(this.tireList, CarTire.class.getClassLoader());
        this.warning_obd = in.readByte() != 0;
        this.warning_oil = in.readByte() != 0;
        this.warning_low_power = in.readByte() != 0;
        this.warning_passenger_safety_slat = in.readByte() != 0;
        this.warning_right_back_door = in.readByte() != 0;
        this.warning_left_back_door = in.readByte() != 0;
        this.warning_right_front_door = in.readByte() != 0;
        this.warning_left_front_door = in.readByte() != 0;
        this.warning_back_door = in.readByte() != 0;
        this.warning_hood = in.readByte() != 0;
        this.warning_big_light = in.readByte() != 0;
        this.warning_sos = in.readByte() != 0;
        this.warning_towing = in.readByte() != 0;
        this.warning_hot_spots_in_or_out = in.readByte() != 0;
        this.warning_electronic_fence_in = in.readByte() != 0;
        this.warning_electronic_fence_out = in.readByte() != 0;
        this.warning_emergency_brake = in.readByte() != 0;
        this.warning_neutral_taxiing = in.readByte() != 0;
        this.warning_fatigue_driving = in.readByte() != 0;
        this.warning_parking_timeout = in.readByte() != 0;
        this.warning_overspeed = in.readByte() != 0;
    }

    /**
     * Android looks this static field up by name when unparcelling; createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<XKDMsg> CREATOR = new Parcelable.Creator<XKDMsg>() {
        @Override
        public XKDMsg createFromParcel(Parcel source) {
            return new XKDMsg(source);
        }

        @Override
        public XKDMsg[] newArray(int size) {
            return new XKDMsg[size];
        }
    };
}
