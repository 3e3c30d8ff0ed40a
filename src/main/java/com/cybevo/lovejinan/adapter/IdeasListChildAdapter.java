/*
 * Shows the entries of one idea group inside a row of IdeasListAdapter, one text line per entry.
 * It inflates the same row layout as IdeasChildChildAdapter but always hides the more icon and has
 * no click handling. Data, context and inflater come from BaseAdapter.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.IdeasListModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class IdeasListChildAdapter extends BaseAdapter<IdeasListModel.DataBean.ListBean> {
    public IdeasListChildAdapter(Context mContext, List<IdeasListModel.DataBean.ListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ideas_child_child, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ideas_child_child_title)
        TextView titleTv;
        @BindView(R.id.item_ideas_child_child_more)
        ImageView moreIv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // A value of 1 marks the user's own reply. The colored span at indexes 0 to 4 stays
            // inside the five-character prefix, so only the label is tinted.
            if (1 == getmList().get(position).getMy_reply()) {
                String str = "我的回答：" + getmList().get(position).getContent();
                titleTv.setText(CustomUtils.setColorSpan(str, getmContext().getResources().getColor(R.color.themeTv), 0, 4));
            } else {
                titleTv.setText(getmList().get(position).getContent());
            }
            // Hidden on every bind because the shared layout includes the icon and this list
            // offers no "more" link.
            moreIv.setVisibility(View.GONE);
        }
    }
}
