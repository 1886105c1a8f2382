/*
 * Builds the 20-byte frames sent to the car: header, length, command byte, a 16-byte block of
 * flag, serial and parameters, then a checksum. buildCode builds the plaintext block with
 * getNOAESbytes and checksums the plaintext frame. It then overwrites the block with the AES
 * result from getAESbytes. getAESbytes also advances the serial kept in the device's XkdMsg, so
 * each built frame uses up one serial value. Encrypt and Decrypt run single-block AES/ECB without
 * padding and answer with 16 zero bytes when the input or key is not 16 bytes.
 */
package com.pelnono.car.app.manage;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.app.utils.MyLogUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.car.CarDevice;

import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @ 类型说明：  发送数据协议构建
 */
public class CmdCode {

//固定头      长度      指令      加密数据      校验和
//   1字节      1字节     1字节     16字节        1字节

    public static final int HEADER = 0xFF;//包头
    public static final int REQUEST = 0x01;//请求
    public static final int RESPONSE = 0x02;//响应
    public static final int PUSH = 0xfa;//主动推送
    public static final int RESERVER = 0x00;//保留字节为0x00
    public static final int DEFAULT_SERIAL = 0x00;//默认序列号为0

    /**
     * serialLen sizes the 16-byte block as 1 + serialLen + 14 in getNOAESbytes and getAESbytes.
     * btLen matches the 20-byte frame built by buildCode.
     */
    public static final int headerLen = 1;
    public static final int lengthLen = 1;
    public static final int codeLen = 1;
    public static final int serialLen = 1;
    public static final int flagLen = 1;
    public static final int btLen = 20;
    public static final int sumLen = 1;


    /**
     * Result codes that XKDCode.setReponseSuccess and setReponseError write into the first
     * parameter byte of a reply.
     */
    public static final int ERROR_SUCCESS = 0x00;//成功
    public static final int ERROR_FEATURES_UNSUPPORT = 0x01;//apdu不支持错
    public static final int ERROR_DECRYPTION_FAIL = 0x02;//APDU解密错

    public static final int ERROR_DOOR_UNLOCK = 0x13;//车门未关闭导致指令不执行
    public static final int ERROR_LOCK_STATE = 0x12;//车锁未上导致指令不执行
    public static final int ERROR_LOW_POWER = 0x11;//电量过低导致指令不执行
    public static final int ERROR_VERSION_UNSUPPORT = 0x30;//车机不支持此通讯数字钥匙版本，不执行

    public static final int ERROR_BACK_DOOR_UNLOCK = 0x14;//后备箱未开启导致指令不执行
    public static final int ERROR_GEAR_UNRIGHT = 0x15;//行驶状态或P档以外挡位导致指令不执行
    public static final int ERROR_BREAKE_ABNORMAL = 0x16;//脚刹未踩或刹车信号异常导致指令不执行
    public static final int ERROR_FAIL = 0xff;//车机执行失败
    public static final int ERROR_CAR_UNSUPPORT = 0x21;//车机不支持此功能


    /**
     * CMD_SET_MAINFRAME_PARAMETER and CMD_CONTROL_MAINFRAME go in the frame's command byte.
     * CMD_RESET_ROOT_KEY and CMD_QUERY_MAINFRAME_STATE are passed as cmd_flag inside the encrypted
     * block.
     */
    public static final int CMD_GET_DIGICOM_KEY = 0x30;//获取数字钥匙准入密钥
    public static final int CMD_RESET_ROOT_KEY = 0x31;//重置根密钥
    public static final int CMD_GET_MAINFRAME_PARAMETER = 0x10;//获取主控通讯参数
    public static final int CMD_SET_MAINFRAME_PARAMETER = 0x11;//设置主控通讯参数
    public static final int CMD_CONTROL_MAINFRAME = 0x12;//控制主控控制指令
    public static final int CMD_QUERY_MAINFRAME_STATE = 0x13;//控制主控状态查询
    public static final int CMD_DEVICE_STATE_UPDATE = 0x69;//状态主动上报


    /**
     * FLAG_BT_CHANGE is the cmd_flag of every frame built by getControlCode.
     */
    public static final int FLAG_BT_CLEARTEXT = 0x00;//明文flag
    public static final int FLAG_BT_ROOT = 0x11;//明文flag 更改根密钥
    public static final int FLAG_BT_CHANGE = 0x12;//明文flag 其他控制


