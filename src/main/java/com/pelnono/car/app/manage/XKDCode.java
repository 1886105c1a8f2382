package com.pelnono.car.app.manage;

import com.pelnono.car.entity.car.CarDevice;

/**
 * @ 类型说明：  控制指令实体类
 */

public class XKDCode extends BaseCode {

//控制区 定义 byte1 byte2 byte3 byte4
    //byte1
    // bit0 开启车锁         0-关闭  1-开启
    // bit1 启动车辆         0-关闭  1-开启
    // bit2 打开车窗         0-关闭  1-开启
    // bit3 打开后备箱       0-关闭  1-开启
    // bit4 开启油电互锁     0-关闭  1-开启
    // bit5 开启修车功能     0-关闭  1-开启
    // bit6 禁用遥控钥匙      0-关闭 1-开启

    //byte2
    // bit0 上锁           0-关闭  1-开启
    // bit1 熄火           0-关闭  1-开启
    // bit2 关闭车窗       0-关闭  1-开启
    // bit3 关闭后备箱     0-关闭  1-开启
    // bit4 关闭油电互锁   0-关闭  1-开启
    // bit5 关闭修车功能     0-关闭  1-开启
    // bit6 启用遥控钥匙    0-关闭 1-开启


    //byte3
    // bit0 寻车灯         0-关闭  1-开启
    // bit1 转向灯         0-关闭  1-开启
    // bit2 鸣笛           0-关闭  1-开启
    // bit3 呼叫telbox     0-关闭  1-开启
    // bit4 进入休眠       0-关闭  1-开启
    // bit5 强制下电       0-关闭  1-开启

    //byte4
    // 无效时间



    public static XKDCode getInstance(CarDevice carDevice) {
        if (instance == null) {
            synchronized ((XKDCode.class)) {
                if (instance == null) {
                    instance = new XKDCode();
                }
            }

        }

        if (carDevice != null) {

            instance.setCarDevice(carDevice);
            instance.clear();

        }

        return instance;
    }


    public XKDCode() {

        vals = new byte[14];
        flags = 0x0000;

    }

    private static XKDCode instance;


    //解锁
    public XKDCode setUnlock() {

        setBit(0, 0, 1);
        return instance;
    }

    //点火
    public XKDCode setStart() {
        setBit(0, 1, 1);
        return instance;
    }

    //打开车窗
    public XKDCode setLowWindows() {
        setBit(0, 2, 1);
        return instance;
    }

    //打开后备箱
    public XKDCode setOpenTrunk() {
        setBit(0, 3, 1);
        return instance;
    }

    //打开油电互锁
    public XKDCode setOpenOilElectricity() {
        setBit(0, 4, 1);
        return instance;
    }

    //开启修车
    public XKDCode setOpenXiuChe() {
        setBit(0, 5, 1);
        return instance;
    }

    //禁用遥控钥匙
    public XKDCode setDisableRemoteControl() {
        setBit(0, 6, 1);
        return instance;
    }


    //上锁
    public XKDCode setLock() {
        setBit(1, 0, 1);
        return instance;
    }

    //熄火
    public XKDCode setStop() {
        setBit(1, 1, 1);
        return instance;
    }

    //关闭车窗
    public XKDCode setHighWindows() {
        setBit(1, 2, 1);
        return instance;
    }

    //关闭后备箱
    public XKDCode setCloseTrunk() {
        setBit(1, 3, 1);
        return instance;
    }

    //关闭油电互锁
    public XKDCode setCloseOilElectricity() {
        setBit(1, 4, 1);
        return instance;
    }

    //关闭修车
    public XKDCode setCloseXiuche() {
        setBit(1, 5, 1);
        return instance;
    }

    //启用遥控钥匙
    public XKDCode setEnableRemoteControl() {
        setBit(1, 6, 1);
        return instance;
    }

    //寻车
    public XKDCode setFindCar() {
        setBit(2, 0, 1);
        return instance;
    }

    //转向灯
    public XKDCode setTurnLight() {
        setBit(2, 1, 1);
        return instance;
    }

    //鸣笛
    public XKDCode setHorn() {
        setBit(2, 2, 1);
        return instance;
    }

    //呼叫telbox
    public XKDCode setCallPolice() {
        setBit(2, 3, 1);
        return instance;
    }

    //进入休眠
    public XKDCode setDeepSleep() {
        setBit(2, 4, 1);
        return instance;
    }

    //强制下电
    public XKDCode setForcedOff() {
        setBit(2, 5, 1);
        return instance;
    }


    //设置无效时间
    public XKDCode setStartTime(int val) {

        vals[3] = (byte) (val & 0xff);
        return instance;

    }


    //回复成功
    public XKDCode setReponseSuccess() {

        vals[0] = (byte) (CmdCode.ERROR_SUCCESS & 0xff);
        return instance;

    }

    //设置回复失败，参数为错误码
    public XKDCode setReponseError(byte val) {

        vals[0] = val;
        return instance;

    }

}
