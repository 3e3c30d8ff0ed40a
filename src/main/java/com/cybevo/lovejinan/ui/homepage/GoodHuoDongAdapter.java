/*
 * Renders GoodModel.DataBean.TopBean items as rows with an icon, title, participant count and join
 * button, and passes row taps to a listener set through setOnItemClick. The items and context come
 * from BaseAdapter through getmList and getmContext, and each bind reads the item at the row's
 * position.
 */
package com.cybevo.lovejinan.ui.homepage;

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
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.utils.StringUtils;

import java.util.List;

public class GoodHuoDongAdapter extends BaseAdapter<GoodModel.DataBean.TopBean> {

    public GoodHuoDongAdapter(Context mContext, List<GoodModel.DataBean.TopBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_good_huodong, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rebinds every view on each call, so a recycled row keeps none of the previous item's
         * state.
         */
        public void setData(int position) {
            int deviceWidth = StringUtils.getDisplayMetrics().widthPixels;
            // Caps the title at half the screen width minus 100 px; on a 1080 px-wide screen that
            // is 540 - 100 = 440 px.
            titleTv.setMaxWidth(deviceWidth / 2 - 100);
            titleTv.setText(getmList().get(position).getTitle());
            numTv.setText(getmList().get(position).getAll_num() + "人参与");
            RequestOptions options = new RequestOptions();
            // icon_hot is shown if the icon URL fails to load.
            options.error(R.drawable.icon_hot);
            Glide.with(getmContext()).load(getmList().get(position).getIcon()).apply(options).into(img);
            // Only is_sign equal to 1 gets the gray "joined" styling; any other value gets the
            // yellow style, and both branches set text, background and color so that recycled rows
            // are fully reset.
            if (1 == getmList().get(position).getIs_sign()) {
                joinTv.setText("已参加");
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_gray));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.main_tv9));
            } else {
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_yellow));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.white));
                joinTv.setText("去参加");
            }
            // A new listener is attached on each bind and captures this bind's position;
            // onItemClick is called without a null check, so setOnItemClick must be called before
            // any row is tapped.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });
        }
    }

    /**
     * The single tap receiver for all rows; it is null until setOnItemClick is called.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;

    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