    /**
     * Sends the key material under command CMD_SET_MAINFRAME_PARAMETER with flag
     * CMD_RESET_ROOT_KEY, through the explicit-key buildCode. It is encrypted with the device's
     * secret key, not its change key. secrets must be 1 to 14 bytes, or the parameter area stays
     * zero.
     */
    public static byte[] setChangeCode(CarDevice carDevice, byte[] secrets) {

        return buildCode(carDevice, secrets, carDevice.getXkdMsg().getSecretKey(), CMD_SET_MAINFRAME_PARAMETER, CMD_RESET_ROOT_KEY, DEFAULT_SERIAL, REQUEST);

    }


    /**
     * Wraps a control parameter buffer, such as XKDCode's 14 bytes, under CMD_CONTROL_MAINFRAME
     * with flag FLAG_BT_CHANGE. A zero serial argument makes the frame take the device's own
     * serial.
     */
    public static byte[] getControlCode(CarDevice carDevice, byte[] param) {


        return buildCode(carDevice, param, CMD_CONTROL_MAINFRAME, FLAG_BT_CHANGE, DEFAULT_SERIAL, REQUEST);

    }


    /**
     * code1 becomes the block's cmd_flag and code2 its serial. When code2 is 0, the device serial
     * is used instead, as for any frame.
     */
    public static byte[] getReponseCode(CarDevice carDevice, byte[] param, byte code1, byte code2) {

        return buildCode(carDevice, param, CMD_CONTROL_MAINFRAME, code1, code2, REQUEST);

    }

    public static byte[] getStateCode(CarDevice carDevice) {

        // Fourteen zero parameter bytes fill the block, so the query carries only the flag
        // CMD_QUERY_MAINFRAME_STATE and the serial.
        byte[] params = new byte[14];
        return buildCode(carDevice, params, CMD_CONTROL_MAINFRAME, CmdCode.CMD_QUERY_MAINFRAME_STATE, DEFAULT_SERIAL, REQUEST);

    }


    public static byte[] getTimeData() {
        // Returns 7 bytes: the year's two bytes as ye[1] then ye[0], then month, day, hour, minute
        // and second, each cast to a byte. Calendar months count from 0, hence the +1: March has
        // MONTH 2 and is sent as 3.
        Calendar calendar = Calendar.getInstance();
        byte[] ye = StringUtils.shortToByteArray((short) calendar.get(Calendar.YEAR));
        byte year = ye[1];//年
        byte year_hight = ye[0];

        return new byte[]{year, year_hight, (byte) (calendar.get(Calendar.MONTH) + 1), (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND)
        };

    }

    //包长度固定为18
    public static int getLength(byte[] param) {
        // Counts the bytes after header and length: command 1 + block 16 + checksum 1 = 18. The
        // frame size is fixed, so param does not change it.
        return 18;
    }


    /**
     * Takes the AES key from the device's stored change key and otherwise builds the frame the
     * same way as the explicit-key overload.
     */
    private static byte[] buildCode(CarDevice carDevice, byte[] param, int code, int cmd_flag, int seq, int cmd_type) {


        int len = getLength(param);//固定头

        byte[] base_datas = new byte[20];
        base_datas[0] = (byte) (HEADER & 0xff);
        base_datas[1] = (byte) (len & 0xff);
        base_datas[2] = (byte) (code & 0xff);


        // Built before getAESbytes, which increments the device serial afterwards. Both read the
        // same serial, so plaintext and ciphertext carry the same value.
        byte[] normalDatas = getNOAESbytes(carDevice, param, cmd_flag, seq);

        //对func_param进行加密 得到16字节数据
        byte[] aesDatas = getAESbytes(carDevice, param, carDevice.getXkdMsg().getChangeKey(), cmd_flag, seq);

        // Bytes 3 to 18 receive the 16-byte plaintext block.
        for (int i = 3; i < 19; i++) {
            base_datas[i] = normalDatas[i - 3];
        }

        //校验和：固定头到加密字段相加的二进制数累加和截取低八位的结果
        base_datas[19] = checkSum(base_datas, 19);

        MyLogUtils.debugInfo(" ============  拼装数据的 明文 build code = " + StringUtils.bytesToHexString(base_datas));

        //加密数据替换base_data中的16字节明文
        if (aesDatas.length == 16) {
            for (int i = 3; i < 19; i++) {
                base_datas[i] = aesDatas[i - 3];
            }
        }
        MyLogUtils.debugInfo(" ============  拼装数据的 密文 build code = " + StringUtils.bytesToHexString(base_datas));

        return base_datas;


    }

