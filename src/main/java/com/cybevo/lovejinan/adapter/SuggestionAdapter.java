/*
 * Shows suggestion entries in a RecyclerView, one row per ListBean, with submit time, status,
 * image, tagged title, time range and organization. onCreateViewHolder inflates item_suggestion
 * and binds it through ButterKnife, and onBindViewHolder passes the position to
 * ViewHolder.setData, which fills the row from that list entry. Tapping a row sends only its
 * position to the listener given to setOnItemClickListener. The receiver must resolve that
 * position against a list in the same order, and the listener has to be set before any row is
 * tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends BaseAdapter<SuggestionModel.DataBeanX.DataBean.ListBean> {

    /**
     * Receiver of row taps; it is read when each click happens, so replacing it also affects rows
     * already on screen.
     */
    OnItemClickListener itemClickListener;

    public SuggestionAdapter(Context context, List<SuggestionModel.DataBeanX.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself;
        // every view type uses the same layout.
        View v = getInflater().inflate(R.layout.item_suggestion,parent,false);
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

        @BindView(R.id.item_suggestion_root)
        ConstraintLayout root;
        //提交时间
        @BindView(R.id.item_suggestion_sub_time)
        TextView sub_timeTv;
        //状态位
        @BindView(R.id.item_suggestion_status)
        TextView statusTv;
        //图片
        @BindView(R.id.item_suggestion_img)
        ImageView img;
        //活动地址
        @BindView(R.id.item_suggestion_addr)
        TextView addrTv;
        //活动单位
        @BindView(R.id.item_suggestion_cname_ll)
        LinearLayout zzdwLl;
        //活动单位
        @BindView(R.id.item_suggestion_cname)
        TextView zzdwTv;
        //名称
        @BindView(R.id.item_suggestion_title)
        TagTextView tagTextView;
        //时间
        @BindView(R.id.item_suggestion_time)
        TextView timeTv;
        //类型
        @BindView(R.id.item_suggestion_type)
        TextView typeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView; setData relies on them being
            // non-null.
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads the entry at position from the adapter's list for every field, so the list must
         * still hold that index when a row is bound.
         */
        public void setData(int position) {
            // Each bind replaces the row's listener, so a recycled row reports the position it was
            // bound to last.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, not an id from the entry.
                    itemClickListener.onItemClick(position);
                }
            });
            sub_timeTv.setText("提交时间："+getmList().get(position).getSubmit_date());
            statusTv.setText(getmList().get(position).getStatus_txt());
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            // The tag list holds one item, the survey score text, which setContentEndBgTag draws
            // with the name.
            List<String> list = new ArrayList<>();
            list.add(getmList().get(position).getSurver_score_txt());
            tagTextView.setContentEndBgTag(getmList().get(position).getName(),list);
            // With starttime A and endtime B the text reads "时间：A至B".
            timeTv.setText("时间："+getmList().get(position).getStarttime()+"至"+getmList().get(position).getEndtime());
            // The organization is shown after the "组织单位：" prefix in zzdwTv; zzdwLl is left
            // untouched here.
            zzdwTv.setText("组织单位："+getmList().get(position).getOrganization());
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
         * Callback for a tapped row, given its adapter position.
         */
        void onItemClick(int position);
    }
}
