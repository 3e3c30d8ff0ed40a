/*
 * Shows theme type entries as tiles, each with an icon, a name and a score range, and reports taps
 * through an OnItemClick callback. onBindViewHolder forwards the position to the holder's setData,
 * which styles the tile from the entry's checked flag. The tile at index 4 gets a fixed drawable
 * and a label chosen from the list size. setOnItemClick must be called before any tile is tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.utils.BlackWhiteTransformation;
import com.cybevo.lovejinan.utils.TLog;

import java.util.List;

public class GoodTypeAdapter extends BaseAdapter<ThemeTypeModel.DataBean> {
    /**
     * Taken from getmList when the instance is created; setData reads it only to log its size.
     */
    private List<ThemeTypeModel.DataBean> mList = getmList();
    OnItemClick onItemClick;

    public GoodTypeAdapter(Context mContext, List<ThemeTypeModel.DataBean> mlist) {
        super(mContext, mlist);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_good_type, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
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
            TLog.error(mList.size() + "");
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .transforms(new BlackWhiteTransformation());
            tv1.setText(getmList().get(position).getName());
            // Joins the bounds with a dash and a unit suffix, for example min 60 and max 80 give
            // "60-80 分".
            tv2.setText(getmList().get(position).getScore_min() + "-" + getmList().get(position).getScore_max() + " 分");
            // The listener is replaced on every bind, so the position it reports is the one this
            // holder was last bound to. onItemClick is called without a check.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);

                }
            });
            // The fifth slot is the expand/collapse toggle
            if (position == 4) {
                img.setImageDrawable(getmContext().getDrawable(R.drawable.icon_good_type_more));
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(1);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                img.setColorFilter(filter);
                // The label depends only on the list size. With 5 entries the first label is
                // shown, and with 6 or more the second.
                if (getmList().size() < 6) {
                    tv1.setText("更多");
                } else {
                    tv1.setText("收起");

                }
                // INVISIBLE hides the score label but keeps its space. The other branch must set
                // VISIBLE again because a reused holder may have shown the toggle tile.
                tv2.setVisibility(View.INVISIBLE);
            } else {
                // Glide replaces an earlier pending request on the same ImageView, so the load in
                // the branch below decides which icon is finally shown.
                Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);

                // Checked entries get the getIcon image with theme text colours. Unchecked entries
                // get getIcon_0 with gray text and a gray label background.
                if (getmList().get(position).isChecked()) {
                    Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);
                    tv1.setTextColor(getmContext().getResources().getColor(R.color.main_tv3));
                    tv2.setTextColor(getmContext().getResources().getColor(R.color.themeTv));
                    tv2.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio3_theme2));
                } else {
                    Glide.with(getmContext()).load(getmList().get(position).getIcon_0()).into(img);
                    tv1.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
                    tv2.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
                    tv2.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio3_gray));
                }
                tv2.setVisibility(View.VISIBLE);
            }


        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int postion);
    }
}
