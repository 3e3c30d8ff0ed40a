/*
 * RecyclerView adapter for the replies under a comment, with one item_comment_child row per reply.
 * Each bind writes the reply into one TextView as the nickname, a full-width colon and the
 * content, with a span over the name part. It also makes the whole text clickable, so the stored
 * OnItemClick listener receives that reply's nickname and ID.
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
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class ConsultingCommentChildAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean.ReplyBean> {

    /**
     * Must be set through setOnItemClick before any row is tapped, because the click handler calls
     * it without a null check.
     */
    OnItemClick onItemClick;

    public ConsultingCommentChildAdapter(Context context, List<CommentModel.DataBeanX.DataBean.ReplyBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_comment_child, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comm_child_tv1)
        TextView contentTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final int position) {
            // For a nickname "Li" this gives "Li：" with length 3. A null nickname would become
            // "null：" through string concatenation.
            String uname = getmList().get(position).getNickname() + "：";
            String content = getmList().get(position).getContent();

            // The span runs from index 0 to uname.length(), so for "Li：" it covers indices 0 to 3:
            // exactly the name and colon, and none of the content.
            contentTv.setText(CustomUtils.setSizeAndBoldSpan(uname + content, 15, 0, uname.length()));

            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the list at the position captured when the row was bound, not at the
                    // moment of the click.
                    onItemClick.onReplyClick(getmList().get(position).getNickname(), getmList().get(position).getId());
                }
            });
        }


    }

    public interface OnItemClick {
        void onReplyClick(String pName, int pid);
    }
}
