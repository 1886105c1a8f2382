/*
 * Part of the stand-in backend (see CarBox): a BCD box as a Bluetooth LE peripheral, put in range of
 * the BluetoothKit stand-in with BluetoothClient.addDevice(server.carBox(deviceNo, mac)). It speaks
 * the frames of the app's app/manage code: 20 bytes, FF, length 18, command, 16 bytes AES/ECB of
 * (flag, serial, 14 parameter bytes), and the checksum of the plain frame. Its root key is the box's
 * BLE key (what car/getPassword hands out); a 0x11/0x31 frame sets the session key (the 14 bytes
 * sent, then FF FF), which every later frame uses. A control frame (0x12/0x12) carries the XKDCode
 * bits; the box applies each command to the stored state as a server command would (CarBox.apply)
 * and answers with its state report (0x69) when done, or with the control response (0x12) carrying
 * the error code when refused. A frame it cannot read answers the plain key-error frame.
 */
package server;

import com.google.gson.JsonObject;
import com.inuker.bluetooth.library.BleDevice;

import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static server.CarApi.dbl;
import static server.CarApi.str;
import static server.Helpers.bool;
import static server.Helpers.longOf;

final class CarBoxBle implements BleDevice {

    private static final int CMD_SET_PARAMETER = 0x11;
    private static final int CMD_CONTROL = 0x12;
    private static final int FLAG_RESET_ROOT_KEY = 0x31;
    private static final int FLAG_CONTROL = 0x12;
    private static final int FLAG_QUERY_STATE = 0x13;
    private static final int STATE_REPORT = 0x69;
    private static final int RESPONSE = 0x02;
    private static final byte[] KEY_ERROR = {(byte) 0xFF, 5, 2, 0, 0, 4, 10};
    /** XKDCode bits: {byte, bit, command as the server names it}. */
    private static final Object[][] BITS = {{0, 0, "撤防"}, {0, 1, "启动"}, {0, 2, "降窗"}, {0, 3, "开尾箱"},
            {1, 0, "设防"}, {1, 1, "熄火"}, {1, 2, "升窗"}, {1, 3, "关尾箱"}, {2, 0, "寻车"}};

    private final Store store;
    private final CarBox carBox;
    private final String deviceNo;
    private final String mac;
    private byte[] sessionKey;
    private int serial;

