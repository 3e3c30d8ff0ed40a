package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;

/**
 * Search history tags for a FlowTagLayout.
 */
public class TagAdapterForHistory<T> extends TagAdapter<T> {

    public TagAdapterForHistory(Context context) {
        super(context);
    }
}
