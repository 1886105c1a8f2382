/*
 * Writes frames built by CmdCode to a car's Bluetooth characteristic and routes received data to a
 * parser. Each sender returns without sending when the device has no XkdMsg, because every CmdCode
 * builder reads it. Writes target the MAC, service UUID and characteristic UUID held in that
 * XkdMsg. Only the change-key write acts on its result code.
 */
package com.pelnono.car.app.manage;

import android.text.TextUtils;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.pelnono.car.app.utils.BluetoothUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.MyLogUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.car.CarDevice;

/**
 * @ 类型说明： 写入数据帮助类
 */
public class CmdManage {

    /**
     * Entry used by BaseCode.send. data is the raw parameter buffer, and it is wrapped here as a
     * control frame, which also advances the device serial.
     */
    static void sendData(CarDevice carDevice, byte[] data) {

        if (carDevice.getXkdMsg() == null) {
            return;
        }

        byte[] finalDatas = CmdCode.getControlCode(carDevice, data);
        MyLogUtils.debugInfo("=================  发送数据 sendData ====  deviceMac = " + carDevice.getXkdMsg().getMAC() + ",serverUUid=" + carDevice.getXkdMsg().getServerUUID() + ",chartUUid" + carDevice.getXkdMsg().getCharacterUUID() + "\n data=" + StringUtils.bytesToHexString(finalDatas));


        BluetoothUtils.getInstance().writeData(carDevice.getXkdMsg().getMAC(), carDevice.getXkdMsg().getServerUUID(), carDevice.getXkdMsg().getCharacterUUID(), finalDatas, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                MyLogUtils.debugInfo("============  当前发送结果 sendData = " + code
                );
            }
        });
    }


    /**
     * Entry used by BaseCode.reponse. code1 and code2 reach CmdCode.getReponseCode as the block's
     * flag and serial.
     */
    static void sendReponse(CarDevice carDevice, byte[] data, byte code1, byte code2) {

        if (carDevice.getXkdMsg() == null) {
            return;
        }

        byte[] finalDatas = CmdCode.getReponseCode(carDevice, data, code1, code2);
        MyLogUtils.debugInfo("=================  发送数据 sendReponse ====  deviceMac = " + carDevice.getXkdMsg().getMAC() + ",serverUUid=" + carDevice.getXkdMsg().getServerUUID() + ",chartUUid" + carDevice.getXkdMsg().getCharacterUUID() + "\n data=" + StringUtils.bytesToHexString(finalDatas));


        BluetoothUtils.getInstance().writeData(carDevice.getXkdMsg().getMAC(), carDevice.getXkdMsg().getServerUUID(), carDevice.getXkdMsg().getCharacterUUID(), finalDatas, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                MyLogUtils.debugInfo("============  当前发送结果 sendReponse = " + code
                );
            }
        });
    }


    /**
     * Sends an all-zero parameter state query. Its write callback only logs the result code.
     */
    public static void getDeviceState(CarDevice carDevice) {

        if (carDevice.getXkdMsg() == null) {
            return;
        }

        byte[] finalDatas = CmdCode.
                getStateCode(carDevice);

        MyLogUtils.debugInfo("=================  发送数据 getDeviceState ====  deviceMac = " + carDevice.getXkdMsg().getMAC() + ",serverUUid=" + carDevice.getXkdMsg().getServerUUID() + ",chartUUid" + carDevice.getXkdMsg().getCharacterUUID() + "\n data=" + StringUtils.bytesToHexString(finalDatas));


        BluetoothUtils.getInstance().writeData(carDevice.getXkdMsg().getMAC(), carDevice.getXkdMsg().getServerUUID(), carDevice.getXkdMsg().getCharacterUUID(), finalDatas, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                MyLogUtils.debugInfo("============  当前发送结果 getDeviceState = " + code
                );
            }
        });

    }


    /**
     * Sends a change key to the car and adopts it locally once the write succeeds. A key that is
     * not exactly 28 characters is replaced by a random 28-character string. The 28 characters are
     * sent, while the stored key has the suffix FFFF added.
     */
    public static void setDeviceChangeKey(CarDevice carDevice, String key) {

        String key_hig = "";
        if (!TextUtils.isEmpty(key) && key.length() == 28) {
            key_hig = key + "FFFF";
        } else {

            key = StringUtils.getRandomString(28);
            key_hig = key + "FFFF";
        }
        byte[] datas = StringUtils.stringToBytes(key);

        byte[] key_high_byte = StringUtils.stringToBytes(key_hig);
        // Checked after the key is converted. With no XkdMsg, nothing is sent and nothing is
        // stored.
        if (carDevice.getXkdMsg() == null) {
            return;
        }

        // setChangeCode encrypts with the secret key, so this frame does not depend on the current
        // change key.
        byte[] finalDatas = CmdCode.setChangeCode(carDevice, datas);

        MyLogUtils.debugInfo("=================  发送数据 setDeviceChangeKey ====  deviceMac = " + carDevice.getXkdMsg().getMAC() + ",serverUUid=" + carDevice.getXkdMsg().getServerUUID() + ",chartUUid" + carDevice.getXkdMsg().getCharacterUUID() + "\n data=" + StringUtils.bytesToHexString(finalDatas));


        BluetoothUtils.getInstance().writeData(carDevice.getXkdMsg().getMAC(), carDevice.getXkdMsg().getServerUUID(), carDevice.getXkdMsg().getCharacterUUID(), finalDatas, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                MyLogUtils.debugInfo("============  当前发送结果 getDeviceChangeKey = " + code
                );
                // Stored only on REQUEST_SUCCESS, so frames built before this callback still use
                // the previous change key. XkdMsg is checked again in case it has become null
                // since sending.
                if (code == Constants.REQUEST_SUCCESS && carDevice.getXkdMsg() != null) {
                    carDevice.getXkdMsg().setChangeKey(key_high_byte);
                }
            }
        });

    }


    /**
     * Only the type code pid_xkd is parsed, by CarDeviceUtils.SYSXKDMSG. Any other code leaves
     * datas unread.
     */
    public static void analysisData(CarDevice carDevice, byte[] datas, String code) {
        // 按设备类型解析收到的数据
        switch (code) {
            case "pid_xkd":
                CarDeviceUtils.SYSXKDMSG(carDevice, datas);
                break;
            default:
                break;
        }
    }

}
