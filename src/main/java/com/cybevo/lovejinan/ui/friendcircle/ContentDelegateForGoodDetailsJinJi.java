/*
 * Renders each post of a goods-details feed as one RecyclerView row, acting as a delegate of the
 * list adapter. onCreateViewHolder inflates item_friends_nine_gv, and the ViewHolder binds its
 * views and sends taps on the avatar, share, like, delete, location and two comment views to
 * methods on the owning fragment by layout position. onBindViewHolder fills the row from the bean
 * at that position: author info, the title joined to the content with a tappable title, an image
 * grid or a video, and the like, share, address and comment fields. Binds that carry payloads only
 * refresh the comment area.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodDetailsJinJi;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.MyClickSpan;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentDelegateForGoodDetailsJinJi extends AbsAdapterDelegate<List<GoodJinJiModel.DataBean>> {

    /**
     * Used for Glide requests, for resources and colors, to start activities and for every row
     * action, so it must stay attached while rows are bound or tapped.
     */
    FragmentGoodDetailsJinJi fragment;
    /**
     * Only the avatar click reads this list, to get the user id. The other clicks pass the layout
     * position on to the fragment.
     */
    List<GoodJinJiModel.DataBean> data;
    OnItemClick onItemClick;

    /**
     * viewType is this delegate's id in the delegate manager; data must be the same list the adapter
     * displays, since clicks index into it by layout position.
     */
    public ContentDelegateForGoodDetailsJinJi(int viewType, FragmentGoodDetailsJinJi fragment, List<GoodJinJiModel.DataBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public boolean isForViewType(@NonNull List<GoodJinJiModel.DataBean> items, int position) {
        // Any non-null element passes this instanceof test, so the delegate claims every position
        // whose element is not null.
        return items.get(position) instanceof GoodJinJiModel.DataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing parent
        // still gives the root layout params from that parent.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_friends_nine_gv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<GoodJinJiModel.DataBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // A holder created by another delegate is left untouched.
        if (holder instanceof ViewHolder) {
            GoodJinJiModel.DataBean bean = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Glide.with(fragment) ties the avatar load to the fragment's lifecycle, so the
            // request stops when the fragment is destroyed.
            Glide.with(fragment).load(bean.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(bean.getNickname());
            viewHolder.typeTv.setText(bean.getCname());
            viewHolder.scoreTv.setText(bean.getStatus_txt());
            viewHolder.bioTv.setText(bean.getBio());
            viewHolder.timeTv.setText(bean.getCtime());
            String title = bean.getTitle();
            // The title is joined to the content with no separator. For example, title "Tip" and
            // content "abc" give "Tipabc", and the span below covers indices 0 to 3, only the
            // "Tip" part.
            String content = title + bean.getContent();
            SpannableString spannableString = new SpannableString(content);
            // The span colors the title with blue_tv. Tapping it opens GoodDetailsActivity with
            // the post's subject id as the "id" extra.
            spannableString.setSpan(new MyClickSpan(fragment.getContext(), fragment.getResources().getColor(R.color.blue_tv), false) {
                @Override
                public void onClick(@NonNull View widget) {
                    super.onClick(widget);
                    fragment.startActivity(new Intent(fragment.getActivity(), GoodDetailsActivity.class).putExtra("id", bean.getSubject_id()));
                }
            }, 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the title would not respond.
            viewHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.contentTv.setHintTextColor(fragment.getResources().getColor(R.color.transparent));
            viewHolder.contentTv.setText(spannableString);
            // Posting defers the check until the TextView has been laid out, so getLayout() is
            // available and the line count reflects the real width.
            viewHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    int i = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    i = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    // The six-line threshold matches the setLines(6) used when the text is
                    // collapsed. The toggle is shown only for text longer than six lines.
                    if (viewHolder.contentTv.getLayout().getLineCount() <= 6) {
                        viewHolder.contentMoreTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.contentMoreTv.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The listener is set again on every bind, so a recycled holder acts on the row it now
            // shows.
            viewHolder.contentMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    i = viewHolder.contentTv.getLayout().getLineCount();
                    // A CheckBox toggles its checked state before calling the click listener, so
                    // isChecked() is the new state. When checked, the lines are set to the full
                    // laid-out count and the label becomes 收起. Otherwise the text goes back to six
                    // lines and the label becomes 展开.
                    if (viewHolder.contentMoreTv.isChecked()) {
                        viewHolder.contentTv.setLines(viewHolder.contentTv.getLayout().getLineCount());
                        viewHolder.contentMoreTv.setText("收起");
                    } else {
                        viewHolder.contentTv.setLines(6);
                        viewHolder.contentMoreTv.setText("展开");
                    }
                }
            });

            // Hidden on every bind, after the posted check is queued; the posted runnable shows
            // it again when the text runs past 6 lines.
            viewHolder.contentMoreTv.setVisibility(View.GONE);

            // Type 1 shows the image grid and hides the video. Each path becomes both the
            // thumbnail and the full-size URL of one ImageInfo.
            if (1 == bean.getType()) {
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> imgInfo = new ArrayList<>();
                for (int i = 0; i < bean.getFiles_path().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(bean.getFiles_path().get(i));
                    info.setBigImageUrl(bean.getFiles_path().get(i));
                    imgInfo.add(info);
                }
                // A new adapter is built on every bind, so a recycled grid never keeps the
                // previous row's images.
                NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(fragment.getActivity(), imgInfo);
                viewHolder.nineGrid.setAdapter(nineGridViewClickAdapter);
                //布局图片点击
                nineGridViewClickAdapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> list) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + list.get(i).getBigImageUrl());
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(list.get(i).bigImageUrl);
                            localMedias.add(localMedia);
                        }
                        //跳转图片预览
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横屏或竖屏
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, localMedias);
                    }
                });
            } else if (2 == bean.getType() && bean.getFiles_path().size() > 0) {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = CustomUtils.dp2px(220);// 控件的高强制设成220dp
                viewHolder.jzvdStd.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                // SAVE_PROGRESS is a static flag, so setting it here affects every JzvdStd player
                // in the app, not just this row.
                JzvdStd.SAVE_PROGRESS = false;
                // The video is set up with an empty title, and the same URL is then loaded into
                // the player's poster image.
                viewHolder.jzvdStd.setUp(bean.getFiles_path().get(0), "", 0);
                Glide.with(fragment).load(bean.getFiles_path().get(0)).into(viewHolder.jzvdStd.posterImageView);
            } else {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
            }
            //是否点赞
            if (1 == bean.getIs_likes()) {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            // Joining with "" makes a String, so a numeric count is shown as text and not looked
            // up as a string resource id by setText(int).
            viewHolder.zan.setText("" + bean.getLikes());
            viewHolder.shareTv.setText("" + bean.getShare());

            // The location is made INVISIBLE, which keeps its space, when the address is empty or
            // equals the placeholder prompt. A null address passes both checks, so the view stays
            // visible with no text.
            if (!"请选择地址".equals(bean.getAddress()) && !"".equals(bean.getAddress())) {
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvLocation.setVisibility(View.INVISIBLE);
            }
            viewHolder.tvLocation.setText(bean.getAddress());
            // Only the comment count goes into commentTv1. commentTv2 keeps whatever text the
            // layout gives it.
            viewHolder.commentTv1.setText("" + bean.getComments());

            // The score text set earlier is always hidden here, whatever the branch below does.
            viewHolder.scoreTv.setVisibility(View.GONE);

            if (1 == bean.getIs_me()) {
                viewHolder.editFriend.setVisibility(View.GONE);
                viewHolder.delFriend.setVisibility(View.GONE);
            } else {
                viewHolder.editFriend.setVisibility(View.GONE);
                viewHolder.delFriend.setVisibility(View.GONE);
                viewHolder.scoreTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull List<GoodJinJiModel.DataBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        // With no payloads the superclass does a full bind. With payloads only the comment area is
        // refreshed, and the rest of the row is left as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            // Payloads are handled in order. A remove payload reloads the comments with hasComment
            // false, an add payload with true, and any other payload type is ignored.
            for (Object p : payloads) {
                ViewHolder viewHolder = (ViewHolder) holder;
                GoodJinJiModel.DataBean bean = items.get(position);
                if (p instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(viewHolder, bean, position);
                } else if (p instanceof FriendCommentAddPayload) {
                    loadCommentLayout(viewHolder, bean, position, true);
                }
            }
        }
    }

    /**
     * A non-static inner class, so the click handler can reach the delegate's fragment and data
     * list.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_friends_uphoto)
        ImageView ivHead;
        @BindView(R.id.item_friends_name)
        TextView nameTv;
        @BindView(R.id.item_friends_type)
        TextView typeTv;
        @BindView(R.id.item_friends_score)
        TextView scoreTv;
        @BindView(R.id.item_friends_bio)
        TextView bioTv;
        @BindView(R.id.item_friends_time)
        TextView timeTv;
        @BindView(R.id.item_friends_content)
        TextView contentTv;
        @BindView(R.id.item_friends_more)
        CheckBox contentMoreTv;
        @BindView(R.id.item_friends_ninegrid)
        NineGridView nineGrid;
        @BindView(R.id.item_friends_jz_video)
        JzvdStd jzvdStd;
        @BindView(R.id.item_friends_rv)
        LinearLayout layoutImgorvideo;
        @BindView(R.id.item_friends_lacation)
        TextView tvLocation;
        @BindView(R.id.item_friends_share)
        TextView shareTv;
        @BindView(R.id.item_friends_zan)
        CheckBox zan;

        @BindView(R.id.item_friends_edit)
        TextView editFriend;
        @BindView(R.id.item_friends_del)
        TextView delFriend;
        //评论
        @BindView(R.id.divider)
        ImageView divider;
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_comment)
        TextView commentTv1;
        @BindView(R.id.item_friends_comment2)
        TextView commentTv2;

        ViewHolder(View v) {
            super(v);
            // ButterKnife.bind must run before the listeners are attached, because the view fields
            // are null until it fills them. editFriend, divider and the layouts get no listener
            // here.
            ButterKnife.bind(this, v);
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
            commentTv1.setOnClickListener(this);
            commentTv2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each case resolves the row through getLayoutPosition(). The avatar case first checks
            // login: a user who is not logged in is sent to login and no profile opens. The two
            // comment views differ only in the boolean passed to doComment.
            switch (v.getId()) {
                case R.id.item_friends_uphoto:
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                        return;
                    }
                    fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class).putExtra("uid", data.get(getLayoutPosition()).getUser_id()));
                    break;
                case R.id.item_friends_share:
                    fragment.doShare(getLayoutPosition());
                    break;
                case R.id.item_friends_del:
                    fragment.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation:
                    fragment.toLocation(getLayoutPosition());
                    break;
                case R.id.item_friends_zan:
                    fragment.doZan(getLayoutPosition());
                    break;
                case R.id.item_friends_comment:
                    fragment.doComment(getLayoutPosition(), false);
                    break;
                case R.id.item_friends_comment2:
                    fragment.doComment(getLayoutPosition(), true);
                    break;
            }
        }
    }

    private void showCommentPP(final int position, ImageView v) {
        MsgEvent msgEvent = new MsgEvent();

        // 点击时先保存控件在屏幕上的位置
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        CommentPopup dialog = new CommentPopup(fragment.getActivity());
        dialog.show(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            new FriendCommentAddPayload();
        }, b -> {
            msgEvent.isScroll = true;
            msgEvent.x = xy[0];
            msgEvent.y = xy[1];
            msgEvent.layoutCommentsY = b;
            RxBus.getInstance().post(msgEvent);
        });
        dialog.setSendContentHint("评论");


    }

    private void loadCommentLayout(ContentDelegateForGoodDetailsJinJi.ViewHolder holder, GoodJinJiModel.DataBean bean, int position) {
        // Calls the four-argument overload with hasComment set to false. This is the path a remove
        // payload takes.
        loadCommentLayout(holder, bean, position, false);
    }

    /**
     * Stores the callback in onItemClick. A later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemClick onItemCkick) {
        onItemClick = onItemCkick;
    }

    public interface OnItemClick {
        void onClick(View v, int tag, int position);

        void onDelClick(View v, int position);

        void onMenuClick(View v, int position);
    }

    /**
     * 评论
     */
    private void loadCommentLayout(ViewHolder holder, GoodJinJiModel.DataBean bean, int position, boolean hasComment) {

    }
}
