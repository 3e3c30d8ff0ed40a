/*
 * Shows top-level comments as rows, each with a nested list of replies, and turns every tap into a
 * call on one OnItemClick listener. The listener gets the row's position and ids, and no handler
 * here changes the data list itself. onCreateViewHolder inflates a row, and setData fills it from
 * getmList() at the bound position and creates a fresh SuiShouPaiCommentAdapter for the replies.
 * Taps inside the nested list are forwarded with the parent row's position added. The adapter
 * keeps one remembered holder so that hideMore can later hide the "more" control on the row whose
 * button was tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are top-level comments (DataBean), and each one carries its own list of ReplyBean replies.
 */
public class CommentCitizenAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean> {
    /**
     * Callbacks use the top-level row position. For reply events they also pass a child index
     * within that row's nested list.
     */
    public interface OnItemClick{
        void onPhotoClick(int position,int user_id);

        void onReplyClick(int position, String nickname,int replyId);

        void onZanClick(View view,int position);

        void onChildZanClick(int position, int childPosition,int replyId);

        /**
         * childPosition is -1 when the top-level comment itself is being deleted, and the reply's
         * child index otherwise.
         */
        void onDelClick(int position,int childPosition,int replyId);

        /**
         * 更多
         * @param position
         * @param cmtId
         */
        void onMoreClick(int position,int cmtId);
    }
    /**
     * Every click handler calls this listener directly, so setOnItemClick must be called before
     * the user can tap a row.
     */
    OnItemClick onItemClick;
    /**
     * Holds the holder whose more button was tapped last (or the most recently created holder
     * before any tap); hideMore acts on that holder.
     */
    private MyViewHolder myViewHoler;
    public CommentCitizenAdapter(Context mContext, List<CommentModel.DataBeanX.DataBean> mList) {
        super(mContext, mList);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = getInflater().inflate(R.layout.item_suishoupai_details,parent, false);
        // Until some "more" button is tapped, hideMore acts on whichever holder was created last,
        // not necessarily a visible one.
        myViewHoler = new MyViewHolder(view);
        return myViewHoler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }
    /**
     * Its view fields are set by ButterKnife.bind in the constructor, so they can be used as soon
     * as construction returns.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_comm_photo)
        MLImageView photo;
        @BindView(R.id.citizen_flag)
        TextView citizenFlagTv;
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
        @BindView(R.id.item_comment_flag)
        TextView flagTv;
        @BindView(R.id.item_comment_ll)
        LinearLayout rvLl;
        @BindView(R.id.item_comment_rv)
        RecyclerView recyclerView;
        @BindView(R.id.item_comm_child_more)
        TextView moreTv;
        public MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Rebuilds the whole row from the item at position, including every listener. The
         * listeners capture this position, so they keep reporting the bind-time index until the
         * row is bound again.
         */
        public void setData(int position) {
            // If the avatar fails to load, the default user icon is shown. Both original and
            // resized images are kept in the disk cache.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_uphoto_default_new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getmContext())
                    .load(getmList().get(position).getAvatar())
                    .apply(options)
                    .into(photo);
            uName.setText(getmList().get(position).getNickname());
            content.setText(getmList().get(position).getContent());
            time.setText(getmList().get(position).getCreate_date());
            //当前 点赞人数
            zan.setText(""+getmList().get(position).getLikes());
            // The check state is set explicitly in both branches because recycled rows keep the
            // state left from their previous item.
            if (getmList().get(position).isIs_likes()){
                zan.setChecked(true);
            }else {
                zan.setChecked(false);
            }
            //添加作者标志
            if (getmList().get(position).getRelation_info().getUser_id()==getmList().get(position).getUser_id()){
                // The comment's author is also the author of the related post. The label is then
                // the author tag, and the delete icon shows only when the logged-in user is that
                // author.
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
                    // Not the post author's comment, but written by the logged-in user: the row
                    // gets the "me" tag and a delete icon.
                    del.setVisibility(View.VISIBLE);
                    flagTv.setText("我");
                    flagTv.setVisibility(View.VISIBLE);
                }else {
                    del.setVisibility(View.GONE);
                    flagTv.setVisibility(View.GONE);
                }
            }
            // A value of exactly 1 marks a citizen commenter, which gets a 1dp avatar border and
            // the citizen badge. Any other value resets both, so a recycled row drops them.
            if (1==getmList().get(position).getIs_citizen()){
                photo.setBorderWidth(CustomUtils.dp2px(1.0f));
                citizenFlagTv.setVisibility(View.VISIBLE);
            }else {
                photo.setBorderWidth(0);
                citizenFlagTv.setVisibility(View.GONE);
            }


