/*
 * Lists ZhuantiLiveDetailsModel entries as item_live_list rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and MyViewHolder binds its four views with ButterKnife.
 * onBindViewHolder passes the position to setData, which reads the entry from BaseAdapter's shared
 * list. That fills the date and title text and loads the cover and status images through Glide.
 * Only the cover image forwards taps to the OnItemClick listener; the rest of the row sets no
 * listener here.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;

import java.util.List;

public class ZhuantiLiveDetailsAdapter extends BaseAdapter<ZhuantiLiveDetailsModel.DataBean.ListBean> {

    public ZhuantiLiveDetailsAdapter(Context context, List<ZhuantiLiveDetailsModel.DataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_live_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    /**
     * Stays null until setOnItemClick is called; it is read at click time.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_live_cover)
        ImageView coverIv;
        @BindView(R.id.item_live_status_img)
        ImageView statusIv;
        @BindView(R.id.item_live_date)
        TextView dateTv;
        @BindView(R.id.item_live_title)
        TextView titleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getYu_start and getName are shown exactly as returned, with no label or formatting
         * added.
         */
        public void setData(int position) {
            dateTv.setText(getmList().get(position).getYu_start());
            titleTv.setText(getmList().get(position).getName());

            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(coverIv);
            // The status badge is an image loaded from getLive_status_img, not picked locally from
            // a status value.
            Glide.with(getmContext()).load(getmList().get(position).getLive_status_img()).into(statusIv);

            // Only coverIv gets a listener. It captures the position at bind time and is replaced
            // whenever the holder is rebound.
            coverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
