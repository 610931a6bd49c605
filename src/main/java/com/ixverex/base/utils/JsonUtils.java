/*
 * Thin static wrappers that build a fresh default Gson for each conversion to or from JSON.
 */
package com.ixverex.base.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
