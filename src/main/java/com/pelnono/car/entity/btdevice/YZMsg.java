/*
 * Holds one snapshot of vehicle state in public fields and carries it across an Android Parcel:
 * lights, doors, locks, windows, fault and warning lamps, gear, mileage, fuel, temperatures, wheel
 * and engine speeds, pedal and steering values, and a GPS position. writeToParcel writes the
 * superclass state first, then every field in one fixed sequence. The Parcel constructor reads
 * them back in that same sequence, and CREATOR hands Android that constructor. The shared field
 * order is the only contract between writer and reader, so any added, removed or retyped field
 * must change both methods in the same place.
 */
package com.pelnono.car.entity.btdevice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends GeneralDeviceMsg, so the superclass state always comes before this class's fields in a
 * Parcel.
 */
public class YZMsg extends GeneralDeviceMsg {
	public boolean farBeam; // 远光灯
	public boolean nearBeam; // 近光灯
	public boolean wideBeam; // 示宽灯
	public boolean fogBeam; // 雾灯
	public boolean left_turn_indicator; // 左转指示灯
	public boolean right_turn_indicator; // 右转指示灯
	public boolean danger_indicator; // 危险指示灯
	public boolean right_back_door; // 右后门
	public boolean left_back_door; // 左后门
	public boolean right_front_door; // 右前门
	public boolean left_front_door; // 左前门
	public boolean back_door; // 后备箱打开
	public boolean whole_door_look; // 门锁
	public boolean right_back_door_look; // 右后门锁状态
	public boolean left_back_door_look; // 左后门锁状态
	public boolean right_front_door_look; // 右前门锁状态
	public boolean left_front_door_look; // 左前门锁状态
	public boolean back_door_look; // 后备箱门锁状态
	public boolean right_back_windows;
	public boolean left_back_windows;
	public boolean right_front_windows;
	public boolean left_front_windows;
	public boolean skylight; // 全景天窗
	public boolean error_signal_ecm; // 发动机ECM故障灯
	public boolean error_signal_abs; // ABS故障指示灯
	public boolean error_signal_srs; // SRS故障指示灯
	public boolean warring_oil; // 油量低指示灯
	public boolean warring_tire_pressure; // 轮胎压力过低指示灯
	public boolean warring_maintain; // 保养提醒指示灯
	public boolean handbrake_pulled; // 手刹状态
	public boolean hit_brakes; // 脚刹状态
	public boolean warning_safety_belt; // 安全带提醒指示灯
	public boolean warning_safety_belt_copilot;// 副驾安全带提醒
	public boolean acc; // 巡航
	public boolean key_signal; // 钥匙信号
	/**
	 * May be null; writeString and readString carry a null value across the Parcel unchanged.
	 */
	public String key_signal_state;
	public boolean wiper_blade; // 雨刮
	public boolean air_conditioner; // 空调
	/**
	 * A String like key_signal_state, so it goes through writeString and readString rather than
	 * the byte encoding used for the flags.
	 */
	public String stall; // 档位
	public double car_mileage; // 行驶里程，km
	/**
	 * The only long field; it is written with writeLong and read with readLong, so changing its
	 * type means changing both calls.
	 */
	public long car_mileage_continua; // 续航里程km
	public double oil_capacity; // 油量，浮点型

	public int water_temperature; // 水箱温度摄氏度
	public int engine_in_temperature; // 进气温度摄氏度
	public int temperature_in_car; // 车厢内温度摄氏度
	public double power_level; // 电量

	public int right_back_wheel_speed; // 右后轮速度
	public int left_back_wheel_speed; // 左后轮速度
	public int right_front_wheel_speed; // 右前速度
	public int left_front_wheel_speed; // 左前轮速度
	public int car_speed; // 车速，km/h
	public int engine_speed; // 发动机转速rpm
	public double average_oil_cost; // 平均油耗，L/100km
	public double instant_oil_cost; // 即时油耗，L/100km
	public double instant_oil_cost_h; // 瞬时燃油消耗率，L/h
	public int engine_oil_life; // 机油寿命
	public int air_flow; // 进气流量g/s
	public int manifold_air_press; // 进气压力kPa
	public int accepedal_position; // 踩油门程度，% 相对行程百分比
	public int accepedal; // 踩油门程度（绝对值），%
	public int steerwhl_angel; // 方向盘角度
	public int steerwhl_stus; // 方向盘状态
	public int filterleft_oilc; // 滤机油油量 ，%
	public int filterleft_oild; // 滤机器寿命,%
	public double car_mileage_total; // 总里程L，km
	public double car_mileage_id; // 瞬时里程
	public double batvol_apk; // 外部辅助电源电压
	public double car_acceleration; // 加速度，m/s^2
	public int akepedal_postion; // 刹车
	public double gpsLon;
	public double gpsLat;

	/**
	 * Lets the caller choose the string handed to the superclass. All fields start at Java
	 * defaults: false, 0, 0.0 or null.
	 */
	public YZMsg(String text) {
		super(text);
	}

