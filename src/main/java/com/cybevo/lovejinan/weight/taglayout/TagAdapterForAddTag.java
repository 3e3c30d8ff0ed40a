package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybevo.lovejinan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags the user can pick for a FlowTagLayout: a selected tag is filled with the theme colour and
 * shows white text.
 */
public class TagAdapterForAddTag<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapterForAddTag(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = TagAdapter.createTagView(mContext);
        int themeColor = ContextCompat.getColor(mContext, R.color.themeTv);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, TagAdapter.roundRect(themeColor));
        background.addState(new int[]{}, tag.getBackground());
        tag.setBackground(background);
        tag.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, tag.getCurrentTextColor()}));
        tag.setText(String.valueOf(mDataList.get(position)));
        return tag;
    }

    /**
     * Appends the items to the ones already shown.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
