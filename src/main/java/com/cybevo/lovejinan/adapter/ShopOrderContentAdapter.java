/*
 * Shows the goods of shop orders in a RecyclerView, one row per OrderGoodsBean. onCreateViewHolder
 * inflates item_shop_order_content and binds its views through ButterKnife. onBindViewHolder hands
 * the row position to ViewHolder.setData, which fills the texts and the image from that list
 * entry. Tapping a row passes the entry's order id to the listener given to
 * setOnItemClickListener, which has to be set before any row is tapped.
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
import com.cybevo.lovejinan.model.ShopOrderModel;

import java.util.List;

public class ShopOrderContentAdapter extends BaseAdapter<ShopOrderModel.DataBeanX.DataBean.OrderGoodsBean> {


    /**
     * Receiver of row taps; it is read when each click happens, so replacing it also affects rows
     * already on screen.
     */
    OnItemClickListener itemClickListener;

    public ShopOrderContentAdapter(Context context, List<ShopOrderModel.DataBeanX.DataBean.OrderGoodsBean> list) {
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
            // The score is joined to the 豆 character, so a score of 120 shows as "120豆".
            priceTv.setText(getmList().get(position).getScore()+"豆");
            // A buy_num of 2 shows as "×2".
            numTv.setText("×"+getmList().get(position).getBuy_num());
            guigeTv.setText("规格："+getmList().get(position).getSpecs());
            Glide.with(getmContext()).load(getmList().get(position).getGoods_thumb()).into(img);
            // Each bind sets a new listener that replaces the previous one, so a recycled row does
            // not keep the old entry's click.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time, and sends the order id rather than
                    // the goods id.
                    itemClickListener.onItemClick(getmList().get(position).getOrder_id());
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

    /**
     * Callback for a tapped row, given the order id of its entry.
     */
    public interface OnItemClickListener{
        void onItemClick(int orderId);
    }
}
