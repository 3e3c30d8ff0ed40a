package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.NewCitizenModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

/**
 * Horizontal row of citizen-service categories, icon over title, four to a screen width.
 */
public class CitizenMenuAdapter extends BaseAdapter<NewCitizenModel.DataBeanX.CategoryBean> {

    OnItemClick onItemClick;

    public CitizenMenuAdapter(Context mContext, List<NewCitizenModel.DataBeanX.CategoryBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_citizen_menu_details, parent, false);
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
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.item_citizen_img)
        ImageView img;
        @BindView(R.id.item_citizen_tv)
        TextView titleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            root.getLayoutParams().width = CustomUtils.getDisplayMetrics(getmContext()).widthPixels / 4;
            titleTv.setText(getmList().get(position).getTitle());
            Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
