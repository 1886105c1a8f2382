/*
 * Tests the box protocol's frames with a fixed 16-byte key and serial 7 set on a fresh CarDevice
 * before each test. A control frame is 20 bytes: 0xFF, length 18, command byte, a 16-byte
 * encrypted body and a checksum byte taken over the frame with the body still plain. replyFrame
 * builds box replies the same way, feeds them to CarDeviceUtils.SYSXKDMSG, and the tests read the
 * outcome back from the device's XKD message.
 */
package com.pelnono.car.app.manage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.entity.car.CarDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The frames of the XKD box protocol: built by CmdCode/XKDCode, read by CarDeviceUtils. */
@RunWith(RobolectricTestRunner.class)
public class CarBoxFrameTest {

    /**
     * The same key is set on the device and passed to Encrypt and Decrypt, so the test can open
     * frames the app builds and seal replies the app reads.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    private CarDevice car;

    @Before
    public void setUp() {
        car = new CarDevice();
        car.getXkdMsg().setChangeKey(KEY);
        // Starting at 7 lets the test see the serial copied into body[1] and raised to 8 after one
        // frame.
        car.getXkdMsg().serial = 7;
    }

    @Test
    public void controlFrameCarriesEncryptedCommandAndPlainChecksum() throws Exception {
        XKDCode code = XKDCode.getInstance(car).setUnlock().setFindCar();
        byte[] frame = CmdCode.getControlCode(car, code.result());

        assertEquals(20, frame.length);
        assertEquals((byte) 0xFF, frame[0]);
        // 18 is the 20-byte frame less its first two bytes.
        assertEquals(18, frame[1]);
        assertEquals(CmdCode.CMD_CONTROL_MAINFRAME, frame[2]);

        // Bytes 3 to 18 are the body; its first two bytes are flag and serial, and the 14-byte
        // command result follows from body[2], so 2 + 14 fills all 16.
        byte[] body = CmdCode.Decrypt(Arrays.copyOfRange(frame, 3, 19), KEY);
        assertEquals(CmdCode.FLAG_BT_CHANGE, body[0]);
        assertEquals(7, body[1]);
        assertEquals(0b1, body[2]);      // byte1 bit0: unlock
        assertEquals(0, body[3]);
        assertEquals(0b1, body[4]);      // byte3 bit0: find the car
        assertEquals(8, car.getXkdMsg().serial);

        // The checksum covers the plain body: the decrypted body is put back into a copy and the
        // checksum of its first 19 bytes must equal frame[19].
        byte[] plain = frame.clone();
        System.arraycopy(body, 0, plain, 3, 16);
        assertEquals(CmdCode.checkSum(plain, 19), frame[19]);
    }

    @Test
    public void eachCommandSetsItsOwnBit() {
        assertEquals(0b10, XKDCode.getInstance(car).setStart().result()[0]);
        assertEquals(0b1000, XKDCode.getInstance(car).setOpenTrunk().result()[0]);
        assertEquals(0b1, XKDCode.getInstance(car).setLock().result()[1]);
        assertEquals(0b10, XKDCode.getInstance(car).setStop().result()[1]);
        // A fresh getInstance with no setters yields 14 zero bytes, so bits set on earlier
        // instances are not carried over.
        byte[] cleared = XKDCode.getInstance(car).result();
        assertArrayEquals(new byte[14], cleared);
    }

    @Test
    public void encryptedControlReplyGivesItsResultMessage() throws Exception {
        assertEquals("启动失败,电池电压不足", reply(CmdCode.ERROR_LOW_POWER));
        assertEquals("操作成功", reply(CmdCode.ERROR_SUCCESS));
        assertEquals("操作失败", reply(CmdCode.ERROR_FAIL));
    }

    @Test
    public void plainReplyIsAnErrorAndOnlyTheKeyErrorHasAMessage() {
        // A plain 7-byte reply with the error code in byte 5: code 4 gets a message, code 1 leaves
        // the message empty.
        CarDeviceUtils.SYSXKDMSG(car, new byte[]{(byte) 0xFF, 5, 2, 0, 0, 4, 10});
        assertEquals(4, car.getXkdMsg().error_code);
        assertEquals("秘钥错误", car.getXkdMsg().error_code_msg);

        CarDeviceUtils.SYSXKDMSG(car, new byte[]{(byte) 0xFF, 5, 2, 0x12, 0, 1, 10});
        assertEquals(1, car.getXkdMsg().error_code);
        assertEquals("", car.getXkdMsg().error_code_msg);
    }

    @Test
    public void replyWithAWrongChecksumLeavesTheStateAlone() throws Exception {
        assertEquals("操作成功", reply(CmdCode.ERROR_SUCCESS));
        byte[] frame = replyFrame(CmdCode.ERROR_FAIL);
        // Bumping the checksum byte makes the frame invalid; the message from the successful reply
        // just before must survive.
        frame[19]++;
        CarDeviceUtils.SYSXKDMSG(car, frame);
        assertEquals("操作成功", car.getXkdMsg().error_code_msg);
    }

    /** Sends the box's reply to a control command through the app's parser. */
    private String reply(int result) throws Exception {
        CarDeviceUtils.SYSXKDMSG(car, replyFrame(result));
        return car.getXkdMsg().error_code_msg;
    }

    /**
     * The checksum is taken before the body is replaced by its ciphertext, the same rule the
     * control-frame test checks; swapping these two steps would checksum the encrypted bytes.
     */
    private byte[] replyFrame(int result) throws Exception {
        byte[] body = new byte[16];
        body[0] = CmdCode.CMD_CONTROL_MAINFRAME;
        body[2] = (byte) result;
        byte[] frame = new byte[20];
        frame[0] = (byte) 0xFF;
        frame[1] = 18;
        frame[2] = CmdCode.RESPONSE;
        System.arraycopy(body, 0, frame, 3, 16);
        frame[19] = CmdCode.checkSum(frame, 19);
        System.arraycopy(CmdCode.Encrypt(body, KEY), 0, frame, 3, 16);
        return frame;
    }
}
