package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GroupAskingModel;

import java.util.List;

/**
 * A group's evaluation surveys: the survey name and whether the user has answered it.
 */
public class GroupAskingAdapter extends BaseAdapter<GroupAskingModel.DataBean.SurveyListBean> {

    OnItemClick onItemClick;

    public GroupAskingAdapter(Context mContext, List<GroupAskingModel.DataBean.SurveyListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group_asking, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_group_asking_root)
        LinearLayout root;
        @BindView(R.id.item_group_asking_title)
        TextView titleTv;
        @BindView(R.id.item_group_asking_status)
        TextView statusTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            titleTv.setText(getmList().get(position).getName());
            statusTv.setText(1 == getmList().get(position).getIsanswer() ? "已答题" : "未答题");
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
