package com.cybevo.lovejinan.weight.taglayout;

import android.view.View;

/**
 * Called when a tag of a FlowTagLayout is tapped, with the tag's adapter position.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
