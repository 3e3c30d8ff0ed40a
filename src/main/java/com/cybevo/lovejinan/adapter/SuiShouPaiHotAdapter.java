/*
 * Shows a list of activities in rows with a title, a participant count, an icon and a join button,
 * and passes row taps to one listener. Each bind caps the title at just under half the screen
 * width, loads the icon with a fallback image, and styles the button by sign-up state. The
 * listener must be set through setOnItemClick before a row is tapped, because the click handler
 * calls it without a null check.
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
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.utils.StringUtils;

import java.util.List;

public class SuiShouPaiHotAdapter extends BaseAdapter<SuiShouPaiHotModel.DataBean> {

    /**
     * Shared by all rows and read when a row is clicked, so setting it later still reaches rows
     * that are already bound.
     */
    OnItemClick onItemClick;

    public SuiShouPaiHotAdapter(Context context, List<SuiShouPaiHotModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_good_huodong, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_good_huodong_root)
        LinearLayout root;
        @BindView(R.id.item_good_huodong_title)
        TextView titleTv;
        @BindView(R.id.item_good_huodong_num)
        TextView numTv;
        @BindView(R.id.item_good_huodong_join)
        TextView joinTv;
        @BindView(R.id.item_good_huodong_img)
        ImageView img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The title is capped at half the display width minus 100 px. For example, a 1080 px
            // wide screen gives a maximum of 440 px.
            int width = StringUtils.getDisplayMetrics().widthPixels;
            titleTv.setMaxWidth(width / 2 -100);
            titleTv.setText(getmList().get(position).getTitle());
            // The participant count from all_num is shown with a fixed text suffix appended.
            numTv.setText(getmList().get(position).getAll_num() + "人参与");
            // The icon fallback drawable is used when the image fails to load.
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.icon_hot);
            Glide.with(getmContext())
                    .load(getmList().get(position).getIcon())
                    .apply(options)
                    .into(img);

            // Only an is_sign value of exactly 1 counts as signed up, which gives the gray
            // background, gray text and the joined label. Any other value gives the yellow
            // background, white text and the join prompt. Both branches set all three properties,
            // so a recycled row never keeps the previous row's style.
            if (1 == getmList().get(position).getIs_sign()) {
                joinTv.setText("已参加");
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_gray));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.main_tv9));
            } else {
                joinTv.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_yellow));
                joinTv.setTextColor(getmContext().getResources().getColor(R.color.white));
                joinTv.setText("去参加");
            }
            // The whole row is the tap target. The handler captures the position of this bind and
            // passes it with the tapped view.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });

        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The position passed is an index into this adapter's list.
     */
    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
