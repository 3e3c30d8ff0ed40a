package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain text tags for a FlowTagLayout (hot search words); the base of the other tag adapters,
 * which share its tag views, built in code by createTagView.
 */
public class TagAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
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
        TextView tag = createTagView(mContext);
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

    /**
     * Replaces the shown items.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * A rounded grey tag with margins for a FlowTagLayout.
     */
    static TextView createTagView(Context context) {
        TextView tag = new TextView(context);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(Color.parseColor("#333333"));
        tag.setSingleLine(true);
        tag.setPadding(CustomUtils.dp2px(12), CustomUtils.dp2px(5), CustomUtils.dp2px(12), CustomUtils.dp2px(5));
        tag.setBackground(roundRect(Color.parseColor("#F2F2F2")));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(CustomUtils.dp2px(5), CustomUtils.dp2px(5), CustomUtils.dp2px(5), CustomUtils.dp2px(5));
        tag.setLayoutParams(lp);
        return tag;
    }

    static GradientDrawable roundRect(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(CustomUtils.dp2px(15));
        return drawable;
    }
}
