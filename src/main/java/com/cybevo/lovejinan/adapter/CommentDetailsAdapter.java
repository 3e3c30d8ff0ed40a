/*
 * Lists replies (ReplyBean) in a flat RecyclerView. Each row shows avatar, name, time, like count
 * and author or "me" tags. When a reply answers another reply, its text gets an "//@nickname"
 * suffix with the "@nickname" part coloured. Every tap is passed to one OnItemClick listener as
 * the tapped view plus the bind-time row position. onCreateViewHolder inflates a row, and
 * onBindViewHolder delegates to setData, which reads everything from getmList().
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

/**
 * Each item is a single reply. Unlike the citizen adapter, there is no nested list.
 */
public class CommentDetailsAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean.ReplyBean> {

    /**
     * setOnItemClick must run before any tap, since the row handlers call this listener without
     * checking it.
     */
    OnItemClick onItemClick;
    public CommentDetailsAdapter(Context mContext, List<CommentModel.DataBeanX.DataBean.ReplyBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row layout, so viewType is not used.
        View view = getInflater().inflate(R.layout.item_comment,parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }
    /**
     * The view fields are filled by ButterKnife.bind in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_comm_photo)
        ImageView photo;
        @BindView(R.id.item_comm_uname)
        TextView uName;
        @BindView(R.id.item_comm_content)
        TextView contentTv;
        @BindView(R.id.item_comm_time)
        TextView time;
        @BindView(R.id.item_comm_zan)
        CheckBox zan;
        @BindView(R.id.item_comm_del)
        ImageView del;
        @BindView(R.id.item_comm_reply)
        TextView reply;
        @BindView(R.id.item_comment_flag)
        TextView flagTv;
        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Fills every view and resets every listener from the item at position. Each listener
         * captures that position as it was at bind time.
         */
        public void setData(int position) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_uphoto_default_new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getmContext())
                    .load(getmList().get(position).getAvatar())
                    .apply(options)
                    .into(photo);
            uName.setText(getmList().get(position).getNickname());
            // A non-null reply_content means this reply answers another one, and its text is
            // quoted after the reply.
            if (getmList().get(position).getReply_content()!=null){//存在回复
                //评论内容加上 "//@" 被回复人昵称及被回复内容，昵称部分着色
                String title=getmList().get(position).getContent()+"//@"+getmList().get(position).getReply_content().getNickname()+getmList().get(position).getReply_content().getContent();
                // The title is content + "//@" + nickname + quoted text. With content "hi" and
                // nickname "Bob", the title is "hi//@Bob…", and indexStart 2+2=4 is the '@'.
                int indexStart=getmList().get(position).getContent().length()+2;
                // In the same example indexEnd is 2+3+3=8, so indices 4 through 7 hold "@Bob". The
                // nickname lengths must match the strings used to build the title.
                int indexEnd=getmList().get(position).getContent().length()+3+getmList().get(position).getReply_content().getNickname().length();
                // Only the start and end range is coloured blue. The rest of the text keeps the
                // TextView's own colour.
                contentTv.setText(CustomUtils.setColorSpan(title,getmContext().getResources().getColor(R.color.blue_tv),indexStart,indexEnd));
            }else {
                //评论内容
                String title=getmList().get(position).getContent();
                contentTv.setText(title);
            }
            time.setText(getmList().get(position).getCreate_date());
            //当前 点赞人数
            zan.setText(""+getmList().get(position).getLikes());
            // Checked state and text colour are both set in each branch, so a recycled row does
            // not keep the previous item's like styling.
            if (getmList().get(position).isIs_likes()){
                zan.setChecked(true);
                zan.setTextColor(getmContext().getResources().getColor(R.color.themeTv));
            }else {
                zan.setChecked(false);
                zan.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
            }
            //添加作者标志
            if (getmList().get(position).getRelation_info().getUser_id()==getmList().get(position).getUser_id()){
                // The reply's author is also the author of the related post, so it gets the author
                // tag.
                flagTv.setText("作者");
                flagTv.setVisibility(View.VISIBLE);
                //判断当前用户是否是作者
                if (getmList().get(position).getRelation_info().getUser_id()== MyApplication.getInstance().getLoginUid()){
                    del.setVisibility(View.VISIBLE);
                }else {
                    del.setVisibility(View.GONE);
                }
            }else{
                //当前用户是否是该评论用户
                if (MyApplication.getInstance().getLoginUid()==getmList().get(position).getUser_id()){
                    del.setVisibility(View.VISIBLE);
                    flagTv.setText("我");
                    flagTv.setVisibility(View.VISIBLE);
                }else {
                    del.setVisibility(View.GONE);
                    flagTv.setVisibility(View.GONE);
                }
            }

            if (MyApplication.getInstance().getLoginUid()==getmList().get(position).getUser_id()){
                del.setVisibility(View.VISIBLE);
            }else {
                del.setVisibility(View.GONE);
            }
            // Every handler passes the tapped view and the row position, and leaves it to the
            // listener to look up the item.
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPhotoClick(v,position);
                }
            });
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onZanClick(v,position);
                }
            });
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onDelClick(v,position);
                }
            });
            // Tapping the text and tapping the reply control both raise the same onReplyClick
            // event.
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(v,position);
                }
            });
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(v,position);
                }
            });
        }
    }

    /**
     * Every callback gets the tapped view and the bind-time row position, with no ids.
     */
    public interface OnItemClick{
        void onPhotoClick(View view,int position);

        void onReplyClick(View view, int position);

        void onZanClick(View view,int position);

        void onDelClick(View view,int position);
    }

    /**
     * Replaces any earlier listener, and bound rows pick it up on their next click.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
