/*
 * Lists the replies under one comment, one text line per reply in a RecyclerView. Each row joins
 * the replier's nickname, a full-width colon and the content into one styled string. Tapping the
 * line sends that reply's nickname and id to the single OnItemClick listener. The parent comment
 * adapter sets that listener right after it builds this adapter.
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
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class CommentChildAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean.ReplyBean> {
    /**
     * Read when a line is tapped, so it must be set before the user can tap a reply.
     */
    OnItemClick onItemClick;

    public CommentChildAdapter(Context mContext, List<CommentModel.DataBeanX.DataBean.ReplyBean> mList) {
        super(mContext, mList);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_comment_child, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderm, int i) {
        MyViewHolder viewHolder = (MyViewHolder) viewHolderm;
        viewHolder.setData(i);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comm_child_tv1)
        TextView contentTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The colon is part of the styled range: nickname "Ann" gives "Ann：", so the helper
            // gets size 15 and range 0 to 4; a null nickname would give "null：".
            String nickname = getmList().get(position).getNickname() + "：";
            String content = getmList().get(position).getContent();
            contentTv.setText(CustomUtils.setSizeAndBoldSpan(nickname + content, 15, 0, nickname.length()));

            // The listener is replaced on each bind, so a recycled row reports the reply it now
            // shows.
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the plain nickname without the colon, read from the list at tap time
                    // using the position captured at bind time.
                    onItemClick.onReplyClick(getmList().get(position).getNickname(), getmList().get(position).getId());
                }
            });
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped reply's nickname and id.
     */
    public interface OnItemClick {
        void onReplyClick(String uname, int id);
    }
}
