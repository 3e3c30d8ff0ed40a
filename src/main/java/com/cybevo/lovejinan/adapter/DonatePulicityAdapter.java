/*
 * RecyclerView adapter for donation publicity entries, with one item_donate_publicity row each.
 * setData copies the event name, creation time and details into text views. It writes the bean
 * amount followed by the "豆" unit character, which gets its own size span. setOnItemClick stores
 * an OnItemClick listener for callers.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.DonatePublicityModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class DonatePulicityAdapter extends BaseAdapter<DonatePublicityModel.DataBean.ListBean> {
    OnItemClick onItemClick;

    public DonatePulicityAdapter(Context context, List<DonatePublicityModel.DataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from parent, while RecyclerView does
        // the attaching.
        View view = getInflater().inflate(R.layout.item_donate_publicity, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_donate_publicity_title)
        TextView titleTv;
        @BindView(R.id.item_donate_publicity_time)
        TextView timeTv;
        @BindView(R.id.item_donate_publicity_content)
        TextView contentTv;
        @BindView(R.id.item_donate_publicity_bean)
        TextView beanTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final int position) {
            titleTv.setText(getmList().get(position).getEvent_name());
            timeTv.setText(getmList().get(position).getCreatetime());
            contentTv.setText(getmList().get(position).getDetails());

            // For beans 50 this yields "50豆", with length 3.
            String s = getmList().get(position).getBeans() + "豆";
            // The range s.length()-1 to s.length() covers only the last character, the unit, which
            // is 2 to 3 here. That character is passed size 12, and the digits fall outside the
            // span.
            beanTv.setText(CustomUtils.setSizeSpan(s,12,(s.length()-1),s.length()));
        }


    }
    public interface OnItemClick{
        void onClick(View view, int position);
    }
}
