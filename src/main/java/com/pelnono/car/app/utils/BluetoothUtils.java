/*
 * Wraps one BluetoothClient behind a shared instance so the app can scan for BLE devices, connect
 * to them and exchange data with them by MAC address. init must run first because it builds the
 * client. Most methods check for the client and silently return when it is missing, while a few
 * call it directly. Listener setters cancel the listener they already hold before registering a
 * new one, so this class holds at most one Bluetooth-state, bond and connect-status listener at a
 * time. setNotify with a CarDevice also keeps the CarDevices registry in step with active
 * notifications.
 */
package com.pelnono.car.app.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.entity.btdevice.BleAdvertisedData;
import com.pelnono.car.entity.btdevice.CarDevices;
import com.pelnono.car.entity.car.CarDevice;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothUtils {

    /**
     * 服务与写入特征 UUID
     */
    public final static UUID XKDserviseUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public final static UUID XKDwriteCharactUuid = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");

    /**
     * notify
     */
    public final static UUID notifyCharactUuid = UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 on the Bluetooth base UUID is the standard Client Characteristic Configuration
     * descriptor, which a client writes to switch notifications or indications on.
     */
    public final static UUID writeDescriptorsUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final static UUID writeDescriptors2Uuid = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

    /**
     * Created eagerly when the class loads, so getInstance returns non-null until unInit clears
     * it; init recreates the instance after that.
     */
    private static BluetoothUtils mThis = new BluetoothUtils();
    private BluetoothClient mClient;
    private BluetoothStateListener mStateListener;
    private BluetoothBondListener mBondListener;
    private BleConnectStatusListener mConnectStatusListener;
    /**
     * MAC the current connect-status listener was registered for, kept because the library
     * unregisters these listeners by address.
     */
    private String mConnectStatusMac;

    /**
     * 获取BluetoothUtils
     *
     * @return BluetoothUtils
     */
    public static BluetoothUtils getInstance() {
        return mThis;
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public static void init(Context context) {
        // A client that already exists is kept as it is, so the context from the first init is the
        // one the client uses.
        if (mThis == null) {
            mThis = new BluetoothUtils();
        }
        if (mThis.mClient == null) {
            mThis.mClient = new BluetoothClient(context);
        }
    }

    /**
     * 关闭蓝牙并释放置空
     */
    public static void unInit() {
        // Needs a prior init, since it calls the client directly; afterwards getInstance returns
        // null until init runs again.
        mThis.mClient.closeBluetooth();
        mThis.mClient = null;
        mThis = null;
    }

    /**
     * 空判断
     *
     * @return true是空，false不是空
     */
    private boolean checkMClientNull() {
        // Callers treat true as a signal to return at once, so requests made before init are
        // dropped without an error, leaving only this log line.
        if (mClient == null) {
            LogUtils.debugInfo("================ 当前client 还未初始化");
        }
        return mClient == null;
    }


    /**
     * 解析广播包数据
     *
     * @param advData 广播包
     * @return BleAd 广播包数据
     */
    public static BleAdvertisedData parseAdertisedData(byte[] advData) {
        List<UUID> uuidList = new ArrayList<UUID>();
        String name = null;
        // A null record gives an empty UUID list and a null name rather than an exception.
        if (advData == null) {
            return new BleAdvertisedData(uuidList, name);
        }
        // Each advertising structure is a length byte, a type byte, then length-1 data bytes;
        // multi-byte fields are little-endian, which is why the buffer order is set here.
        ByteBuffer buffer = ByteBuffer.wrap(advData).order(ByteOrder.LITTLE_ENDIAN);
        // A structure needs its length and type bytes plus data, hence more than 2 bytes
        // remaining; a zero length marks the padding after the last structure.
        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length == 0)
                break;

            byte type = buffer.get();
            LogUtils.debugInfo("========================= buff type = " + type);
            switch (type) {
                case 0x02:
                case 0x03:
                    // Partial list / Complete list of 16-bit UUIDs
                    while (length >= 2) {
                        // Example: bytes 03 03 F0 FF give length 3 and type 3. getShort reads
                        // 0xFFF0, which is negative as a short, and %08x formats it unsigned as
                        // 0000fff0, giving the service UUID declared above. length then drops to 1
                        // and the loop ends, because the type byte is counted in length.
                        uuidList.add(UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort())));
                        length -= 2;
                    }
                    break;
                case 0x06:
                case 0x07:
                    // Partial list / Complete list of 128-bit UUIDs
                    while (length >= 16) {
                        // 128-bit UUIDs are stored least significant half first, so the first long
                        // read becomes the low half.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuidList.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;
                case 0x09:
                    // The name fills every byte after the type byte; if decoding fails the name
                    // stays null.
                    byte[] nameBytes = new byte[length - 1];
                    buffer.get(nameBytes);
                    try {
                        name = new String(nameBytes, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                // Any other type is skipped: length already counts the consumed type byte, so
                // length-1 data bytes are passed over.
                default:
                    // skip
                    buffer.position(buffer.position() + length - 1);
                    break;
            }
        }
        BleAdvertisedData ad = new BleAdvertisedData(uuidList, name);
        return ad;
    }

    /**
     * 扫描蓝牙设备
     */
    public void startSearch() {
        if (checkMClientNull()) return;

        // An LE scan of 3000 repeated 3 times, then a classic scan of 5000; results from this
        // method are only logged.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3)
                .searchBluetoothClassicDevice(5000)
                .build();

        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                LogUtils.debugInfo("=========================   开始扫描");
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                BluetoothDevice bluetoothDevice = result.device;
                if (bluetoothDevice != null) {
                    LogUtils.debugInfo("=========================   扫描到设备 = \n" + bluetoothDevice.getName() + "\n");
                } else {
                    LogUtils.debugInfo("=========================   扫描到设备 = \n无设备信息");
                }
                // The name from the scan result takes priority; the advertised local name is used
                // only when it is null.
                BleAdvertisedData advertisedData = parseAdertisedData(result.scanRecord);
                String devicename = result.getName();
                if (devicename == null) {
                    devicename = advertisedData.getName();
                }
                LogUtils.debugInfo("=========================   扫描到设备 = \ndeviceName = " + devicename);
                Beacon beacon = new Beacon(result.scanRecord);
                LogUtils.debugInfo(String.format("========================= beacon for %s\n%s", result.getAddress(), beacon.toString()));

            }

            @Override
            public void onSearchStopped() {
                LogUtils.debugInfo("=========================   扫描结束  扫描停止");
            }

            @Override
            public void onSearchCanceled() {
                LogUtils.debugInfo("=========================   扫描结束  扫描取消");
            }
        });
    }


    /**
     * 扫描蓝牙设备
     */
    public void startSearchResult(SearchResponse searchResponse) {
        if (checkMClientNull()) return;

        // LE-only scan whose events go straight to the caller's response.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3)
                .build();
        mClient.search(request, searchResponse);
    }


    /**
     * 停止扫描蓝牙设备
     */
    public void stopSearch() {
        LogUtils.debugInfo("=========================   关闭扫描");
        // Calls the client without the null check, so init must have run first; isSupportBlue,
        // isBlueOpen and disconnectDevice have the same precondition.
        mClient.stopSearch();
    }


    /**
     * 判断是否支持ble蓝牙
     *
     * @return true支持，false不支持
     */
    public boolean isSupportBlue() {
        return mClient.isBleSupported();
    }

    /**
     * 判断当前是否支持藍牙 以及是否开启了蓝牙
     *
     * @return true可用，false不可用
     */
    public boolean isBlueEnable() {
        // Returns false when BLE is unsupported, even if the adapter is switched on.
        if (isSupportBlue()) {
            return mClient.isBluetoothOpened();
        }
        return false;
    }

    /**
     * 判断是否开启了蓝牙
     *
     * @return true开启，false未开启
     */
    public boolean isBlueOpen() {
        return mClient.isBluetoothOpened();
    }

    /**
     * 打开蓝牙
     */
    public void openBlueAsyn() {

        if (checkMClientNull()) return;

        // Opening is attempted only on devices that report BLE support; on others nothing happens.
        if (isSupportBlue()) {
            LogUtils.debugInfo("=========================   打开蓝牙");
            mClient.openBluetooth();
        }
    }

    /**
     * 强制关闭蓝牙
     */
    public void closeBlueAsyn() {
        if (checkMClientNull()) return;

        if (isSupportBlue()) {
            LogUtils.debugInfo("=========================   关闭蓝牙");
            mClient.closeBluetooth();
        }
    }

    /**
     * 监听蓝牙状态
     *
     * @param listener 蓝牙状态监听
     */
    public void setStateListener(BluetoothStateListener listener) {
        // Cancelling first unregisters any earlier listener, so only one is registered; the
        // registration itself needs init to have run.
        cancelStateListener();
        mStateListener = listener;
        mClient.registerBluetoothStateListener(mStateListener);
    }

    /**
     * 取消监听蓝牙状态
     *
     */
    public void cancelStateListener() {
        if (checkMClientNull()) return;
        if (mStateListener != null) {
            mClient.unregisterBluetoothStateListener(mStateListener);
        }
        mStateListener = null;
    }


    /**
     * 监听蓝牙绑定状态变化
     *
     * @param listener 蓝牙绑定状态变化 监听
     */
    public void setBondListener(BluetoothBondListener listener) {
        // Same replace-then-register order as the state listener, so at most one bond listener is
        // registered.
        cancelBondListener();
        mBondListener = listener;
        mClient.registerBluetoothBondListener(mBondListener);
    }

    /**
     * 取消 监听蓝牙绑定状态变化
     */
    public void cancelBondListener() {
        if (checkMClientNull()) return;
        if (mBondListener != null) {
            mClient.unregisterBluetoothBondListener(mBondListener);

        }
        mBondListener = null;
    }


    /**
     * 连接设备
     *
     * @param connectResponse 连接设备回调
     * @param mac             mac地址
     */
    public void connectDevice(BleConnectResponse connectResponse, String mac) {
        // The response receives the library's connect result after the retries and timeouts set
        // below are used up or the connection succeeds.
        if (checkMClientNull()) return;
        LogUtils.debugInfo("=========================   开始连接设备 ");
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(30000)   // 连接超时30s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(20000)  // 发现服务超时20s
                .build();
        mClient.connect(mac, options, connectResponse);
    }


    /**
     * 结束连接设备
     *
     * @param mac mac地址
     */
    public void disconnectDevice(String mac) {
        mClient.disconnect(mac);
    }


    /**
     * 监听设备连接状态
     *
     * @param listener 设备连接状态 监听
     * @param mac      mac地址
     */
    public void setConnectStateListener(BleConnectStatusListener listener, String mac) {
        // Unregisters the listener held for the previously stored MAC, which may differ from the
        // new one, before storing and registering the new pair.
        cancelConnectStateListener(mConnectStatusMac);
        mConnectStatusListener = listener;
        mConnectStatusMac = mac;
        mClient.registerConnectStatusListener(mac, mConnectStatusListener);
    }

    /**
     * 取消监听设备连接状态
     *
     * @param mac mac地址
     */
    public void cancelConnectStateListener(String mac) {
        if (checkMClientNull()) return;
        // An empty MAC, such as before any listener was set, returns early and leaves the listener
        // field untouched.
        if (TextUtils.isEmpty(mac)) return;

        if (mConnectStatusListener != null) {
            mClient.unregisterConnectStatusListener(mac, mConnectStatusListener);
        }
        mConnectStatusListener = null;
    }

    /**
     * 获取设备连接状态
     *
     * @param mac mac地址
     * @return 连接状态码
     */
    public int getConnectState(String mac) {
        // -1 marks a missing client; any other value is the library's connection status code.
        if (checkMClientNull()) return -1;
        return mClient.getConnectStatus(mac);
    }


    //---------------------------  read--

    /**
     * 读取执行操作
     *
     * @param mac                  mac地址
     * @param service              服务id
     * @param character            characteristic
     * @param bleSensorResponseHub 回调监听
     */
    public void setReadListener(String mac, UUID service, UUID character, BleReadResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.read(mac, service, character, bleSensorResponseHub);
    }




    // --  write
    public void writeData(String mac, UUID service, UUID character, byte[] value, BleWriteResponse bleSensorResponseHub) {

        if (checkMClientNull()) return;

        mClient.write(mac, service, character, value, bleSensorResponseHub);

    }



    /**
     * Same as writeData but uses the library's write-without-response operation.
     */
    public void writeDataNoRsp(String mac, UUID service, UUID character, byte[] value, BleWriteResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.writeNoRsp(mac, service, character, value, bleSensorResponseHub);
    }