    /**
     * Used by setChangeCode with the device's secret key. Apart from the key passed in, it
     * assembles the frame exactly like the overload above.
     */
    private static byte[] buildCode(CarDevice carDevice, byte[] param, byte[] changeKey, int code, int cmd_flag, int seq, int cmd_type) {


        int len = getLength(param);//固定头

        byte[] base_datas = new byte[20];
        base_datas[0] = (byte) (HEADER & 0xff);
        base_datas[1] = (byte) (len & 0xff);
        base_datas[2] = (byte) (code & 0xff);


        byte[] normalDatas = getNOAESbytes(carDevice, param, cmd_flag, seq);

        //对func_param进行加密 得到16字节数据
        byte[] aesDatas = getAESbytes(carDevice, param, changeKey, cmd_flag, seq);

        for (int i = 3; i < 19; i++) {
            base_datas[i] = normalDatas[i - 3];
        }

        //校验和：固定头到加密字段相加的二进制数累加和截取低八位的结果
        base_datas[19] = checkSum(base_datas, 19);

        LogUtils.debugInfo(" ============  明文 build code 长度 = " + base_datas.length);

        //加密数据替换base_data中的16字节明文
        if (aesDatas.length == 16) {
            for (int i = 3; i < 19; i++) {
                base_datas[i] = aesDatas[i - 3];
            }
        }
        LogUtils.debugInfo(" ============  加密后 build code = " + StringUtils.bytesToHexString(base_datas));

        return base_datas;


    }

    //    cmd_flag（1字节）             命令功能指令/响应码
//    cmd_seq（1字节）              该APDU的序列号
//    param（14字节）
    private static byte[] getNOAESbytes(CarDevice carDevice, byte[] param, int cmd_flag, int cmd_seq) {

        LogUtils.debugInfo("============ 当前输入数据流 data = " + StringUtils.bytesToHexString(param));

        // 16 bytes: cmd_flag, serial, then 14 parameter bytes. Parameters shorter than 14 leave
        // zero padding at the end.
        byte[] data = new byte[1 + serialLen + 14];

        data[0] = (byte) (cmd_flag & 0xff);

        // A nonzero seq overrides the device serial. Zero means XkdMsg.serial is used, and it is
        // not advanced here.
        if (cmd_seq != 0) {
            data[1] = (byte) (cmd_seq & 0xff);
            LogUtils.debugInfo("=============  当前传入的默认流水号不为0");
        } else {
            data[1] = (byte) (carDevice.getXkdMsg().serial & 0xff);
        }

        // An empty param, or one over 14 bytes, is only logged and leaves bytes 2 to 15 zero.
        if (param.length <= 0 || param.length > 14) {
            LogUtils.debugInfo("============ 数据长度异常");

        } else {

            int index = 2;
            for (byte aParam : param) {
                data[index] = aParam;
                index++;
            }

        }

        LogUtils.debugInfo("============ 当前数据流" + StringUtils.bytesToHexString(data));

        return data;


    }

    /**
     * Builds the same 16-byte block as getNOAESbytes, then encrypts it with key.
     */
    private static byte[] getAESbytes(CarDevice carDevice, byte[] param, byte[] key, int cmd_flag, int cmd_seq) {

        LogUtils.debugInfo("============  getAESbytes 当前输入数据流 data = " + StringUtils.bytesToHexString(param));

        byte[] data = new byte[1 + serialLen + 14];

        data[0] = (byte) (cmd_flag & 0xff);

        if (cmd_seq != 0) {
            LogUtils.debugInfo("=============  当前传入的默认流水号不为0");

            data[1] = (byte) (cmd_seq & 0xff);
        } else {
            data[1] = (byte) (carDevice.getXkdMsg().serial & 0xff);
        }

        // Advanced after the serial is read, even when seq overrides it, so each built frame moves
        // the device serial on by one. Only its low 8 bits are written into a block.
        carDevice.getXkdMsg().serial++;

        if (param.length <= 0 || param.length > 14) {
            LogUtils.debugInfo("============ getAESbytes 加密失败 数据长度异常");

        } else {

            int index = 2;
            for (byte aParam : param) {
                data[index] = aParam;
                index++;
            }

        }


        LogUtils.debugInfo("============ getAESbytes 当前数据流" + StringUtils.bytesToHexString(data));

        byte[] aesParam;
        try {
            aesParam = Encrypt(data, key);
            LogUtils.debugInfo("============ getAESbytes 当前数据流2 = " + StringUtils.bytesToHexString(aesParam));

        } catch (Exception e) {
            LogUtils.debugInfo("============ getAESbytes 加密失败");
            e.printStackTrace();
            // On an exception, a zero block of data.length bytes, that is 16, stands in for the
            // ciphertext.
            aesParam = new byte[data.length];
        }


        LogUtils.debugInfo("============ getAESbytes 当前数据流3 = " + StringUtils.bytesToHexString(aesParam));
        return aesParam;

    }


