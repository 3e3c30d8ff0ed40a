/*
 * Binds a list of comments to rows that show the avatar, name, text, time, like count and state,
 * an author or self label, a delete button, a nested reply list, a more button and a report link.
 * Each bind builds a fresh nested adapter over a copy of the row's replies. It forwards the nested
 * callbacks and the row's own taps to one shared OnItemClick listener, with the parent row
 * position attached. Tapping more records that row's holder, and hideMore later hides the button
 * on that holder.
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
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.ui.WishWebView;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class SuiShouPaiDetailsAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean> {

    /**
     * The one listener for all rows. It is set through setOnItemClick, and every click handler
     * calls it without a null check, so it must be set before any row can be tapped.
     */
    OnItemClick onItemClick;
    /**
     * Holds the holder whose more button was tapped last; hideMore acts on that row.
     */
    private MyViewHolder myViewHoler;
    public SuiShouPaiDetailsAdapter(Context context, List<CommentModel.DataBeanX.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_suishoupai_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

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
        //二级评论列表
        @BindView(R.id.item_comment_ll)
        LinearLayout rvLl;
        @BindView(R.id.item_comment_rv)
        RecyclerView recyclerView;
        @BindView(R.id.item_comm_child_more)
        TextView moreTv;
        @BindView(R.id.layout_report)
        LinearLayout layout_report;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from the list entry at position and then replaces every click listener.
         * Each handler therefore captures the position from the most recent bind of this holder.
         */
        public void setData(int position) {
            // If the avatar fails to load, Glide shows the default photo, and
            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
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
            zan.setText(getmList().get(position).getLikes()+"");

            if(getmList().get(position).isIs_likes()){
                zan.setChecked(true);
            }else {
                zan.setChecked(false);
            }

            // When relation_info's user is the comment's own author, the row gets the author
            // label. Delete then shows only if that user is the logged-in one. For example,
            // relation user 7 with comment user 7 shows the label, and delete appears only when
            // the login uid is 7.
            if (getmList().get(position).getRelation_info().getUser_id() == getmList().get(position).getUser_id()) {
                flagTv.setText("作者");
                flagTv.setVisibility(View.VISIBLE);
                if (getmList().get(position).getRelation_info().getUser_id() == MyApplication.getInstance().getLoginUid()) {
                    del.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                }
            } else {
                //用户是自己发布的评论
                if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                    del.setVisibility(View.VISIBLE);
                    flagTv.setText("我");
                    flagTv.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                    flagTv.setVisibility(View.GONE);
                }
            }

            // Only an is_citizen value of exactly 1 gives the avatar a 1dp border and shows the
            // citizen tag. Every other value resets both, because a recycled holder may still show
            // the previous row's state.
            if(1 == getmList().get(position).getIs_citizen()){
                photo.setBorderWidth(CustomUtils.dp2px(1.0F));
                citizenFlagTv.setVisibility(View.VISIBLE);
            }else{
                photo.setBorderWidth(0);
                citizenFlagTv.setVisibility(View.GONE);
            }


            // The replies are copied into a new list, so the nested adapter does not share the
            // model's list. ArrayList.addAll throws if getReply returns null.
            List<CommentModel.DataBeanX.DataBean.ReplyBean> cList = new ArrayList<>();
            cList.addAll(getmList().get(position).getReply());
            // A new adapter and layout manager are created on every bind, so the nested list
            // always matches this row's replies.
            SuiShouPaiCommentAdapter adapter = new SuiShouPaiCommentAdapter(getmContext(), cList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setAdapter(adapter);
            // Nested callbacks are mapped onto the outer listener with this row's position added.
            // Child likes and deletes keep their child position, while the reply callback passes
            // only the name and id.
            adapter.setOnItemClick(new SuiShouPaiCommentAdapter.OnItemClick() {
                @Override
                public void onPhotoClick(int childPosition, int userId) {
                    onItemClick.onPhotoClick(position, userId);
                }

                @Override
                public void onReplyClick(String name, int id) {
                    onItemClick.onReplyClick(position, name, id);
                }

                @Override
                public void onZanClick(int childPosition, int id) {
                    onItemClick.onChildZanClick(position, childPosition, id);
                }

                @Override
                public void onDelClick(int childPosition, int id) {
                    onItemClick.onDelClick(position, childPosition, id);
                }
            });

            // The nested reply block is shown only when the copied reply list has at least one
            // entry.
            if (cList.size() > 0) {
                rvLl.setVisibility(View.VISIBLE);
            } else {
                rvLl.setVisibility(View.GONE);
            }
            int c = getmList().get(position).getReply_count();
            // A negative reply_size hides the more button whatever the reply_count. Otherwise the
            // button shows only when reply_count is above 2. For example, reply_size 0 with count
            // 5 shows it, and reply_size 0 with count 2 hides it.
            if (getmList().get(position).getReply_size() < 0) {
                moreTv.setVisibility(View.GONE);//如果为-1,隐藏更多按钮
            } else {
                if (c > 2) {
                    moreTv.setVisibility(View.VISIBLE);
                } else {
                    moreTv.setVisibility(View.GONE);
                }
            }


            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is recorded before the listener is called, so hideMore can later
                    // hide the button on this row.
                    myViewHoler = MyViewHolder.this;
                    onItemClick.onMoreClick(position, getmList().get(position).getId());
                }
            });

            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPhotoClick(position, getmList().get(position).getUser_id());
                }
            });
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onZanClick(v, position);
                }
            });
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A child position of -1 marks the deletion of the top-level comment. The
                    // nested adapter's delete path passes a real child position instead.
                    onItemClick.onDelClick(position, -1, getmList().get(position).getId());
                }
            });

            // The nickname and id are read once at bind time, so taps on the text and on the reply
            // button send the same values to onReplyClick.
            final String nickname = getmList().get(position).getNickname();
            final int id = getmList().get(position).getId();
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position, nickname, id);
                }
            });
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position, nickname, id);
                }
            });

            layout_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast assumes the adapter's context is a BaseActivity. A user who is not
                    // logged in is sent to login; otherwise a report web page opens with this
                    // comment's id and the data type comment.
                    BaseActivity activity = (BaseActivity) getmContext();
                    if (!activity.isLogin()) {
                        activity.toLogin();
                    } else {
                        WishWebView.start(getmContext(), "https://report.example/webapp/index.html#/pages/report/submit?fromApp=1&data_id=" + id + "&data_type=comment");
                    }
                }
            });

        }
    }

    public void hideMore(){
        // Acts on the row whose more button was tapped last, and throws if none has been tapped yet.
        myViewHoler.moreTv.setVisibility(View.GONE);
    }

    /**
     * Replaces the listener for every row, including rows that are already bound, because their
     * handlers read the field when clicked.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Positions refer to this adapter's list. In onDelClick and onChildZanClick, childPosition
     * indexes the row's reply list, or is -1 for the comment itself.
     */
    public  interface OnItemClick {
        void onZanClick(View view, int position);

        void onPhotoClick(int position, int user_id);

        void onReplyClick(int position, String nickname, int id);

        void onDelClick(int position, int childPosition, int id);

        void onChildZanClick(int position, int childPosition, int id);

        void onMoreClick(int position, int id);

    }
}
