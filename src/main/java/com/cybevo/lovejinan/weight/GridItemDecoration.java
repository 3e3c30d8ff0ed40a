package com.cybevo.lovejinan.weight;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between list items drawn with the drawable given to setDrawable; orientation 1 (vertical)
 * draws it under each row, 0 (horizontal) to the right of each column.
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
