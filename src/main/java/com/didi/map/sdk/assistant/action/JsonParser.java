/*
 * Converts a JSON string into an object of the requested class using a new Gson instance.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

/**
 * json解析工具类.
 */
public class JsonParser {
    public static <T> T fromJson2(String jsonStr, Class<T> cls) {
        return new Gson().fromJson(jsonStr, cls);
    }
}
