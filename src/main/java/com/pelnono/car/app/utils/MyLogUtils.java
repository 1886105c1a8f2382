package com.pelnono.car.app.utils;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 蓝牙/控车日志：debugInfo 输出到 logcat，writeToFile 另外追加到应用目录下的日志文件
 * （外部存储 files/log/yyyy-MM-dd.log，不可用时用内部 files/log），按天一个文件
 */
public class MyLogUtils {

    private static final String TAG = "MyLogUtils";

    /**
     * logcat 单条长度有限，超长的分段输出
     */
    private static final int MAX_LENGTH = 3000;

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "MyLogUtils-writer");
            // 不阻止进程退出
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void debugInfo(String msg) {
        if (msg == null) {
            msg = "null";
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(TAG, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
        if (msg.isEmpty()) {
            Log.d(TAG, msg);
        }
    }

    /**
     * 输出到 logcat 并追加一行（带时间）到当天的日志文件，写文件在后台线程进行
     */
    public static void writeToFile(String msg) {
        debugInfo(msg);
        final Application application = SPManageUtils.getMapplication();
        if (application == null) {
            return;
        }
        final Date now = new Date();
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(now) + " " + msg + "\n";
        final String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now) + ".log";
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                File dir = application.getExternalFilesDir("log");
                if (dir == null) {
                    dir = new File(application.getFilesDir(), "log");
                }
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                Writer writer = null;
                try {
                    writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName), true), Charset.forName("UTF-8"));
                    writer.write(line);
                    writer.flush();
                } catch (IOException e) {
                    Log.e(TAG, "writeToFile failed", e);
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
