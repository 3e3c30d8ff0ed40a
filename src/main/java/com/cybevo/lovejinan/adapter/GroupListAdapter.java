/*
 * Lists groups as RecyclerView rows showing the name, an entry-time line and a logo loaded by
 * Glide. onCreateViewHolder inflates item_group, and onBindViewHolder passes the position to
 * ViewHolder.setData, which reads the item from the base adapter's list. Taps on the row or the
 * logo are forwarded as that position to the listener given to setOnItemClickListener, which has
 * to be set before the user taps.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GroupListModel;

import java.util.List;

public class GroupListAdapter extends BaseAdapter<GroupListModel.DataBeanX.DataBean> {
    /**
     * Read when a tap happens rather than when the row is bound.
     */
    OnItemClickListener itemClickListener;
    public GroupListAdapter(Context mContext, List<GroupListModel.DataBeanX.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.setData(i);
    }

     class ViewHolder extends RecyclerView.ViewHolder{
         @BindView(R.id.item_group_root)
         ConstraintLayout root;
         @BindView(R.id.item_group_img)
         ImageView img;
         @BindView(R.id.item_group_title)
         TextView titleTv;
         @BindView(R.id.item_group_time)
         TextView timeTv;
         public ViewHolder(@NonNull View itemView) {
            super(itemView);
             ButterKnife.bind(this,itemView);
        }

         public void setData(int i) {
            titleTv.setText(getmList().get(i).getName());
            // Puts a fixed label before the raw entry time. The value is shown exactly as the
            // model returns it, with no formatting.
            timeTv.setText("入驻时间：" + getmList().get(i).getEntry_time());
            Glide.with(getmContext()).load(getmList().get(i).getLogo())
                    .into(img);
            // The row and the logo both report i, the position captured at this bind. Each bind
            // replaces the previous listeners on the recycled views.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(i);
                }
            });
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(i);
                }
            });
        }
    }
    public  OnItemClickListener getItemClickListener(){
        return this.itemClickListener;
    }

    public  void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public  interface  OnItemClickListener{
        void  onItemClick(int position);
    }
}
