package com.cybevo.lovejinan.ui.friendcircle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the delegating list adapters: holds the shared item list, one row per item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
