package com.cybevo.lovejinan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cybevo.lovejinan.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Assorted helpers: unit conversion, click throttling, text spans, keyboard, clipboard, dates and
 * app/version lookups.
 */
public class CustomUtils {

    private static CustomUtils instance;
    private static long sLastClickTime = 0;

    public static synchronized CustomUtils getInstance() {
        if (instance == null) {
            instance = new CustomUtils();
        }
        return instance;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * @return false when the previous accepted click was less than one second ago
     */
    public static boolean canClick() {
        long time = System.currentTimeMillis();
        if (time - sLastClickTime < 1000) {
            return false;
        }
        sLastClickTime = time;
        return true;
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive).
     */
    public static SpannableString setColorSpan(String str, int color, int start, int end) {
        SpannableString span = new SpannableString(str);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Sets the characters from start to end to size dp.
     */
    public static SpannableString setSizeSpan(String str, int size, int start, int end) {
        SpannableString span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString setColorAndSizeSpan(String str, int size, int color, int start, int end) {
        SpannableString span = setSizeSpan(str, size, start, end);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString setSizeAndBoldSpan(String str, int size, int start, int end) {
        SpannableString span = setSizeSpan(str, size, start, end);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void doClip(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * type 1: date "yyyy-MM-dd", 2: time "HH:mm", 3: month "yyyy年M月".
     */
    public static String getTime(Date date, int type) {
        String pattern;
        switch (type) {
            case 1:
                pattern = "yyyy-MM-dd";
                break;
            case 2:
                pattern = "HH:mm";
                break;
            default:
                pattern = "yyyy年M月";
                break;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The app's version name, without the "V".
     */
    public static String getVersion() {
        return MyApplication.getInstance().getPackageInfo().versionName;
    }

    /**
     * Rounds a decimal number half up to scale decimals, e.g. ("85.6", 0) gives "86".
     */
    public static String roundNoOf(String number, int scale) {
        return new BigDecimal(number).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Reads a text file from assets.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
