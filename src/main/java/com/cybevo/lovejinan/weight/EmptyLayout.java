package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.utils.CustomUtils;

/**
 * Empty state shown in place of content: a centred image above a message. Screens show and hide
 * it with setVisibility and pick the image and text for their case.
 */
public class EmptyLayout extends FrameLayout {

    /**
     * No data to show.
     */
    public static final int STATUS_NO_DATA = 3;

    private final ImageView mEmptyImg;
    private final TextView mEmptyTv;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        mEmptyImg = new ImageView(context);
        mEmptyImg.setVisibility(GONE);
        content.addView(mEmptyImg, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEmptyTv = new TextView(context);
        mEmptyTv.setTextColor(Color.GRAY);
        mEmptyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEmptyTv.setPadding(0, CustomUtils.dp2px(10), 0, 0);
        mEmptyTv.setText("暂无数据");
        content.addView(mEmptyTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setEmptyImage(int resId) {
        mEmptyImg.setImageResource(resId);
        mEmptyImg.setVisibility(VISIBLE);
    }

    /**
     * An empty message hides the text row, leaving the image alone.
     */
    public void setEmptyMessage(String msg) {
        mEmptyTv.setText(msg);
        mEmptyTv.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    /**
     * STATUS_NO_DATA shows the layout; any other status hides it.
     */
    public void setEmptyStatus(int status) {
        setVisibility(status == STATUS_NO_DATA ? VISIBLE : GONE);
    }
}
