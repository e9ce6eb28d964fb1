package com.android.solvovan.health.doctor.utils;

import com.google.gson.Gson;

/**
 * Shared Gson.
 */
public class JsonUtil {

    public static Gson gson = new Gson();

    /**
     * The JSON text as an object of the class.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
