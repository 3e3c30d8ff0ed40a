/*
 * Lists the goods addresses of a product, one row per address, with the address text, a navigation
 * view and a phone view. Taps go to an OnItemClick listener along with the row position.
 * onBindViewHolder passes the position to setData, which fills the address and attaches the click
 * handlers. setOneList and setAllList replace the rows by refilling the BaseAdapter list and
 * redrawing every row.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ProductModel;

import java.util.List;

public class GoodsAddressAdapter extends BaseAdapter<ProductModel.DataBean.GoodsAddressBean> {
    OnItemClick onItemClick;

    public GoodsAddressAdapter(Context mContext, List<ProductModel.DataBean.GoodsAddressBean> mlist) {
        super(mContext, mlist);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_product_details_address, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_product_details_address)
        TextView addressTv;
        @BindView(R.id.item_product_details_navi)
        TextView naviTv;
        @BindView(R.id.item_product_details_tel)
        TextView telTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the address text comes from the entry; naviTv and telTv keep whatever text the
         * layout gives them.
         */
        public void setData(int position) {
            addressTv.setText(getmList().get(position).getAddress());
            // Tapping the address behaves like tapping naviTv: both call onNaviClick with this
            // row's position. onItemClick must be set before either is tapped.
            addressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onNaviClick(v, position);
                }
            });
            naviTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onNaviClick(v, position);
                }
            });
            telTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onTelClick(v, position);
                }
            });

        }
    }

    public void setOneList(List<ProductModel.DataBean.GoodsAddressBean> mlist) {
        // Empties the list in place and copies every element of mlist into it, then
        // notifyDataSetChanged redraws all rows. Both setters behave the same way.
        getmList().clear();
        getmList().addAll(mlist);
        notifyDataSetChanged();
    }

    public void setAllList(List<ProductModel.DataBean.GoodsAddressBean> mlist) {
        getmList().clear();
        getmList().addAll(mlist);
        notifyDataSetChanged();
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onNaviClick(View view, int postion);

        void onTelClick(View view, int position);
    }
}