    CarBoxBle(Store store, CarBox carBox, String deviceNo, String mac) {
        this.store = store;
        this.carBox = carBox;
        this.deviceNo = deviceNo;
        this.mac = mac;
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public String getName() {
        return deviceNo;
    }

    @Override
    public byte[] scanRecord() {
        return new byte[0];
    }

    @Override
    public byte[] onWrite(UUID service, UUID character, byte[] frame) {
        synchronized (store) {
            JsonObject box = store.find("boxes", "deviceNo", deviceNo);
            if (box == null || longOf(box, "carId", 0) == 0 || frame == null || frame.length != 20 || (frame[0] & 0xFF) != 0xFF) {
                return null;
            }
            JsonObject state = carBox.state(box);
            int code = frame[2] & 0xFF;
            byte[] key = code == CMD_SET_PARAMETER ? hex(str(state, "bleKey")) : sessionKey;
            byte[] body = key == null ? null : open(frame, key);
            if (body == null) {
                return KEY_ERROR;
            }
            int flag = body[0] & 0xFF;
            if (code == CMD_SET_PARAMETER && flag == FLAG_RESET_ROOT_KEY) {
                sessionKey = Arrays.copyOf(Arrays.copyOfRange(body, 2, 16), 16);
                sessionKey[14] = (byte) 0xFF;
                sessionKey[15] = (byte) 0xFF;
                return reply(FLAG_RESET_ROOT_KEY, 0);
            }
            if (code != CMD_CONTROL) {
                return null;
            }
            if (flag == FLAG_QUERY_STATE) {
                return report(state);
            }
            if (flag != FLAG_CONTROL) {
                // the app's acknowledgement of a report
                return null;
            }
            JsonObject car = store.find("cars", "carId", str(box, "carId"));
            long now = System.currentTimeMillis();
            int minutes = body[5] & 0xFF;
            for (Object[] bit : BITS) {
                if (((body[2 + (int) bit[0]] >> (int) bit[1]) & 1) == 0) {
                    continue;
                }
                String failure = carBox.apply(state, car, (String) bit[2], minutes == 0 ? 10 : minutes, now);
                if (failure != null) {
                    return reply(FLAG_CONTROL, errorCode(failure));
                }
            }
            return report(state);
        }
    }

    /** The error code of the control response for the box's refusal. */
    private static int errorCode(String failure) {
        if (failure.contains("电压")) {
            return 0x11;
        } else if (failure.contains("解锁状态") || failure.contains("撤防后")) {
            return 0x12;
        } else if (failure.contains("车门")) {
            return 0x13;
        } else if (failure.contains("尾箱没关")) {
            return 0x14;
        } else if (failure.contains("档位") || failure.contains("行驶中")) {
            return 0x15;
        } else if (failure.contains("不支持")) {
            return 0x21;
        }
        return 0xFF;
    }

    /** The decrypted 16 bytes, or null when the frame's checksum does not hold with this key. */
    private static byte[] open(byte[] frame, byte[] key) {
        try {
            byte[] body = aes(Cipher.DECRYPT_MODE, key, Arrays.copyOfRange(frame, 3, 19));
            byte[] plain = frame.clone();
            System.arraycopy(body, 0, plain, 3, 16);
            return sum(plain) == frame[19] ? body : null;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] reply(int flag, int error) {
        byte[] body = new byte[16];
        body[0] = (byte) flag;
        body[1] = (byte) serial++;
        body[2] = (byte) error;
        return seal(body);
    }

    /** The state report: bitmap 0x02 (host data), then the 12 host bytes the app's parser reads. */
    private byte[] report(JsonObject s) {
        boolean flashing = longOf(s, "flashUntil", 0) > System.currentTimeMillis();
        byte[] body = new byte[16];
        body[0] = (byte) STATE_REPORT;
        body[1] = (byte) serial++;
        body[2] = 0x02;
        body[3] = bits(s, "door_rb", "door_lb", "door_rf", "door_lf", "trunk", "hood", "headlight", null);
        body[3] |= flashing ? (byte) 0x80 : 0;
        body[4] = bits(s, "win_rb", "win_lb", "win_rf", "win_lf", "skylight", null, null, null);
        body[4] |= flashing ? (byte) 0xC0 : 0;
        body[5] = bits(s, "handbrake", null, "airCon", "acc", "engine", "centralLock", null, "armed");
        body[6] = 0;
        body[7] = (byte) 0xF3;
        body[8] = (byte) Math.round((bool(s, "engine") ? 14.2 : dbl(s, "voltage", 12.6)) * 10);
        body[9] = (byte) longOf(s, "speed", 0);
        body[10] = (byte) longOf(s, "fuel", 0);
        long mileage = (long) dbl(s, "mileage", 0);
        for (int i = 0; i < 4; i++) {
            body[11 + i] = (byte) (mileage >> (8 * (3 - i)));
        }
        return seal(body);
    }

    private static byte bits(JsonObject s, String... fields) {
        int b = 0;
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != null && bool(s, fields[i])) {
                b |= 1 << i;
            }
        }
        return (byte) b;
    }

    private byte[] seal(byte[] body) {
        byte[] frame = new byte[20];
        frame[0] = (byte) 0xFF;
        frame[1] = 18;
        frame[2] = RESPONSE;
        System.arraycopy(body, 0, frame, 3, 16);
        frame[19] = sum(frame);
        try {
            System.arraycopy(aes(Cipher.ENCRYPT_MODE, sessionKey, body), 0, frame, 3, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return frame;
    }

    private static byte sum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < 19; i++) {
            sum += frame[i];
        }
        return (byte) sum;
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] hex(String hex) {
        if (hex == null || hex.length() != 32) {
            return null;
        }
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
