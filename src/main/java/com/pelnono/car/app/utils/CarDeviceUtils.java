/*
 * Converts car data from three sources into state on CarDevice objects, and keeps the stored car
 * lists and the user's default car in step. Server lists of CarVo are wrapped as own or shared
 * CarDevice entries and saved through SPManageUtils, and then updateDefaultCar points the user's
 * default car at the matching fresh entry. Peripheral lookups scan a car's CarVo peripherals by
 * type to tell which box a car has, its box number or its share end time. The two SYSXKDMSG
 * overloads fill the XKD message, one from server attribute pairs and one from a device byte
 * frame. SYSYZMSG fills the YZ message from diagnostic data streams, and each of the three posts
 * the car on EventBus under a "device_change" or "device_change_yz" tag.
 */
package com.pelnono.car.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.manage.CmdCode;
import com.pelnono.car.app.manage.XKDCode;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.btdevice.AttrBean;
import com.pelnono.car.entity.btdevice.CarTire;
import com.pelnono.car.entity.btdevice.ValBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.entity.car.CarYZInfoItemBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * A holder of static helpers with no instance state. Every method reads or writes the CarDevice
 * passed in, or the shared stores in GlobalInfo and SPManageUtils.
 */
public class CarDeviceUtils {
	
	/**
	 * 30 * 1000 is worked out in int arithmetic and widened to long, giving 30000. The field is
	 * public and not final, so any caller may reassign it.
	 */
	public static long FIDUCIAL_TIME = 30*1000;
	
