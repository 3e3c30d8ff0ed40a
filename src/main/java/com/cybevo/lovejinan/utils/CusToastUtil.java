package com.cybevo.lovejinan.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.cybevo.lovejinan.MyApplication;

/**
 * Toast in the middle of the screen: white text on a dark rounded box.
 */
public class CusToastUtil {

    public static void show(String msg) {
        Context context = MyApplication.getContext();
        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(CustomUtils.dp2px(20), CustomUtils.dp2px(12), CustomUtils.dp2px(20), CustomUtils.dp2px(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(CustomUtils.dp2px(8));
        tv.setBackground(background);
        Toast toast = new Toast(context);
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
