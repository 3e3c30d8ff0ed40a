/*
 * Shows a list of consulting entries in a RecyclerView, one row layout per item.
 * onCreateViewHolder inflates the row and wraps it in MyImageHolder, whose views are bound by
 * ButterKnife. onBindViewHolder then calls setData, which reads the item at that position from the
 * base adapter's list. Row taps go to the OnItemClick set through setOnItemClick, together with
 * the tapped view and the position.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ConsultingListModel;

import java.util.List;

public class MyConsultingListAdapter extends BaseAdapter<ConsultingListModel.DataBean> {

    public MyConsultingListAdapter(Context mContext, List<ConsultingListModel.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_citizen_my_consulting, parent, false);
        return new MyImageHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is ever created, so the check only guards the cast.
        if (holder instanceof MyImageHolder) {
            ((MyImageHolder) holder).setData(position);
        }
    }


    class MyImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_myconsulting_title)
        TextView titleTv;
        @BindView(R.id.item_myconsulting_status)
        TextView statusTv;
        @BindView(R.id.item_myconsulting_date)
        TextView dateTv;
        @BindView(R.id.root)
        ConstraintLayout root;



        public MyImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // 0 待审核 -1 审核拒绝 其他 审核通过
            titleTv.setText(getmList().get(position).getTitle());
            // The date view shows the value of getReply_num_text, not a date field.
            dateTv.setText(getmList().get(position).getReply_num_text());

            // Status 0 gives the pending text and -1 the rejected text. Every other value, such as
            // 1 or 5, gives the approved text. Each case also sets its own text colour.
            int status = getmList().get(position).getStatus();
            if (status == 0) {
                statusTv.setText("待审核");
                statusTv.setTextColor(Color.parseColor("#F97335"));
            } else if (-1 == status) {
                statusTv.setText("审核拒绝");
                statusTv.setTextColor(Color.parseColor("#D91B1C"));
            } else {
                statusTv.setText("审核通过");
                statusTv.setTextColor(Color.parseColor("#18B84D"));
            }


            // A new listener is set on each bind, so it reports the position this holder was last
            // bound at. The callback used is whatever onItemClick holds at the moment of the tap.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });

        }


    }


    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
