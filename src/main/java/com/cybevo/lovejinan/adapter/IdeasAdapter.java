/*
 * Shows one section per ideas entry: the entry's name with its score drawn as an end tag, then a
 * nested list of problems rendered by IdeasChildAdapter. Each child adapter gets the entry's id
 * and the flag true, so every problem shows at most three of its items.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.IdeasModel;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class IdeasAdapter extends BaseAdapter<IdeasModel.DataBean> {

    /**
     * Overwritten on every bind, so it refers only to the child adapter of the row bound last.
     */
    private IdeasChildAdapter adapter;

    public IdeasAdapter(Context mContext, List<IdeasModel.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ideas, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ideas_title)
        TagTextView tagTextView;
        @BindView(R.id.item_ideas_rv)
        RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            List<String> list = new ArrayList<>();
            // The tag call takes a list, and here that list always holds one element, the score
            // string.
            list.add(getmList().get(position).getScore());
            //标签设置在末尾
            tagTextView.setContentEndTagThemeBg(getmList().get(position).getName(), list);

            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setHasFixedSize(true);
            // With nested scrolling off, the outer list takes the scroll gestures and the inner
            // list only lays out its rows.
            recyclerView.setNestedScrollingEnabled(false);
            // true turns on the three-item limit in IdeasChildAdapter, and getId() is passed
            // through as sId.
            adapter = new IdeasChildAdapter(getmContext(), getmList().get(position).getProblem(), getmList().get(position).getId(), true);
            recyclerView.setAdapter(adapter);
        }
    }
}
