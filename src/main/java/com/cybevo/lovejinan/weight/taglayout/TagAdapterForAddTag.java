package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybevo.lovejinan.R;

/**
 * Tags the user can pick for a FlowTagLayout: a selected tag is filled with the theme colour and
 * shows white text.
 */
public class TagAdapterForAddTag<T> extends TagAdapter<T> {

    public TagAdapterForAddTag(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = createTagView(mContext);
        int themeColor = ContextCompat.getColor(mContext, R.color.themeTv);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(themeColor));
        background.addState(new int[]{}, tag.getBackground());
        tag.setBackground(background);
        tag.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, tag.getCurrentTextColor()}));
        tag.setText(String.valueOf(mDataList.get(position)));
        return tag;
    }
}
