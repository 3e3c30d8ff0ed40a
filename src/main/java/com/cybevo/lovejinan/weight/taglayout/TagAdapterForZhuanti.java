package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;

/**
 * Channel tags of a special topic for a FlowTagLayout.
 */
public class TagAdapterForZhuanti<T> extends TagAdapter<T> {

    public TagAdapterForZhuanti(Context context) {
        super(context);
    }
}
