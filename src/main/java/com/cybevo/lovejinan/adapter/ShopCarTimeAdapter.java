/*
 * Lists TimeItemBean time slots as checkbox rows. Each row's checked state comes from the item's
 * own flag, so any number of rows can be checked at once. Tapping a row passes its position to the
 * listener; the caller then changes the items and redraws the list, and singleChoose can trigger
 * that redraw. The ViewHolder reads the list and the listener from the enclosing adapter.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.TimeItemBean;

import java.util.List;

public class ShopCarTimeAdapter extends BaseAdapter<TimeItemBean> {
    OnItemClickListener itemClickListener;
    private int lastClickPosition = 0;


    public ShopCarTimeAdapter(Context mContext, List<TimeItemBean> mLists) {
        super(mContext, mLists);
    }

    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop_car_time, parent, false);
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

        @BindView(R.id.item_shop_car_time_root)
        LinearLayout root;

        @BindView(R.id.item_shop_car_time_cbx)
        CheckBox checkBox;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The check state is read from the item itself, not from a chosen index. Both branches
            // are needed because recycled holders keep the state of the row they showed before.
            if (getmList().get(position).isChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The time text is set on the checkbox itself, because this row binds no separate text
            // view.
            checkBox.setText(getmList().get(position).getTime());
            // The listener is replaced on every bind, so the captured position follows the row
            // this holder currently shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });

        }
    }

}
