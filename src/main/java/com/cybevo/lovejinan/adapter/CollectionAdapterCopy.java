/*
 * Shows a list of collected items of mixed kinds, one row per entry of the adapter's list, each
 * with a kind tag after its title, a time and an image. onCreateViewHolder inflates the
 * item_collection row into a MyViewHolder, whose constructor binds the row's views;
 * onBindViewHolder then hands the position to setData, which reads that entry and fills the row.
 * Clicks and long presses on the row root are forwarded with the position to the OnItemClick set
 * through setOnItemClick, which must be set before the user touches a row.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CollectionModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapterCopy extends BaseAdapter<CollectionModel.DataBean.MyCollectionListBean> {

    /**
     * Shared by every holder of this adapter; each click handler reads it at click time, so a
     * later setOnItemClick also takes effect on rows already bound.
     */
    OnItemClick onItemClick;

    public CollectionAdapterCopy(Context mContext, List<CollectionModel.DataBean.MyCollectionListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
    }



    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_collection_root)
        ConstraintLayout root;
        @BindView(R.id.item_collection_img)
        RoundImageView img;
        @BindView(R.id.item_collection_title)
        TagTextView tagTextView;
        @BindView(R.id.item_collection_time)
        TextView timeTv;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(final int position){

            // A fresh list is built on each bind and holds one tag or none; a type other than the
            // four handled strings, or a null type, leaves it empty and so shows no tag.
            List<String> mTagList = new ArrayList<>();
            String type = getmList().get(position).getType();
            if ("goods".equals(type)) {
                mTagList.add("商品");
            } else if ("article".equals(type)) {
                mTagList.add("文章");
            } else if ("activity".equals(type)) {
                mTagList.add("活动");
            } else if ("community".equals(type)) {
                mTagList.add("文明号");
            }
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), mTagList);

            timeTv.setText(getmList().get(position).getCreatetime());
            // Only an exactly empty image string hides the image; a null image keeps it visible.
            if ("".equals(getmList().get(position).getImage())){
                img.setVisibility(View.GONE);
            }else {
                img.setVisibility(View.VISIBLE);
            }

            RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(CustomUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
            RoundedCornersTransformation roundedCorners2 = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

            MultiTransformation<Bitmap> multi2 = new MultiTransformation<>(new FitCenter(),roundedCorners);
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);

            // The listeners capture the position from this bind, and rebinding the holder replaces
            // them, so a click reports the position the row was last bound at.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v,position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }
    public interface OnItemClick{
        void onClick(View v,int position);
        void onLongClick(View v,int position);
    }
}
