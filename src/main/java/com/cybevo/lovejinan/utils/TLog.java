/*
 * Thin wrappers over android.util.Log that write at verbose, info, warn, error or debug level
 * under the tag "love_jinan", or under a caller's tag in log(tag, message), and write nothing
 * while DEBUG is false.
 */
package com.cybevo.lovejinan.utils;

import android.util.Log;

/**
 * 打印日志的一个处理
 */
public class TLog {
    /**
     * Checked on each call, so setting it false silences every method here.
     */
    public static boolean DEBUG = true;
    public static final String LOG_TAG = "love_jinan";


    public static final void logv(String message) {
        if (DEBUG) {
            Log.v(LOG_TAG, message);
        }
    }


    public static final void log(String message) {
        if (DEBUG) {
            Log.i(LOG_TAG, message);
        }
    }

    public static final void log(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    /**
     * 打印警告信息
     */
    public static final void warn(String message) {

        if (DEBUG) {
            Log.w(LOG_TAG, message);
        }

    }

    /**
     * 打印错误信息
     */
    public static final void error(String message) {

        if (DEBUG) {

            // The "" prefix turns a null message into the text "null", so Log.e always gets a
            // string.
            Log.e(LOG_TAG, "" + message);

        }

    }

    /**
     * 统计
     */
    public static final void analytics(String message) {

        if (DEBUG) {

            Log.d(LOG_TAG, message);

        }

    }

}
