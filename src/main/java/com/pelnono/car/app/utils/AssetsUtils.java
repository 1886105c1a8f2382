/*
 * Reads a JSON array from the app's assets and hands it to a callback as a mutable list. readAsset
 * loads the whole file as UTF-8 text and strips a leading byte-order mark; jsonToList then parses
 * that text with Gson into an array of the given element type and copies it into an ArrayList. A
 * failure in either step goes to onError and ends the call, a successful parse goes to onNext, and
 * nothing happens without an observer.
 */
package com.pelnono.car.app.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 读取 assets 下的 json 配置文件（如 json/HomeGrid.json），解析成列表
 */
public class AssetsUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 结果回调。onNext 收到解析出的列表；文件内容为空时收到 null。
     * 读文件或解析失败时走 onError，默认不做处理。
     */
    public static abstract class ArrayObserver<T> {

        public abstract void onNext(List<T> value);

        public void onError(Throwable e) {
        }
    }

    /**
     * 读取 assets 中的 fileName（一个 json 数组），按 clazz（元素类型的数组类，如 HomeGridBean[].class）
     * 用 Gson 解析，在调用线程上把结果交给 observer。
     *
     * @param context  上下文
     * @param fileName assets 中的相对路径，例如 "json/HomeGrid.json"
     * @param clazz    数组类型
     * @param observer 结果回调
     */
    public static <T> void jsonToList(Context context, String fileName, Class<T[]> clazz, ArrayObserver<T> observer) {
        if (observer == null) {
            return;
        }
        String json;
        try {
            json = readAsset(context, fileName);
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
            return;
        }
        List<T> list;
        try {
            T[] array = new Gson().fromJson(json, clazz);
            // Gson yields null for empty text. Arrays.asList is wrapped in a new ArrayList so the
            // receiver can add or remove items.
            list = array == null ? null : new ArrayList<>(Arrays.asList(array));
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
            return;
        }
        observer.onNext(list);
    }

    /**
     * 以 UTF-8 读出 assets 文件的全部文本
     */
    private static String readAsset(Context context, String fileName) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at the end of the file. Writing only len bytes keeps a short last
            // chunk from adding stale bytes left in the buffer.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            String text = new String(outputStream.toByteArray(), UTF_8);
            // 去掉可能存在的 BOM
            if (text.startsWith("\uFEFF")) {
                text = text.substring(1);
            }
            return text;
        } finally {
            // Closed in finally even when reading throws; a failed close is only printed, so it
            // cannot replace the returned text or the original exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
