package com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row type of a delegating adapter: says which positions of the list it handles, and creates and
 * binds their view holders. T is the whole list the adapter shows.
 */
public abstract class AbsAdapterDelegate<T> {

    private final int viewType;

    public AbsAdapterDelegate(int viewType) {
        this.viewType = viewType;
    }

    public int getItemViewType() {
        return viewType;
    }

    public abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);

    /**
     * Partial rebind. Subclasses handle non-empty payloads themselves and call this for a full bind.
     */
    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        onBindViewHolder(items, position, holder);
    }
}
