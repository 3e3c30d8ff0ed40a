/*
 * Lists groups of ideas, where each row holds a title and a nested vertical list of that group's
 * entries shown through IdeasListChildAdapter. Only the first row shows its title, so it acts as a
 * single header over the whole list. Each bind builds a new child adapter from the group's
 * getList() and attaches it to the holder's inner RecyclerView.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.IdeasListModel;

import java.util.List;

public class IdeasListAdapter extends BaseAdapter<IdeasListModel.DataBean> {
    /**
     * Holds only the child adapter made by the latest bind. Each bind overwrites it, so it does
     * not belong to any particular row.
     */
    private IdeasListChildAdapter adapter;
    private int sId;
    private boolean flag;

    public IdeasListAdapter(Context mContext, List<IdeasListModel.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ideas_child, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ideas_child_title)
        TextView titleTv;
        @BindView(R.id.item_ideas_child_rv)
        RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The title text is set on every row but shown only at position 0. Setting GONE keeps
            // a recycled holder that once showed row 0 from keeping its header.
            if (position == 0) {
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }
            titleTv.setText(getmList().get(position).getTitle());

            // The layout manager and adapter are replaced on every bind, so a recycled holder
            // shows its new group's entries. Turning nested scrolling off makes the inner list
            // move with the outer one rather than scrolling on its own.
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new IdeasListChildAdapter(getmContext(), getmList().get(position).getList());
            recyclerView.setAdapter(adapter);
        }
    }
}
