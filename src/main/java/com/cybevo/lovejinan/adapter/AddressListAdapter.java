/*
 * Shows address records as rows, each with a name, a phone number and a composed address line, and
 * reports taps on a row's edit control. onCreateViewHolder inflates item_address_list into a
 * ViewHolder whose views ButterKnife binds. onBindViewHolder then fills that holder from the
 * inherited list at the given position. One click callback serves all rows and is set through
 * setOnItemClick.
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
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseAdapter<AddressModel.DataBean>{
    public AddressListAdapter(Context context, List<AddressModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_address_list,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }
    /**
     * Receives edit taps from every row and is read only when a tap happens, so it can be set
     * after rows are bound.
     */
    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    public interface OnItemClick{
        void onClick(View view,int position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).setData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_address_name)
        TextView nameTv;
        @BindView(R.id.item_address_tel)
        TextView telTv;
        @BindView(R.id.item_address_addr)
        TagTextView addrTv;
        @BindView(R.id.item_address_edit)
        TextView editTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Every view and the click listener are set again on each bind, because a recycled holder
         * still shows the values of its previous row.
         */
        public void setData(int position) {
            editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view,position);
                }
            });
            // A single tag string, used only when the record's status is 1.
            List<String> list=new ArrayList<>();
            list.add("默认");
            // The parts are joined with no separator: region "A", city "B", xian "C" and address
            // "12 Rd" give "ABC12 Rd".
            String addr=getmList().get(position).getRegion()+getmList().get(position).getCity()
                    +getmList().get(position).getXian()+getmList().get(position).getAddress();
            // Status 1 puts the tag in front of the address, drawn on shape_radio3_theme2 in the
            // themeTv colour. Any other status shows the plain address.
            if (1==getmList().get(position).getStatus()) {
                addrTv.setStartTagByDrawable(addr,
                        list, R.drawable.shape_radio3_theme2, R.color.themeTv);
            }else{
                addrTv.setText(addr);
            }
            nameTv.setText(getmList().get(position).getLastname());
            telTv.setText(getmList().get(position).getMobile());
        }
    }
}
