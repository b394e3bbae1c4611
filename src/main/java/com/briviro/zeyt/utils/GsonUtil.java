/*
 * Deserializes JSON into a given class using a single Gson instance shared by all calls.
 */
package com.briviro.zeyt.utils;

import com.google.gson.Gson;

/**
 * json 转换
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T GsonToObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
