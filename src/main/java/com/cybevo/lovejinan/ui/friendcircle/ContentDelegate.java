/*
 * Draws one post row in a RecyclerView whose items are MySnapshotListBean entries. The adapter
 * chooses this delegate by view type. onCreateViewHolder inflates the row, and ViewHolder sends
 * taps to the owning FragmentSuiShouPai with the row's layout position. onBindViewHolder fills the
 * row from the item at that position: text, a toggle for long content, an image grid or video
 * player by type, the like icon, and visibility set by status, tagPosition and ownership. The list
 * given to the constructor is read only when the avatar is tapped; binding reads the items
 * argument instead. A bind with payloads handles comment add and remove payloads apart from the
 * full bind.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.cybevo.lovejinan.ui.fragment.FragmentSuiShouPai;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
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

public class ContentDelegate extends AbsAdapterDelegate<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> {

    /**
     * Supplies the Glide lifecycle, resources, the activity for the image grid, and every tap
     * handler.
     */
    FragmentSuiShouPai fragment;
    /**
     * Read only in ViewHolder.onClick. It must hold the same entries, in the same order, as the
     * items the adapter binds, or a tap reads the wrong post.
     */
    List<SuiShouPaiModel.DataBean.MySnapshotListBean> data;
    /**
     * Keeps its default of 0 when the first constructor is used. The rejected-remark text then
     * never shows, because it needs the value 1.
     */
    int tagPosition;
    public ContentDelegate(int viewType, FragmentSuiShouPai fragment, List<SuiShouPaiModel.DataBean.MySnapshotListBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }
    public ContentDelegate(int viewType, FragmentSuiShouPai fragment, List<SuiShouPaiModel.DataBean.MySnapshotListBean> data,int tagPosition) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
        this.tagPosition=tagPosition;
    }

    @Override
    public boolean isForViewType(List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position) {
        // Because items is typed as MySnapshotListBean, this is true for any non-null entry and
        // false only for a null one. A position outside the list throws.
        return items.get(position) instanceof SuiShouPaiModel.DataBean.MySnapshotListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without attaching it, so RecyclerView can attach it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            SuiShouPaiModel.DataBean.MySnapshotListBean info = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Using the fragment ties the avatar load to the fragment's lifecycle.
            Glide.with(fragment).load(info.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(info.getNickname());
            viewHolder.typeTv.setText(info.getCategory_name());
            viewHolder.scoreTv.setText(info.getScore_txt());
            viewHolder.bioTv.setText(info.getBio());
            viewHolder.timeTv.setText(info.getCreatetime());
            viewHolder.contentTv.setText(info.getContent());
            //判断是否有隐藏内容
            viewHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    // getEllipsisCount on the last laid-out line counts the characters cut off
                    // there. For example, text that overflows the line limit ends in an ellipsis,
                    // the count is above 0, and the toggle is shown. Text that fits gives 0 and
                    // keeps the toggle hidden.
                    int lineCount = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    boolean isOmit = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1) > 0;
                    if (lineCount<=0){
                        viewHolder.contentMoreTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.contentMoreTv.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The state is checked again at tap time. If the last line is still cut, the text is
            // expanded by removing the ellipsis and single-line mode. Otherwise it is pinned to
            // exactly 6 lines with an end ellipsis. Because this is setLines and not a maximum,
            // short text also takes up 6 lines after collapsing. The CheckBox also flips its own
            // checked state on each tap, separately from this text.
            viewHolder.contentMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isOmit = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1) > 0;
                    if (isOmit) {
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
            // This runs before the posted check, so the toggle starts hidden on every bind. The
            // posted check shows it again when the text is cut.
            viewHolder.contentMoreTv.setVisibility(View.GONE);

            // Type 1 shows the image grid. Each path becomes both the thumbnail and the large
            // image of one ImageInfo. A new adapter is built on every bind, so a recycled row
            // never keeps the previous post's images. An empty path list gives an empty grid.
            if (1 == info.getType()) {
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> list = new ArrayList<>();
                for (int i = 0; i < info.getFiles_path().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(info.getFiles_path().get(i));
                    imageInfo.setBigImageUrl(info.getFiles_path().get(i));
                    list.add(imageInfo);
                }
                NineGridViewClickAdapter nineAdapter = new NineGridViewClickAdapter(fragment.getActivity(), list);
                viewHolder.nineGrid.setAdapter(nineAdapter);
                nineAdapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfos) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        for (int i = 0; i < imageInfos.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfos.get(i).getBigImageUrl());
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imageInfos.get(i).bigImageUrl);
                            localMedias.add(localMedia);
                        }
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, localMedias);
                    }
                });
            } else if (2 == info.getType() && info.getFiles_path().size() > 0) {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                // The cast only works while the player's parent is a LinearLayout. The height is
                // set back to 220dp on every bind.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams();
                linearParams.height= CustomUtils.dp2px(220);
                viewHolder.jzvdStd.setLayoutParams(linearParams);
                viewHolder.jzvdStd.setUp(info.getFiles_path().get(0), "", 0);
                Glide.with(fragment).load(info.getFiles_path().get(0)).into(viewHolder.jzvdStd.posterImageView);

            } else {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
            }
            // A like_status of 1 puts the liked icon at the left of the CheckBox, and any other
            // value uses the default icon.
            if (1 == info.getLike_status()) {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            // Joining with "" gives setText a String. setText(int) would read the count as a
            // string resource id, so 12 likes would be looked up as resource 12 instead of showing
            // "12".
            viewHolder.zan.setText(""+info.getLikes());
            viewHolder.shareTv.setText(""+info.getShare());
            viewHolder.locationTv.setText(info.getAddress());
            viewHolder.commentTv1.setText(""+info.getComments());

            String audit_remark=info.getAudit_remark();
            int status=info.getStatus();
            //判断已发布 可互动
            if(1==status){
                viewHolder.layoutComments.setVisibility(View.VISIBLE);
                viewHolder.shareTv.setVisibility(View.VISIBLE);
                viewHolder.zan.setVisibility(View.VISIBLE);
                viewHolder.commentTv1.setVisibility(View.VISIBLE);
                viewHolder.commentTv2.setVisibility(View.VISIBLE);
            }else {
                viewHolder.layoutComments.setVisibility(View.GONE);
            }

            //判断是否审核已拒绝
            if(1==tagPosition){
                if(2==status){
                    if("".equals(audit_remark)){
                        viewHolder.replyTv.setVisibility(View.GONE);
                    }else {
                        viewHolder.replyTv.setText(CustomUtils.setColorAndSizeSpan(audit_remark,14,fragment.getResources().getColor(R.color.themeTv),0,5));
                        viewHolder.replyTv.setVisibility(View.VISIBLE);
                    }
                }else {
                    viewHolder.replyTv.setVisibility(View.GONE);
                }
            }else {
                viewHolder.replyTv.setVisibility(View.GONE);
            }

            // On the user's own post, is_del alone decides the delete button, because the VISIBLE
            // set just above is replaced by the is_del check. is_edit decides the edit button. On
            // other users' posts, edit, delete and score are all hidden.
            if (1 == info.getIs_self()) {
                viewHolder.delFriend.setVisibility(View.VISIBLE);
                viewHolder.scoreTv.setVisibility(View.VISIBLE);
                if (1 == info.getIs_edit()) {
                    viewHolder.editTv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.editTv.setVisibility(View.GONE);
                }
                if (1 == info.getIs_del()) {
                    viewHolder.delFriend.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.delFriend.setVisibility(View.GONE);
                }
            } else {
                viewHolder.editTv.setVisibility(View.GONE);
                viewHolder.delFriend.setVisibility(View.GONE);
                viewHolder.scoreTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty payload list goes to the parent's handling. Otherwise each payload is checked by
     * its type. The holder is cast with no check, so this delegate must only get its own
     * ViewHolder. Payloads of any other type are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object payload : payloads) {
                ViewHolder viewHolder = (ViewHolder) holder;
                SuiShouPaiModel.DataBean.MySnapshotListBean info = items.get(position);

                if (payload instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(viewHolder, info, position);

                } else if (payload instanceof FriendCommentAddPayload) {
                    loadCommentLayout(viewHolder, info, position, true);
                }
            }
        }
    }

    private void showCommentPP(int position, ImageView img) {

        MsgEvent msgEvent = new MsgEvent();

        int [] location = new int[2];
        img.getLocationOnScreen(location);

        CommentPopup pop = new CommentPopup(fragment.getActivity());

        pop.show(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            FriendCommentAddPayload friendCommentAddPayload = new FriendCommentAddPayload();
        }, layoutCommentsy -> {
            msgEvent.isScroll=true;
            msgEvent.x=location[0];
            msgEvent.y=location[1];
            msgEvent.layoutCommentsY=layoutCommentsy;
            RxBus.getInstance().post(msgEvent);
        });
        pop.setSendContentHint("评论");
    }

    private void loadCommentLayout(ViewHolder viewHolder, SuiShouPaiModel.DataBean.MySnapshotListBean info, int position) {
        loadCommentLayout(viewHolder, info, position, false);
    }

    private void loadCommentLayout(ViewHolder viewHolder, SuiShouPaiModel.DataBean.MySnapshotListBean info, int position, boolean isAdd) {
    }

    public interface OnItemClick {
        void onClick(View view, int position, int type);
        void onMenuClick(View view, int position);
        void onDelClick(View view, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    OnItemClick onItemClick;

    /**
     * An inner, non-static class, so each holder reads the enclosing delegate's fragment and data.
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
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_comment)
        TextView commentTv1;
        @BindView(R.id.item_friends_comment2)
        TextView commentTv2;
        @BindView(R.id.item_friends_reply)
        TextView replyTv;

        /**
         * The views are bound before any listener is set, because the fields are null until then.
         * Only these eight views send taps to onClick.
         */
        ViewHolder(View itemView) {
            super(itemView);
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
            // Each case passes getLayoutPosition(), the position as currently laid out. It can
            // differ from the adapter position while an update is still pending.
            switch (v.getId()) {
                case R.id.item_friends_comment://第1条评论
                    fragment.doComment(getLayoutPosition(),false);
                    break;
                case R.id.item_friends_comment2://第2条评论
                    fragment.doComment(getLayoutPosition(),true);
                    break;
                case R.id.item_friends_del://删除、撤稿
                    fragment.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_edit://编辑
                    fragment.editFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation://定位
                    fragment.toLocation(getLayoutPosition());
                    break;
                case R.id.item_friends_share://分享
                    fragment.doShare(getLayoutPosition());
                    break;
                case R.id.item_friends_uphoto://头像
                    // A user who is not logged in is sent to login and opening the profile stops
                    // there.
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                        return;
                    }
                    int uid = 0;
                    // For the user's own post the profile opened is the fragment's current user
                    // id. For anyone else's post it is the poster's user_id read from data.
                    if (1 == data.get(getLayoutPosition()).getIs_self()) {
                        //自己
                        uid = fragment.getUId();
                    } else {
                        //发布人
                        uid = data.get(getLayoutPosition()).getUser_id();
                    }
                    fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class)
                            .putExtra("uid", uid)
                    );

                    break;
                case R.id.item_friends_zan://点赞
                    // doZan runs only when ClickUtil.canClick() returns true. The CheckBox still
                    // changes its checked state on every tap either way.
                    if (ClickUtil.canClick()) {
                        fragment.doZan(getLayoutPosition());
                    }
                    break;
            }
        }
    }
}
