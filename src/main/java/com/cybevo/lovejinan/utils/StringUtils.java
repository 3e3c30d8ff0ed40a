package com.cybevo.lovejinan.utils;

import android.util.DisplayMetrics;

import com.cybevo.lovejinan.MyApplication;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * String and number helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return MyApplication.getContext().getResources().getDisplayMetrics();
    }

    /**
     * Today's date from the current time, e.g. "05月06日".
     */
    public static String millisToStringDate() {
        return new SimpleDateFormat("MM月dd日").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Exact product of two decimal numbers given as text, e.g. ("25", "3") gives "75".
     */
    public static String mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }
}
