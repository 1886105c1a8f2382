/*
 * Produces a UUID for the device that stays the same across later constructions. The constructor
 * tries each source in order: the app's shared preferences, then a text file at the root of
 * external storage, then a name-based UUID derived from ANDROID_ID, then one from
 * BuildUtils.deviceId, and finally a random UUID. Derived ids are also written to that file, and
 * any id not already in preferences is stored there, so the next construction stops at the first
 * step. File write failures are printed and ignored.
 */
package com.pelnono.car.app.utils.geely;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/*
 * 吉利设备工具类
 */

public class GeelyDeviceUtils {
    public UUID uuid;
    public static String deviceIdFileName = "dev_id.txt";

    public GeelyDeviceUtils(Context context) {
        if (uuid == null) {
            if (uuid == null) {
                // A malformed stored string makes UUID.fromString throw IllegalArgumentException,
                // and nothing here catches it.
                String savedId  = SpUtils.getString(context, KEYMangerUtils.SP_GEELY_DEVICE_ID,null);
                if (savedId != null ){
                    uuid = UUID.fromString(savedId);
                }else{
                    // readSavedDeviceId has already checked that the file text parses as a UUID,
                    // so fromString receives a well-formed value.
                    if(readSavedDeviceId() != null) {
                        uuid = UUID.fromString(readSavedDeviceId());
                    } else {
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    try {
                        // One fixed ANDROID_ID value is excluded here and takes the device-id path
                        // instead.
                        if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // yields the same UUID. If the charset is unsupported, control jumps
                            // to the catch, which falls back to a random UUID.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            try {
                                saveDeviceId(uuid.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            final String deviceId = BuildUtils.deviceId(context);
                            // A null or empty device id falls back to a random UUID, which is then
                            // persisted so that it stays stable.
                            if (deviceId != null && deviceId.length() > 0) {
                                uuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                            } else {
                                uuid = UUID.randomUUID();
                            }
                            try {
                                saveDeviceId(uuid.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        uuid = UUID.randomUUID();
                    }
                    }

                    // This runs for the file, derived and random paths, so later constructions
                    // find the id in preferences.
                    SpUtils.putString(context, KEYMangerUtils.SP_GEELY_DEVICE_ID,uuid.toString());
                }
            }
        }
    }

    private void saveDeviceId(String id) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), deviceIdFileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();//创建父目录
        }
        OutputStreamWriter writer ;
        try {
            // FileOutputStream replaces any existing file content. The id is written as UTF-8 text
            // with no newline, which is the form readSavedDeviceId accepts.
            writer = new OutputStreamWriter(new FileOutputStream(file), "utf-8");
            try {
                writer.write(id);
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    writer.close();//最后记得关闭文件操作
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private String readSavedDeviceId() {
        try {
            File sdCardDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            //2.取得设备id文件的File对象
            File saveFile = new File(sdCardDir, deviceIdFileName);
            // A missing storage directory or a missing file both give null, and the caller then
            // derives a new id.
            if (sdCardDir.exists()) {
                if (!saveFile.exists()) {
                    return null;
                }
            } else {
                return null;
            }

            //3.获得FileReader对象
            FileReader fin = new FileReader(saveFile);

            StringBuilder stringBuilder = new StringBuilder();
            int len = 0;
            char[] buf = new char[100];
            //将读取的字符写入buf中
            try {
                // Reads in 100-character chunks until read returns -1 at end of file.
                while ((len = fin.read(buf)) > 0) {
                    stringBuilder.append(buf, 0, len);
                }
            } finally {
                fin.close();
            }
            //uuid合法性校验
            UUID uuid = UUID.fromString(stringBuilder.toString());
            // Extra text such as a trailing newline makes parsing fail. The catch then returns
            // null, so a corrupt file is treated as absent, and the returned string is the
            // normalized form of the parsed UUID.
            return uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-null after the constructor finishes, because every path either assigns the field or
     * throws.
     */
    public UUID uuid(){
        return uuid;
    }
}
