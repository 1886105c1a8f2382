/*
 * Builds GeelyRemoteControlRequest objects for remote vehicle operations such as windows, door
 * locks, horn and lights, engine and climate. Both getControlCmdRequest overloads fill in defaults
 * and copy only the optional parts that are present. Each send* helper first creates a fallback
 * request, then builds its fixed service parameters and hands them to getControlCmdRequest, with
 * an operation code as the second argument. The remaining static fields are shared string keys,
 * operation codes, request codes and mutable static state.
 */
package com.pelnono.car.app.utils.geely;

import android.content.Context;
import android.text.TextUtils;

import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.crack.geely.GeelyOperationScheduling;
import com.pelnono.car.entity.crack.geely.GeelyRemoteControlRequest;
import com.pelnono.car.entity.crack.geely.GeelyServiceParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class GeelyVehicleControlApi {

    /**
     * Public, static and mutable, so any class can change it; it holds 0 until assigned.
     */
    public static int LOCAL_REFRESH_TIME_DURATION;


    /**
     * Process-wide flag that starts false and can be written from anywhere.
     */
    public static boolean isRemoteControl = false;

    public static final String APP_ID = "YOUR_APP_ID";

    public static final String SUPPORTED_CAR_URL = "https://ai.ecarx.com.cn/mobile/carSupportList/carSupportList.html";
    //历史版本页面：http://ai.ecarx.com.cn/mobile/carSupportList/carSupportList_v1_3_0.html
    public static final String SUPPORTED_CAR_URL_VERSION = " http://ai.ecarx.com.cn/mobile/carSupportList/carSupportList_v1_3_0.html";

    /**
     * The request and result codes are a pair: 10001 and 10002.
     */
    public static final int FENCE_ADDED_REQUEST_CODE = 10001;
    public static final int FENCE_ADDED_RESULT_CODE = 10002;

    public static final String FENCE_RAW_DATA = "fence.raw.data";

    public static final String REMOTE_SUNROOF_OPEN = "remote_window_open_sunroof";

    public static final String REMOTE_SUNROOF_CLOSE = "remote_window_close_sunroof";

    public static final String REMOTE_WINDOW_OPEN = "remote_window_open";

    public static final String REMOTE_WINDOW_CLOSE = "remote_window_close";

    public static final String REMOTE_WINDOW_VENTILATE = "remote_window_ventilate";

    public static final String REMOTE_PURIFICATION = "remote_purification";

    public static final String REMOTE_PM_PURIFICATION = "remote_open_PM2.5_purification";

    public static final String REMOTE_TRUNK_OPEN = "remote_trunk_open";

    public static final String REMOTE_TRUNK_UNLOCK = "remote_trunk_unlock";

    public static final String REMOTE_SEAT_HEAT = "remote_seat_preheat_switch";

    /**
     * Holds the same string as REMOTE_CLIMATE_CONTROL, so comparing a key against the two
     * constants cannot tell them apart.
     */
    public static final String REMOTE_SEAT_HEAT_LYNKCO = "remote_climate_control";

    public static final String REMOTE_SEAT_VENTILATING_SWITCH = "remote_seat_ventilating_switch";

    public static final String REMOTE_AIR_CONDITION = "remote_air_condition_switch";

    public static final String REMOTE_HONK_FLASH = "honk_flash";

    public static final String REMOTE_FLASH = "flash";

    public static final String REMOTE_HONK = "honk";

    public static final String REMOTE_CENTRA_LOCK = "remote_centra_lockstatus";

    public static final String REMOTE_ENGINE_START = "remote_start_engine";

    public static final String REMOTE_APPOINTMENT_CHARGING = "remote_appointment_charging";

    public static final String REMOTE_VEHICLE_POSITION = "vehicle_position";

    public static final String REMOTE_CLIMATE_CONTROL = "remote_climate_control";

    public static final String REMOTE_MILEAGE_LIFT = "mileage_life";

    public static final String REMOTE_BATTERY_LIFT = "battery_life";

    public static final String AIR_Q_LEVEL = "air_q_level";


    public static final String JOU_SWITCH = "jou_switch";

    public static final String SEND_TO_CAR_ENABLE = "send_to_car_enable";

    public static final String OPERATOR_JOU = "JOU";

    public static final String OPERATOR_GEELY = "GEELY";

    public static final String OPERATOR_LINKCO = "LYNKCO";

    public static final String OPERATOR_OTHER = "OTHER";

    public static final String OPERATE_SEAT_HEAT = "RSH";

    /**
     * Same code as OPERATE_AIR_CONDITIONER_CMA ("RCC"); sendClimateCommand sends this value.
     */
    public static final String OPERATE_CLIMATE = "RCC";

    public static final String OPERATE_WINDOW = "RWS";

    public static final String OPERATE_ENGINE = "RES";

    public static final String OPERATE_HORN_LIGNT = "RHL";

    public static final String OPERATE_TRUNK_OPEN = "RTU";

    public static final String OPERATE_TRUNK_CLOSE = "RTL";

    public static final String OPERATE_LOCK = "RDL";

    public static final String OPERATE_UNLOCK = "RDU";

    public static final String OPERATE_PM25_CLEAN = "RPC";

    public static final String OPERATE_AIR_CONDITIONER_CMA = "RCC";

    public static final String OPERATE_AIR_CONDITIONER_NONE_CMA = "RCE";

    private static final String TAG = "GidNetWorkApi";

    public static final String OPERATE_CREATOR = "tc";

    /**
     * A success result is either the numeric code 1000 or the string "success".
     */
    public static final int GID_NETWORK_API_REQUEST_SUCCESS = 1000;

    public static final String GID_NETWORK_REQUEST_SUCCESS = "success";


    public static final int RREQUEST_MODE_LOCAL = 0;

    public static final int RREQUEST_MODE_FALSE = 1;

    /**
     * Static, so it is shared by every caller; it is 0 until set.
     */
    public static long mStatusUpdateTimeLast;

    public final static String COMMAND_START = "start";
    public final static String COMMAND_STOP = "stop";

    /**
     * The synchronized wrapper protects single calls only; iterating it still needs a block
     * synchronized on the list.
     */
    private static List<String> mListFunctionID = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The value ends with a space, so an equality check must include that space.
     */
    public static final String VEHICLE_ACTION_STATUS_UPDATE = "vehicle.action.STATUS_UPDATE ";

    private static Context mContext;
    private static String mOperator = null;

    /**
     * volatile makes a newly assigned queue reference visible across threads; the queue itself
     * does its own locking.
     */
    private static volatile LinkedBlockingQueue<String> mLinkedBlockingQueue;
    private static boolean mIsUpdateSession;

    public static GeelyRemoteControlRequest getControlCmdRequest(String userId, String vin, String command,
                                                                 String creator, GeelyOperationScheduling operationScheduling,
                                                                 List<GeelyServiceParameter> serviceParameters,
                                                                 boolean queryStateAfterOperation) {
        GeelyRemoteControlRequest request = new GeelyRemoteControlRequest(vin);
        // A null or empty command falls back to "start", and a null or empty creator to "tc". For
        // example, sendClimateCommand passes null and so sends "start".
        request.setCommand(TextUtils.isEmpty(command) ? COMMAND_START : command);
        request.setCreator(TextUtils.isEmpty(creator) ? OPERATE_CREATOR : creator);
        if (operationScheduling != null) {
            request.setOperationScheduling(operationScheduling);
        }
        // When ArrayUtils reports the list empty, no parameters are set and the request keeps what
        // its constructor gave it.
        if (!ArrayUtils.isEmpty(serviceParameters)) {
            request.setServiceParameters(serviceParameters);
        }
        // Only this overload sets the latest flag. Every lock, horn, engine and climate helper
        // passes false.
        request.setLatest(queryStateAfterOperation);
        request.setUserId(userId);
        return request;
    }

    /**
     * Same steps as the overload above except setLatest, so the request keeps its own default for
     * that flag.
     */
    public static GeelyRemoteControlRequest getControlCmdRequest(String userId, String vin, String command,
                                                                 String creator, GeelyOperationScheduling operationScheduling,
                                                                 List<GeelyServiceParameter> serviceParameters) {
        GeelyRemoteControlRequest request = new GeelyRemoteControlRequest(vin);
        request.setCommand(TextUtils.isEmpty(command) ? COMMAND_START : command);
        request.setCreator(TextUtils.isEmpty(creator) ? OPERATE_CREATOR : creator);
        if (operationScheduling != null) {
            request.setOperationScheduling(operationScheduling);
        }
        if (!ArrayUtils.isEmpty(serviceParameters)) {
            request.setServiceParameters(serviceParameters);
        }
        request.setUserId(userId);
        return request;
    }

    public static GeelyRemoteControlRequest sendWindowCommand(String userId, String percent, String action) {
        // The request built here is returned only if building the real one throws.
        GeelyRemoteControlRequest geelyControlCmdRequest = new GeelyRemoteControlRequest(OPERATE_WINDOW);
        try {
            List<GeelyServiceParameter> serviceParameters = new ArrayList<>();
            // The percent string is sent unchanged under the key "rws". The action becomes the
            // command, so a null action means "start".
            serviceParameters.add(new GeelyServiceParameter("rws", percent));
            // This helper passes a new GeelyOperationScheduling, so its request always carries a
            // scheduling object, unlike the other helpers.
            geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_WINDOW, action, OPERATE_CREATOR, new GeelyOperationScheduling(), serviceParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return geelyControlCmdRequest;
    }

    public static GeelyRemoteControlRequest sendLockCommand(String userId, String action) {
        GeelyRemoteControlRequest geelyControlCmdRequest = new GeelyRemoteControlRequest();
        try {
            // Calling equals on the literal keeps a null action from throwing. "open" maps to RDU
            // (unlock) and "close" to RDL (lock).
            if ("open".equals(action)) {
                geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_UNLOCK, COMMAND_START, OPERATE_CREATOR, null, null, false);
            }
            if ("close".equals(action)) {
                geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_LOCK, COMMAND_START, OPERATE_CREATOR, null, null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other action, null included, returns the empty request built with the no-argument
        // constructor.
        return geelyControlCmdRequest;
    }

    public static GeelyRemoteControlRequest sendHornLightFlashCommand(String userId, String command) {
        GeelyRemoteControlRequest geelyControlCmdRequest = new GeelyRemoteControlRequest(OPERATE_HORN_LIGNT);
        try {
            List<GeelyServiceParameter> serviceParameters = new ArrayList<>();
            // The caller's command is passed through as the "rhl" value.
            serviceParameters.add(new GeelyServiceParameter("rhl", command));
            geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_HORN_LIGNT, COMMAND_START, OPERATE_CREATOR, null, serviceParameters, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return geelyControlCmdRequest;
    }

    public static GeelyRemoteControlRequest sendEngineCommand(String userId, String action) {
        GeelyRemoteControlRequest geelyControlCmdRequest = new GeelyRemoteControlRequest(OPERATE_ENGINE);
        try {
            List<GeelyServiceParameter> serviceParameters = new ArrayList<>();
            // The start time is the device clock in epoch milliseconds at the moment the request
            // is built, not when it is sent.
            long timeStart = System.currentTimeMillis();
            serviceParameters.add(new GeelyServiceParameter("time.start", String.valueOf(timeStart)));
            serviceParameters.add(new GeelyServiceParameter("time.window", "2"));
            geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_ENGINE, action, OPERATE_CREATOR, null, serviceParameters, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return geelyControlCmdRequest;
    }

    public static GeelyRemoteControlRequest sendClimateCommand(String userId, String command) {
        GeelyRemoteControlRequest geelyControlCmdRequest = new GeelyRemoteControlRequest(OPERATE_CLIMATE);
        try {
            List<GeelyServiceParameter> serviceParameters = new ArrayList<>();
            // The command argument carries the temperature value. The level, target, duration
            // ("60") and scheduledTime ("0") are fixed strings.
            serviceParameters.add(new GeelyServiceParameter("rcc.temp", command));
            serviceParameters.add(new GeelyServiceParameter("rcc.level", "1"));
            serviceParameters.add(new GeelyServiceParameter("rcc.target", "climate_control"));
            serviceParameters.add(new GeelyServiceParameter("duration", "60"));
            serviceParameters.add(new GeelyServiceParameter("scheduledTime", "0"));
            // A null command reaches getControlCmdRequest, which sends "start".
            geelyControlCmdRequest = getControlCmdRequest(userId, OPERATE_CLIMATE, null, OPERATE_CREATOR, null, serviceParameters, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return geelyControlCmdRequest;
    }

}
