/*
 * Lists a channel's items, each in the same image row layout. onCreateViewHolder always inflates
 * that layout, and onBindViewHolder passes the position to MyViewHolder.setData, which fills the
 * image, title, author and publish time from the list held by BaseAdapter. Tapping a row reports
 * its position to the OnItemClick listener set through setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.List;

public class ZhuantiDetailsChildAdapter extends BaseAdapter<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> {
    public ZhuantiDetailsChildAdapter(Context mContext, List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_zhuanti_details_child_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, since onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_zhuanti_details_root)
        ConstraintLayout root;
        @BindView(R.id.item_zhuanti_details_img)
        MLImageView img;
        @BindView(R.id.item_zhuanti_details_title)
        TextView titleTv;
        @BindView(R.id.item_zhuanti_details_name)
        TextView nameTv;
        @BindView(R.id.item_zhuanti_details_date)
        TextView dateTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            // An empty image string hides the image view; null does not, and Glide is still given
            // the value in both cases.
            if ("".equals(getmList().get(position).getImage())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            titleTv.setText(getmList().get(position).getTitle());
            nameTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getPublishtime());
            // Only the row root is clickable here; the listener is read at click time, so
            // setOnItemClick must be called before the list is tapped.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    //点击事件
    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
