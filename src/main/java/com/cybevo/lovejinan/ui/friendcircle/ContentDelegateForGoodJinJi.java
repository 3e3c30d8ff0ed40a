/*
 * Renders each post of a list in a RecyclerView and routes taps on it back to the owning fragment.
 * A full bind fills the author header, a text body whose title prefix opens a detail screen, a
 * 6-line collapse toggle, and either an image grid or a video player chosen by the post type. It
 * also sets like and share counts, the location and the delete control for the user's own posts.
 * Bindings with payloads send comment add and remove updates to the comment layout methods instead
 * of rebinding everything. Clicks on the holder's views look up the current layout position and
 * call the matching fragment method.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.cybevo.lovejinan.ui.fragment.FragmentGoodJinJi;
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

/**
 * Handles one view type in a delegate-based adapter whose items are the post beans.
 */
public class ContentDelegateForGoodJinJi extends AbsAdapterDelegate<List<GoodJinJiModel.DataBean>> {
    /**
     * Used as the Glide lifecycle owner, the source of resources and context, the launcher of
     * activities and the receiver of forwarded clicks.
     */
    FragmentGoodJinJi fragment;
    /**
     * The avatar tap indexes this list by layout position, so it has to hold the same rows, in the
     * same order, as the items the adapter binds.
     */
    List<GoodJinJiModel.DataBean> data;

