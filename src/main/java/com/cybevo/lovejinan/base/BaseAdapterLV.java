package com.cybevo.lovejinan.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * ListView/GridView adapter base: holds the context, the list it shows and an inflater.
 */
public abstract class BaseAdapterLV<T> extends android.widget.BaseAdapter {

    private final Context mContext;
    private final List<T> mList;
    private final LayoutInflater layoutInflater;

    public BaseAdapterLV(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public Context getmContext() {
        return mContext;
    }

    public List<T> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
