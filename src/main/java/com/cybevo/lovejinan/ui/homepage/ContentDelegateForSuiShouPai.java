/*
 * Binds post items from a list of MySnapshotListBean into RecyclerView rows as one adapter
 * delegate. onCreateViewHolder inflates item_friends_nine_gv_homepage, and the inner ViewHolder
 * wires its views through ButterKnife. onBindViewHolder then fills author, text, an image grid or
 * video, and like, share and comment counts, and sets row visibility from the item's review
 * status, the tagPosition given at construction and ownership flags. Comment add or remove
 * payloads are routed to loadCommentLayout instead of a full rebind. Row clicks go through
 * ViewHolder.onClick, which hands the tapped layout position to the owning fragment, and
 * showCommentPP reports the popup's comment-row offset over RxBus.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.ui.friendcircle.CommentPopup;
import com.cybevo.lovejinan.ui.friendcircle.FriendCommentAddPayload;
import com.cybevo.lovejinan.ui.friendcircle.FriendCommentRemovePayload;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.utils.ClickUtil;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：  适配器代理之随手拍
 */
public class ContentDelegateForSuiShouPai extends AbsAdapterDelegate<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> {

    /**
     * Owning fragment: it scopes Glide loads, supplies resources and the activity, and receives
     * every click routed by ViewHolder.onClick.
     */
    FragmentHomePageSuiShouPai fragment;
    OnItemClick onItemClick;
    /**
     * List reference given at construction; the bind methods read from their items argument
     * instead.
     */
    List<SuiShouPaiModel.DataBean.MySnapshotListBean> data;
    /**
     * Only the reply row reads this; it stays 0 when the three-argument constructor is used, which
     * keeps the reply hidden.
     */
    int tagPosition;