    public ContentDelegateForGoodJinJi(int viewType, FragmentGoodJinJi fragment, List<GoodJinJiModel.DataBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public boolean isForViewType(List<GoodJinJiModel.DataBean> items, int position) {
        // Every non-null element of this list type passes the instanceof test, so any position
        // holding a bean is claimed; a null element is not.
        return items.get(position) instanceof GoodJinJiModel.DataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is passed only for layout params, and attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_friends_nine_gv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<GoodJinJiModel.DataBean> items, int position, RecyclerView.ViewHolder holder) {
        // Holders made by other delegates are ignored, which leaves them untouched.
        if (holder instanceof ViewHolder) {
            GoodJinJiModel.DataBean user = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            Glide.with(fragment).load(user.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(user.getNickname());
            viewHolder.typeTv.setText(user.getCname());
            viewHolder.scoreTv.setText(user.getStatus_txt());
            viewHolder.bioTv.setText(user.getBio());
            viewHolder.timeTv.setText(user.getCtime());
            String span1 = user.getTitle();
            String span2 = user.getContent();
            // Title and content are joined into one string and only the title part gets the span.
            // For example, title "Park" and content "opened" give "Parkopened", with the span over
            // indices 0 to 4.
            SpannableString spannableString = new SpannableString(span1 + span2);
            spannableString.setSpan(new MyClickSpan(fragment.getContext(), fragment.getResources().getColor(R.color.blue_tv), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    // Tapping the title opens the detail screen and passes the post's subject id
                    // under the "id" extra.
                    fragment.startActivity(new Intent(fragment.getActivity(), GoodDetailsActivity.class).putExtra("id", user.getSubject_id()));
                }
            }, 0, span1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without a link movement method the text view would not route taps to the title span.
            viewHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.contentTv.setHintTextColor(fragment.getResources().getColor(R.color.transparent));
            viewHolder.contentTv.setText(spannableString);
            // The check is deferred because the text view has no layout, and so no line count,
            // until it has been measured after setText.
            viewHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = viewHolder.contentTv.getLayout();
                    int endCount = layout.getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    int lines = layout.getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    // At 6 lines or fewer the expand toggle is hidden. Above 6 lines it is
                    // shown.
                    if (viewHolder.contentTv.getLayout().getLineCount() > 6) {
                        viewHolder.contentMoreTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.contentMoreTv.setVisibility(View.GONE);
                    }
                }
            });

            // Checked means expanded. The line limit is raised to the current layout's line count,
            // so 9 laid-out lines give setLines(9), and unchecking goes back to setLines(6).
            viewHolder.contentMoreTv.setOnClickListener(new View.OnClickListener() {//展开全文点击事件
                @Override
                public void onClick(View v) {

                    Layout layout = viewHolder.contentTv.getLayout();
                    int ellipsisCount = layout.getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    int lines = layout.getLineCount();
                    if (viewHolder.contentMoreTv.isChecked()) {
                        viewHolder.contentTv.setLines(viewHolder.contentTv.getLayout().getLineCount());
                        viewHolder.contentMoreTv.setText("收起");
                    } else {
                        viewHolder.contentTv.setLines(6);
                        viewHolder.contentMoreTv.setText("展开");
                    }
                }

            });
            // This runs synchronously, before the posted runnable above, so the toggle starts
            // hidden on every bind. The runnable shows it again once the text exceeds 6 lines.
            viewHolder.contentMoreTv.setVisibility(View.GONE);
            // 设置图片
            if (1 == user.getType()) {//1.图片；2.视频
                // Type 1 shows the grid and hides the player, because the holder may have been
                // recycled from a video post.
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each path serves as both the thumbnail and the full-size URL, so the grid and
                // the preview load the same image.
                for (int i = 0; i < user.getFiles_path().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(user.getFiles_path().get(i));
                    info.setBigImageUrl(user.getFiles_path().get(i));
                    imageInfo.add(info);
                }
                // A new adapter is made on every bind so the grid never keeps a recycled item's
                // images.
                NineGridViewClickAdapter gridAdapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfo);
                viewHolder.nineGrid.setAdapter(gridAdapter);
                // A tap turns the whole image list into media entries and opens the external
                // preview starting at the tapped index.
                gridAdapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageInfo.get(i).getBigImageUrl());
                            selectList.add(media);
                        }
                        // 预览图片
                        PictureSelector.create(fragment).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                    }
                });
            } else if (2 == user.getType()) {
                // A video post is shown only if it has at least one path. Only the first path is
                // used, both as the video source and as the poster image.
                if (user.getFiles_path().size() > 0) {
                    viewHolder.nineGrid.setVisibility(View.GONE);
                    viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams();
                    // Gives the player a fixed height of 220dp, converted to pixels for the
                    // current screen.
                    parmas.height = CustomUtils.dp2px(220.0F);
                    viewHolder.jzvdStd.setLayoutParams(parmas);
                    // This is a static flag on the player class, so setting it here affects every
                    // player, not just this row.
                    JzvdStd.SAVE_PROGRESS = false;
                    viewHolder.jzvdStd.setUp(user.getFiles_path().get(0), "", JzvdStd.SCREEN_NORMAL);
                    Glide.with(fragment).load(user.getFiles_path().get(0)).into(viewHolder.jzvdStd.posterImageView);
                } else {
                    viewHolder.nineGrid.setVisibility(View.GONE);
                    viewHolder.jzvdStd.setVisibility(View.GONE);
                }
            } else {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
            }

            // Only the value 1 counts as liked; any other value shows the default icon.
            if (1 == user.getIs_likes()) {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            // Appending an empty string makes the count a String, so setText shows it as text
            // rather than treating a number as a resource id.
            viewHolder.zan.setText(user.getLikes() + "");
            viewHolder.shareTv.setText(user.getShare() + "");
            // The placeholder prompt and the empty string hide the location but keep its space. A
            // null address matches neither test, so the view stays visible.
            if ("请选择地址".equals(user.getAddress()) || "".equals(user.getAddress())) {
                viewHolder.tvLocation.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
            }

            viewHolder.tvLocation.setText(user.getAddress());

            //评论显示
            viewHolder.commentTv1.setText(user.getComments() + "");
            //自己的可以删除， 别人的不可以
            if (1 == user.getIs_me()) {
                // The status text is shown only together with the delete control, on the user's
                // own posts.
                viewHolder.delFriend.setVisibility(View.VISIBLE);
                viewHolder.scoreTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.delFriend.setVisibility(View.GONE);
                viewHolder.scoreTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(List<GoodJinJiModel.DataBean> items, int position, RecyclerView.ViewHolder holder, List payloads) {

        // With no payloads the whole row must be rebound, so the call goes back to the
        // superclass's handling.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
            return;
        }


        // Each payload is applied in turn. Remove and add updates differ only in the isPayload
        // flag, and payloads of any other type are skipped.
        for (Object payload : payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GoodJinJiModel.DataBean datasBean = items.get(position);
            if (payload instanceof FriendCommentRemovePayload) {
                loadCommentLayout(viewHolder, datasBean, position);
            } else if (payload instanceof FriendCommentAddPayload) {
                loadCommentLayout(viewHolder, datasBean, position, true);
            }
        }

    }

    /**
     * The anchor's screen position is read once, before the popup opens, so the later scroll event
     * carries the coordinates from that moment.
     */
    private void showCommentPP(int positon, ImageView view) {
        MsgEvent event = new MsgEvent();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        CommentPopup popup = new CommentPopup(fragment.getActivity());
        popup.show(data -> {
            // Empty input is rejected with a toast and sends nothing.
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            FriendCommentAddPayload payload = new FriendCommentAddPayload();
        }, layoutCommentsY -> {
            // The second callback posts the anchor's x and y and the comment layout's y on the
            // shared bus, so subscribers can scroll the list to the comment area.
            event.isScroll = true;
            event.x = location[0];// 坐标
            event.y = location[1];// 坐标
            event.layoutCommentsY = layoutCommentsY;
            RxBus.getInstance().post(event);
        });
        popup.setSendContentHint("评论");

    }

    /**
     * Shorthand for a removal refresh, with isPayload set to false.
     */
    private void loadCommentLayout(ViewHolder viewHolder, GoodJinJiModel.DataBean data, final int position) {
        loadCommentLayout(viewHolder, data, position, false);
    }

    private void loadCommentLayout(ViewHolder viewHolder, GoodJinJiModel.DataBean data, final int position, boolean isPayload) {


    }

    ContentDelegateForGoodJinJi.OnItemClick onItemClick;

    public void setOnItemClick(ContentDelegateForGoodJinJi.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each callback receives the tapped view and the row position; onClick also receives the id of
     * the view that was tapped.
     */
    public interface OnItemClick {
        void onClick(View v, int position, int viewId);

        void onDelClick(View v, int position);

        void onMenuClick(View v, int position);
    }

    /**
     * A single click handler serves the avatar, share, like, delete, location and both comment
     * views.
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
        @BindView(R.id.item_friends_del)
        TextView delFriend;
        @BindView(R.id.divider)
        ImageView divider; // 分隔符 view
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_comment)
        TextView commentTv1;

        @BindView(R.id.item_friends_comment2)
        TextView commentTv2;

        ViewHolder(View view) {
            super(view);
            // Binding must happen before the listeners are attached, because the fields stay null
            // until ButterKnife fills them.
            ButterKnife.bind(this, view);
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
            // getLayoutPosition is read when the tap happens, so the index matches the row's
            // current position and not the one it had at bind time.
            switch (v.getId()) {
                case R.id.item_friends_uphoto:
                    // Viewing a profile needs a logged-in user; otherwise the fragment's login
                    // flow runs instead of opening the user's home page.
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class)
                                .putExtra("uid", data.get(getLayoutPosition()).getUser_id()));
                    }
                    break;
                case R.id.item_friends_zan: //点赞
                    fragment.doZan(getLayoutPosition());
                    break;
                case R.id.item_friends_share:
                    fragment.doShare(getLayoutPosition());//分享
                    break;
                case R.id.item_friends_lacation:
                    fragment.toLocation(getLayoutPosition());//定位
                    break;
                case R.id.item_friends_del:
                    fragment.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_comment:
                    // Both comment views call the same fragment method; the flag is false for the
                    // first view and true for the second.
                    fragment.doComment(getLayoutPosition(), false);
                    break;
                case R.id.item_friends_comment2:
                    fragment.doComment(getLayoutPosition(), true);
                    break;
                // Taps from any other view do nothing.
                default:
                    break;

            }
        }


    }
}
