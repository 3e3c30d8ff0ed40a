/*
 * Shows the shopping cart in a RecyclerView, one item_shop_car row per cart entry held by the base
 * adapter. setData fills the row from the entry and its goods detail: quantity, line amount in 豆,
 * name, specs, thumbnail and the selection box. The row never changes its own data. Every tap,
 * plus, minus, long press and checkbox click is forwarded with the bound position to the single
 * OnItemClickListener set through setItemClickListener, which must be set before rows are touched.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ShopCarModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.StringUtils;

import java.util.List;

public class ShopCarAdapter extends BaseAdapter<ShopCarModel.DataBean> {
    /**
     * Receiver of every row action; all five callbacks go to this one object.
     */
    OnItemClickListener itemClickListener;

    public ShopCarAdapter(Context mContext, List<ShopCarModel.DataBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_car_root)
        ConstraintLayout root;
        @BindView(R.id.item_shop_car_img)
        ImageView img;
        @BindView(R.id.item_shop_cbx)
        CheckBox cbx;
        @BindView(R.id.item_shop_car_name)
        TextView nameTv;
        @BindView(R.id.item_shop_car_flag)
        TextView flagTv;
        @BindView(R.id.item_shop_car_money)
        TextView moneyTv;
        @BindView(R.id.shop_car_add)
        TextView addTv;
        @BindView(R.id.shop_car_delete)
        TextView cutTv;
        @BindView(R.id.shop_car_et)
        EditText editText;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void setData(final int position) {
            // Appending "" turns the numeric quantity into text for the EditText.
            editText.setText(getmList().get(position).getNumber() + "");

            // StringUtils.mul is given the goods' score price and the entry quantity, both as
            // strings, and its string result is the amount shown.
            String price = StringUtils.mul(getmList().get(position).getGoods_detail().getScoreprice() + "", getmList().get(position).getNumber() + "");
            SpannableString spannableString = new SpannableString(price + "豆");
            // The size span covers just the 豆 appended after the amount: for "300豆" it runs from 3
            // to 4, so the unit is drawn at 12 dp, converted to pixels, while the digits keep the
            // view's text size.
            spannableString.setSpan(new AbsoluteSizeSpan(CustomUtils.dp2px(12.0F)), price.length(), price.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            moneyTv.setText(spannableString);
            nameTv.setText(getmList().get(position).getGoods_detail().getName());
            flagTv.setText(getmList().get(position).getGoods_detail().getSpecs());
            Glide.with(getmContext()).load(getmList().get(position).getGoods_detail().getThumb()).into(img);
            // Set on every bind so a recycled row does not keep the previous entry's tick.
            if (getmList().get(position).isChecked()) {
                cbx.setChecked(true);
            } else {
                cbx.setChecked(false);
            }
            cbx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CompoundButton toggles before calling its click listener, so !isChecked() is
                    // the state the box had before this tap.
                    itemClickListener.onCheckClick(position, !cbx.isChecked());
                }
            });
            addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the tap with the position; nothing in this row, quantity field
                    // included, is changed here.
                    itemClickListener.onItemAddClick(position);
                }
            });
            cutTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the plus control: the position is reported and the row itself is
                    // left as bound.
                    itemClickListener.onItemCutClick(position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemLongClick(position);
                    // Returning true consumes the long press, so no click is dispatched after it.
                    return true;
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A short tap on the row body reports the position through onItemClick.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks for a cart screen; every method receives the adapter position captured when the
     * row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemAddClick(int position);
        void onItemCutClick(int position);
        void onItemLongClick(int position);
        /**
         * b is the pre-tap checked state worked out in the checkbox listener.
         */
        void onCheckClick(int position, boolean b);
    }
}
