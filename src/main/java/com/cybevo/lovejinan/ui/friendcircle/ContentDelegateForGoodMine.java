/*
 * Renders each GoodMineModel.DataBean as a post row in a RecyclerView through the
 * AbsAdapterDelegate contract, and routes taps in that row back to the owning FragmentGoodMine. A
 * full bind fills in the author header, then the title followed by the content with a tappable
 * title, then an image grid or a video player chosen by the post type. It then sets the like,
 * share and comment counts and the location, and shows owner-only and status-dependent controls.
 * ViewHolder reports each tap to the fragment with the row's layout position. Partial binds that
 * carry comment payloads go to loadCommentLayout instead of redrawing the row.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodMine;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.MyClickSpan;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentDelegateForGoodMine extends AbsAdapterDelegate<List<GoodMineModel.DataBean>> {
    /**
     * Supplies the context, resources and Glide lifecycle for each bind, starts follow-up
     * activities, and receives every row action.
     */
    FragmentGoodMine fragment;
    OnItemClick onItemClick;
    /**
     * Read only by the avatar tap, using the layout position. If this list is not the one passed
     * to the bind methods, that tap reads the user id from a different entry.
     */
    List<GoodMineModel.DataBean> data;

    public ContentDelegateForGoodMine(int viewType, FragmentGoodMine fragment,  List<GoodMineModel.DataBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * Because the list's element type is DataBean, this is true for any non-null element and false
     * for null. A position outside the list throws from get.
     */
    @Override
    public boolean isForViewType(@NonNull List<GoodMineModel.DataBean> items, int position) {
        return items.get(position) instanceof GoodMineModel.DataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The final argument, false, takes layout params from the parent but leaves attaching the
        // row to RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final List<GoodMineModel.DataBean> items, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            final GoodMineModel.DataBean dataBean = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Glide.with(fragment) ties the avatar load to the fragment's lifecycle, so the load
            // stops when the fragment is stopped or destroyed.
            Glide.with(fragment).load(dataBean.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(dataBean.getNickname());
            viewHolder.typeTv.setText(dataBean.getCname());
            viewHolder.scoreTv.setText(dataBean.getStatus_txt());
            viewHolder.bioTv.setText(dataBean.getBio());
            viewHolder.timeTv.setText(dataBean.getCtime());
            //处理点击事件
            String  titlestr = dataBean.getTitle();
            // The title and content are joined, and only the title part becomes clickable. For
            // example, title "Ab" and content "cd" give "Abcd", with the span covering indices 0
            // to 2, which is "Ab". titlestr must be non-null because its length is read.
            SpannableString nicknameSpan = new SpannableString(titlestr+dataBean.getContent());
            nicknameSpan.setSpan(new MyClickSpan(fragment.getContext(), fragment.getResources().getColor(R.color.blue_tv), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    // Opens the detail screen for this post's subject, passing it under the "id"
                    // extra.
                    fragment.startActivity(new Intent(fragment.getActivity(), GoodDetailsActivity.class).putExtra("id",dataBean.getSubject_id()));
                }
            }, 0, titlestr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass touches to the clickable span,
            // so the title tap would do nothing.
            viewHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.contentTv.setHintTextColor(fragment.getResources().getColor(R.color.transparent));
            viewHolder.contentTv.setText(nicknameSpan);
            // The expand control is hidden for every row, whatever the length of the content.
            viewHolder.contentMoreTv.setVisibility(View.GONE);


            // Type 1 shows the image grid. Each path serves as both the thumbnail and the full
            // image, and an empty path list gives an empty grid.
            if (1 == dataBean.getType()) {
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (int i = 0; i < dataBean.getFiles_path().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(dataBean.getFiles_path().get(i));
                    info.setBigImageUrl(dataBean.getFiles_path().get(i));
                    imageInfo.add(info);
                }
                // A fresh adapter and click listener are built on every bind, so a recycled row
                // never keeps the previous post's images.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfo);
                viewHolder.nineGrid.setAdapter(adapter);
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfos) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < imageInfos.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfos.get(i).getBigImageUrl());
                            //预览图片
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageInfos.get(i).bigImageUrl);
                            selectList.add(media);
                        }
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });
            } else if (2 == dataBean.getType() && dataBean.getFiles_path().size() > 0) {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                // The cast requires the player's parent to be a LinearLayout. The height is reset
                // to 220 dp, converted to pixels, on each bind.
                LinearLayout.LayoutParams layoutParmas = (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams();
                layoutParmas.height = CustomUtils.dp2px(220);
                viewHolder.jzvdStd.setLayoutParams(layoutParmas);
                // The first path is both the playback source and the poster image loaded by Glide,
                // and an empty string is passed as the title.
                viewHolder.jzvdStd.setUp(dataBean.getFiles_path().get(0), "", 0);
                Glide.with(fragment).load(dataBean.getFiles_path().get(0)).into(viewHolder.jzvdStd.posterImageView);
            } else {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
            }
            // Only an is_likes value of 1 shows the liked icon; any other value shows the plain
            // like icon.
            if (1 == dataBean.getIs_likes()) {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                viewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            // Appending "" turns the count into a String. If the count is an int, this stops
            // setText from reading it as a string resource id.
            viewHolder.zan.setText(dataBean.getLikes() + "");
            viewHolder.shareTv.setText(dataBean.getShare() + "");
            // An address equal to the fixed literal, or empty, hides the label with INVISIBLE,
            // which keeps its space in the layout. A null address fails both checks and leaves the
            // label visible, since equals is called on the literals.
            if ("请选择地址".equals(dataBean.getAddress()) || "".equals(dataBean.getAddress())) {
                viewHolder.tvLocation.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
            }
            viewHolder.tvLocation.setText(dataBean.getAddress());
            viewHolder.commentTv1.setText(dataBean.getComments() + "");
            int status = dataBean.getStatus();
            // 1是自己的
            if (1 == dataBean.getIs_self()) {
                viewHolder.delFriend.setVisibility(View.VISIBLE);
                viewHolder.scoreTv.setVisibility(View.VISIBLE);
                if (1 == dataBean.getIs_edit()) {
                    viewHolder.editTv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.editTv.setVisibility(View.GONE);
                }
                if (1 == dataBean.getIs_del()) {
                    viewHolder.delFriend.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.delFriend.setVisibility(View.GONE);
                }
            } else {
                viewHolder.editTv.setVisibility(View.GONE);
                viewHolder.delFriend.setVisibility(View.GONE);
                viewHolder.scoreTv.setVisibility(View.GONE);
            }
            // Status 2 shows the audit remark, styled by setColorAndSizeSpan with size 14 and the
            // theme colour over the range 0 to 5, unless the remark is empty.
            if (2 == status) {
                String replyStr = dataBean.getAudit_remark();
                if ("".equals(replyStr)) {
                    viewHolder.replyTv.setVisibility(View.GONE);
                } else {
                    viewHolder.replyTv.setText(CustomUtils.setColorAndSizeSpan(replyStr, 14, fragment.getResources().getColor(R.color.themeTv), 0, 5));
                    viewHolder.replyTv.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.replyTv.setVisibility(View.GONE);
            }
            // Only status 1 shows the comment area; every other status hides it.
            if (1 == status) {
                viewHolder.layoutComments.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutComments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty payload list means a full rebind, which is handed to the superclass. Otherwise each
     * payload is handled alone: a remove payload reloads the comments, an add payload reloads them
     * with isClear set to true, and other payload types are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull List<GoodMineModel.DataBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object p : payloads) {
                // The cast assumes that this delegate created the holder, so a holder of another
                // type throws ClassCastException here.
                ViewHolder vHolder = (ViewHolder) holder;
                GoodMineModel.DataBean dataBean = items.get(position);
                if (p instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(vHolder, dataBean, position);
                } else if (p instanceof FriendCommentAddPayload) {
                    loadCommentLayout(vHolder, dataBean, position, true);
                }
            }
        }
    }

    /**
     * Holds the row's views, which ButterKnife binds through the ViewBinding class, and also acts
     * as the click listener for the tappable ones.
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

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before the listeners are attached, because until then
            // every view field is null.
            ButterKnife.bind(this, itemView);
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            editTv.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
            commentTv1.setOnClickListener(this);
            commentTv2.setOnClickListener(this);
        }

        /**
         * Dispatches on the tapped view's id. getLayoutPosition gives the row's current place in
         * the layout, and that is what each fragment action receives.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_friends_uphoto:
                    // Tapping the avatar sends a logged-out user to login. For a logged-in user it
                    // opens the author's home page, passing the user_id as "uid".
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class)
                                .putExtra("uid", data.get(getLayoutPosition()).getUser_id()));
                    }
                    break;
                case R.id.item_friends_share:
                   fragment. doShare(getLayoutPosition());
                    break;
                case R.id.item_friends_zan:
                    fragment.doZan(getLayoutPosition());
                    break;
                case R.id.item_friends_comment:
                    // The two comment views share one action and differ only in the boolean they
                    // pass: false from the first view, true from the second.
                    fragment.doComment(getLayoutPosition(),false);
                    break;
                case R.id.item_friends_comment2:
                    fragment.doComment(getLayoutPosition(),true);
                    break;
                case R.id.item_friends_edit:
                    fragment.editFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_del:
                    fragment.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation:
                    fragment.toLocation(getLayoutPosition());
                    break;
            }
        }
    }

    /**
     * The remove-payload path uses this overload, which calls the four-argument version with
     * isClear set to false.
     */
    private void loadCommentLayout(ViewHolder holder, final  GoodMineModel.DataBean data, int position) {
        loadCommentLayout(holder, data, position, false);
    }

    private void loadCommentLayout(ViewHolder holder, final  GoodMineModel.DataBean data, int position, final boolean isClear) {
    }

    /**
     * Stores the listener, replacing any listener set earlier.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onMenuClick(View view, int pos);

        void onDelClick(View view, int pos);

        void onClick(View view, int pos, int type);

    }
}