//------------- descriptor  read--

    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.readDescriptor(mac, service, character, descriptor, bleSensorResponseHub);
    }


//------------- descriptor  write--

    public void writeDescriptor(String mac, UUID service, UUID character, UUID descriptor, byte[] value, BleWriteResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.writeDescriptor(mac, service, character, descriptor, value, bleSensorResponseHub);
    }

//----------   notify ---


    public void setNotify(String mac, UUID service, UUID character, BleNotifyResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.notify(mac, service, character, bleSensorResponseHub);
    }


    public void setNotify(CarDevice device, BleNotifyResponse indicateResponse) {
        if (checkMClientNull()) return;

        // Looks up a device registered earlier under the same car id, whose subscription is
        // cancelled first.
        CarDevice carDevice = CarDevices.getInstance().getByCarId(device.getCarId());
        if (carDevice != null) {
            LogUtils.debugInfo(" ================  由于有notify 存在 先删除 = ");
            // The unnotify result is only logged, and the new notify below is issued without
            // waiting for it.
            unNotify(carDevice, new BleUnnotifyResponse() {
                @Override
                public void onResponse(int code) {
                    LogUtils.debugInfo(" ================  由于有notify 存在 先删除  删除结果 = " + code);
                }
            });
        }

        // The new device is registered before subscribing, and the subscription uses its own MAC,
        // service and characteristic.
        CarDevices.getInstance().add(device);
        mClient.notify(device.getXkdMsg().getMAC(), device.getXkdMsg().getServerUUID(), device.getXkdMsg().getCharacterUUID(), indicateResponse);

    }


    public void unNotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        if (checkMClientNull()) return;
        mClient.unnotify(mac, service, character, response);
    }


    public void unNotify(CarDevice device, BleUnnotifyResponse response) {
        if (checkMClientNull()) return;

        // Uses the device's stored MAC, service and characteristic, the same triple that setNotify
        // subscribed with.
        mClient.unnotify(device.getXkdMsg().getMAC(), device.getXkdMsg().getServerUUID(), device.getXkdMsg().getCharacterUUID(), response);
    }

// --- indicate  ---


    public void setIndicate(String mac, UUID service, UUID character, BleNotifyResponse bleSensorResponseHub) {
        if (checkMClientNull()) return;

        mClient.indicate(mac, service, character, bleSensorResponseHub);
    }


    public void unIndicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        if (checkMClientNull()) return;

        mClient.unindicate(mac, service, character, response);
    }



    //-------------  readRssi
    public void readRssi(String mac, BleReadRssiResponse response) {
        if (checkMClientNull()) return;

        mClient.readRssi(mac, response);
    }


    /**
     * 清除请求
     *
     * @param mac  mac地址
     * @param code code
     */
    public void clearRequest(String mac, int code) {
        if (checkMClientNull()) return;

        mClient.clearRequest(mac, code);
    }

    /**
     * refreshcache  刷新缓存
     *
     * @param mac mac地址
     */
    public void refreshCache(String mac) {
        if (checkMClientNull()) return;

        mClient.refreshCache(mac);

    }


}
