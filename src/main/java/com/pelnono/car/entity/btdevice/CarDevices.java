/*
 * Keeps one shared collection of connected car devices on top of DataStorageImpl, with car ids
 * compared without case. Adding replaces a stored device with the same id, and contains matches on
 * id rather than on object identity.
 */
package com.pelnono.car.entity.btdevice;

import android.text.TextUtils;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.app.DataStorageImpl;
import com.pelnono.car.entity.car.CarDevice;

/**
 * 连接上的设备汇总
 */
public class CarDevices extends DataStorageImpl<CarDevice> {

    private static CarDevices mThis;
    private CarDevices() {

    }
    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static CarDevices getInstance(){
        if(mThis == null){
            mThis = new CarDevices();
        }
        return mThis;
    }

    /**
     * Matching ignores case, so "AB12" finds a device stored as "ab12"; when nothing matches, the
     * result is null.
     */
    public CarDevice getByCarId(String carId){
        if(TextUtils.isEmpty(carId)){//车id 为空的直接返回null
            return null;
        }
        for (CarDevice carDevice: get()){
         if(carDevice.getCarId().equalsIgnoreCase(carId)){
             return carDevice;
         }
        }
        return null;
    }

    @Override
    public void add(CarDevice carDevice) {
        String carId = carDevice.getCarId();
        for (CarDevice device : get()){
            if(device.getCarId().equalsIgnoreCase(carId)){//同车id 的旧设备先删除
                LogUtils.debugInfo("============  有相同mac设备 删除旧的");
                remove(device);
            }
        }

        // Removing first means each add leaves one entry for that car id, so getByCarId cannot
        // return an older device.
        super.add(carDevice);
    }

    @Override
    public boolean contains(CarDevice carDevice) {
        String carId = carDevice.getCarId();
       for (CarDevice device : get()){
           if(device.getCarId().equalsIgnoreCase(carId)){
               return true;
           }
       }
        return false;
    }

    @Override
    public void remove(CarDevice carDevice) {
        LogUtils.debugInfo("============  删除设备 BTdevice ");
        super.remove(carDevice);
    }
}