	/**判断是否是西科达车载*/
	public static boolean isXkdCar(CarDevice carDevice) {
		// Returns true at the first CarVo peripheral whose type equals
		// KEYMangerUtils.TYPE_NAME_XIKEDA. A missing CarVo or an empty peripheral list gives
		// false, and the CarDevice argument itself must not be null.
		if (carDevice.getCarVo() == null) {
			return false;
		}
		if (!ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals())) {
			for (int i = 0; i < carDevice.getCarVo().getPeripherals().size(); i++) {
				if (KEYMangerUtils.TYPE_NAME_XIKEDA.equals(carDevice.getCarVo().getPeripherals().get(i).getType())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * True when the CarVo exists and lists at least one peripheral of any type, so a car whose
	 * only box is of some other type still counts.
	 */
	public static boolean haveBox(CarDevice carDevice) {
		if (carDevice.getCarVo() == null) {
			return false;
		}
		return !ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals());
	}
	
	/**
	 * The init-finished flag is raised before the store is written, even for a null or empty list.
	 */
	public static void setCarDevices(List<CarVo> carVos) {
		GlobalInfo.setCarVosInitFinish(true);
		// A null or empty input stores an empty list and skips updateDefaultCar, so the user's
		// current default car stays as it is even if it is no longer in the list.
		if (ArrayUtils.isEmpty(carVos)) {
			SPManageUtils.setCarDevices(new ArrayList<>());
		} else {
			// Each CarVo is wrapped as an own car. The default car is resolved again only after
			// the new list is saved, because updateDefaultCar reads the list back from
			// SPManageUtils.
			SPManageUtils.setCarDevices(CarDeviceUtils.carVoToCarDevice(carVos));
			updateDefaultCar();
		}
	}

	/**
	 * Mirrors setCarDevices for shared cars, with the same order of flag, store and default-car
	 * refresh, but builds its entries with carVoToCarShareDevice.
	 */
	public static void setShareCarDevices(List<CarVo> carVos) {
		GlobalInfo.setShareCarVosInitFinish(true);
		if (ArrayUtils.isEmpty(carVos)) {
			SPManageUtils.setShareCarDevices(new ArrayList<>());
		} else {
			SPManageUtils.setShareCarDevices(CarDeviceUtils.carVoToCarShareDevice(carVos));
			updateDefaultCar();
		}
	}

	/**
	 * Points the logged-in user's default car at an entry of the freshly stored lists, so later
	 * readers see the new instance and not a stale copy. Without user info nothing happens and no
	 * event is posted.
	 */
	public static void updateDefaultCar() {
		if (GlobalInfo.getUserInfo() == null) {
			return;
		}
		List<CarDevice> myCarDevices = SPManageUtils.getCarDevices();
		List<CarDevice> shareCarDevices = SPManageUtils.getShareCarDevices();
		CarDevice defaultCar = GlobalInfo.getUserInfo().getCarDevice();
		// With no default, or a default without a car id, the first own car wins, then the first
		// shared car, and otherwise an empty CarDevice placeholder. TYPE_NO_CAR is then posted
		// under the "DefaultCar" tag, even when a car was picked.
		if(defaultCar == null || TextUtils.isEmpty(defaultCar.getCarId())){
			if (ArrayUtils.notEmpty(myCarDevices)) {
				GlobalInfo.getUserInfo().setCarDevice(myCarDevices.get(0));
			} else if(ArrayUtils.notEmpty(shareCarDevices)){
				GlobalInfo.getUserInfo().setCarDevice(shareCarDevices.get(0));
			} else {
				GlobalInfo.getUserInfo().setCarDevice(new CarDevice());
			}
			EventBus.getDefault().post(KEYMangerUtils.TYPE_NO_CAR,"DefaultCar");
		} else {
			// Otherwise the existing id is looked up first among own cars, then among shared cars.
			// Example: default id "A", own list [B, C] and shared list [A] give the shared A; if
			// "A" were in neither list, the first own car B would be taken.
			boolean update = false;
			// The own list is iterated directly, so SPManageUtils.getCarDevices must return a
			// non-null list on this path.
			for (CarDevice car :myCarDevices) {
				if (defaultCar.getCarId().equals(car.getCarId())) {
					GlobalInfo.getUserInfo().setCarDevice(car);
					update = true;
					break;
				}
			}
			if (!update) {
				if (!ArrayUtils.isEmpty(shareCarDevices)) {
					for (CarDevice car :shareCarDevices) {
						if (defaultCar.getCarId().equals(car.getCarId())) {
							GlobalInfo.getUserInfo().setCarDevice(car);
							update = true;
							break;
						}
					}
				}
				// When neither list matches the id, the same fallback order applies as above:
				// first own car, then first shared car, then an empty placeholder.
				if (!update) {
					if (ArrayUtils.notEmpty(myCarDevices)) {
						GlobalInfo.getUserInfo().setCarDevice(myCarDevices.get(0));
					} else if(ArrayUtils.notEmpty(shareCarDevices)){
						GlobalInfo.getUserInfo().setCarDevice(shareCarDevices.get(0));
					} else {
						GlobalInfo.getUserInfo().setCarDevice(new CarDevice());
					}
				}
			}
			// TYPE_UPDATE_CAR is posted on every path through this branch, whether or not the old
			// id was found.
			EventBus.getDefault().post(KEYMangerUtils.TYPE_UPDATE_CAR,"DefaultCar");
		}
	}
	
	/**
	 * Returns the box number of the first peripheral of type TYPE_NAME_XIKEDA. It returns an empty
	 * string when there is no CarVo or no peripheral of that type, and hands back the stored box
	 * number as it is, which may be null.
	 */
	public static String getXkdCarBoxId(CarDevice carDevice) {
		if (carDevice.getCarVo() == null) {
			return "";
		}
		if (!ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals())) {
			for (int i = 0; i < carDevice.getCarVo().getPeripherals().size(); i++) {
				if (KEYMangerUtils.TYPE_NAME_XIKEDA.equals(carDevice.getCarVo().getPeripherals().get(i).getType())) {
					return carDevice.getCarVo().getPeripherals().get(i).getBoxNum();
				}
			}
		}
		return "";
	}
	
	
	/**判断是否是远征车载*/
	public static boolean isYuanZhengCar(CarDevice carDevice) {
		// Runs the same scan as isXkdCar but matches KEYMangerUtils.TYPE_NAME_YUANZHENG. A car
		// that lists both peripheral types passes both checks.
		if (carDevice.getCarVo() == null) {
			return false;
		}
		if (!ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals())) {
			for (int i = 0; i < carDevice.getCarVo().getPeripherals().size(); i++) {
				if (KEYMangerUtils.TYPE_NAME_YUANZHENG.equals(carDevice.getCarVo().getPeripherals().get(i).getType())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the box number of the first TYPE_NAME_YUANZHENG peripheral, with the same
	 * empty-string fallbacks as getXkdCarBoxId.
	 */
	public static String getYuanZhengCarBoxId(CarDevice carDevice) {
		if (carDevice.getCarVo() == null) {
			return "";
		}
		if (!ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals())) {
			for (int i = 0; i < carDevice.getCarVo().getPeripherals().size(); i++) {
				if (KEYMangerUtils.TYPE_NAME_YUANZHENG.equals(carDevice.getCarVo().getPeripherals().get(i).getType())) {
					return carDevice.getCarVo().getPeripherals().get(i).getBoxNum();
				}
			}
		}
		return "";
	}

	/**
	 * Reads the box uid from the CarVo itself rather than from a peripheral. Null or empty maps to
	 * an empty string, so callers never receive null.
	 */
	public static String getYuanZhengCarBoxUId(CarDevice carDevice) {
		if (carDevice.getCarVo() == null) {
			return "";
		}
		String boxUid =  carDevice.getCarVo().getBoxUid();
		return !TextUtils.isEmpty(boxUid)? boxUid:"";
	}

	
	
	//判断车辆是我的车(非共享车)
	public static boolean isMyCar(CarDevice carDevice) {
		// An own flag returns true at once. Otherwise the car counts as own when its car id equals
		// the id of any car in GlobalInfo.getCarDevices(), so the argument's car id must not be
		// null once that list is non-empty.
		if (carDevice.isOwn()) {
			return true;
		}
		List<CarDevice> carDevices = GlobalInfo.getCarDevices();
		if (!ArrayUtils.isEmpty(carDevices)) {
			for (CarDevice car :carDevices) {
				if (carDevice.getCarId().equals(car.getCarId())) {
					return true;
				}
			}
		}
		return false;
	}

	//判断车辆是共享车
	public static boolean isShareCar(CarDevice carDevice) {
		// An own flag rules out sharing at once. Otherwise membership is decided by car id in
		// GlobalInfo.getShareCarDevices(), and a null or empty list gives false.
		if (carDevice.isOwn()) {
			return false;
		}
		List<CarDevice> carDevices = GlobalInfo.getShareCarDevices();
		if (!ArrayUtils.isEmpty(carDevices)) {
			for (CarDevice car :carDevices) {
				if (carDevice.getCarId().equals(car.getCarId())) {
					return true;
				}
			}
		}
		return false;
	}

	/**获取共享结束时间*/
	public static long shareEndTime(CarDevice carDevice) {
		// Returns -1 without a CarVo, 0 when the CarVo has no peripherals, and otherwise the share
		// end time of the last TYPE_NAME_XIKEDA peripheral, because the loop does not stop at a
		// match. Example: peripherals of another type only give -1, while two matching peripherals
		// with end times 100 and 200 give 200.
		if (carDevice.getCarVo() == null) {
			return -1;
		}
		long endtime = -1;
		if (!ArrayUtils.isEmpty(carDevice.getCarVo().getPeripherals())) {
			for (int i = 0; i < carDevice.getCarVo().getPeripherals().size(); i++) {
				if (KEYMangerUtils.TYPE_NAME_XIKEDA.equals(carDevice.getCarVo().getPeripherals().get(i).getType())) {
					endtime = carDevice.getCarVo().getPeripherals().get(i).getShareEndTime();
				}
			}
		} else {
			endtime = 0;
		}
		return endtime;
	}
	
	/**
	 * Builds one CarDevice per CarVo with the one-argument constructor and keeps the input order.
	 * A null or empty input yields a new empty list, never null.
	 */
	public static List<CarDevice> carVoToCarDevice(List<CarVo> carVos){
		List<CarDevice> carDevices = new ArrayList<CarDevice>();
		
		if (!ArrayUtils.notEmpty(carVos)) {
			return carDevices;
		}
		for (int i = 0; i < carVos.size(); i++) {
			carDevices.add( new CarDevice(carVos.get(i)));
		}
		return carDevices;
	}

	/**
	 * Does the same conversion as carVoToCarDevice, but through the CarDevice(CarVo, boolean)
	 * constructor with false; setShareCarDevices builds its entries this way.
	 */
	public static List<CarDevice> carVoToCarShareDevice(List<CarVo> carVos){
		List<CarDevice> carDevices = new ArrayList<CarDevice>();

		if (!ArrayUtils.notEmpty(carVos)) {
			return carDevices;
		}
		for (int i = 0; i < carVos.size(); i++) {
			carDevices.add( new CarDevice(carVos.get(i),false));
		}
		return carDevices;
	}
	
	/**
	 * Rebuilds the car's XKD message from server entries, each holding an attribute JSON string
	 * and a value JSON string. An empty entry list returns the car untouched and posts nothing;
	 * otherwise the old state is cleared, each known attribute is applied in list order, and the
	 * car is posted under "device_change".
	 */
	public static CarDevice SYSXKDMSG(CarDevice carDevice, XKDServerBean mBaiDuHotBean) {
		if (ArrayUtils.isEmpty(mBaiDuHotBean.getAtts())) {
			return carDevice;
		}
		// The bean is serialised only to feed the debug log. A failure here is printed and does
		// not stop the update.
		try {
			Gson gson = new Gson();
			String jsonString = gson.toJson(mBaiDuHotBean, XKDServerBean.class);
			MyLogUtils.debugInfo("服务器数据 ================== " + (jsonString == null ? "" : jsonString));
		}catch (Exception e){
			e.printStackTrace();
		}

		/**清空之前的数据*/
		carDevice.clearXKD();
		// Error code 0 and command 0x69 make a server update look like a successful 0x69 status
		// frame from the byte path to anyone who reads the message.
		carDevice.getXkdMsg().error_code = 0;
		carDevice.getXkdMsg().error_cmd = 0x69;
		carDevice.getXkdMsg().updateTime = System.currentTimeMillis();

		// Each entry is handled inside its own try, so one bad entry does not stop the rest. A
		// later entry for the same attribute overwrites an earlier one.
		for (int i = 0; i < mBaiDuHotBean.getAtts().size(); i++) {
			try {
				Gson gson = new Gson();
				// If the value is not a JSON object, Gson throws here and the catch below retries
				// with the raw value string. An entry whose attribute or value parses to null is
				// skipped.
				AttrBean attrBean = gson.fromJson(mBaiDuHotBean.getAtts().get(i).getAttr(), AttrBean.class);
				ValBean valBean = gson.fromJson(mBaiDuHotBean.getAtts().get(i).getVal(), ValBean.class);
				if (attrBean == null || valBean == null) {
					continue;
				}
				// A null attribute name makes this string switch throw, which also sends the entry
				// to the fallback below.
				switch (attrBean.getAttr()) {
					case "right_rear_door":
						// Each boolean flag is true for any status other than that attribute's
						// single "inactive" word, so a null or unknown status reads as open or on.
						// For doors, windows and lights that word is "close".
						carDevice.getXkdMsg().right_back_door = !"close".equals(valBean.getStatusCode());
						break;
					case "left_rear_door":
						carDevice.getXkdMsg().left_back_door = !"close".equals(valBean.getStatusCode());
						break;
					case "right_front_door":
						carDevice.getXkdMsg().right_front_door = !"close".equals(valBean.getStatusCode());
						break;
					case "left_front_door":
						carDevice.getXkdMsg().left_front_door = !"close".equals(valBean.getStatusCode());
						break;
					case "tail_box":
						carDevice.getXkdMsg().back_door = !"close".equals(valBean.getStatusCode());
						break;
					case "the_hood":
						carDevice.getXkdMsg().hood = !"close".equals(valBean.getStatusCode());
						break;
					case "headlight":
						carDevice.getXkdMsg().big_light = !"close".equals(valBean.getStatusCode());
						break;
					case "small_light":
						carDevice.getXkdMsg().small_lights = !"close".equals(valBean.getStatusCode());
						break;
					case "right_rear_window":
						carDevice.getXkdMsg().right_back_windows = !"close".equals(valBean.getStatusCode());
						break;
					case "left_rear_window":
						carDevice.getXkdMsg().left_back_windows = !"close".equals(valBean.getStatusCode());
						break;
					case "right_front_window":
						carDevice.getXkdMsg().right_front_windows = !"close".equals(valBean.getStatusCode());
						break;
					case "left_front_window":
						carDevice.getXkdMsg().left_front_windows = !"close".equals(valBean.getStatusCode());
						break;
					case "skylight":
						carDevice.getXkdMsg().skylight = !"close".equals(valBean.getStatusCode());
						break;
					case "left_turn_lamp":
						carDevice.getXkdMsg().left_turn_indicator = !"close".equals(valBean.getStatusCode());
						break;
					case "right_turn_lamp":
						carDevice.getXkdMsg().right_turn_indicator = !"close".equals(valBean.getStatusCode());
						break;
					case "hand_brake_signal":
						// The handbrake uses "release" as its inactive word, and air conditioning,
						// acc and eng below use "off".
						carDevice.getXkdMsg().handbrake_pulled = !"release".equals(valBean.getStatusCode());
						break;
					case "air_conditioning":
						carDevice.getXkdMsg().air_conditioner = !"off".equals(valBean.getStatusCode());
						break;
					case "acc":
						carDevice.getXkdMsg().acc = !"off".equals(valBean.getStatusCode());
						break;
					case "eng":
						carDevice.getXkdMsg().eng = !"off".equals(valBean.getStatusCode());
						break;
					case "central_lock":
						carDevice.getXkdMsg().central_lock_on = !"close".equals(valBean.getStatusCode());
						break;
					case "car_repair_mode":
						carDevice.getXkdMsg().repair_mode_on = !"close".equals(valBean.getStatusCode());
						break;
					case "burglar_proof_state":
						// Works the other way from the flags above: only the exact status
						// "fortification" sets it, so a null or unknown status reads as false.
						carDevice.getXkdMsg().security_state_on = "fortification".equals(valBean.getStatusCode());
						break;
					case "locked_but_not_closed":
						// Each warning flag is raised for any status other than "normal",
						// including null.
						carDevice.getXkdMsg().warning_lock_unclose_door = !"normal".equals(valBean.getStatusCode());
						break;
					case "ultrasonic_alarm":
						carDevice.getXkdMsg().warning_ultrasonic = !"normal".equals(valBean.getStatusCode());
						break;
					case "vibration_alarm":
						carDevice.getXkdMsg().warning_vibration = !"normal".equals(valBean.getStatusCode());
						break;
					case "illegal_opening":
						carDevice.getXkdMsg().warning_illegal_open_door = !"normal".equals(valBean.getStatusCode());
						break;
					case "illegal_ignition":
						carDevice.getXkdMsg().warning_illegal_open_fire = !"normal".equals(valBean.getStatusCode());
						break;
					case "safety_belt":
						carDevice.getXkdMsg().warning_safety_belt = !"normal".equals(valBean.getStatusCode());
						break;
					case "power_failure_alarm":
						carDevice.getXkdMsg().warning_blackout = !"normal".equals(valBean.getStatusCode());
						break;
					case "tire_pressure_alarm":
						carDevice.getXkdMsg().warning_tire_pressure = !"normal".equals(valBean.getStatusCode());
						break;
					case "gps_positioning_mark":
						// A status of "no" clears the fix flag; anything else, null included, sets
						// it.
						carDevice.getXkdMsg().gpsSymbol = !"no".equals(valBean.getStatusCode());
						break;
					case "gps_antenna_open_circuit":
						// Only a "yes" status writes the error code, 1 for open circuit and 16 for
						// short circuit. If both arrive, the later entry wins; with neither, the
						// value left by clearXKD stays.
						if ("yes".equals(valBean.getStatusCode())) {        //是否开路 1 开路
							carDevice.getXkdMsg().gpsError = 1;
						}
						break;
					case "gps_antenna_short_circuit":
						if ("yes".equals(valBean.getStatusCode())) {        //是否短路 16 短路
							carDevice.getXkdMsg().gpsError = 16;
						}
						break;

					case "good_gps_signal":      //GPS信号强度
						// Signal words map to levels: good 3, general 2, commonly 1, and any other
						// status, null included, 0. The GSM case below uses the same scale.
						if ("good".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gpsSign = 3;
						} else if ("general".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gpsSign = 2;
						} else if ("commonly".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gpsSign = 1;
						} else {
							carDevice.getXkdMsg().gpsSign = 0;
						}
						break;
					case "good_gsm_signal":      //GSM信号强度
						if ("good".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gsmSign = 3;
						} else if ("general".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gsmSign = 2;
						} else if ("commonly".equals(valBean.getStatusCode())) {
							carDevice.getXkdMsg().gsmSign = 1;
						} else {
							carDevice.getXkdMsg().gsmSign = 0;
						}
						break;
					case "voltage":      //电压
						// Numeric statuses are parsed directly. A non-numeric status throws
						// NumberFormatException, which sends the entry to the raw-value fallback;
						// if that parse fails too, the exception is printed and the field keeps
						// its cleared value.
						carDevice.getXkdMsg().power_level = Double.parseDouble(valBean.getStatusCode());
						break;
					case "speed":      //车速
						carDevice.getXkdMsg().car_speed = Integer.parseInt(valBean.getStatusCode());
						break;
					case "gps_speed":      //GPS车速
						carDevice.getXkdMsg().gpsSpeed = Integer.parseInt(valBean.getStatusCode());
						break;
					case "remaining_oil_volume":      //剩余油量
						carDevice.getXkdMsg().oil = Integer.parseInt(valBean.getStatusCode());
						break;
					case "mileage":      //总里程
						carDevice.getXkdMsg().car_mileage = Double.parseDouble(valBean.getStatusCode());
						break;
					case "in_car_temperature":      //车内温度
						carDevice.getXkdMsg().temperature_in_car = Integer.parseInt(valBean.getStatusCode());
						break;
					case "outside_temperature":      //车外温度
						carDevice.getXkdMsg().temperature_out_car = Integer.parseInt(valBean.getStatusCode());
						break;
					case "engine_revolutions":     //发动机转速
						carDevice.getXkdMsg().engine_speed = Integer.parseInt(valBean.getStatusCode());
						break;
				default:
					break;
				}
			}catch (Exception e){
				//值不是对象结构时按原始值解析
				try {
					// The fallback knows only the numeric attributes plus latitude and longitude,
					// which the first switch does not handle. Coordinates are therefore applied
					// only when their value arrives as a bare number rather than as an object.
					Gson gson = new Gson();
					AttrBean attrBean = gson.fromJson(mBaiDuHotBean.getAtts().get(i).getAttr(), AttrBean.class);
					if (attrBean == null) {
						continue;
					}
					switch (attrBean.getAttr()) {
						case "voltage":      //电压
							carDevice.getXkdMsg().power_level = Double.parseDouble(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "speed":      //车速
							carDevice.getXkdMsg().car_speed = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "gps_speed":      //GPS车速
							carDevice.getXkdMsg().gpsSpeed = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "remaining_oil_volume":      //剩余油量
							carDevice.getXkdMsg().oil = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "mileage":      //总里程
							carDevice.getXkdMsg().car_mileage = Double.parseDouble(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "in_car_temperature":      //车内温度
							carDevice.getXkdMsg().temperature_in_car = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "outside_temperature":      //车外温度
							carDevice.getXkdMsg().temperature_out_car = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "engine_revolutions":     //发动机转速
							carDevice.getXkdMsg().engine_speed = Integer.parseInt(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "latitude":     //纬度
							carDevice.getXkdMsg().gpsLat = Double.parseDouble(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						case "longitude":     //经度
							carDevice.getXkdMsg().gpsLon = Double.parseDouble(mBaiDuHotBean.getAtts().get(i).getVal());
							break;
						default:
							break;
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		
		// Posted once after all entries, even if every entry was skipped or failed.
		EventBus.getDefault().post(carDevice, "device_change");
		
		return carDevice;
	}
	
	
	
	

	
	/**
	 * Parses one device frame. A 20-byte frame is read as three header bytes, 16 ciphertext bytes
	 * at offsets 3 to 18 and a checksum byte at 19; any other length is treated as a plain error
	 * reply. The bytes array is changed in place, because the decrypted block is written back over
	 * the ciphertext.
	 */
	public static CarDevice SYSXKDMSG(CarDevice carDevice, byte[] bytes) {

		MyLogUtils.debugInfo("============== 解析 希科达数据 ===" + StringUtils.bytesToHexString(bytes));

		if (bytes.length == 20) {										/**返回密文*/
			// The ciphertext is copied out before decryption, and this untouched copy is what
			// isSameDate compares later.
			byte[] secret = new byte[16];  //密文
			System.arraycopy(bytes, 3, secret, 0, 16);

			MyLogUtils.debugInfo("============== 解析 希科达数据 需要解密的部分 ===" + StringUtils.bytesToHexString(secret));

			try {
			    // The key comes from the car's own XKD message, so that message must hold the
			    // current change key before a frame arrives. Any exception from decryption or from
			    // the parsing below is caught and logged, and the car is then returned without a
			    // posted event.
			    byte[] body = CmdCode.Decrypt(secret,carDevice.getXkdMsg().getChangeKey());
				// After this copy, bytes[3] onward is plaintext, so every offset the analysis
				// methods use refers to decrypted data.
				System.arraycopy(body, 0, bytes, 3, 16);
				MyLogUtils.debugInfo("===============  解密成功 明文data = "+ StringUtils.bytesToHexString(body));
				MyLogUtils.debugInfo("===============  解密成功 明文byte = "+ StringUtils.bytesToHexString(bytes));
				// A checksum mismatch is logged and the frame is dropped, leaving the device state
				// untouched.
				byte sum = CmdCode.checkSum(bytes,bytes.length-1);
				// CmdCode.checkSum covers the first 19 bytes, the header plus the decrypted body,
				// and its result is compared with the final byte.
				if (sum != bytes[bytes.length-1]) {
					MyLogUtils.debugInfo("===============  解密成功 sum 校验失败 = "+ StringUtils.byteToHexString(sum)+","+StringUtils.byteToHexString(bytes[bytes.length-1]));
					return carDevice;
				} else {
					MyLogUtils.debugInfo("===============  解密成功 sum 校验成功 = "+ StringUtils.byteToHexString(sum));
				}

				/**判断和上次是否一样*/
			    boolean isSame = carDevice.getXkdMsg().isSameDate(secret);
			    // A frame that isSameDate reports as matching the previous ciphertext is dropped
			    // before any state is cleared, so repeated identical reports trigger no event.
			    if (isSame) {
					MyLogUtils.debugInfo("============== 解析 希科达数据 与上次相同 ===");
					return carDevice;
				}

				byte hand = bytes[0];
				MyLogUtils.debugInfo("============== 解析 希科达数据 hand === "+StringUtils.byteToHexString(hand));

				// The first byte must render as "FF". Any other header is ignored and state is
				// left untouched.
				if (!"FF".equals(StringUtils.byteToHexString(hand))) {
					MyLogUtils.debugInfo("============== 解析 希科达数据 hand === 不为 FF");
					return carDevice;
				}

				/**清空之前的数据*/
				carDevice.clearXKD();

				// State is cleared only after the checksum, repeat and header checks pass, so a
				// rejected frame leaves the previous readings in place.
				carDevice.getXkdMsg().updateTime = System.currentTimeMillis();

				// Masking with 0xff turns each signed byte into 0 to 255; for example byte -1
				// becomes 255.
				carDevice.getXkdMsg().hander = (int) hand & 0xff;
				carDevice.getXkdMsg().msglength = (int) bytes[1] & 0xff;
				carDevice.getXkdMsg().msgflag = (int) bytes[2] & 0xff;
				carDevice.getXkdMsg().cmd = (int) bytes[3] & 0xff;

				// A command other than 0x69, 0x12 or 0x31 still keeps the header fields just set
				// and posts the event, with the rest of the message cleared.
				switch ((int)bytes[3] & 0xff) {
					case 0x69:
						MyLogUtils.debugInfo("============== 解析 希科达数据 命令 ===  69");
						analysisDeviceData(carDevice, bytes);
						break;
					case 0x12:
						MyLogUtils.debugInfo("============== 解析 希科达数据 命令 ===  13");
						analysisControlData(carDevice,bytes);
						break;
					case 0x31:
						MyLogUtils.debugInfo("============== 解析 希科达数据 命令 ===  31");
						analysisRootData(carDevice,bytes);
						break;
				}
				EventBus.getDefault().post(carDevice, "device_change");
			} catch (Exception e) {
				MyLogUtils.debugInfo("==============  解密失败");
				e.printStackTrace();
			}
			
		} else {                                                         /**过程数据  明文*/
			MyLogUtils.debugInfo("============== 解析 希科达数据  是明文 数据 操作错误");
			// Frames shorter than 6 bytes are ignored, since byte 5 is read below. This branch
			// does not clear the message, so earlier readings remain alongside the new error
			// fields.
			if (bytes.length < 6) {
				return carDevice;
			}

			// These header fields are stored without the 0xff mask, so a byte such as 0xFF is kept
			// as -1 here, while the encrypted path stores it as 255.
			carDevice.getXkdMsg().hander = (int) bytes[0];
			carDevice.getXkdMsg().msglength = (int) bytes[1];
			carDevice.getXkdMsg().msgflag = (int) bytes[2];
			carDevice.getXkdMsg().error_cmd = (int) bytes[3]& 0xff;
			carDevice.getXkdMsg().error_code = (int) bytes[5] & 0xff;
			// The whole frame is matched against one fixed hex string to choose the message text.
			carDevice.getXkdMsg().error_code_msg = getMWErrorMsg(bytes);

			MyLogUtils.debugInfo("======================= 发送操作失败指令");
			EventBus.getDefault().post(carDevice, "device_change");
		}
		

		return carDevice;
	}

	/**
	 * Returns the message only when the complete frame, written as hex, equals the single constant
	 * below. Any other frame, including a longer one that starts with the same bytes, gives an
	 * empty string.
	 */
	private static String getMWErrorMsg(byte [] reponse) {
		String msg = "";

		if ("FF05020000040A".equals(StringUtils.bytesToHexString(reponse))) {
			msg = "秘钥错误";
		}

		MyLogUtils.debugInfo("=============  当前错误信息 ==== " + msg);

		return msg;
	}

	/**
	 * Maps a result code to its Chinese text, and any code not listed to an empty string. The mask
	 * keeps the value in 0 to 255, so a sign-extended -1 still reaches the 0xFF case.
	 */
	private static String getErrorMsg(int bytes) {
		String msg = "";
		bytes = bytes & 0xff;
		MyLogUtils.debugInfo("================== 当前 bytes =" + bytes);
		switch (bytes) {
			case 0x00:
				msg = "操作成功";
				break;
			case 0x01:
				msg = "功能不支持";
				break;
			case 0x02:
				msg = "解密失败";
				break;
			case 0xFF:
				msg = "操作失败";
				break;
			case 0x30:
				msg = "当前版本不支持";
				break;
			case 0x21:
				msg = "车辆不支持";
				break;

			case 0x11:
				msg = "启动失败,电池电压不足";
				break;
			case 0x12:
				msg = "启动失败,解锁状态";
				break;
			case 0x13:
				msg = "启动失败,车门没关";
				break;
			case 0x14:
				msg = "启动失败,后尾箱没关";
				break;
			case 0x15:
				msg = "启动失败,档位不正确";
				break;
			case 0x16:
				msg = "启动失败,脚刹异常";
				break;
			default:
			 	break;
		}

		MyLogUtils.debugInfo("=============  当前错误信息 ==== " + msg);

		return msg;
	}

	/**
	 * Handles command 0x31 by recording the command from byte 3, and the result code from byte 5
	 * along with its text. Byte 4 is not read.
	 */
	public static void analysisRootData(CarDevice carDevice,byte[] bytes) {
		carDevice.getXkdMsg().error_cmd = ((int) bytes[3] & 0xff);
		carDevice.getXkdMsg().error_code = ((int) bytes[5] & 0xff);
		carDevice.getXkdMsg().error_code_msg = getErrorMsg(((int) bytes[5] & 0xff));
	}

	/**
	 * Does the same extraction as analysisRootData, for replies to command 0x12.
	 */
	public static void analysisControlData(CarDevice carDevice,byte[] bytes) {
		carDevice.getXkdMsg().error_cmd = ((int) bytes[3] & 0xff);
		carDevice.getXkdMsg().error_code = (int) bytes[5] & 0xff;
		carDevice.getXkdMsg().error_code_msg = getErrorMsg((int) bytes[5] & 0xff);
	}

	/**
	 * Decodes a 0x69 status frame under control of the bitmap in byte 5. Each set bit adds a
	 * section of fixed place in bit order, and roleIndex is moved past each flagged section even
	 * when its bounds check fails, which keeps later sections at their expected offsets.
	 */
	public static void analysisDeviceData(CarDevice carDevice,byte[] bytes) {

		MyLogUtils.debugInfo("========================================= ******************************************  XKD 69数据  = \n" + StringUtils.bytesToHexString(bytes));

		carDevice.getXkdMsg().error_cmd = ((int) bytes[3] & 0xff);
		// A status frame always counts as success, so any earlier error fields are reset.
		carDevice.getXkdMsg().error_code = 0;
		carDevice.getXkdMsg().error_code_msg = "";

		// Section data starts at offset 6, just after the bitmap, or at 7 when bit 7 announces a
		// second bitmap byte; that byte is skipped and not read.
		int roleIndex = 6;
		byte roleCode = bytes[5];

		int length = bytes.length;
		if (StringUtils.checkBit(roleCode,7) > 0) { //有位图2
			MyLogUtils.debugInfo("========================================= ******************************************   有位图2");
			roleIndex = 7;
		}

		if (StringUtils.checkBit(roleCode,0) > 0) { //需要应答
			MyLogUtils.debugInfo("========================================= ******************************************   需要应答");
			// Bit 0 asks for an acknowledgement, which is sent through XKDCode with the command
			// byte and byte 4 before any section is decoded.
			XKDCode.getInstance(carDevice).setReponseSuccess().reponse(bytes[3],bytes[4]);
		}

		// The 12-byte host section has no bounds check of its own. Example: a bitmap with bits 1
		// and 3 set and no bit 7 puts host data at 6 to 17 and the 4-byte temperature section at
		// 18 to 21.
		if (StringUtils.checkBit(roleCode,1) > 0) { //有主机数据
			byte[] deviceBytes = new byte[12];
			System.arraycopy(bytes, roleIndex,deviceBytes,0,deviceBytes.length);
			MyLogUtils.debugInfo("========================================= ******************************************   有主机数据  = " + StringUtils.bytesToHexString(deviceBytes));
			// Byte 0 holds one flag per bit, from the right rear door at bit 0 up to the small
			// lights at bit 7. Bytes 1 to 3 follow the same one-flag-per-bit layout.
			carDevice.getXkdMsg().right_back_door = StringUtils.checkBit(deviceBytes[0],0) > 0;
			carDevice.getXkdMsg().left_back_door = StringUtils.checkBit(deviceBytes[0],1) > 0;
			carDevice.getXkdMsg().right_front_door = StringUtils.checkBit(deviceBytes[0],2) > 0;
			carDevice.getXkdMsg().left_front_door = StringUtils.checkBit(deviceBytes[0],3) > 0;
			carDevice.getXkdMsg().back_door = StringUtils.checkBit(deviceBytes[0],4) > 0;
			carDevice.getXkdMsg().hood = StringUtils.checkBit(deviceBytes[0],5) > 0;
			carDevice.getXkdMsg().big_light = StringUtils.checkBit(deviceBytes[0],6) > 0;
			carDevice.getXkdMsg().small_lights = StringUtils.checkBit(deviceBytes[0],7) > 0;

			carDevice.getXkdMsg().right_back_windows = StringUtils.checkBit(deviceBytes[1],0) > 0;
			carDevice.getXkdMsg().left_back_windows = StringUtils.checkBit(deviceBytes[1],1) > 0;
			carDevice.getXkdMsg().right_front_windows = StringUtils.checkBit(deviceBytes[1],2) > 0;
			carDevice.getXkdMsg().left_front_windows = StringUtils.checkBit(deviceBytes[1],3) > 0;
			carDevice.getXkdMsg().skylight = StringUtils.checkBit(deviceBytes[1],4) > 0;

			// Bit 5 of byte 1 is not read.
			carDevice.getXkdMsg().left_turn_indicator = StringUtils.checkBit(deviceBytes[1],6) > 0;
			carDevice.getXkdMsg().right_turn_indicator = StringUtils.checkBit(deviceBytes[1],7) > 0;


			carDevice.getXkdMsg().handbrake_pulled = StringUtils.checkBit(deviceBytes[2],0) > 0;
			carDevice.getXkdMsg().hit_brakes = StringUtils.checkBit(deviceBytes[2],1) > 0;
			carDevice.getXkdMsg().air_conditioner = StringUtils.checkBit(deviceBytes[2],2) > 0;
			carDevice.getXkdMsg().acc = StringUtils.checkBit(deviceBytes[2],3) > 0;
			carDevice.getXkdMsg().eng = StringUtils.checkBit(deviceBytes[2],4) > 0;
			carDevice.getXkdMsg().central_lock_on = StringUtils.checkBit(deviceBytes[2],5) > 0;
			carDevice.getXkdMsg().repair_mode_on = StringUtils.checkBit(deviceBytes[2],6) > 0;
			carDevice.getXkdMsg().security_state_on = StringUtils.checkBit(deviceBytes[2],7) > 0;

			MyLogUtils.debugInfo("========================================= ******************************************  引擎状态  = " + carDevice.getXkdMsg().eng);
			MyLogUtils.debugInfo("========================================= ******************************************  设防状态  = " + carDevice.getXkdMsg().security_state_on);
			MyLogUtils.debugInfo("========================================= ******************************************  中控状态  = " + carDevice.getXkdMsg().central_lock_on);

			carDevice.getXkdMsg().warning_lock_unclose_door = StringUtils.checkBit(deviceBytes[3],0) > 0;
			carDevice.getXkdMsg().warning_ultrasonic = StringUtils.checkBit(deviceBytes[3],1) > 0;
			carDevice.getXkdMsg().warning_vibration = StringUtils.checkBit(deviceBytes[3],2) > 0;
			carDevice.getXkdMsg().warning_illegal_open_door = StringUtils.checkBit(deviceBytes[3],3) > 0;
			carDevice.getXkdMsg().warning_illegal_open_fire = StringUtils.checkBit(deviceBytes[3],4) > 0;
			carDevice.getXkdMsg().warning_safety_belt = StringUtils.checkBit(deviceBytes[3],5) > 0;
			carDevice.getXkdMsg().warning_blackout = StringUtils.checkBit(deviceBytes[3],6) > 0;
			carDevice.getXkdMsg().warning_tire_pressure = StringUtils.checkBit(deviceBytes[3],7) > 0;

			//有主机GPS数据
			if (StringUtils.checkBit(deviceBytes[4],0) > 0) {

				// Bit 0 of byte 4 marks GPS status as present. Bit 1 is the fix flag, and
				// getTwoBit reads the error, GPS level and GSM level from the bit pairs starting
				// at 2, 4 and 6; without bit 0 these fields keep their cleared values.
				MyLogUtils.debugInfo("========================================= ******************************************   有主机GPS数据  = " + StringUtils.byteToHexString(deviceBytes[4]) + " ==== " + StringUtils.hexStringToByte(deviceBytes[4]));

				carDevice.getXkdMsg().gpsSymbol = StringUtils.checkBit(deviceBytes[4], 1) > 0;//是否存在标识0:没有GPS定位,1:存在GPS定位
				carDevice.getXkdMsg().gpsError = StringUtils.getTwoBit(deviceBytes[4],2);
				carDevice.getXkdMsg().gpsSign = StringUtils.getTwoBit(deviceBytes[4],4);
				carDevice.getXkdMsg().gsmSign = StringUtils.getTwoBit(deviceBytes[4],6);
				MyLogUtils.debugInfo("========================================= ******************************************   有主机GPS数据  = " + carDevice.getXkdMsg().gpsError + " === " + carDevice.getXkdMsg().gpsSign + " === " + carDevice.getXkdMsg().gsmSign);
			}

			//有电压数据
			String powerlevel = StringUtils.BigDecimalCalculattor(String.valueOf(StringUtils.hex2decimal(deviceBytes[5])),"0.1",3, 3, 2);
			// The string just computed combines byte 5, as a decimal, with the factor 0.1 through
			// BigDecimalCalculattor, and it is parsed here as the voltage. Speed and oil below are
			// bytes 6 and 7 taken as plain numbers.
			carDevice.getXkdMsg().power_level = Double.valueOf(powerlevel);
			MyLogUtils.debugInfo("========================================= ******************************************   有电压数据  = " + carDevice.getXkdMsg().power_level);

			//有车速数据
			carDevice.getXkdMsg().car_speed = StringUtils.hex2decimal(deviceBytes[6]);
			MyLogUtils.debugInfo("========================================= ******************************************   有车速数据  = " + carDevice.getXkdMsg().car_speed);

			//有油量数据
			carDevice.getXkdMsg().oil = StringUtils.hex2decimal(deviceBytes[7]);
			MyLogUtils.debugInfo("========================================= ******************************************   有油量数据  = " + carDevice.getXkdMsg().oil);

			//有里程数据
			byte [] carMile = new byte[4];
			// Bytes 8 to 11 of the host section hold the mileage; they are copied out and read by
			// hex2long as one hex string in array order.
			System.arraycopy(deviceBytes,8, carMile,0,carMile.length);
			carDevice.getXkdMsg().car_mileage = StringUtils.hex2long(StringUtils.bytesToHexString(carMile));
			MyLogUtils.debugInfo("========================================= ******************************************   有里程数据  = " + StringUtils.bytesToHexString(carMile) + " === " + carDevice.getXkdMsg().car_mileage);

			// Only a flagged host section moves the offset on, by its 12 bytes.
			roleIndex+= deviceBytes.length;
		}

		if (StringUtils.checkBit(roleCode,2) > 0) { //有GPS数据
			// The GPS section is 18 bytes long. When the frame is too short, the section is logged
			// as malformed, but roleIndex still moves on by 18.
			if (roleIndex+19 <= length) {
				byte[] gpsInfo= new byte[18];
				System.arraycopy(bytes, roleIndex,gpsInfo,0,gpsInfo.length);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据  = " + StringUtils.bytesToHexString(gpsInfo));

				byte[] timeByte = new byte[6];
				System.arraycopy(gpsInfo ,0, timeByte, 0, 6);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 时间数据 = " + StringUtils.bytesToHexString(timeByte));

				// The six time bytes are written out as hex, two digits each, after a "20" prefix,
				// which gives a 14-character string.
				carDevice.getXkdMsg().gpsTime = "20" + StringUtils.bytesToHexString(timeByte);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 时间数据 = " + carDevice.getXkdMsg().gpsTime);

				//经度
				byte[] lonByte = new byte[4];
				// Longitude comes from bytes 6 to 9 and latitude from bytes 10 to 13. Each is read
				// as one hex integer, combined with the factor 0.000001 through
				// BigDecimalCalculattor, and parsed back to double.
				System.arraycopy(gpsInfo ,6, lonByte, 0, lonByte.length);
				String lonStr = StringUtils.hex2long(StringUtils.bytesToHexString(lonByte)) + "";
				String lon = StringUtils.BigDecimalCalculattor(lonStr, "0.000001", 3, 8, 8);
				carDevice.getXkdMsg().gpsLon = Double.parseDouble(lon);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 经度数据 = " + StringUtils.bytesToHexString(lonByte) + "   == " + carDevice.getXkdMsg().gpsLon);

				byte[] latByte = new byte[4];
				System.arraycopy(gpsInfo ,10, latByte, 0, latByte.length);
				String latStr = StringUtils.hex2long(StringUtils.bytesToHexString(latByte)) + "";
				String lat = StringUtils.BigDecimalCalculattor(latStr, "0.000001", 3, 8, 8);
				carDevice.getXkdMsg().gpsLat = Double.parseDouble(lat);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 纬度数据 = " + StringUtils.bytesToHexString(latByte) + "   == " + carDevice.getXkdMsg().gpsLat);

				byte[] haibaByte = new byte[2];
				System.arraycopy(gpsInfo ,14, haibaByte, 0, haibaByte.length);
				// Altitude bytes 14 and 15 are kept as their raw four-character hex text and are
				// not converted to a number.
				carDevice.getXkdMsg().haiba = StringUtils.bytesToHexString(haibaByte);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 海拔数据 = " + StringUtils.bytesToHexString(haibaByte));

				//方向
				byte directionByte = gpsInfo[16];
				// Direction byte 16 is combined with the factor 0.5 in the same way.
				String directionStr = StringUtils.hex2decimal(StringUtils.byteToHexString(directionByte)) + "";
				String direction = StringUtils.BigDecimalCalculattor(directionStr, "0.5", 3, 3, 3);
				carDevice.getXkdMsg().gpsDirection = Double.parseDouble(direction);
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 方向数据 = " + StringUtils.byteToHexString(directionByte) + "   == " + carDevice.getXkdMsg().gpsDirection);

				//状态
				byte statusByte = gpsInfo[17];
				// Status byte 17 uses the same layout as host byte 4, and when its bit 0 is set it
				// overwrites any GPS status taken from the host section.
				boolean isHaveStatus = StringUtils.checkBit(statusByte, 0) > 0;  //是否有状态
				MyLogUtils.debugInfo("========================================= ******************************************   有GPS数据 状态数据 = " + StringUtils.byteToHexString(statusByte));
				if (isHaveStatus) {
					carDevice.getXkdMsg().gpsSymbol = StringUtils.checkBit(statusByte, 1) > 0;//是否存在标识0:没有GPS定位,1:存在GPS定位
					carDevice.getXkdMsg().gpsError = StringUtils.getTwoBit(statusByte,2);
					carDevice.getXkdMsg().gpsSign = StringUtils.getTwoBit(statusByte,4);
					carDevice.getXkdMsg().gsmSign = StringUtils.getTwoBit(statusByte,6);
					MyLogUtils.debugInfo("========================================= ******************************************   有主机GPS数据  = " + carDevice.getXkdMsg().gpsError + " === " + carDevice.getXkdMsg().gpsSign + " === " + carDevice.getXkdMsg().gsmSign);
				}
			} else {
				MyLogUtils.debugInfo("========================================= ******************************************   有异常的GPS数据  = ");
			}
			roleIndex+= 18;
		}


		if (StringUtils.checkBit(roleCode,3) > 0) { //有温度胎压数据
			// The 4-byte section holds the inside and outside temperatures in bytes 0 and 1 and
			// the engine speed in bytes 2 and 3.
			if (roleIndex+4 <= length) {
				byte[] tpInfo = new byte[4];
				System.arraycopy(bytes, roleIndex,tpInfo,0,tpInfo.length);
				MyLogUtils.debugInfo("========================================= ******************************************   有温度胎压数据  = " + StringUtils.bytesToHexString(tpInfo));

				carDevice.getXkdMsg().temperature_in_car = StringUtils.hex2decimal(tpInfo[0]);
				MyLogUtils.debugInfo("========================================= ******************************************   有车内温度数据  = " + carDevice.getXkdMsg().temperature_in_car);

				carDevice.getXkdMsg().temperature_out_car = StringUtils.hex2decimal(tpInfo[1]);
				MyLogUtils.debugInfo("========================================= ******************************************   有车外温度数据  = " + carDevice.getXkdMsg().temperature_out_car);

				byte[] speedArr = new byte[2];
				System.arraycopy(tpInfo, 2, speedArr, 0, 2);

				MyLogUtils.debugInfo("========================================= ******************************************   有发动机转速数据  = " + StringUtils.bytesToHexString(speedArr));

				// The two speed bytes are read as one number and multiplied by 10. The all-ones
				// value FFFF is taken as no reading and stored as 0.
				if (!"FFFF".equals(StringUtils.bytesToHexString(speedArr))) {
					carDevice.getXkdMsg().engine_speed =
							StringUtils.hex2decimal(StringUtils.bytesToHexString(speedArr)) * 10;
				} else {
					carDevice.getXkdMsg().engine_speed = 0;
				}

				MyLogUtils.debugInfo("========================================= ******************************************   有发动机转速数据  = " + carDevice.getXkdMsg().engine_speed);

			} else {
				MyLogUtils.debugInfo("========================================= ******************************************   有异常的温度胎压数据  = ");
			}

			roleIndex+=4;
		}


		if (StringUtils.checkBit(roleCode,4) > 0) { //有胎压
			// The first byte of the tyre section is a count n, and the section spans 3n + 1 bytes.
			// Example: n = 4 gives 13 bytes, with the count followed by triples at offsets 1, 4, 7
			// and 10.
			int tireSize = StringUtils.hex2decimal(bytes[roleIndex]);
			int size = tireSize * 3 + 1;
			if (roleIndex+size <= length) {
				byte[] tpInfo = new byte[size];
				System.arraycopy(bytes, roleIndex,tpInfo,0,tpInfo.length);
				MyLogUtils.debugInfo("========================================= ******************************************   有胎压数据  = " + StringUtils.bytesToHexString(tpInfo));

				List<CarTire> mTires = new ArrayList<>();
				for (int j = 1; j < tpInfo.length; ) {
					CarTire mCarTire = new CarTire();
					// Each triple fills tire_pressure, pressure and temperature in that order.
					mCarTire.setTire_pressure(StringUtils.hex2decimal(tpInfo[j]));
					mCarTire.setPressure(StringUtils.hex2decimal(tpInfo[j+1]));
					mCarTire.setTemperature(StringUtils.hex2decimal(tpInfo[j+2]));
					j = j +3;
					mTires.add(mCarTire);
				}
				// The list is replaced as a whole, so no tyres from an earlier frame remain. When
				// the frame is too short, the list keeps whatever clearXKD left.
				carDevice.getXkdMsg().tireList.clear();
				carDevice.getXkdMsg().tireList.addAll(mTires);
			} else {
				MyLogUtils.debugInfo("========================================= ******************************************   有异常胎压数据  = ");
			}
			roleIndex+= size;
		}

		if (StringUtils.checkBit(roleCode,5) > 0) { //有基站定位数据
			// The 6-byte station section splits into a 2-byte lac and a 4-byte lcd, each read as
			// one number from its hex text.
			if (roleIndex+6 <= length) {
				byte[] stationInfo = new byte[6];
				System.arraycopy(bytes, roleIndex,stationInfo,0,stationInfo.length);
				MyLogUtils.debugInfo("========================================= ******************************************   有基站定位数据  = " + StringUtils.bytesToHexString(stationInfo));

				byte[] lac= new byte[2];
				byte[] lcd= new byte[4];
				System.arraycopy(stationInfo,0,lac,0,lac.length);
				System.arraycopy(stationInfo,2,lcd,0,lcd.length);

				carDevice.getXkdMsg().lac = StringUtils.hex2decimal(StringUtils.bytesToHexString(lac));
				MyLogUtils.debugInfo("========================================= ******************************************   有基站定位数据  lac = " + carDevice.getXkdMsg().lac);
				carDevice.getXkdMsg().lcd = StringUtils.hex2decimal(StringUtils.bytesToHexString(lcd));
				MyLogUtils.debugInfo("========================================= ******************************************   有基站定位数据  lcd = " + carDevice.getXkdMsg().lcd);
			} else {
				MyLogUtils.debugInfo("========================================= ******************************************   有异常基站定位数据  = ");
			}

			roleIndex+= 6;
		}


		if (StringUtils.checkBit(roleCode,6) > 0) { //有报警信息数据
			// The warning section has 6 bytes, of which only bytes 0 to 3 are decoded. As the last
			// section, it does not move roleIndex on.
			if (roleIndex+6 <= length) {
				byte[] warningInfo = new byte[6];
				System.arraycopy(bytes, roleIndex,warningInfo,0,warningInfo.length);
				MyLogUtils.debugInfo("========================================= ******************************************   有报警信息数据  = " + StringUtils.bytesToHexString(warningInfo));

				// Byte 0 bits 0 to 3, byte 1 bits 0 to 6, and bytes 2 and 3 bits 0 to 4 each map
				// to one warning flag.
				carDevice.getXkdMsg().warning_obd = StringUtils.checkBit(warningInfo[0], 0) > 0;
				carDevice.getXkdMsg().warning_oil = StringUtils.checkBit(warningInfo[0], 1) > 0;
				carDevice.getXkdMsg().warning_low_power = StringUtils.checkBit(warningInfo[0], 2) > 0;
				carDevice.getXkdMsg().warning_passenger_safety_slat = StringUtils.checkBit(warningInfo[0], 3) > 0;

				carDevice.getXkdMsg().warning_right_back_door = StringUtils.checkBit(warningInfo[1], 0) > 0;
				carDevice.getXkdMsg().warning_left_back_door = StringUtils.checkBit(warningInfo[1], 1) > 0;
				carDevice.getXkdMsg().warning_right_front_door = StringUtils.checkBit(warningInfo[1], 2) > 0;
				carDevice.getXkdMsg().warning_left_front_door = StringUtils.checkBit(warningInfo[1], 3) > 0;
				carDevice.getXkdMsg().warning_back_door = StringUtils.checkBit(warningInfo[1], 4) > 0;
				carDevice.getXkdMsg().warning_hood = StringUtils.checkBit(warningInfo[1], 5) > 0;
				carDevice.getXkdMsg().warning_big_light = StringUtils.checkBit(warningInfo[1], 6) > 0;

				carDevice.getXkdMsg().warning_sos = StringUtils.checkBit(warningInfo[2], 0) > 0;
				carDevice.getXkdMsg().warning_towing = StringUtils.checkBit(warningInfo[2], 1) > 0;
				carDevice.getXkdMsg().warning_hot_spots_in_or_out = StringUtils.checkBit(warningInfo[2], 2) > 0;
				carDevice.getXkdMsg().warning_electronic_fence_in = StringUtils.checkBit(warningInfo[2], 3) > 0;
				carDevice.getXkdMsg().warning_electronic_fence_out = StringUtils.checkBit(warningInfo[2], 4) > 0;

				carDevice.getXkdMsg().warning_emergency_brake = StringUtils.checkBit(warningInfo[3], 0) > 0;
				carDevice.getXkdMsg().warning_neutral_taxiing = StringUtils.checkBit(warningInfo[3], 1) > 0;
				carDevice.getXkdMsg().warning_fatigue_driving = StringUtils.checkBit(warningInfo[3], 2) > 0;
				carDevice.getXkdMsg().warning_parking_timeout = StringUtils.checkBit(warningInfo[3], 3) > 0;
				carDevice.getXkdMsg().warning_overspeed = StringUtils.checkBit(warningInfo[3], 4) > 0;

			} else {
				MyLogUtils.debugInfo("========================================= ******************************************   有异常报警信息数据  = ");
			}

		}

	}

	/**
	 * 车辆诊断
	 */
	public static CarDevice SYSYZMSG(CarDevice carDevice, CarYZInfoBean decryptBean) {
		// Rebuilds the YZ message from diagnostic data streams keyed by DFDataStreamID. A null
		// bean or a null car returns at once without an event.
		if (decryptBean == null || carDevice == null) {
			return carDevice;
		}

		// With no items, the car is posted under "device_change_yz" without clearing, so listeners
		// are told while the previous readings stay.
		if (decryptBean.getInfoList() == null || decryptBean.getInfoList().size() <= 0) {
			EventBus.getDefault().post(carDevice, "device_change_yz");
			return carDevice;
		}

		// Clearing comes before the mileage and items are applied, so any stream missing from this
		// batch falls back to its cleared value.
		carDevice.clearYZ();
		carDevice.getYzMsg().updateTime = System.currentTimeMillis();
		// A missing or non-numeric mileage leaves the cleared default.
		try {
			carDevice.getYzMsg().car_mileage = (Double.parseDouble(decryptBean.getLastMileage()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These flags record whether the speed streams appeared, so that missing speeds can be
		// forced to 0 after the loop.
		boolean isCarSpeed = false;
		boolean isEngineSpeed = false;
		for (CarYZInfoItemBean itemBean : decryptBean.getInfoList()) {
			// Items are applied in list order, so a repeated ID keeps its last value, and unknown
			// IDs are ignored. A null ID makes the string switch throw, and that exception leaves
			// this method.
			switch (itemBean.getDFDataStreamID()) {
				case "0000030B":       //车速
					isCarSpeed = true;
					try {
						// The speed text is passed with "1" through BigDecimalCalculattor, with
						// last argument 0, and then parsed as an int. Any failure, a null value
						// included, stores 0.
						carDevice.getYzMsg().car_speed = (Integer.parseInt(StringUtils.BigDecimalCalculattor(itemBean.getDFDataStreamValue(), "1", 3, 3, 0)));
					} catch (Exception e) {
						carDevice.getYzMsg().car_speed = 0;
					}
					break;
				case "000001F0":       //主发电机
					if (itemBean.getDFDataStreamValue() != null) {
						// Numeric streams reset their field to 0 before parsing, so an unparsable
						// value ends up as 0. A null value skips the case entirely and keeps the
						// cleared value.
						carDevice.getYzMsg().power_level = 0;
						try {
							carDevice.getYzMsg().power_level = (Double.parseDouble(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "00000305":       //水温
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().water_temperature = 0;
						try {
							carDevice.getYzMsg().water_temperature = (Integer.parseInt(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "00000180":       //左前车门状态
					if (itemBean.getDFDataStreamValue() != null) {
						// State flags are false only for the exact value "0"; any other non-null
						// text, such as "1" or "2", sets them.
						carDevice.getYzMsg().left_front_door = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000188":       //右前车门状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().right_front_door = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000190":       //左后车门状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().left_back_door = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000198":       //右后车门状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().right_back_door = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001E0":       //尾门开关状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().back_door = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001B0":       //左前车窗状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().left_front_windows = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001C0":       //左后车窗状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().left_back_windows = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001B8":       //右前车窗状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().right_front_windows = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001C8":       //右后车窗状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().right_back_windows = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000001D8":       //天窗状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().skylight = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000509":       //左转向灯
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().left_turn_indicator = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000050A":       //右转向灯
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().right_turn_indicator = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000002":       //近光灯
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().nearBeam = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000001":       //远光灯
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().farBeam = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000002A5":       //雾灯状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().fogBeam = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000015":       //制动信号状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().hit_brakes = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000050B":       //双闪灯开关
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().danger_indicator = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000029A":       //油箱低油位
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().warring_oil = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000404":       //机油寿命
					// Oil life starts at 100 whenever the stream is present, so a null or
					// unparsable value reads as 100 and not 0. Filter life below works the same
					// way.
					carDevice.getYzMsg().engine_oil_life = 100;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().engine_oil_life= (Integer.parseInt(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
						}
					}
					break;
				case "00000510":       //雨刮片寿命预估
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().wiper_blade = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000040D":       //机滤寿命百分比
					carDevice.getYzMsg().filterleft_oild = 100;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().filterleft_oild = Integer.parseInt(itemBean.getDFDataStreamValue());
						} catch (NumberFormatException e) {
						}
					}
					break;
				case "000002A1":       //ECM故障等级
					if (itemBean.getDFDataStreamValue() != null) {
						// Fault levels are reduced to one flag: any level other than "0" sets it.
						carDevice.getYzMsg().error_signal_ecm = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000029D":       //SRS故障等级
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().error_signal_srs = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000295":       //ABS故障等级
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().error_signal_abs = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000370":       //空调开关
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().air_conditioner = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000360":       //手刹状态
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().handbrake_pulled = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000002C0":       //安全带报警信号
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().warning_safety_belt = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "000002C4":       //副驾驶安全带报警信号
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().warning_safety_belt_copilot = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "00000342":       //PEPS智能启停钥匙工作模式
					if (itemBean.getDFDataStreamValue() != null) {
						carDevice.getYzMsg().key_signal = !"0".equals(itemBean.getDFDataStreamValue());
					}
					break;
				case "0000040F":       //平均油费成本
					carDevice.getYzMsg().average_oil_cost = 0;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().average_oil_cost = (Double.parseDouble(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "00000303":       //进气温度传感器
					carDevice.getYzMsg().engine_in_temperature = 0;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().engine_in_temperature = (Integer.parseInt(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "0000041F":       //进气管压力
					carDevice.getYzMsg().manifold_air_press = 0;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().manifold_air_press = (Integer.parseInt(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "00000512":       //机油量
					carDevice.getYzMsg().oil_capacity = 0;
					if (itemBean.getDFDataStreamValue() != null) {
						try {
							carDevice.getYzMsg().oil_capacity = (Double.parseDouble(itemBean.getDFDataStreamValue()));
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					break;
				case "00000300":       //发动机转速
					isEngineSpeed = true;
					try {
						carDevice.getYzMsg().engine_speed = (Integer.parseInt(StringUtils.BigDecimalCalculattor(itemBean.getDFDataStreamValue(), "1", 3, 3, 0)));
					} catch (Exception e) {
						carDevice.getYzMsg().engine_speed = 0;
					}
					break;
				default:
					break;
			}
		}

		// A speed stream missing from this batch is set to 0 explicitly, as is the engine speed
		// below.
		if (!isCarSpeed) {
			carDevice.getYzMsg().car_speed = 0;
		}
		if (!isEngineSpeed) {
			carDevice.getYzMsg().engine_speed = 0;
		}

		// Posted after all items, under the same tag as the empty-list case.
		EventBus.getDefault().post(carDevice, "device_change_yz");
		return carDevice;
	}

}
