/*
 * Shows survey list entries as rows with a cover image, a name, organiser text and an overdue
 * marker, and hands row taps to a single listener. onCreateViewHolder inflates item_asking_list
 * into a MyViewHolder that ButterKnife binds. onBindViewHolder calls setData with the adapter
 * position, and setData reads that entry from the inherited list.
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
import com.cybevo.lovejinan.model.AskingListModel;

import java.util.List;

public class AskingListAdapter extends BaseAdapter<AskingListModel.DataBean> {
    public AskingListAdapter(Context context, List<AskingListModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_asking_list,parent,false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }
    /**
     * Set through setOnItemClick. Each row's root listener calls it with the position bound to
     * that row.
     */
    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    public interface OnItemClick{
        void onClick(View view,int position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_asking_list_root)
        ConstraintLayout root;
        @BindView(R.id.item_asking_list_img)
        ImageView img;
        @BindView(R.id.item_asking_list_timg)
        ImageView timeIv;
        @BindView(R.id.item_asking_list_title)
        TextView titleTv;
        @BindView(R.id.item_asking_list_num)
        TextView numTv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Every view, including the marker's visibility, is set on each bind, so a recycled row
         * carries nothing over from its previous entry.
         */
        public void setData(int position) {
            // Glide loads the cover value asynchronously into img, tied to the adapter's context.
            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(img);
            // Only is_overdue equal to 1 shows the marker. A value of 0 or any other value hides
            // it with GONE, which also frees its space.
            if (1==getmList().get(position).getIs_overdue()){
                timeIv.setVisibility(View.VISIBLE);
            }else{
                timeIv.setVisibility(View.GONE);
            }
            titleTv.setText(getmList().get(position).getName());
            // The organiser text is shown after a fixed label prefix.
            numTv.setText("组织单位："+getmList().get(position).getOrganizational_unit());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view,position);
                }
            });
        }
    }
}
