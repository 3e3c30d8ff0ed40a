/*
 * Shows the goods of a single order's details in a RecyclerView, one row per OrderGoodsBean, using
 * the same item_shop_order_content layout as the shop order list. onCreateViewHolder inflates the
 * row and binds it through ButterKnife. onBindViewHolder passes the position to
 * ViewHolder.setData, which fills the texts and the image from the list entry. Tapping a row
 * passes the entry's goods id to the listener given to setOnItemClickListener, which has to be set
 * before any row is tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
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
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ShopOrderDetailsModel;

import java.util.List;

public class ShopOrderDetailsAdapter extends BaseAdapter<ShopOrderDetailsModel.DataBean.OrderGoodsBean> {


    /**
     * Receiver of row taps; it is read when each click happens, so replacing it also affects rows
     * already on screen.
     */
    OnItemClickListener itemClickListener;

    public ShopOrderDetailsAdapter(Context context, List<ShopOrderDetailsModel.DataBean.OrderGoodsBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself;
        // every view type uses the same layout.
        View v = getInflater().inflate(R.layout.item_shop_order_content,parent,false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder vh= (ViewHolder) holder;
        vh.setData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_shop_order_content_img)
        ImageView img;
        @BindView(R.id.item_shop_order_content_title)
        TextView titleTv;
        @BindView(R.id.item_shop_order_content_price)
        TextView priceTv;
        @BindView(R.id.item_shop_order_content_num)
        TextView numTv;
        @BindView(R.id.item_shop_order_content_guige)
        TextView guigeTv;
        @BindView(R.id.item_shop_order_root)
        ConstraintLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; setData relies on them being non-null.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads the entry at position from the adapter's list for every field, so the list must
         * still hold that index when a row is bound.
         */
        public void setData(int position) {
            titleTv.setText(getmList().get(position).getGoods_name());
            // A score of 80 shows as "80豆", and a buy_num of 3 on the next line shows as "×3".
            priceTv.setText(getmList().get(position).getScore()+"豆");
            numTv.setText("×"+getmList().get(position).getBuy_num());
            // The specs value is shown after the fixed "规格：" prefix.
            guigeTv.setText("规格："+getmList().get(position).getSpecs());
            Glide.with(getmContext()).load(getmList().get(position).getGoods_thumb()).into(img);
            // Each bind sets a new listener that replaces the previous one, so a recycled row does
            // not keep the old entry's click.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the goods id of the entry at the position captured at bind time, not
                    // its order id.
                    itemClickListener.onItemClick(getmList().get(position).getGoods_id());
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

    public interface OnItemClickListener{
        /**
         * Callback for a tapped row, given the goods id of its entry.
         */
        void onItemClick(int goodsId);
    }
}
