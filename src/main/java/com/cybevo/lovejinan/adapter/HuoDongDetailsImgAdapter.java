package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

/**
 * Three-column grid of the images a user submitted with an activity order; a tap reports the
 * image's position.
 */
public class HuoDongDetailsImgAdapter extends BaseAdapter<String> {

    OnItemClick onItemClick;

    public HuoDongDetailsImgAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_jiandu_img, parent, false);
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
        void onClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_jiandu_img)
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            int width = CustomUtils.getDisplayMetrics(getmContext()).widthPixels;
            img.getLayoutParams().width = width / 3 - CustomUtils.dp2px(26);
            img.getLayoutParams().height = width / 3 - CustomUtils.dp2px(26);
            Glide.with(getmContext()).load(getmList().get(position)).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
