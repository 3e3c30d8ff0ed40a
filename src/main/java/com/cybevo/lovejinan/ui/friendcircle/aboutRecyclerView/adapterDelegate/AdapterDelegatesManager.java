package com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds the delegates of an adapter by view type and hands each adapter call to the delegate that
 * owns the row.
 */
public class AdapterDelegatesManager<T> {

    private final SparseArray<AbsAdapterDelegate<T>> delegates = new SparseArray<>();

    public AdapterDelegatesManager<T> addDelegate(@NonNull AbsAdapterDelegate<T> delegate) {
        delegates.put(delegate.getItemViewType(), delegate);
        return this;
    }

    /**
     * The type of the first delegate that accepts the item at position.
     */
    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            AbsAdapterDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegate.getItemViewType();
            }
        }
        throw new IllegalStateException("No delegate for the item at position " + position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder, payloads);
    }

    private AbsAdapterDelegate<T> getDelegate(int viewType) {
        return delegates.get(viewType);
    }
}
