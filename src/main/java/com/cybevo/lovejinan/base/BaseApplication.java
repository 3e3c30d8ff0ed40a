package com.cybevo.lovejinan.base;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Application base; keeps process-wide int values set by screens (such as "STEPCOUNT").
 */
public class BaseApplication extends Application {

    private static final Map<String, Integer> values = new HashMap<>();

    public static void set(String key, int value) {
        values.put(key, value);
    }
}
