/*
 * Shows the replies under a comment as RecyclerView rows and forwards row taps to one listener.
 * `onCreateViewHolder` inflates the child layout. `onBindViewHolder` hands the position to
 * `MyViewHolder.setData`, which reads the reply through `getmList`, fills text, avatar and badges,
 * and sets fresh click listeners on every bind. The tag, delete and report controls depend on
 * comparing three user ids: the reply's author, the user id in the reply's relation info, and the
 * logged-in user. `setOnItemClick` must be called before any like, avatar, reply or delete tap,
 * because those listeners call `onItemClick` directly.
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
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.List;

/**
 * The item type is the reply bean. Context and list live in `BaseAdapter` and are read through
 * `getmContext` and `getmList`.
 */
public class SuiShouPaiCommentAdapter extends BaseAdapter<CommentModel.DataBeanX.DataBean.ReplyBean> {
    public SuiShouPaiCommentAdapter(Context mContext, List<CommentModel.DataBeanX.DataBean.ReplyBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View v = getInflater().inflate(R.layout.item_suishoupai_comment_child, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * The cast holds because `onCreateViewHolder` creates only `MyViewHolder`.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_comm_child_uphoto)
        MLImageView photo;
        @BindView(R.id.citizen_flag)
        TextView citizenFlagTv;
        @BindView(R.id.item_comm_child_content)
        TextView contentTv;
        @BindView(R.id.item_comm_child_name)
        TextView nameTv;
        @BindView(R.id.item_comm_child_time)
        TextView timeTv;
        @BindView(R.id.item_comm_child_zan)
        CheckBox zan;
        @BindView(R.id.item_comm_child_comment)
        TextView commentTv;
        @BindView(R.id.item_comm_child_del)
        ImageView del;
        @BindView(R.id.item_comm_child_flag)
        TextView flagTv;
        @BindView(R.id.layout_report)
        LinearLayout layout_report;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the `@BindView` fields through the binding class, so it must run before
            // `setData` touches any view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each branch sets visibility explicitly for every optional view, because a recycled
         * holder keeps state left over from an earlier row.
         */
        public void setData(final int position) {
            // A failed load shows the default avatar. `DiskCacheStrategy.ALL` caches both the
            // source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_uphoto_default_new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getmContext())
                    .load(getmList().get(position).getAvatar())
                    .apply(options)
                    .into(photo);
            nameTv.setText(getmList().get(position).getNickname());
            timeTv.setText(getmList().get(position).getCreate_date());

            // When the reply's author equals the relation info's user id, the row is tagged 作者.
            // Delete then appears only if that same id is the logged-in user.
            if (getmList().get(position).getRelation_info().getUser_id() == getmList().get(position).getUser_id()) {
                flagTv.setText("作者");
                flagTv.setVisibility(View.VISIBLE);
                if (getmList().get(position).getRelation_info().getUser_id() == MyApplication.getInstance().getLoginUid()) {
                    del.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                }
            } else {
                // Own reply: tag it and allow delete.
                if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                    flagTv.setText("我");
                    flagTv.setVisibility(View.VISIBLE);
                    del.setVisibility(View.VISIBLE);
                } else {
                    flagTv.setVisibility(View.GONE);
                    del.setVisibility(View.GONE);
                }
            }
            // Report is hidden on the user's own reply, since the user would be reporting their
            // own content; every other row gets this row's listener on each bind.
            if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                layout_report.setVisibility(View.GONE);
            } else {
                layout_report.setVisibility(View.VISIBLE);
                layout_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This assumes the adapter was built with a `BaseActivity` context; any
                        // other Context throws `ClassCastException` on the first report tap.
                        BaseActivity activity = (BaseActivity) getmContext();
                        if (!activity.isLogin()) {
                            activity.toLogin();
                            return;
                        }
                        // The reply id is read at click time, using the position captured at bind
                        // time.
                        WishWebView.start(getmContext(), "https://app.cityapp.example/webapp/index.html#/pages/report/submit?fromApp=1&data_id=" + getmList().get(position).getId() + "&data_type=comment");
                    }
                });
            }
            // Only an `is_citizen` of exactly 1 gets the 1dp avatar border and the citizen badge;
            // any other value clears both.
            if (1 == getmList().get(position).getIs_citizen()) {
                photo.setBorderWidth(CustomUtils.dp2px(1.0F));
                citizenFlagTv.setVisibility(View.VISIBLE);
            } else {
                photo.setBorderWidth(0);
                citizenFlagTv.setVisibility(View.GONE);
            }
            if (getmList().get(position).getReply_content() != null) {
                String str = getmList().get(position).getContent() + "//@" + getmList().get(position).getReply_content().getNickname() + getmList().get(position).getReply_content().getContent();
                // Example: content "hi" and nickname "Bob" give str "hi//@Bob" plus the quoted
                // text. start = 2+2 = 4 (the '@') and end = 2+3+3 = 8 (exclusive), so the span
                // covers "@Bob". The quoted content follows the nickname with no separator.
                int start = getmList().get(position).getContent().length() + 2;
                int end = getmList().get(position).getContent().length() + 3 + getmList().get(position).getReply_content().getNickname().length();

                // Highlight the "@nickname" part of the quoted reply
                contentTv.setText(CustomUtils.setColorSpan(str, getmContext().getResources().getColor(R.color.blue_tv), start, end));
            } else {
                String str = getmList().get(position).getContent();
                contentTv.setText(str);
            }
            // Appending "" turns the int count into text.
            zan.setText(getmList().get(position).getLikes() + "");
            // Tapping the checkbox toggles its checked state locally. The count and color change
            // only after the list is updated and the row is rebound.
            if (getmList().get(position).isIs_likes()) {
                zan.setChecked(true);
                zan.setTextColor(getmContext().getResources().getColor(R.color.themeTv));
            } else {
                zan.setChecked(false);
                zan.setTextColor(getmContext().getResources().getColor(R.color.main_tv6));
            }
            // `position` is fixed when the row is bound, so the callback receives the index the
            // row had at that bind.
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onZanClick(position, getmList().get(position).getId());
                }
            });
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onPhotoClick(position, getmList().get(position).getUser_id());
                }
            });
            // Tapping the reply text and tapping the comment button both report the same nickname
            // and id, starting a reply to this reply.
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onReplyClick(getmList().get(position).getNickname(), getmList().get(position).getId());
                }
            });
            commentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onReplyClick(getmList().get(position).getNickname(), getmList().get(position).getId());
                }
            });
            // The listener is set even when del is hidden; it only fires while one of the branches
            // above shows the button.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onDelClick(position, getmList().get(position).getId());
                }
            });
        }
    }

    /**
     * Set by `setOnItemClick`; stays null until then.
     */
    OnItemClick onItemClick;

    /**
     * Every callback receives a reply id except `onPhotoClick`, which receives the reply author's
     * user id.
     */
    public interface OnItemClick {

        void onZanClick(int position, int id);

        void onPhotoClick(int position, int user_id);

        void onReplyClick(String nickname, int id);

        void onDelClick(int position, int id);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
