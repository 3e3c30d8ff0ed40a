/*
 * Shows theme type entries as tiles with an icon and a name, and reports taps through OnItemClick.
 * onBindViewHolder passes the position to setData, which reads the entry from the BaseAdapter list
 * and colours the name by the checked flag. Index 4 is a toggle tile whose label depends on the
 * list size. setOnItemClick must be called before any tile is tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.utils.BlackWhiteTransformation;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.RoundImageView;

import java.util.List;

public class GoodTypeAdapterForJinJi extends BaseAdapter<ThemeTypeModel.DataBean> {
    private List<ThemeTypeModel.DataBean> mList = getmList();
    OnItemClick onItemClick;

    public GoodTypeAdapterForJinJi(Context mContext, List<ThemeTypeModel.DataBean> mlist) {
        super(mContext, mlist);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_good_type_for_jinji, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_good_type_jinji_root)
        ConstraintLayout root;
        @BindView(R.id.item_good_type_jinji_img)
        RoundImageView img;
        @BindView(R.id.item_good_type_jinji_tv1)
        TextView tv1;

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
            // The name is set before the index check, so at index 4 it is overwritten by the
            // toggle label.
            tv1.setText(getmList().get(position).getName());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time. Because the listener is set
                    // again on each bind, a reused holder reports its new position.
                    onItemClick.onClick(v, position);

                }
            });
            // The fifth slot is the expand/collapse toggle
            if (position == 4) {
                img.setImageDrawable(getmContext().getDrawable(R.drawable.icon_good_type_more));

                // For example, 5 entries give the first label and 7 give the second. The name of
                // the entry at index 4 is not shown.
                if (getmList().size() < 6) {
                    tv1.setText("更多");
                } else {
                    tv1.setText("收起");

                }
            } else {
                // Unlike GoodTypeAdapter, this tile always loads getIcon, and only the name colour
                // follows isChecked.
                Glide.with(getmContext()).load(getmList().get(position).getIcon()).into(img);

                if (getmList().get(position).isChecked()) {
                    tv1.setTextColor(getmContext().getResources().getColor(R.color.main_tv3));
                } else {
                    tv1.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
                }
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
