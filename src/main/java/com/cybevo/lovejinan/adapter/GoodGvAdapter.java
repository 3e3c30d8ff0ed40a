/*
 * Shows GoodModel.DataBean.WayBean entries as cells with an icon and a name, built from
 * item_good_type through the same inflate, ButterKnife bind and setData steps as the other
 * adapters here. When the cell root is tapped, the row's position is passed on to an OnItemClick
 * registered with setOnItemClick, so the listener must be in place before any tap.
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
import com.cybevo.lovejinan.model.GoodModel;

import java.util.List;

public class GoodGvAdapter extends BaseAdapter<GoodModel.DataBean.WayBean> {

    public GoodGvAdapter(Context context, List<GoodModel.DataBean.WayBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_good_type, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_good_type_root)
        ConstraintLayout root;

        @BindView(R.id.item_good_type_img)
        ImageView img;

        @BindView(R.id.item_good_type_tv1)
        TextView tv1;

        @BindView(R.id.item_good_type_tv2)
        TextView tv2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The icon is loaded by Glide from the entry's URL into img, replacing whatever a
            // recycled cell showed.
            Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);
            tv1.setText(getmList().get(position).getName());
            // The second text view is hidden on every bind and never filled, so tv2 in the layout
            // has no effect on what the cell shows.
            tv2.setVisibility(View.GONE);

            // Tapping anywhere on the root reports the position bound here.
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

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
