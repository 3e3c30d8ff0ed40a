/*
 * Lists the sign records of an event order in a RecyclerView, one row per SignLogBean. Five text
 * views show the serial, the sign-in and sign-out time texts, the duration and the score.
 * onCreateViewHolder inflates item_sign_record and binds it through ButterKnife, and
 * onBindViewHolder passes the row position to MyViewHolder.setData, which reads the matching list
 * entry.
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
import com.cybevo.lovejinan.model.HuodongOrderDetailsModel;

import java.util.List;

public class SignRecordAdapter extends BaseAdapter<HuodongOrderDetailsModel.DataBean.SignLogBean> {


    OnItemClick onItemClick;

    public SignRecordAdapter(Context context, List<HuodongOrderDetailsModel.DataBean.SignLogBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself.
        View v = getInflater().inflate(R.layout.item_sign_record,parent,false);
        MyViewHolder vh=new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder vh = (MyViewHolder) holder;
        vh.setData(position);
    }

    class  MyViewHolder extends RecyclerView.ViewHolder{
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields declared below from itemView before setData uses them.
            ButterKnife.bind(this,itemView);
        }

        @BindView(R.id.item_sign_record_tv1)
        TextView tv1;
        @BindView(R.id.item_sign_record_tv2)
        TextView tv2;
        @BindView(R.id.item_sign_record_tv3)
        TextView tv3;
        @BindView(R.id.item_sign_record_tv4)
        TextView tv4;
        @BindView(R.id.item_sign_record_tv5)
        TextView tv5;

        public void setData(int position) {
            // Joining with "" gives setText a String, so a numeric serial is shown as its digits
            // and never taken as a string resource id; the score on tv5 is handled the same way.
            tv1.setText(getmList().get(position).getSerial()+"");
            tv2.setText(getmList().get(position).getSign_in_time_text());
            tv3.setText(getmList().get(position).getSign_out_time_text());
            tv4.setText(getmList().get(position).getDuration());
            tv5.setText(getmList().get(position).getScore()+"");
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        /**
         * Callback shape taking the tapped view and its row position.
         */
        void onClick(View view,int position);
    }

}
