package com.pelnono.car.app.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体工具：把 json 文本包装成 application/json 的 RequestBody
 */
public class JsonUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    /**
     * 共享的 Gson 实例
     */
    public static Gson gson() {
        return GSON;
    }

    /**
     * json 文本 → RequestBody（application/json; charset=utf-8），null 按 "{}"
     */
    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(JSON, json == null ? "{}" : json);
    }
}
