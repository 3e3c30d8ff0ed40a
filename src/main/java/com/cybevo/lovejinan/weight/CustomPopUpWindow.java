package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom popup listing choices: each entry shows a map value and reports its key to the listener,
 * with a cancel row at the end. One instance is kept per context.
 */
public class CustomPopUpWindow {

    private static CustomPopUpWindow instance;
    private Context mContext;
    private PopupWindow popupWindow;
    private OnItemOnClickListener onItemOnClickListener;

    private CustomPopUpWindow(Context context) {
        mContext = context;
    }

    /**
     * A call with another context (a new screen) replaces the instance.
     */
    public static synchronized CustomPopUpWindow getInstance(Context context) {
        if (instance == null || instance.mContext != context) {
            instance = new CustomPopUpWindow(context);
        }
        return instance;
    }

    /**
     * Shows the entries of map in insertion order at the bottom of parent; an empty title shows no
     * title row.
     */
    public void showListPopwindow(String title, LinkedHashMap<String, String> map, View parent) {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = newRow(title);
            titleTv.setTextColor(Color.GRAY);
            content.addView(titleTv);
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            TextView row = newRow(entry.getValue());
            final String key = entry.getKey();
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onItemOnClickListener != null) {
                        onItemOnClickListener.onItemClick(key);
                    }
                }
            });
            content.addView(row);
        }
        TextView cancel = newRow("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        content.addView(cancel);

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private TextView newRow(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CustomUtils.dp2px(50)));
        return tv;
    }

    public void set_OnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(String type);
    }
}
