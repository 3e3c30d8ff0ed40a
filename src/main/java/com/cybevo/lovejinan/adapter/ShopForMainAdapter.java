/*
 * Shows FgMainShopModel.DataBean.IndexBean goods in a RecyclerView. Each row has a name, a bean
 * price, a count of redemptions and a thumbnail that Glide loads. A row tap reaches the listener
 * as the adapter position, so the caller looks the item up in its own list. The ViewHolder takes
 * the items and the context from BaseAdapter through getmList and getmContext, and the listener
 * must be set before any row is tapped.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.FgMainShopModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;

import java.util.List;

public class ShopForMainAdapter extends BaseAdapter<FgMainShopModel.DataBean.IndexBean> {
    OnItemClickListener itemClickListener;

    public ShopForMainAdapter(Context mContext, List<FgMainShopModel.DataBean.IndexBean> mLists) {
        super(mContext, mLists);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop_for_main, parent, false);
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

        @BindView(R.id.item_shop_for_main_root)
        LinearLayout root;

        @BindView(R.id.item_shop_for_main_img)
        ImageView img;

        @BindView(R.id.item_shop_for_main_title)
        TextView titleTv;

        @BindView(R.id.item_shop_for_main_price)
        TextView priceTv;

        @BindView(R.id.item_shop_for_main_num)
        TextView numTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {

            titleTv.setText(getmList().get(position).getName());
            // The price and the count are built by string concatenation: a price of 120 shows as
            // "120豆", and a use count of 5 shows as "5次兑换".
            priceTv.setText(getmList().get(position).getScoreprice()+"豆");
            numTv.setText(getmList().get(position).getUsenum() + "次兑换");
            // The corner transforms are rebuilt on every bind and are not shared between rows.
            RoundedCornersTransformation topLeft = new RoundedCornersTransformation(CustomUtils.dp2px(0), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRight = new RoundedCornersTransformation( 0, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // MultiTransformation applies the transforms in the order given: FitCenter first, then
            // the top-left corner, then the top-right corner.
            MultiTransformation multi = new MultiTransformation<>(new FitCenter(), topLeft, topRight);
            // into(img) replaces any earlier request on this recycled ImageView, so a slow load
            // for a previous row cannot land in this one.
            Glide.with(getmContext()).load(getmList().get(position).getThumb()).apply(RequestOptions.bitmapTransform(multi)).into(img);

            // The click handler captures this bind's position; it is replaced each time the holder
            // is rebound.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });

        }
    }

}
