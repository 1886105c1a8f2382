// Stand-in for the Baidu Location SDK's LocationClientOption: the settings of a location request.
// The LocationClient stand-in only keeps them; getters are stand-in additions.
package com.baidu.location;

public class LocationClientOption {

    /**
     * Only Battery_Saving is defined here; the SDK's LocationMode also has high-accuracy and
     * device-sensors modes.
     */
    public enum LocationMode {
        Battery_Saving
    }

    private String coorType;
    private boolean openGps;
    private int scanSpan;
    private boolean ignoreCacheException;
    private boolean enableSimulateGps;
    private boolean ignoreKillProcess;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean locationNotify;
    private LocationMode locationMode;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Interval between requests in milliseconds. */
    public void setScanSpan(int scanSpan) {
        // Only stored here; in the SDK a span of 0 asks for one fix and a non-zero span takes
        // effect only from 1000 ms, which nothing here checks.
        this.scanSpan = scanSpan;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }

    public void setEnableSimulateGps(boolean enable) {
        this.enableSimulateGps = enable;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        this.needLocationPoiList = need;
    }

    public void setLocationNotify(boolean notify) {
        this.locationNotify = notify;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    /** Stand-in addition. */
    public String getCoorType() {
        return coorType;
    }

    /** Stand-in addition. */
    public int getScanSpan() {
        return scanSpan;
    }

    /** Stand-in addition. */
    public LocationMode getLocationMode() {
        return locationMode;
    }

    @Override
    public String toString() {
        return "LocationClientOption{coorType=" + coorType + ", openGps=" + openGps + ", scanSpan=" + scanSpan
                + ", ignoreCacheException=" + ignoreCacheException + ", enableSimulateGps=" + enableSimulateGps
                + ", ignoreKillProcess=" + ignoreKillProcess + ", needAddress=" + needAddress
                + ", needLocationDescribe=" + needLocationDescribe + ", needLocationPoiList=" + needLocationPoiList
                + ", locationNotify=" + locationNotify + ", locationMode=" + locationMode + "}";
    }
}