    //加密
    public static byte[] Encrypt(byte[] sSrc, byte[] sKey) throws Exception {

        // Sixteen zero bytes are returned when the input or key is not 16 bytes, or when the
        // cipher output is not one block.
        byte[] defaultData = new byte[16];
        for (int i = 0, j = 0; i < defaultData.length; i++, j++) {

            defaultData[j] = 0;
        }
        if (sSrc.length != 16) {
            LogUtils.debugInfo("============ sSrc长度不是16位  加密失败 ,当前 sSrc长度 = " + sSrc.length);
            return defaultData;
        }
        if (sKey.length != 16) {
            LogUtils.debugInfo("============ sKey长度不是16位 加密失败,当前 sKey长度 = " + sKey.length);
            return defaultData;
        }


/* 指令中的encrypted_data字段，由于密钥长度为128bit，将cmd_flag、cmd_seq、func_param显式关联，
 三个字段的总长度必须为16字节，不满16字节部分用0x00补齐。拼接和加密最终结果存放在encrypted_data字  段，长度固定为16字节*/
        LogUtils.debugInfo("============ sSrc 需要加密内容 = " + StringUtils.bytesToHexString(sSrc));
        LogUtils.debugInfo("============ sKey 秘钥长度 = " + sKey.length);

        SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
        // ECB without padding takes exactly one 16-byte block, and the length checks above ensure
        // doFinal gets exactly that.
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(sSrc);

        if (encrypted.length == 16) {

            LogUtils.debugInfo("============ 加密结果 = " + StringUtils.bytesToHexString(encrypted));

            return encrypted;
        } else {
            LogUtils.debugInfo("============ 加密失败结果 = " + StringUtils.bytesToHexString(defaultData));

            return defaultData;
        }

    }

    // 解密
    public static byte[] Decrypt(byte[] sSrc, byte[] sKey) throws Exception {


        // Every failure, including cipher exceptions, is caught here and answered with 16 zero
        // bytes, so the declared exception does not reach callers from this method.
        byte[] defaultData = new byte[16];
        for (int i = 0, j = 0; i < defaultData.length; i++, j++) {

            defaultData[j] = 0;
        }
        try {

            if (sSrc.length != 16) {
                LogUtils.debugInfo("============ sSrc长度不是16位  解密失败 ,当前 sSrc长度 = " + sSrc.length);
                return defaultData;
            }
            // 判断Key是否正确
            if (sKey.length != 16) {
                LogUtils.debugInfo("============ sKey长度不是16位 解密失败,当前 sKey长度 = " + sKey.length);

                return defaultData;
            }
            SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            try {
                byte[] encrypted1 = cipher.doFinal(sSrc);
                return encrypted1;
            } catch (Exception e) {
                LogUtils.debugInfo(e.toString());
                return defaultData;
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.toString());
            return defaultData;
        }

    }


    /**
     * Adds the first maxLenght bytes as signed values, or all bytes when the array is not longer,
     * and keeps the low 8 bits. This equals the unsigned sum mod 256. Example: 0xFF, 0x12, 0x12
     * gives -1 + 18 + 18 = 35, returned as 0x23.
     */
    public static byte checkSum(byte[] bytes, int maxLenght) {


        //固定头 + 长度 + 命令 + 加密数据 求取和 然后去尾8位二进制数
        int sums = 0;
        LogUtils.debugInfo(" ============= 当前校验 bytes 长度 = " + bytes.length);

        if (bytes.length > maxLenght) {

            for (int i = 0; i < maxLenght; i++) {
                sums += bytes[i];
            }

        } else {

            for (byte item : bytes) {
                sums += item;
            }

        }

        sums = sums & 0xff;
        byte sum = (byte) (sums);
        LogUtils.debugInfo(" ============= 当前校验 sum = " + StringUtils.byteToHexString(sum));

        return sum;

    }


    //获取校验码
    public static byte getCheck(byte[] bytes) {
        // XOR of all bytes: 0x01 and 0x03 give 0x02. An empty array throws on bytes[0].
        byte sum = bytes[0];
        for (int i = 1; i < bytes.length; i++) {
            sum = (byte) (sum ^ bytes[i]);
        }


        return sum;

    }


}
