/*
 * RecyclerView adapter for a donation leaderboard, with one item_donate_billboard row per entry.
 * setData fills the name, bio, count and total text and loads the avatar with Glide. It styles the
 * rank cell by position: the first three rows show a fixed-size background image instead of text,
 * while each later row shows the entry's sort_id as text. setOnItemClick stores an OnItemClick
 * listener for callers.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.RoundImageView;

import java.util.List;

public class DonateBillBoardAdapter extends BaseAdapter<DonateBillBoardModel.DataBean.ListBean> {
    /**
     * Stored by setOnItemClick; null until then.
     */
    OnItemClick onItemClick;

    public DonateBillBoardAdapter(Context context, List<DonateBillBoardModel.DataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_donate_billboard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_donate_billboard_uphoto)
        RoundImageView img;
        @BindView(R.id.item_donate_billboard_no)
        TextView noTv;
        @BindView(R.id.item_donate_billboard_name)
        TextView nameTv;
        @BindView(R.id.item_donate_billboard_bio)
        TextView bioTv;
        @BindView(R.id.item_donate_billboard_num)
        TextView numTv;
        @BindView(R.id.item_donate_billboard_total)
        TextView totalTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final int position) {
            // Both params are rebuilt on every bind. lp fixes the rank cell at 22 by 32 dp for the
            // image ranks, and lp1 wraps its content for numbered ranks. Both get 12 dp margins on
            // the left and right and none on the top and bottom.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CustomUtils.dp2px(22), CustomUtils.dp2px(32));
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(CustomUtils.dp2px(12), 0, CustomUtils.dp2px(12), 0);
            lp1.setMargins(CustomUtils.dp2px(12), 0, CustomUtils.dp2px(12), 0);
            // The image is chosen by position, not by sort_id, so the first three list items
            // always get the first, second and third images whatever their sort_id is.
            if (position == 0) {
                // The text is cleared because a recycled holder may still show a number from a
                // later rank.
                noTv.setText("");
                noTv.setLayoutParams(lp);
                noTv.setBackground(getmContext().getResources().getDrawable(R.drawable.icon_billboard_first));
            } else if (1 == position) {
                noTv.setText("");
                noTv.setLayoutParams(lp);
                noTv.setBackground(getmContext().getResources().getDrawable(R.drawable.icon_billboard_second));
            } else if (2 == position) {
                noTv.setText("");
                noTv.setLayoutParams(lp);
                noTv.setBackground(getmContext().getResources().getDrawable(R.drawable.icon_billboard_third));
            } else {
                // lp2 is a fresh copy of lp1, so this row's params are not shared with another
                // view.
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(lp1);
                noTv.setLayoutParams(lp2);
                // Appending "" turns the sort_id into text; for example, sort_id 4 becomes "4".
                noTv.setText(getmList().get(position).getSort_id() + "");
                noTv.setBackground(null);
            }

            nameTv.setText(getmList().get(position).getUsername());
            bioTv.setText(getmList().get(position).getBio());
            numTv.setText(getmList().get(position).getTimes());
            totalTv.setText(getmList().get(position).getBeans());
            // The request is tied to the adapter's context and loads into the round image. A later
            // bind to img replaces the earlier request for that view.
            Glide.with(getmContext()).load(getmList().get(position).getAvatar()).into(img);
        }


    }
    public interface OnItemClick{
        void onClick(View view, int position);
    }
}
