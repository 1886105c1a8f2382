/*
 * Holds one car's command parameter buffer and hands it to CmdManage, which wraps it in an
 * encrypted frame and writes it over Bluetooth. Subclasses allocate vals and set bits in it. send
 * and reponse both pass result() on, so carDevice must be set first.
 */
package com.pelnono.car.app.manage;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.car.CarDevice;

import java.util.Arrays;

/**
 * @ 类型说明：  控制指令基类
 */

public abstract class BaseCode {

    /**
     * Left null here, so a subclass must allocate it before clear, setBit or send. Its length
     * becomes the param length that CmdCode accepts only from 1 to 14 bytes.
     */
    byte[] vals;//发送buffer

    protected CarDevice carDevice;//当前车辆
    protected long flags = 0;

    //获取发送buffer
    public byte[] result() {

        return vals;

    }

    //发送数据到蓝牙
    public void send() {

        LogUtils.debugInfo("========= 开始发送数据");
        CmdManage.sendData(carDevice, result());

    }

    //发送回复指令
    public void reponse(byte code1, byte code2) {

        CmdManage.sendReponse(carDevice, result(), code1, code2);
    }


    //获取当前车辆信息
    public CarDevice getCarDevice() {
        return carDevice;
    }

    public void setCarDevice(CarDevice carDevice) {
        this.carDevice = carDevice;
    }

    //清空buffer
    public void clear() {
        flags = 0;
        // Zeroing the buffer lets a reused instance start each command with no bits left over from
        // the previous one.
        Arrays.fill(vals, (byte) 0);
    }


    //设置buffer中指定字节的某一位，并打印设置前后的状态
    void setBit(int index, int location, int val) {
        LogUtils.debugInfo("=========== 设置前 state = " + StringUtils.checkBit(vals[index], location));
        byte newVal = (byte) StringUtils.getBit(vals[index], location, val);
        // The new byte is stored before the second log, so the logged state is the stored value.
        vals[index] = newVal;
        LogUtils.debugInfo("=========== 设置后 vals = " + newVal);
        LogUtils.debugInfo("=========== 设置后 state = " + StringUtils.checkBit(vals[index], location));
    }


}
