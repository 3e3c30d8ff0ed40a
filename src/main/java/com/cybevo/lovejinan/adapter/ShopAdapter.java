/*
 * Shows shop goods in a RecyclerView, one item_shop row per data bean held by the base adapter.
 * setData fills each row with the name, a price in 豆 whose unit is coloured through
 * CustomUtils.setColorSpan, the exchange count and a thumbnail sized from the screen width taken
 * once in the constructor. Taps on a row go to the OnItemClickListener with the bound position.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.text.SpannableString;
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
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

/**
 * 商铺适配器
 */
public class ShopAdapter extends BaseAdapter<ShopModel.DataBeanX.DataBean> {
    /**
     * Receiver of row taps, set through setOnItemClickListener and read back by
     * getItemClickListener.
     */
    OnItemClickListener itemClickListener;
    /**
     * Screen width in pixels, read once at construction; a later change of width is not picked up
     * by rows bound afterwards.
     */
    private int wh;
    public ShopAdapter(Context mContext, List<ShopModel.DataBeanX.DataBean> mList) {
        super(mContext, mList);
        wh = CustomUtils.getDisplayMetrics(mContext).widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setData(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_img)
        ImageView img;
        @BindView(R.id.item_shop_title)
        TextView titleTv;
        @BindView(R.id.item_shop_price)
        TextView priceTv;
        @BindView(R.id.item_shop_num)
        TextView numTv;
        @BindView(R.id.item_shop_root)
        LinearLayout root;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            // Price text is the score price followed by the one-character unit 豆, so 120 becomes
            // "120豆".
            String price = getmList().get(position).getScoreprice() + "豆";
            // Start length-1 and end length select only the last character, the unit: for "120豆",
            // length 4, the span runs from 3 to 4 and leaves the digits untouched.
            SpannableString spannableString = CustomUtils.setColorSpan(price, getmContext().getResources().getColor(R.color.gray_tv), price.length() - 1, price.length());
            titleTv.setText(getmList().get(position).getName());
            priceTv.setText(spannableString);
            // The exchange count is shown with the 次兑换 suffix, e.g. 5 becomes "5次兑换".
            numTv.setText(getmList().get(position).getUsenum() + "次兑换");
            // The image gets full row width and a height of half the screen width minus 100 px,
            // e.g. 1080 px wide gives 440 px; new params are built on every bind.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wh / 2 - 100);
            img.setLayoutParams(layoutParams);
            Glide.with(getmContext()).load(getmList().get(position).getThumb()).into(img);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time and called without a check, so
                    // setOnItemClickListener must come before the first tap.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int poistion);
    }
}
