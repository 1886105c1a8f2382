/*
 * Holds shared constants and no behaviour: launcher alias names, SharedPreferences keys, fully
 * qualified activity class names, three-letter service identifiers, Chinese labels for remote car
 * commands, and order status codes. Several of the fields are public static but not final, so any
 * code can reassign their values at runtime.
 */
package com.pelnono.car.app.utils;

import java.util.ArrayList;

public class KEYMangerUtils {
    /**
     * Built with double-brace initialisation, which creates an anonymous ArrayList subclass. Its
     * three entries equal the DefaultAlias, QDTXAlias and KCAlias values below, in that order. The
     * reference is final, but the list contents can still be changed.
     */
    public static final ArrayList<String> iconAilasList = new ArrayList<String>() {{
        add("DefaultAlias");
        add("QDTXAlias");
        add("KCAlias");
    }};
    public static final String SP_ALIAS = "sp_alias";
    public final static String PID_DEFAULT = "pid_default";
    public final static String PID_XKD = "pid_xkd";
    public final static String PID_YZ = "pid_yz";
    public static final String DefaultAlias = "DefaultAlias";
    public static final String KCAlias = "KCAlias";
    public static final String QDTXAlias = "QDTXAlias";
    /**
     * Matches the key under which the support FragmentActivity stores fragment state in the
     * saved-instance Bundle.
     */
    public static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments"; //保存上一次被回收的首页的状态

    private static String SERVICE_COMMAND_START = "start";
    private static String SERVICE_COMMAND_STOP = "stop";

    // device id cache
    public static String SP_GEELY_DEVICE_ID = "device_id";

    public static String SP_GEELY_USER_INFO = "geely_user_info";
    public static String SP_GEELY_CAR_INFO = "geely_car_info";
    public static String SP_GEELY_CAR_INFO_VIN = "geely_car_info_vin";
    public static String SP_ACCOUNT = "account";
    public static String SP_PASSWORD = "password";
    public static String SP_COOKIE = "cookie";
    public static String SP_TOKEN = "token";
    /**
     * These are plain strings, so renaming or moving these activity classes is not caught by the
     * compiler and these values must be updated by hand.
     */
    public static String CAR_CONTROL_CLASSZ = "com.pelnono.car.mvp.ui.activity.control.CarControlMainActivity";
    public static String CAR_TRIP_CLASSZ = "com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity";

    public static String SP_USER_INFO = "userinfo";

    /**
     * Any comparison against these identifiers is an exact, case-sensitive string match.
     */
    public static final String SERVICE_ID_REC = "REC";
    public static final String SERVICE_ID_DIA = "DIA";
    public static final String SERVICE_ID_RSV = "RSV";
    public static final String SERVICE_ID_RDU = "RDU";
    public static final String SERVICE_ID_RSH = "RSH";
    public static final String SERVICE_ID_JOU = "JOU";
    public static final String SERVICE_ID_RDL = "RDL";
    public static final String SERVICE_ID_RTL = "RTL";
    public static final String SERVICE_ID_MRS = "MRS";
    public static final String SERVICE_ID_RTU = "RTU";
    public static final String SERVICE_ID_RCC = "RCC";
    public static final String SERVICE_ID_RES = "RES";
    public static final String SERVICE_ID_RPC = "RPC";
    public static final String SERVICE_ID_RHL = "RHL";
    public static final String SERVICE_ID_RWS = "RWS";
    public static final String SERVICE_ID_RCE = "RCE";

    /**
     * The paired labels use _ON and _OFF, but for the windows _ON holds the lowering label and
     * _OFF the raising one.
     */
    public static final String WINDOWS_ON = "降窗";
    public static final String WINDOWS_OFF = "升窗";
    public static final String SECURITY_STATE_ON = "设防";
    public static final String SECURITY_STATE_OFF = "撤防";
    public static final String FIND_CAR = "寻车";
    public static final String ENG_ON = "启动";
    public static final String ENG_OFF = "熄火";
    public static final String CENTER_ON = "中控上锁";
    public static final String CENTER_OFF = "中控解锁";
    public static final String OPEN_BACK_DOOR = "开尾箱";
    public static final String CLOSE_BACK_DOOR = "关尾箱";
    public static final String SERVICE_PICK_UP = "PICKUPFRIEND";

    /**
     * The order status codes run contiguously from 0 to 4.
     */
    public static final int O_ALL = 0;  // 所有订单
    public static final int O_PENDING = 1; // 待付款
    public static final int O_PAYMENT = 2; // 已确认
    public static final int O_COMPLETE = 3;// 完成
    public static final int O_OTHER = 4;   // 已关闭

    public static String SP_SHARE_CAR_DB = "share_car_db";
    public static String SP_CAR_DB = "car_db";
    public static String SP_BASE_CONFIG = "baseconfig";
    // 获取异常车辆次数上限
    public static String SP_CHECK_CAR_NUMBER = "cheking_car_number";
    // 异常车辆检查结果
    public static String SP_CHECK_RESULT = "cheking_car_result";
    // checking result
    public static String SP_CHECK_CHECKING = "cheking_car_checking";
    // checking time
    public static String SP_CHECK_TIME = "cheking_time";
    /**
     * Unlike the other keys here, these six end in an underscore.
     */
    public static String SP_CAR_BLUETOOTH_PASSWORD = "car_bluetooth_password_";
    public static String SP_MOTION_PASSWORD = "motion_password_";  // 运动密码
    public static String SP_CAR_CMDS = "car_cmds_";
    public static String SP_MOTION_ERROR_COUNT = "error_count_";  // 错误次数
    public static String SP_MOTION_PASSWORD_SKIP = "need_skip_";  // 是否需要跳过验证运动密码
    public static String SP_MOTION_PASSWORD_TEMP = "tmp_password_";  // 临时运动密码
    public static String FIRST_AGREE = "first_agree";
    public static String FIRST_OPEN = "first_open";

    public static String NAME_YUANZHENG = "智联版";
    public static String NAME_XIKEDA = "控车版";
    /**
     * The two edition levels are numeric, 2 and 1, and the TYPE_NAME_ strings below give the
     * matching type names.
     */
    public static int LEVEL_YUANZHENG = 2;
    public static int LEVEL_XIKEDA = 1;
    /**
     * Of the TYPE_ keys, only this one is final; the others can be reassigned.
     */
    public static final String TYPE_CAR_LOCATION_LIST="CAR_LOCATION_LIST";
    public static String TYPE_NO_CAR = "NO_CAR";
    public static String TYPE_NAME_YUANZHENG = "GOLO";
    public static String TYPE_NAME_XIKEDA = "BCD";
    public static String TYPE_UPDATE_CAR = "UPDATE_CAR";

}