	/**
	 * Always hands the superclass the fixed string "pid_yz". Fields are left at their defaults
	 * until the caller sets them.
	 */
	public YZMsg() {
		super("pid_yz");
	}

	/**
	 * Android finds this field by the exact name CREATOR when it rebuilds a YZMsg from a Parcel.
	 * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
	 * array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<YZMsg> CREATOR = new Parcelable.Creator<YZMsg>() {
		@Override
		public YZMsg createFromParcel(Parcel in) {
			return new YZMsg(in);
		}

		@Override
		public YZMsg[] newArray(int size) {
			return new YZMsg[size];
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Overrides the superclass hook with an empty body, so calling it leaves every field of this
	 * class as it was.
	 */
	@Override
	public void clearData() {

	}

	/**
	 * Calls super first so the superclass portion sits at the front, where the Parcel
	 * constructor's super(in) expects it. Each boolean becomes one byte, 1 for true and 0 for
	 * false.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeByte(farBeam ? (byte) 1 : 0);
		dest.writeByte(nearBeam ? (byte) 1 : 0);
		dest.writeByte(wideBeam ? (byte) 1 : 0);
		dest.writeByte(fogBeam ? (byte) 1 : 0);
		dest.writeByte(left_turn_indicator ? (byte) 1 : 0);
		dest.writeByte(right_turn_indicator ? (byte) 1 : 0);
		dest.writeByte(danger_indicator ? (byte) 1 : 0);
		dest.writeByte(right_back_door ? (byte) 1 : 0);
		dest.writeByte(left_back_door ? (byte) 1 : 0);
		dest.writeByte(right_front_door ? (byte) 1 : 0);
		dest.writeByte(left_front_door ? (byte) 1 : 0);
		dest.writeByte(back_door ? (byte) 1 : 0);
		dest.writeByte(whole_door_look ? (byte) 1 : 0);
		dest.writeByte(right_back_door_look ? (byte) 1 : 0);
		dest.writeByte(left_back_door_look ? (byte) 1 : 0);
		dest.writeByte(right_front_door_look ? (byte) 1 : 0);
		dest.writeByte(left_front_door_look ? (byte) 1 : 0);
		dest.writeByte(back_door_look ? (byte) 1 : 0);
		dest.writeByte(right_back_windows ? (byte) 1 : 0);
		dest.writeByte(left_back_windows ? (byte) 1 : 0);
		dest.writeByte(right_front_windows ? (byte) 1 : 0);
		dest.writeByte(left_front_windows ? (byte) 1 : 0);
		dest.writeByte(skylight ? (byte) 1 : 0);
		dest.writeByte(error_signal_ecm ? (byte) 1 : 0);
		dest.writeByte(error_signal_abs ? (byte) 1 : 0);
		dest.writeByte(error_signal_srs ? (byte) 1 : 0);
		dest.writeByte(warring_oil ? (byte) 1 : 0);
		dest.writeByte(warring_tire_pressure ? (byte) 1 : 0);
		dest.writeByte(warring_maintain ? (byte) 1 : 0);
		dest.writeByte(handbrake_pulled ? (byte) 1 : 0);
		dest.writeByte(hit_brakes ? (byte) 1 : 0);
		dest.writeByte(warning_safety_belt ? (byte) 1 : 0);
		dest.writeByte(warning_safety_belt_copilot ? (byte) 1 : 0);
		dest.writeByte(acc ? (byte) 1 : 0);
		dest.writeByte(key_signal ? (byte) 1 : 0);
		// This string sits between the boolean bytes, so the reader must call readString at
		// exactly this position. Reading a byte here instead would misalign every later field.
		dest.writeString(key_signal_state);
		dest.writeByte(wiper_blade ? (byte) 1 : 0);
		dest.writeByte(air_conditioner ? (byte) 1 : 0);
		dest.writeString(stall);
		// The types must match the reader exactly. Here a double, then a long, then a double are
		// read back with readDouble, readLong and readDouble. Reading readInt in place of the
		// first readDouble would leave the next reads starting in the middle of the double's
		// bytes.
		dest.writeDouble(car_mileage);
		dest.writeLong(car_mileage_continua);
		dest.writeDouble(oil_capacity);
		dest.writeInt(water_temperature);
		dest.writeInt(engine_in_temperature);
		dest.writeInt(temperature_in_car);
		dest.writeDouble(power_level);
		dest.writeInt(right_back_wheel_speed);
		dest.writeInt(left_back_wheel_speed);
		dest.writeInt(right_front_wheel_speed);
		dest.writeInt(left_front_wheel_speed);
		dest.writeInt(car_speed);
		dest.writeInt(engine_speed);
		dest.writeDouble(average_oil_cost);
		dest.writeDouble(instant_oil_cost);
		dest.writeDouble(instant_oil_cost_h);
		dest.writeInt(engine_oil_life);
		dest.writeInt(air_flow);
		dest.writeInt(manifold_air_press);
		dest.writeInt(accepedal_position);
		dest.writeInt(accepedal);
		dest.writeInt(steerwhl_angel);
		dest.writeInt(steerwhl_stus);
		dest.writeInt(filterleft_oilc);
		dest.writeInt(filterleft_oild);
		dest.writeDouble(car_mileage_total);
		dest.writeDouble(car_mileage_id);
		dest.writeDouble(batvol_apk);
		dest.writeDouble(car_acceleration);
		dest.writeInt(akepedal_postion);
		// GPS longitude then latitude close the sequence. Appending new fields after these in both
		// methods keeps the earlier positions unchanged.
		dest.writeDouble(gpsLon);
		dest.writeDouble(gpsLat);
	}

	/**
	 * super(in) must run first to consume the superclass portion before this class reads its first
	 * byte. The order below mirrors writeToParcel field for field.
	 */
	protected YZMsg(Parcel in) {
		super(in);
		// Any nonzero byte becomes true. writeToParcel only emits 1 or 0, so each flag returns to
		// its written value.
		this.farBeam = in.readByte() != 0;
		this.nearBeam = in.readByte() != 0;
		this.wideBeam = in.readByte() != 0;
		this.fogBeam = in.readByte() != 0;
		this.left_turn_indicator = in.readByte() != 0;
		this.right_turn_indicator = in.readByte() != 0;
		this.danger_indicator = in.readByte() != 0;
		this.right_back_door = in.readByte() != 0;
		this.left_back_door = in.readByte() != 0;
		this.right_front_door = in.readByte() != 0;
		this.left_front_door = in.readByte() != 0;
		this.back_door = in.readByte() != 0;
		this.whole_door_look = in.readByte() != 0;
		this.right_back_door_look = in.readByte() != 0;
		this.left_back_door_look = in.readByte() != 0;
		this.right_front_door_look = in.readByte() != 0;
		this.left_front_door_look = in.readByte() != 0;
		this.back_door_look = in.readByte() != 0;
		this.right_back_windows = in.readByte() != 0;
		this.left_back_windows = in.readByte() != 0;
		this.right_front_windows = in.readByte() != 0;
		this.left_front_windows = in.readByte() != 0;
		this.skylight = in.readByte() != 0;
		this.error_signal_ecm = in.readByte() != 0;
		this.error_signal_abs = in.readByte() != 0;
		this.error_signal_srs = in.readByte() != 0;
		this.warring_oil = in.readByte() != 0;
		this.warring_tire_pressure = in.readByte() != 0;
		this.warring_maintain = in.readByte() != 0;
		this.handbrake_pulled = in.readByte() != 0;
		this.hit_brakes = in.readByte() != 0;
		this.warning_safety_belt = in.readByte() != 0;
		this.warning_safety_belt_copilot = in.readByte() != 0;
		this.acc = in.readByte() != 0;
		this.key_signal = in.readByte() != 0;
		// Read at the same position where writeToParcel wrote the string, between key_signal and
		// wiper_blade.
		this.key_signal_state = in.readString();
		this.wiper_blade = in.readByte() != 0;
		this.air_conditioner = in.readByte() != 0;
		// Same string handling as key_signal_state, placed after air_conditioner to match the
		// writer.
		this.stall = in.readString();
		this.car_mileage = in.readDouble();
		this.car_mileage_continua = in.readLong();
		this.oil_capacity = in.readDouble();
		// The three temperatures are ints and power_level is a double. Each read call here must
		// keep that type pairing with the writer.
		this.water_temperature = in.readInt();
		this.engine_in_temperature = in.readInt();
		this.temperature_in_car = in.readInt();
		this.power_level = in.readDouble();
		this.right_back_wheel_speed = in.readInt();
		this.left_back_wheel_speed = in.readInt();
		this.right_front_wheel_speed = in.readInt();
		this.left_front_wheel_speed = in.readInt();
		this.car_speed = in.readInt();
		this.engine_speed = in.readInt();
		this.average_oil_cost = in.readDouble();
		this.instant_oil_cost = in.readDouble();
		this.instant_oil_cost_h = in.readDouble();
		this.engine_oil_life = in.readInt();
		this.air_flow = in.readInt();
		this.manifold_air_press = in.readInt();
		this.accepedal_position = in.readInt();
		this.accepedal = in.readInt();
		this.steerwhl_angel = in.readInt();
		this.steerwhl_stus = in.readInt();
		this.filterleft_oilc = in.readInt();
		this.filterleft_oild = in.readInt();
		this.car_mileage_total = in.readDouble();
		this.car_mileage_id = in.readDouble();
		this.batvol_apk = in.readDouble();
		this.car_acceleration = in.readDouble();
		// This int is read between two groups of doubles, in the same place as its writeInt call,
		// so the GPS doubles that follow line up.
		this.akepedal_postion = in.readInt();
		this.gpsLon = in.readDouble();
		this.gpsLat = in.readDouble();
	}
}
