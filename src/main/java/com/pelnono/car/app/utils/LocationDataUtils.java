/*
 * Caches the latest location fix from a BDLocation in a private SharedPreferences file named
 * "Location" and reads it back, falling back to Kunming defaults when nothing usable is stored.
 * getInstance creates one instance lazily, and its init puts the preferences and editor in static
 * fields. The static getters therefore depend on getInstance having run, and return defaults until
 * then. saveLocation writes every field in one commit, stamps the save time for isLocationTimeOut,
 * and then notifies the registered GetLocationListener.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.location.BDLocation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class LocationDataUtils {

    public final static int MSG_LOCATION_START = 0;
    public final static int MSG_LOCATION_FINISH = 1;
    public final static int MSG_LOCATION_STOP = 2;
    /***
     * 默认经纬度为 昆明
     ***/
    private final static double LONGITUDE = 102.722024;
    private final static double LATITUDE = 25.029029;
    private final static String PROVINCE = "云南省";
    private final static String CITY = "昆明";
    /**
     * Freshness window for isLocationTimeOut: 5 * 60 * 1000 = 300000 ms.
     */
    private static long milSecond = 5 * 60 * 1000;

    private Context mContext;
    /**
     * Static so that the static getters can read it. It is set only in init, so it stays null
     * until the first getInstance call.
     */
    private static SharedPreferences locationSP;
    private static SharedPreferences.Editor locationEditor;
    private static LocationDataUtils locationDataUtils;
    private GetLocationListener locationListener;

    /*** 获取定位数据的回调**/
    public interface GetLocationListener {
        void getAdressSus();

        void getAdressFail();
    }

    private LocationDataUtils(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * The Context from the first call is kept for the life of the process; a Context passed on a
     * later call is ignored.
     */
    public static LocationDataUtils getInstance(Context context) {
        if (locationDataUtils == null) {
            locationDataUtils = new LocationDataUtils(context);
        }

        return locationDataUtils;
    }

    private void init() {
        locationSP = mContext.getSharedPreferences("Location", Context.MODE_PRIVATE);
        locationEditor = locationSP.edit();
    }

    /*** 保存定位数据 **/

    public void saveLocation(BDLocation location) {
        if (location == null) {
            return;
        }

        DecimalFormat df = new DecimalFormat("##0.0000");
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        float radius = location.getRadius();

        String province = location.getProvince();// 获取省
        String city = location.getCity(); // 获取城市
        String citycode = location.getCityCode();
        String district = location.getDistrict();// 获取区县
        String street = location.getStreet(); // 获取街道信息
        String streetNumber = location.getStreetNumber(); //获取街道号码
        // A fix without a city is dropped: nothing is written, the timestamp is not refreshed and
        // the listener is not called.
        if (city == null) {
            return;
        }

        // Null parts are joined as empty text, since string concatenation would write them as "null".
        String address = (province == null ? "" : province) + city + (district == null ? "" : district)
                + (street == null ? "" : street) + (streetNumber == null ? "" : streetNumber);

        if (locationEditor != null) {
            // Coordinates are stored as strings from String.valueOf and parsed back by
            // getLongitude and getLatitude, while radius is stored as a float entry.
            locationEditor.putString("Latitude", String.valueOf(latitude));
            locationEditor.putString("Longitude", String.valueOf(longitude));
            locationEditor.putFloat("radius", radius);
            locationEditor.putString("streetNumber", streetNumber);
            locationEditor.putString("street", street);
            locationEditor.putString("district", district);
            locationEditor.putString("city", city);
            locationEditor.putString("province", province);
            locationEditor.putString("address", address);
            locationEditor.putString("citycode", citycode);
            // isSus is only ever written as true, so once one non-empty address has been saved,
            // isSaveSus keeps returning true.
            if (!TextUtils.isEmpty(address)) {
                try {
                    // 地址经过两次 URL 编码后保存
                    String aroundAddress = URLEncoder.encode(URLEncoder.encode(address, "UTF-8"), "UTF-8");
                    // For example, a space becomes "+" on the first encoding and "%2B" on the
                    // second, and a "%" becomes "%25" and then "%2525".
                    locationEditor.putString("aroundAddress", aroundAddress);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                locationEditor.putBoolean("isSus", true);
            }
            long locationTime = System.currentTimeMillis();
            locationEditor.putLong("location_time", locationTime);
            // commit writes synchronously, so the stored values can already be read when the
            // listener below is called.
            locationEditor.commit();
            if (locationListener != null) {
                locationListener.getAdressSus();
            }
        }
    }

    public boolean isSaveSus() {
        return locationSP.getBoolean("isSus", false);
    }

    /*** 获取经度 **/
    public static double getLongitude() {
        double lon;
        if (locationSP == null) {
            return LONGITUDE;
        }
        String longitude = locationSP.getString("Longitude", "");

        try {
            // An empty or malformed stored value throws NumberFormatException, and the default
            // longitude is returned instead.
            lon = Double.parseDouble(longitude);
        } catch (Exception e) {
            lon = LONGITUDE;
        }
        return lon;
    }
    /*** 获取纬度 **/

    public static double getLatitude() {
        double lat;
        if (locationSP == null) {
            return LATITUDE;
        }
        String Latitude = locationSP.getString("Latitude", "");

        try {
            lat = Double.parseDouble(Latitude);
        } catch (Exception e) {
            lat = LATITUDE;
        }
        return lat;
    }

    /*** 获取定位精度 **/
    public static float getRadius() {
        if (locationSP == null) {
            return (float) 0.1;
        }
        return locationSP.getFloat("radius", (float) 0.1);
    }

    /*** 获取省份 **/
    public String getProvince() {
        return locationSP.getString("province", PROVINCE);
    }

    /*** 获取城市 **/
    public String getCity() {
        return locationSP.getString("city", CITY);
    }

    /*** 获取城市引索 **/
    public String getCityCode() {
        return locationSP.getString("citycode", "");
    }

    /*** 获取地址 **/
    public String getAddress() {
        return locationSP.getString("address", "");
    }

    /*** 获取周边模糊地址 **/
    public String getAroundAddress() {
        return locationSP.getString("aroundAddress", "");
    }

    /*** 获取详细地址 **/
    public static String getHshAddress() {
        // Unlike the coordinate getters, this has no fallback for an unopened store, so
        // getInstance must have run first.
        return locationSP.getString("address", "");
    }
    /*** 获取经度 **/

    public static String getHshLongitude() {
        // Returns "unknown" when the store was never opened, but an empty string when it is open
        // and no fix has been saved yet.
        if (locationSP == null) {
            return "unknown";
        }
        return locationSP.getString("Longitude", "");
    }

    /*** 获取纬度 **/

    public static String getHshLatitude() {
        if (locationSP == null) {
            return "unknown";
        }
        return locationSP.getString("Latitude", "");
    }

    /*** 获取省份 **/
    public String getHshProvince() {
        // Defaults to an empty string, whereas getProvince defaults to the Kunming province value.
        return locationSP.getString("province", "");
    }

    /*** 获取城市 **/
    public String getHshCity() {
        return locationSP.getString("city", "");
    }

    /**
     * 是否超过时效 默认是5分钟
     */
    public boolean isLocationTimeOut() {
        // With no saved fix the stored time defaults to 0, so this reports a timeout. A fix saved
        // 301000 ms ago also exceeds the 300000 ms window and reports true.
        long time = locationSP.getLong("location_time", 0);
        long currentTime = System.currentTimeMillis();
        return currentTime - time > milSecond;
    }

    /**
     * 设置位置回调
     */
    public void setGetLocationListener(GetLocationListener getLocationListener) {
        this.locationListener = getLocationListener;
    }

}
