/*
 * Shows TimeModel.DataBean dates as checkbox rows in which at most one row is checked: the one
 * whose index equals lastClickPosition. A tap on a row only passes its position to the listener.
 * The caller decides which row is chosen and passes that index back through singleChoose, which
 * redraws the rows. The ViewHolder reads the item list, the chosen index and the listener from the
 * enclosing adapter, so all rows share one selection state.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.TimeModel;

import java.util.List;

public class ShopCarDateAdapter extends BaseAdapter<TimeModel.DataBean> {
    OnItemClickListener itemClickListener;
    /**
     * Index of the checked row. It starts at 0, so the first date shows as checked before any
     * choice is made; an index outside the list leaves every box unchecked.
     */
    private int lastClickPosition = 0;


    public ShopCarDateAdapter(Context mContext, List<TimeModel.DataBean> mLists) {
        super(mContext, mLists);
    }

    /**
     * Redrawing every row is what clears the old checked row. Updating only the newly chosen row
     * would leave the previous one still checked.
     */
    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop_car_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_car_date_root)
        LinearLayout root;

        @BindView(R.id.item_shop_car_date_cbx)
        CheckBox checkBox;

        @BindView(R.id.item_shop_car_date_tv)
        TextView tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both branches set the box because a recycled holder still shows the checked state of the
         * row it held before.
         */
        public void setData(int position) {
            if (lastClickPosition == position) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            tv.setText(getmList().get(position).getDate());
            // A fresh listener is set on each bind, so the position it captures is always the row
            // this holder now shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });

        }
    }

}
