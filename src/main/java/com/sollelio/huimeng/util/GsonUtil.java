/*
 * Lazily creates one GsonUtil and, on the first buildGson call, one Gson with default settings;
 * every later call returns that same Gson.
 */
package com.sollelio.huimeng.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One shared Gson setup for the app.
 */
public class GsonUtil {

    private static GsonUtil instance;
    private Gson gson;

    private GsonUtil() {
    }

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
