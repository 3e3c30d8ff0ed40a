/*
 * Shows score-record rows in a RecyclerView. onCreateViewHolder inflates item_score_record and
 * wraps it in MyViewHolder, whose ButterKnife binding fills the four text fields. onBindViewHolder
 * hands the position to setData, which reads the matching entry from the list held by BaseAdapter
 * (getmList) and copies tag, title, creation time and score into the views. Only one view type
 * exists, so every holder has the same layout.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ScoreRecordModel;

import java.util.List;

public class EarnScoreAdapter extends BaseAdapter<ScoreRecordModel.DataBean.ListBean> {

    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    public EarnScoreAdapter(Context mContext, List<ScoreRecordModel.DataBean.ListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching to the RecyclerView, which requires that a new holder's view has no parent
        // yet.
        View view = getInflater().inflate(R.layout.item_score_record, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_score_record_tag)
        TextView tagTv;
        @BindView(R.id.item_score_record_title)
        TextView titleTv;
        @BindView(R.id.item_score_record_time)
        TextView timeTv;
        @BindView(R.id.item_score_record_score)
        TextView scoreTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyViewHolder_ViewBinding; setData
            // depends on this having run in the constructor.
            ButterKnife.bind(this, itemView);
        }

        /**
         * position must be a valid index into getmList(), otherwise get throws; each field is
         * re-read from the same list entry.
         */
        public void setData(int position) {
            tagTv.setText(getmList().get(position).getTag());
            titleTv.setText(getmList().get(position).getTitle());
            timeTv.setText(getmList().get(position).getCreatetime());
            scoreTv.setText(getmList().get(position).getScore());
        }
    }
}
