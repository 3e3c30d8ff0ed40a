/*
 * Lists filter entries from GroupFilterModel and marks one of them as chosen. The chosen index
 * lives in lastClickPosition, and setData compares each row's position with it to check the box
 * and show the flag. A row tap only reports its position to the OnItemClickListener. The highlight
 * moves only when the caller passes that index back to singleChoose, which redraws every row.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GroupFilterModel;

import java.util.List;

public class GroupTypeAdapter extends BaseAdapter<GroupFilterModel.DataBeanX.DataBean> {
    /**
     * Starts at 0, so the first entry appears selected before any tap. A value outside the list's
     * range leaves every row unchecked.
     */
    private int lastClickPosition=0;


    public GroupTypeAdapter(Context mContext, List<GroupFilterModel.DataBeanX.DataBean> mList) {
        super(mContext, mList);
    }

    /**
     * notifyDataSetChanged rebinds all rows, which both the old and the new selection need in
     * order to repaint.
     */
    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        this.notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=getInflater().inflate(R.layout.item_group_filter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h=(ViewHolder)holder;
        h.setData(position);
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_group_filter_root)
        LinearLayout root;
        @BindView(R.id.item_group_filter_cbx)
        CheckBox checkBox;
        @BindView(R.id.item_group_filter_flag)
        TextView flagTv;
        @BindView(R.id.item_group_filter_tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Both branches set the checkbox and flag because a reused holder may still show the
         * previous row's selection.
         */
        public void setData(final int position ){
            if (lastClickPosition == position) {
                //点击的位置与上一次点击的位置相同，证明需要选中
                checkBox.setChecked(true);
                flagTv.setVisibility(View.VISIBLE);
            } else {
                checkBox.setChecked(false);
                flagTv.setVisibility(View.GONE);
            }
            tv.setText(getmList().get(position).getName());
            // The listener must be set before a tap, because it is called without a null check.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }


    OnItemClickListener itemClickListener;
    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
