/*
 * Shows a grid of images loaded by Glide from the list's string sources, each sized to about a
 * third of the screen width, and reports taps through OnItemClick with the tapped position.
 * setOnItemClick must be called before any image is tapped, because the click handler calls the
 * listener without a null check.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter<String> {

    /**
     * Null until setOnItemClick is called; a tap before then throws NullPointerException.
     */
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int pos);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ImageAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_grid_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_grid_iv)
        ImageView iv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            DisplayMetrics metrics = CustomUtils.getDisplayMetrics(getmContext());
            RequestOptions options = new RequestOptions();
            // Requests a square size of one third of the screen width minus 42 pixels, using
            // integer division. For example, a widthPixels of 1080 gives 1080 / 3 - 42 = 318, so
            // 318 by 318.
            options.override(metrics.widthPixels / 3 - 42, metrics.widthPixels / 3 - 42);
            Glide.with(getmContext()).load(getmList().get(position)).apply(options).into(iv);
            // The listener is replaced at each bind, so a recycled holder reports the position
            // from its latest bind.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });
        }
    }
}
