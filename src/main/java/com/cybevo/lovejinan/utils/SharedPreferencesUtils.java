/*
 * Wraps one private SharedPreferences file as a process-wide singleton built from the application
 * context, so callers pass no Context. Every write goes through one shared Editor and is saved
 * with apply(), which updates memory at once and writes to disk in the background.
 */
package com.cybevo.lovejinan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cybevo.lovejinan.MyApplication;

/**
 * 本地配置文件工具类
 */

public class SharedPreferencesUtils {

    /**
     * Read only when the singleton is first built; changing it later does not switch files.
     */
    public static String SHARED_PREFS_NAME = "SearchHistory";
    private static SharedPreferencesUtils instance;
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * 设置文件名称和保存值的模式
     */
    private SharedPreferencesUtils(Context context) {
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    public synchronized static SharedPreferencesUtils getInstance() {
        if (null == instance) {
            instance = new SharedPreferencesUtils(MyApplication.getContext().getApplicationContext());
        }
        return instance;
    }

    /**
     * 添加值和保存
     */
    public void addShared(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 获取文件中保存的值
     */
    public String getShared(String key) {
        // A missing key yields the text "-1", not null.
        return mSharedPreferences.getString(key, "-1");
    }

    /**
     * 清空保存到本地的信息
     */
    public void clearAll() {
        editor.clear();
        editor.apply();
    }

    /**
     * 清空登录的token和uid
     */
    public void clearUserShared() {
        // Removes only the uid and token keys and leaves every other saved value.
        editor.remove("uid");
        editor.remove("token");
        editor.apply();
    }

    /**
     * 根据key的值，删除保存到本地的信息
     */
    public void clearShared(String key) {
        editor.remove(key);
        editor.apply();
    }
}