    public ContentDelegateForSuiShouPai(int viewType, FragmentHomePageSuiShouPai fragment, List<SuiShouPaiModel.DataBean.MySnapshotListBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }
    public ContentDelegateForSuiShouPai(int viewType, FragmentHomePageSuiShouPai fragment, List<SuiShouPaiModel.DataBean.MySnapshotListBean> data,int tagPosition) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
        this.tagPosition=tagPosition;
    }

    @Override
    public boolean isForViewType(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position) {
        // instanceof is false only for a null element, so any non-null entry at position is
        // claimed by this delegate.
        return items.get(position) instanceof SuiShouPaiModel.DataBean.MySnapshotListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv_homepage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Skips holders not created by this delegate, so a foreign holder is never cast.
        if (holder instanceof ViewHolder) {
            SuiShouPaiModel.DataBean.MySnapshotListBean item = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            Glide.with(fragment).load(item.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(item.getNickname());
            viewHolder.typeTv.setText(item.getCategory_name());
            viewHolder.scoreTv.setText(item.getScore_txt());
            viewHolder.bioTv.setText(item.getBio());
            viewHolder.timeTv.setText(item.getCreatetime());
            viewHolder.contentTv.setText(item.getContent());

            // Posting defers the check until the new text has been laid out, because getLayout()
            // can still be null and the line count stale right after setText. It inspects the last
            // shown line, whose ellipsis count is above zero when text was cut.
            viewHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    //判断内容最后一行是否被省略
                    int lineCount = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    boolean ellipsized = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1) > 0;
                    // Hides the toggle when the last visible line is not ellipsized and shows it
                    // when it is.
                    if (lineCount <= 0) {
                        viewHolder.contentMoreTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.contentMoreTv.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Re-reads the ellipsis state at click time. With text cut off, it drops ellipsizing
            // and the single-line limit to show everything and relabels to 收起; otherwise it caps
            // the view at 6 lines with an end ellipsis and relabels to 展开. Example: a 10-line post
            // shown in 6 lines is ellipsized, so the first click expands it to 10.
            viewHolder.contentMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean ellipsized = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1) > 0;
                    if (ellipsized) {
                        viewHolder.contentTv.setEllipsize(null);
                        viewHolder.contentTv.setSingleLine(false);
                        viewHolder.contentMoreTv.setText("收起");
                    } else {
                        viewHolder.contentTv.setLines(6);
                        viewHolder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        viewHolder.contentMoreTv.setText("展开");
                    }
                }
            });

            // Runs before the posted check above, so the toggle starts hidden on every bind,
            // including recycled rows, and is shown again only if that check finds an ellipsis.
            viewHolder.contentMoreTv.setVisibility(View.GONE);

            if (1 == item.getType()) {//图片
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);

                // Each path serves as both the thumbnail and the full-size URL, so three paths
                // give three grid cells.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (int i = 0; i < item.getFiles_path().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(item.getFiles_path().get(i));
                    info.setBigImageUrl(item.getFiles_path().get(i));
                    imageInfo.add(info);
                }
                NineGridViewClickAdapter adapter = null;

                adapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfo);

                viewHolder.nineGrid.setAdapter(adapter);
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                        List<LocalMedia> images = new ArrayList<>();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imageInfo.get(i).bigImageUrl);
                            images.add(localMedia);
                        }

                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style).setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, images);
                    }
                });

            } else if (2 == item.getType() && item.getFiles_path().size() > 0) {//视频
                // Video needs at least one path; a type-2 item with an empty list falls through to
                // the text branch. Only the first path is used, as both the player source and the
                // Glide poster image, with the player height fixed at 220dp.
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams();
                params.height = CustomUtils.dp2px(220);
                viewHolder.jzvdStd.setLayoutParams(params);
                viewHolder.jzvdStd.setUp(item.getFiles_path().get(0), "", 0);
                //封面图
                Glide
                        .with(fragment)
                        .load(item.getFiles_path().get(0))
                        .into(viewHolder.jzvdStd.posterImageView);
            } else {//文本
                // Hides both media views so a recycled holder that last showed images or video
                // does not keep them.
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
            }

            //0:取消点赞, 1:点赞
            if (1 == item.getLike_status()) {
                Drawable drawable = fragment.getResources().getDrawable(R.drawable.icon_friends_liked);
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                // Any like status other than 1, including unexpected values, gets the plain icon.
                Drawable drawable = fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan);
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // Appending an empty string makes the count a String, so a numeric value is shown as
            // text rather than taken as a resource id by setText.
            viewHolder.zan.setText(item.getLikes() + "");
            viewHolder.shareTv.setText(item.getShare() + "");

            viewHolder.locationTv.setText(item.getAddress());

            // Only commentTv1 gets text here, the comment count; commentTv2 keeps its layout text.
            viewHolder.commentTv1.setText(item.getComments() + "");

            String content = item.getAudit_remark();
            int status = item.getStatus();
            // Status 1 is the only value that shows the comment, like and share controls.
            if (1 == status) {
                viewHolder.layoutComments.setVisibility(View.VISIBLE);
                viewHolder.shareTv.setVisibility(View.VISIBLE);
                viewHolder.zan.setVisibility(View.VISIBLE);
                viewHolder.commentTv1.setVisibility(View.VISIBLE);
                viewHolder.commentTv2.setVisibility(View.VISIBLE);
            } else {//审核中,未通过 不让分享和评论
                // The approved branch above makes the row visible again for recycled holders.
                viewHolder.layoutComments.setVisibility(View.GONE);
            }

            // The review remark row appears only when all three hold: tagPosition is 1, status is
            // 2 and the remark is not exactly empty. With the three-argument constructor
            // tagPosition is 0, so the row is always hidden.
            if (1 == tagPosition) {
                if (2 == status) {//2不通过
                    if ("".equals(content)) {
                        viewHolder.replyTv.setVisibility(View.GONE);
                    } else {
                        // CustomUtils.setColorAndSizeSpan styles the remark with size 14, the
                        // themeTv colour and the arguments 0 and 5.
                        viewHolder.replyTv.setText(CustomUtils.setColorAndSizeSpan(content, 14, fragment.getResources().getColor(R.color.themeTv), 0, 5));
                        viewHolder.replyTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.replyTv.setVisibility(View.GONE);
                }
            } else {
                viewHolder.replyTv.setVisibility(View.GONE);
            }

            // Owner rows show the score and get edit and delete buttons only when is_edit and
            // is_del are 1. The later is_del check overrides the VISIBLE set just above, so that
            // flag makes the final choice for delete. Other users' rows hide all three.
            if (1 == item.getIs_self()) {//是自己的
                viewHolder.delFriend.setVisibility(View.VISIBLE);
                viewHolder.scoreTv.setVisibility(View.VISIBLE);
                if (1 == item.getIs_edit()) {//编辑权限
                    viewHolder.editTv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.editTv.setVisibility(View.GONE);
                }
                if (1 == item.getIs_del()) {//删除权限
                    viewHolder.delFriend.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.delFriend.setVisibility(View.GONE);
                }
            } else {
                viewHolder.editTv.setVisibility(View.GONE);
                viewHolder.delFriend.setVisibility(View.GONE);
                viewHolder.scoreTv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {

        // RecyclerView passes an empty payload list for a full bind, and that case is handed to
        // the superclass implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            // Payloads are handled in list order. The holder is cast without a type check, so this
            // path expects a holder from this delegate. Removal payloads go to loadCommentLayout
            // without scrolling, additions pass scroll true, and other payload types are ignored.
            for (Object payload : payloads) {
                ViewHolder vh = (ViewHolder) holder;
                SuiShouPaiModel.DataBean.MySnapshotListBean item = items.get(position);

                if (payload instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(vh, item, position);
                } else if (payload instanceof FriendCommentAddPayload) {
                    loadCommentLayout(vh, item, position, true);
                }
            }
        }
    }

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
        TextView locationTv;
        @BindView(R.id.item_friends_share)
        TextView shareTv;
        @BindView(R.id.item_friends_zan)
        CheckBox zan;
        @BindView(R.id.item_friends_edit)
        TextView editTv;
        @BindView(R.id.item_friends_del)
        TextView delFriend;
        @BindView(R.id.divider)
        ImageView divider;
        //评论
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_comment)
        TextView commentTv1;
        @BindView(R.id.item_friends_comment2)
        TextView commentTv2;

        @BindView(R.id.item_friends_reply)
        TextView replyTv;

        ViewHolder(View itemView) {
            super(itemView);
            // bind must run first: the fields stay null until the generated ViewHolder_ViewBinding
            // fills them, and the listener calls below would then fail.
            ButterKnife.bind(this, itemView);
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            editTv.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            locationTv.setOnClickListener(this);
            commentTv1.setOnClickListener(this);
            commentTv2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_friends_zan) {
                // Only like taps go through this gate; the other actions are not throttled.
                if (ClickUtil.canClick()) {//连续点击需要拦截
                    fragment.doZan(getLayoutPosition());
                }
            } else if (v.getId() == R.id.item_friends_comment) {
                fragment.doComment(getLayoutPosition(), false);
            } else if (v.getId() == R.id.item_friends_comment2) {
                fragment.doComment(getLayoutPosition(), true);
            } else if (v.getId() == R.id.item_friends_share) {
                fragment.doShare(getLayoutPosition());
            } else if (v.getId() == R.id.item_friends_edit) {
                fragment.editFriend(getLayoutPosition());
            } else if (v.getId() == R.id.item_friends_del) {
                fragment.delFriend(getLayoutPosition());
            } else if (v.getId() == R.id.item_friends_lacation) {
                fragment.toLocation(getLayoutPosition());
            }
        }
    }

    /**
     * Records clickView's screen position once, then opens a comment popup. The first callback
     * rejects empty or null input with a toast. The second posts a MsgEvent over RxBus carrying
     * that position and the popup's layoutCommentsY with isScroll set, reusing the same event
     * object on each call.
     */
    private void showCommentPP(int position, ImageView clickView) {
        MsgEvent msgEvent = new MsgEvent();
        int[] location = new int[2];
        clickView.getLocationOnScreen(location);
        CommentPopup commentPopup = new CommentPopup(fragment.getActivity());
        commentPopup.show(content -> {

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            new FriendCommentAddPayload();
        }, layoutCommentsY -> {
            msgEvent.isScroll = true;
            msgEvent.x = location[0];
            msgEvent.y = location[1];
            msgEvent.layoutCommentsY = layoutCommentsY;
            RxBus.getInstance().post(msgEvent);
        });
        commentPopup.setSendContentHint("评论");
    }

    /**
     * Shorthand for the non-scrolling case used by comment removal.
     */
    private void loadCommentLayout(ViewHolder holder, SuiShouPaiModel.DataBean.MySnapshotListBean item, int position) {
        loadCommentLayout(holder, item, position, false);
    }

    private void loadCommentLayout(ViewHolder holder, SuiShouPaiModel.DataBean.MySnapshotListBean item, int position, boolean scroll) {

    }

    /**
     * Stores the callback; a later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback contract for row actions: each method receives the tapped view and the row
     * position, and onClick also receives a status value.
     */
    public interface OnItemClick {
        void onDelClick(View v, int postion);

        void onClick(View v, int postion, int status);

        void onMenuClick(View v, int postion);
    }


}
