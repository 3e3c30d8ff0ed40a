/*
 * Renders each problem of an ideas entry as a title followed by a nested list handled by
 * IdeasChildChildAdapter. The four-argument constructor sets sId and flag; the two-argument one
 * leaves them at 0 and false. When flag is true, a problem with more than three items is cut to
 * its first three, and the grandchild adapter receives true as its last argument.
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
import com.cybevo.lovejinan.model.IdeasModel;

import java.util.List;

public class IdeasChildAdapter extends BaseAdapter<IdeasModel.DataBean.ProblemBean> {

    private IdeasChildChildAdapter adapter;

    /**
     * Id of the parent ideas entry, passed unchanged to every grandchild adapter. It is 0 when the
     * short constructor is used.
     */
    private int sId;
    /**
     * When true, each problem shows at most three items.
     */
    private boolean flag;

    public IdeasChildAdapter(Context mContext, List<IdeasModel.DataBean.ProblemBean> mList) {
        super(mContext, mList);
    }

    public IdeasChildAdapter(Context mContext, List<IdeasModel.DataBean.ProblemBean> mList, int sId, boolean flag) {
        super(mContext, mList);
        this.sId = sId;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ideas_child, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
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
            titleTv.setText(getmList().get(position).getTitle());
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            String title = getmList().get(position).getTitle();
            int pId = getmList().get(position).getProblem_id();

            // With flag true, five items give subList(0, 3) and true, while three items give the
            // full list and false. With flag false, five items give the full list and false.
            if (flag) {
                if (getmList().get(position).getList().size() > 3) {
                    // This is the only case that passes true, which happens when items were left
                    // out of the list.
                    adapter = new IdeasChildChildAdapter(getmContext(), getmList().get(position).getList().subList(0, 3), title, sId, pId, true);
                } else {
                    adapter = new IdeasChildChildAdapter(getmContext(), getmList().get(position).getList(), title, sId, pId, false);
                }
            } else {
                adapter = new IdeasChildChildAdapter(getmContext(), getmList().get(position).getList(), title, sId, pId, false);
            }

            // Replaces whatever adapter this recycled holder's inner list had from an earlier
            // bind.
            recyclerView.setAdapter(adapter);
        }
    }
}
