/*
 * Lists GoodModel.DataBean.TopBean activities as rows with an icon, title, participant count and
 * join label. onCreateViewHolder inflates item_good_huodong, and ButterKnife binds the holder.
 * onBindViewHolder calls setData with the position, which reads that entry from getmList. Tapping
 * the row root sends the view and position to the OnItemClick given to setOnItemClick, which needs
 * to be set before any tap.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.utils.StringUtils;

import java.util.List;

public class GoodHuoDongAdapter extends BaseAdapter<GoodModel.DataBean.TopBean> {

    public GoodHuoDongAdapter(Context context, List<GoodModel.DataBean.TopBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_good_huodong, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_good_huodong_root)
        LinearLayout root;

        @BindView(R.id.item_good_huodong_img)
        ImageView img;

        @BindView(R.id.item_good_huodong_title)
        TextView titleTv;

        @BindView(R.id.item_good_huodong_num)
        TextView numTv;

        @BindView(R.id.item_good_huodong_join)
        TextView joinTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The title width is capped at half the screen width minus 100 px; for example, a 1080
            // px wide display gives 1080 / 2 - 100 = 440 px.
            int screen_width = StringUtils.getDisplayMetrics().widthPixels;
            titleTv.setMaxWidth(screen_width / 2 - 100);
            titleTv.setText(getmList().get(position).getTitle());
            // The count text is all_num followed by 人参与 (people taking part), for example 12人参与.
            numTv.setText(getmList().get(position).getAll_num() + "人参与");

            RequestOptions options = new RequestOptions();
            // When the icon URL fails to load, Glide shows icon_hot in its place.
            options.error(R.drawable.icon_hot);

            Glide.with(getmContext()).load(getmList().get(position).getIcon()).apply(options).into(img);

            // An is_sign of 1 gives the gray 已参加 (joined) style; any other value gives the yellow
            // 去参加 (go join) style with white text. Both branches set text, background and color,
            // so a recycled row never carries the other state's look.
            if (1 == getmList().get(position).getIs_sign()) {
                joinTv.setText("已参加");
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_gray));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.main_tv9));
            } else {
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_yellow));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.white));
                joinTv.setText("去参加");
            }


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
