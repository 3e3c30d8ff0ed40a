/*
 * RecyclerView adapter for a list of consulting comments, with each row inflated from the
 * item_comment layout. onCreateViewHolder builds a MyViewHolder, and ButterKnife binds that
 * holder's view fields when it is constructed. onBindViewHolder then hands the row position to the
 * holder's setData. Click handling is exposed through the nested OnItemClick interface;
 * setOnItemClick stores the implementation in a field that the inner holder class can read.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.ConsultingCommentModel;

import java.util.List;

public class ConsultingCommentAdapter extends BaseAdapter<ConsultingCommentModel.DataBean> {

    /**
     * Listener stored by setOnItemClick; it stays null until that call.
     */
    OnItemClick onItemClick;
    private ConsultingCommentChildAdapter adapter;
    private List<CommentModel.DataBeanX.DataBean.ReplyBean> listChild;

    public ConsultingCommentAdapter(Context context, List<ConsultingCommentModel.DataBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while RecyclerView itself does the attaching.
        View view = getInflater().inflate(R.layout.item_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        viewHolder.setData(position);
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comm_photo)
        ImageView photo;
        @BindView(R.id.item_comm_uname)
        TextView uName;
        @BindView(R.id.item_comm_content)
        TextView content;
        @BindView(R.id.item_comm_time)
        TextView time;
        @BindView(R.id.item_comm_zan)
        CheckBox zan;
        @BindView(R.id.item_comm_del)
        ImageView del;
        @BindView(R.id.item_comm_reply)
        TextView reply;
        @BindView(R.id.item_comment_rv_ll)
        LinearLayout rvLl;
        @BindView(R.id.item_comment_rv)
        RecyclerView recyclerView;
        @BindView(R.id.item_comment_reply_num)
        TextView replyNumTv;
        @BindView(R.id.item_comment_flag)
        TextView flagTv;

        public MyViewHolder(View view) {
            super(view);
            // Binding here fills every @BindView field once per holder, so later binds of a
            // recycled holder reuse the same views.
            ButterKnife.bind(this, view);
        }

        public void setData(final int position) {
        }
    }

    /**
     * Callbacks for row actions. Each one receives the row's position, and onReplyClick also takes
     * a user name and a numeric code.
     */
    public interface OnItemClick {
        void onZanClick(View zanCb, int position);

        void onDelClick(View delImg, int position);

        void onReplyClick(int position, String uname, int ucode);

        void onChildClick(int position);

        void onPhotoClick(View imageView,int position);
    }
}
