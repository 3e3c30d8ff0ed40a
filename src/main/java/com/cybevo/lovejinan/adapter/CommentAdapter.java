/*
 * Shows top-level comments in a RecyclerView, each row with its own nested RecyclerView of
 * replies. For each item, the holder loads the avatar, sets the name, text, time and like count,
 * and decides whether the delete icon and a badge show. That decision compares the logged-in uid
 * from MyApplication with the commenter and the related author. Taps on the photo, like, delete,
 * text, reply button, "view all" line and any nested reply go to the one OnItemClick listener with
 * the row position. That listener must be set before the user interacts with a row.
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
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean> {
    /**
     * Listener shared by all rows and read at tap time, so it must be non-null before the first
     * tap.
     */
    OnItemClick onItemClick;
    /* 子评论控件 */
    private List<CommentModel.DataBeanX.DataBean.ReplyBean> listChild;
    /**
     * Overwritten on every bind, so it holds only the child adapter of the most recently bound
     * row.
     */
    private CommentChildAdapter adapter;

    public CommentAdapter(Context mContext, List<CommentModel.DataBeanX.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_comment, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHoldera, int i) {
        MyViewHolder viewHolder = (MyViewHolder) viewHoldera;
        viewHolder.setData(i);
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
        @BindView(R.id.item_comment_rv_ll)
        LinearLayout rvLl;
        @BindView(R.id.item_comment_rv)
        RecyclerView recyclerView;
        @BindView(R.id.item_comment_reply_num)
        TextView replyNumTv;
        @BindView(R.id.item_comment_flag)
        TextView flagTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a fresh child adapter and listeners on each call, so a recycled holder never
         * shows replies or handles taps for its old item.
         */
        public void setData(int position) {
            // A failed avatar load shows the default photo drawable; ALL lets Glide cache both the
            // original and the resized image on disk.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_uphoto_default_new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getmContext()).load(getmList().get(position).getAvatar()).apply(options).into(photo);

            uName.setText(getmList().get(position).getNickname());
            content.setText(getmList().get(position).getContent());
            time.setText(getmList().get(position).getCreate_date());
            // The int count is turned into text with + "", since setText with a bare int would be
            // read as a resource id.
            zan.setText(getmList().get(position).getLikes() + "");
            // Checked state and text colour are set in both branches so a reused row does not keep
            // the like styling of another comment.
            if (getmList().get(position).isIs_likes()) {
                zan.setChecked(true);
                zan.setTextColor(getmContext().getResources().getColor(R.color.themeTv));
            } else {
                zan.setChecked(false);
                zan.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
            }


            // This first pass on del is always overwritten by the author check below, which sets
            // del again in every branch.
            if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                del.setVisibility(View.VISIBLE);
            } else {
                del.setVisibility(View.GONE);
            }

            int num = getmList().get(position).getReply_count();
            // The line shows only past two replies, e.g. a count of 5 shows the text with 5 in it,
            // while 2 or fewer hides it.
            if (num > 2) {
                replyNumTv.setText("查看全部" + num + "条回复");
                replyNumTv.setVisibility(View.VISIBLE);
            } else {
                replyNumTv.setVisibility(View.GONE);
            }
            // 作者标识
            if (getmList().get(position).getRelation_info().getUser_id()
                    == getmList().get(position).getUser_id()) {
                flagTv.setText("作者");
                flagTv.setVisibility(View.VISIBLE);
                if (getmList().get(position).getRelation_info().getUser_id() == MyApplication.getInstance().getLoginUid()) {
                    del.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                }
            } else {
                //不是作者的评论,是自己评论,显示del图标,标识改为"我",flag显示出来,否则不显示
                if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                    del.setVisibility(View.VISIBLE);
                    flagTv.setText("我");
                    flagTv.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                    flagTv.setVisibility(View.GONE);
                }
            }


            /* 子评论部分 */
            listChild = new ArrayList<>();
            // The replies are copied into a new list; addAll needs getReply to return a non-null
            // list.
            listChild.addAll(getmList().get(position).getReply());
            adapter = new CommentChildAdapter(getmContext(), listChild);
            // A new layout manager and adapter are attached on every bind, replacing whatever the
            // recycled row held.
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setAdapter(adapter);

            //子评论点击回调
            adapter.setOnItemClick(new CommentChildAdapter.OnItemClick() {
                @Override
                public void onReplyClick(String name, int id) {
                    onItemClick.onChildClick(position);
                }
            });

            // The reply area is hidden when the comment has no replies.
            if (listChild.size() > 0) {
                rvLl.setVisibility(View.VISIBLE);
            } else {
                rvLl.setVisibility(View.GONE);
            }


            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onPhotoClick(v, position);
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
                    onItemClick.onDelClick(v, position);
                }
            });

            // Name and id are read once at bind time, so both reply handlers send the values for
            // this row's comment.
            String uname = getmList().get(position).getNickname();
            int id = getmList().get(position).getId();
            //回复点击文字
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position, uname, id);
                }
            });
            //回复点击按钮
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onReplyClick(position, uname, id);
                }
            });
            //查看更多
            replyNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onChildClick(position);
                }
            });
        }
    }

    /**
     * Sets the single listener read by every row's handlers, including rows already bound.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The pos argument is always the index of the top-level comment in this adapter's list.
     */
    public interface OnItemClick {
        void onPhotoClick(View view, int pos);

        void onZanClick(View view, int pos);

        void onDelClick(View view, int pos);

        void onReplyClick(int pos, String uname, int id);

        void onChildClick(int pos);
    }

}