            // The replies are copied into a new list, so the nested adapter does not hold the
            // item's own reply list.
            List<CommentModel.DataBeanX.DataBean.ReplyBean> tempList= new ArrayList<>();
            tempList.addAll(getmList().get(position).getReply());
            // A new adapter and layout manager are created on every bind.
            SuiShouPaiCommentAdapter adapter = new SuiShouPaiCommentAdapter(getmContext(),tempList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setAdapter(adapter);
            // Reply events are passed up with the parent position. The reply's own child position
            // is dropped for photo and reply taps, but forwarded for like and delete taps.
            adapter.setOnItemClick(new SuiShouPaiCommentAdapter.OnItemClick() {
                @Override
                public void onPhotoClick(int childPosition,int user_id) {
                    onItemClick.onPhotoClick(position,user_id);
                }

                @Override
                public void onReplyClick(String content,int replyId) {
                    onItemClick.onReplyClick(position,content,replyId);
                }

                @Override
                public void onZanClick(int childPosition,int replyId) {
                    onItemClick.onChildZanClick(position,childPosition,replyId);
                }

                @Override
                public void onDelClick(int childPosition,int replyId) {
                    onItemClick.onDelClick(position,childPosition,replyId);
                }
            });
            // The reply block is hidden when the item has no replies.
            if (tempList.size()>0){
                rvLl.setVisibility(View.VISIBLE);
            }else {
                rvLl.setVisibility(View.GONE);
            }

            int replyCount=getmList().get(position).getReply_count();
            // A negative reply_size hides "more" whatever the count. Otherwise it shows only above
            // two replies: reply_count 5 with reply_size 0 gives the label with 5, while
            // reply_count 2 hides it.
            if (getmList().get(position).getReply_size()<0){
                moreTv.setVisibility(View.GONE);
            }else if (replyCount>2){
                moreTv.setText("一一展开"+replyCount+"条回复");
                moreTv.setVisibility(View.VISIBLE);
            }else {
                moreTv.setVisibility(View.GONE);
            }
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records this holder before notifying the listener, so that a later hideMore
                    // call targets the row that was tapped.
                    myViewHoler = MyViewHolder.this;
                    onItemClick.onMoreClick(position,getmList().get(position).getId());
                }
            });
            //一级评论事件
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPhotoClick(position,getmList().get(position).getUser_id());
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
                    // -1 as childPosition tells the listener this is the top-level comment, and
                    // the comment id is sent as the id to delete.
                    onItemClick.onDelClick(position,-1,getmList().get(position).getId());
                }
            });
            // Nickname and id are read once at bind time and shared by both the content tap and
            // the reply tap, which report the same event.
            String nickname = getmList().get(position).getNickname();
            int id=getmList().get(position).getId();
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position,nickname,id);
                }
            });
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position,nickname,id);
                }
            });

        }
    }

    /**
     * 隐藏更多按钮
     */
    public void hideMore(){
        // Hides "more" on the holder whose more button was tapped last.
        myViewHoler.moreTv.setVisibility(View.GONE);
    }
    /**
     * Replaces any earlier listener. The rows bound so far use the new one too, because their
     * handlers read this field at click time.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
