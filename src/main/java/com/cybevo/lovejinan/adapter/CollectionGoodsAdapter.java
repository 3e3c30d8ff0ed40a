/*
 * Shows collected goods as rows with a name, a price with a one-character unit suffix, a use count
 * and an image sized from the screen width. The constructor reads the display width once;
 * onCreateViewHolder inflates item_group_shop into a CommunityViewHolder and onBindViewHolder
 * passes the position to setData, which formats that entry and fills the row. Row clicks and long
 * presses go with their position to the OnItemClick given to setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.util.DisplayMetrics;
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
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class CollectionGoodsAdapter extends BaseAdapter<CollectionGoodsModel.DataBean.MyCollectionListBean> {

    OnItemClick onItemClick;
    /**
     * Screen width in pixels, taken once at construction and used for every row's image height.
     */
    private int wh;

    public CollectionGoodsAdapter(Context mContext, List<CollectionGoodsModel.DataBean.MyCollectionListBean> mList) {
        super(mContext, mList);
        DisplayMetrics displayMetrics = CustomUtils.getDisplayMetrics(mContext);
        wh = displayMetrics.widthPixels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group_shop, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommunityViewHolder hd = (CommunityViewHolder) holder;

        hd.setData(position);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_shop_root)
        LinearLayout root;
        @BindView(R.id.item_shop_img)
        ImageView img;
        @BindView(R.id.item_shop_title)
        TextView titleTv;
        @BindView(R.id.item_shop_price)
        TextView priceTv;
        @BindView(R.id.item_shop_num)
        TextView numTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position){

            // The suffix is one character, so the span below covers exactly it: a scoreprice of
            // 120 gives a 4-character string, and indexes 3 to 4 are colored.
            String price = getmList().get(position).getScoreprice()+"豆";

            SpannableString ss = CustomUtils.setColorSpan(price, getmContext().getResources().getColor(R.color.gray_tv),price.length()-1,price.length());

            titleTv.setText(getmList().get(position).getName());
            priceTv.setText(ss);
            numTv.setText(getmList().get(position).getUsenum()+"次兑换");
            // The height is half the width less 100 px; on a 1080 px wide screen that is 440 px,
            // the same for every row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wh/2-100);
            img.setLayoutParams(lp);
            Glide.with(getmContext()).load(getmList().get(position).getThumb()).into(img);

            // The handlers use the position captured at this bind and call onItemClick with no
            // null check, so the listener must be set before a row is touched.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v,position);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    public interface OnItemClick{
        void onClick(View v,int position);
        void onLongClick(View v,int position);
    }
}
