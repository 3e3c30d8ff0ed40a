/*
 * Shows GoodMineGvModel.DataBean entries in a RecyclerView, one row per entry, each with a
 * Glide-loaded icon and two text labels. onCreateViewHolder inflates item_good_mine_gv, and
 * ButterKnife fills the holder fields when the holder is built. onBindViewHolder then hands the
 * position to setData, which reads the entry from the list held by BaseAdapter.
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

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GoodMineGvModel;

import java.util.List;

public class GoodMineGvAdapter extends BaseAdapter<GoodMineGvModel.DataBean> {

    public GoodMineGvAdapter(Context mContext, List<GoodMineGvModel.DataBean> mlist) {
        super(mContext, mlist);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_good_mine_gv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_good_mine_gv_img)
        ImageView img;
        @BindView(R.id.item_good_mine_gv_tv1)
        TextView tv1;
        @BindView(R.id.item_good_mine_gv_tv2)
        TextView tv2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Looks the entry up by position on every call, so a reused holder shows the entry for its
         * current slot. The icon URL goes to img, and the name and count string go to the two
         * labels.
         */
        public void setData(int position) {
            Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);
            tv1.setText(getmList().get(position).getName());
            tv2.setText(getmList().get(position).getCount_str());
        }
    }

}
