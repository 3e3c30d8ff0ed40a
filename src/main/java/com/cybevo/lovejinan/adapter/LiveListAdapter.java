/*
 * Lists live items, where each row shows a start text, a name, and a cover and status image loaded
 * with Glide. Only a tap on the cover is reported, through OnItemClick with the row position.
 * BaseAdapter supplies the list, context and inflater, and each bind resets every view of the
 * holder, so recycled rows show no stale content.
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
import com.cybevo.lovejinan.model.LiveModel;

import java.util.List;

public class LiveListAdapter extends BaseAdapter<LiveModel.DataBean> {

    /**
     * Null until setOnItemClick is called; tapping a cover before then throws
     * NullPointerException, since onClick calls it without a check.
     */
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int pos);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public LiveListAdapter(Context context, List<LiveModel.DataBean> mList) {
        super(context, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_live_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The start value is shown exactly as the model returns it, with no formatting here.
            dateTv.setText(getmList().get(position).getYu_start());
            titleTv.setText(getmList().get(position).getName());
            // Two separate Glide loads. Each into() replaces any earlier request on the same
            // ImageView, so a recycled holder does not receive an old row's image.
            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(coverIv);
            Glide.with(getmContext()).load(getmList().get(position).getLive_status_img()).into(statusIv);
            // Only the cover is clickable; taps on the title, date or status image are not
            // reported. The listener is reset on each bind with that bind's position.
            coverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });

        }
    }
}
