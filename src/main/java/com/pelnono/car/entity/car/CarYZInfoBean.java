/*
 * Carries one record of device and vehicle readings, mostly strings and ints passed through
 * unchanged by getters and setters. The one piece of logic turns the DFJsonContent string into a
 * list of CarYZInfoItemBean. A caller sets the JSON text, calls readInfoList, then reads
 * getInfoList. Changing DFJsonContent alone never refreshes infoList, which keeps its constructed
 * or last set value until readInfoList runs.
 */
package com.pelnono.car.entity.car;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarYZInfoBean {

    private String InstantUID;
    // Device UID
    private String DeviceUID;

    private String DevCategory;
    // 车型
    private String CarSeriesCode;

    /**
     * Like the other time fields here, this is kept as an unparsed string, and nothing in this
     * class checks its format or time zone.
     */
    private String ModifyTime;

    private String MileageTime;

    private String GrandTime;

    private String ISCreateTime;

    private String ISServerIP;

    private String ASCreateTime;

    private String DeviceTimeZone;

    private int LastOil;

    private int LastOilPer;

    /**
     * Raw JSON expected to be an array of objects whose keys match the CarYZInfoItemBean field
     * names. readInfoList is the only code here that reads it.
     */
    private String DFJsonContent;

    private int ArchivedSyncFlag;
    // GPS时间
    private String GPSTime;
    // 默认时区的GPS时间
    private String GPSTimeInDefaultTimeZone;

    private int GPSLongValue;

    private String LastMileage;
    // LastGrandMileage
    private String LastGrandMileage;
    // item values
    private List<Integer> itemValues;
    // item supports
    private List<Integer> itemSupports;
    //info list
    private ArrayList<CarYZInfoItemBean>  infoList;

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getMileageTime() {
        return MileageTime;
    }

    public void setMileageTime(String mileageTime) {
        MileageTime = mileageTime;
    }

    public String getGrandTime() {
        return GrandTime;
    }

    public void setGrandTime(String grandTime) {
        GrandTime = grandTime;
    }

    public String getDeviceUID() {
        return DeviceUID;
    }

    public void setDeviceUID(String deviceUID) {
        DeviceUID = deviceUID;
    }

    public String getISCreateTime() {
        return ISCreateTime;
    }

    public void setISCreateTime(String ISCreateTime) {
        this.ISCreateTime = ISCreateTime;
    }

    public String getInstantUID() {
        return InstantUID;
    }

    public void setInstantUID(String instantUID) {
        InstantUID = instantUID;
    }

    public String getDeviceTimeZone() {
        return DeviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        DeviceTimeZone = deviceTimeZone;
    }

    public String getASCreateTime() {
        return ASCreateTime;
    }

    public void setASCreateTime(String ASCreateTime) {
        this.ASCreateTime = ASCreateTime;
    }

    public int getLastOil() {
        return LastOil;
    }

    public void setLastOil(int lastOil) {
        LastOil = lastOil;
    }

    public String getDFJsonContent() {
        return DFJsonContent;
    }

    public void setDFJsonContent(String DFJsonContent) {
        this.DFJsonContent = DFJsonContent;
    }

    public String getISServerIP() {
        return ISServerIP;
    }

    public void setISServerIP(String ISServerIP) {
        this.ISServerIP = ISServerIP;
    }

    public String getCarSeriesCode() {
        return CarSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        CarSeriesCode = carSeriesCode;
    }

    public int getArchivedSyncFlag() {
        return ArchivedSyncFlag;
    }

    public void setArchivedSyncFlag(int archivedSyncFlag) {
        ArchivedSyncFlag = archivedSyncFlag;
    }

    public String getGPSTime() {
        return GPSTime;
    }

    public void setGPSTime(String GPSTime) {
        this.GPSTime = GPSTime;
    }

    public String getGPSTimeInDefaultTimeZone() {
        return GPSTimeInDefaultTimeZone;
    }

    public void setGPSTimeInDefaultTimeZone(String GPSTimeInDefaultTimeZone) {
        this.GPSTimeInDefaultTimeZone = GPSTimeInDefaultTimeZone;
    }

    public int getGPSLongValue() {
        return GPSLongValue;
    }

    public void setGPSLongValue(int GPSLongValue) {
        this.GPSLongValue = GPSLongValue;
    }

    public String getDevCategory() {
        return DevCategory;
    }

    public void setDevCategory(String devCategory) {
        DevCategory = devCategory;
    }

    public String getLastMileage() {
        return LastMileage;
    }

    public void setLastMileage(String lastMileage) {
        LastMileage = lastMileage;
    }

    public String getLastGrandMileage() {
        return LastGrandMileage;
    }

    public void setLastGrandMileage(String lastGrandMileage) {
        LastGrandMileage = lastGrandMileage;
    }

    public int getLastOilPer() {
        return LastOilPer;
    }

    public void setLastOilPer(int lastOilPer) {
        LastOilPer = lastOilPer;
    }

    public List<Integer> getItemValues() {
        return itemValues;
    }

    public void setItemValues(List<Integer> itemValues) {
        this.itemValues = itemValues;
    }

    public List<Integer> getItemSupports() {
        return itemSupports;
    }

    public void setItemSupports(List<Integer> itemSupports) {
        this.itemSupports = itemSupports;
    }

    /**
     * Returns the live list, not a copy. It is null until setInfoList runs or readInfoList runs
     * with non-null content.
     */
    public ArrayList<CarYZInfoItemBean> getInfoList() {
        return infoList;
    }

    /**
     * A list passed here becomes the one readInfoList later clears and refills in place, so any
     * other holder of it sees those changes.
     */
    public void setInfoList(ArrayList<CarYZInfoItemBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Parses the items that arrive as a JSON string (DFJsonContent) into infoList, which
     * CarDeviceUtils.SYSYZMSG reads; the list is cleared first, and bad JSON leaves it empty.
     */
    public void readInfoList() {
        // Returning before the clear means null content leaves any earlier items in infoList
        // untouched. If infoList was never set, it stays null.
        if (DFJsonContent == null) {
            return;
        }
        // Created on demand so that the clear and addAll below always have a target. An existing
        // list is reused rather than replaced.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // Clearing before parsing means a second call with new content replaces the old items
        // instead of appending to them.
        infoList.clear();
        try {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CarYZInfoItemBean objects rather than maps. For example,
            // [{"DFDataStreamName":"a","DFDataStreamUnitID":2}] gives one item with that name and
            // unit id 2, and its other String fields null.
            List<CarYZInfoItemBean> items = new Gson().fromJson(DFJsonContent, new TypeToken<ArrayList<CarYZInfoItemBean>>() {
            }.getType());
            // Gson returns null rather than a list for empty input or the JSON literal null, so
            // the list then stays empty.
            if (items != null) {
                infoList.addAll(items);
            }
        } catch (Exception e) {
            // The exception is neither rethrown nor kept, so callers learn of a parse failure only
            // through this debug log.
            LogUtils.debugInfo("======== Json 这里解析错误");
        }
    }
}
