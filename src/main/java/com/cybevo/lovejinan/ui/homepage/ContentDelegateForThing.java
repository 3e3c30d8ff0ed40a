/*
 * Fills one row of a post feed and forwards taps on that row to `FragmentHomePageThing`.
 * `onCreateViewHolder` inflates the row, and the `ViewHolder` binds its views and registers itself
 * as click listener. `onBindViewHolder` copies one `GoodMineModel.DataBean` into the views: a
 * clickable title, then a nine-grid of images or a video player depending on type, then counters,
 * address, owner-only buttons and audit state. The payload overload routes comment add or remove
 * updates to `loadCommentLayout` instead of rebinding the whole row. Row taps call back into the
 * fragment with the adapter position, so the fragment's list must share its indexing with `items`.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spannable;
import android.text.SpannableString;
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.friendcircle.FriendCommentAddPayload;
import com.cybevo.lovejinan.ui.friendcircle.FriendCommentRemovePayload;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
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

public class ContentDelegateForThing extends AbsAdapterDelegate<List<GoodMineModel.DataBean>> {

    /**
     * Used as the Glide lifecycle owner, as the source of context and resources, to start the
     * detail screen and to receive row actions.
     */
    FragmentHomePageThing fragment;
    /**
     * Kept from the constructor. Binding reads from the `items` argument, not from this field.
     */
    List<GoodMineModel.DataBean> data;

    public ContentDelegateForThing(int viewType, FragmentHomePageThing fragment, List<GoodMineModel.DataBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public boolean isForViewType(List<GoodMineModel.DataBean> items, int position) {

        // The list is typed as `DataBean`, so this is true for every non-null element and false
        // only for a null one.
        return items.get(position) instanceof GoodMineModel.DataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing `false` lets RecyclerView attach the row itself while `parent` still supplies
        // the layout params.
        return new ContentDelegateForThing.ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv_homepage, parent, false));
    }


    @Override
    public void onBindViewHolder(List<GoodMineModel.DataBean> items, int position, RecyclerView.ViewHolder holder) {
        if (holder instanceof ContentDelegateForThing.ViewHolder) {
            final GoodMineModel.DataBean dataBean = items.get(position);
            ContentDelegateForThing.ViewHolder dataBeanViewHolder = (ContentDelegateForThing.ViewHolder) holder;
            Glide.with(fragment).load(dataBean.getAvatar()).into(((ViewHolder) holder).ivHead);
            dataBeanViewHolder.nameTv.setText(dataBean.getNickname());
            dataBeanViewHolder.typeTv.setText(dataBean.getCname());
            dataBeanViewHolder.scoreTv.setText(dataBean.getStatus_txt());
            dataBeanViewHolder.bioTv.setText(dataBean.getBio());
            dataBeanViewHolder.timeTv.setText(dataBean.getCtime());


            // The title becomes a tappable prefix in front of the content. For title "Lost" (4
            // chars) and content "a key", the span covers offsets 0 to 4, and tapping those opens
            // `GoodDetailsActivity` with this post's `subject_id` as extra `id`.
            String s1 = dataBean.getTitle();
            String s2 = dataBean.getContent();
            String s = s1 + s2;
            SpannableString ss = new SpannableString(s);
            // The anonymous span captures the final `dataBean`, so each bind creates a span that
            // opens the post it was bound to, even when the row is recycled.
            MyClickSpan mc = new MyClickSpan(fragment.getContext(), fragment.getResources().getColor(R.color.blue_tv), false) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    fragment.startActivity(new Intent(fragment.getActivity(), GoodDetailsActivity.class).putExtra("id", dataBean.getSubject_id()));

                }

            };
            // `INCLUSIVE_EXCLUSIVE` makes the span end exactly where the content begins.
            ss.setSpan(mc, 0, s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
//          设置链接点击处理
            dataBeanViewHolder.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            dataBeanViewHolder.contentTv.setHintTextColor(fragment.getResources().getColor(R.color.transparent));
            dataBeanViewHolder.contentTv.setText(ss);
            // The expand toggle is always hidden here, whatever the text length.
            dataBeanViewHolder.contentMoreTv.setVisibility(View.GONE);

            // Type 1 shows images and type 2 shows a video only when at least one path exists. Any
            // other case hides both. Each branch sets both visibilities because a recycled row may
            // still show the other media view.
            if (1 == dataBean.getType()) {
                dataBeanViewHolder.nineGrid.setVisibility(View.VISIBLE);
                dataBeanViewHolder.jzvdStd.setVisibility(View.GONE);
                final ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Every path serves as both thumbnail and full image.
                for (int i = 0; i < dataBean.getFiles_path().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(dataBean.getFiles_path().get(i));
                    info.setBigImageUrl(dataBean.getFiles_path().get(i));
                    imageInfo.add(info);
                }
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfo);
                dataBeanViewHolder.nineGrid.setAdapter(adapter);
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int index, List<ImageInfo> imageInfos) {
                        List<LocalMedia> medias = new ArrayList<>();
                        for (int i = 0; i < imageInfos.size(); i++) {
                            Log.e("NineGridViewAdapter--", index + "---" + imageInfos.get(i).getBigImageUrl());
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageInfos.get(i).getBigImageUrl());
                            medias.add(media);
                        }
                        //预览图片
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(index, medias);
                    }
                });
            } else if (2==dataBean.getType() && dataBean.getFiles_path().size() > 0) {
                dataBeanViewHolder.nineGrid.setVisibility(View.GONE);
                dataBeanViewHolder.jzvdStd.setVisibility(View.VISIBLE);
                // The cast requires the player's parent to be a `LinearLayout`. The height is
                // fixed at 220 dp before setup.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBeanViewHolder.jzvdStd.getLayoutParams();
                layoutParams.height = CustomUtils.dp2px(220f);
                dataBeanViewHolder.jzvdStd.setLayoutParams(layoutParams);
                // Only the first path is played, and the same URL is loaded by Glide as the poster
                // frame.
                dataBeanViewHolder.jzvdStd.setUp(dataBean.getFiles_path().get(0),
                        "", Jzvd.SCREEN_NORMAL);
                Glide.with(fragment).load(dataBean.getFiles_path().get(0)).into(dataBeanViewHolder.jzvdStd.posterImageView);
            } else {
                dataBeanViewHolder.nineGrid.setVisibility(View.GONE);
                dataBeanViewHolder.jzvdStd.setVisibility(View.GONE);
            }

            // `is_likes` equal to 1 selects the liked icon. Any other value gets the plain icon.
            if (1 == dataBean.getIs_likes()) {
                dataBeanViewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                dataBeanViewHolder.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            // The count is concatenated to a `String` because `setText(int)` would treat the
            // number as a string resource id.
            dataBeanViewHolder.zan.setText("" + dataBean.getLikes());
            dataBeanViewHolder.shareTv.setText("" + dataBean.getShare());

            // The placeholder text and the empty string hide the address. `INVISIBLE` keeps its
            // space in the layout, and the text is still set below.
            if ("请选择地址".equals(dataBean.getAddress()) || "".equals(dataBean.getAddress())) {
                dataBeanViewHolder.tvLocation.setVisibility(View.INVISIBLE);

            } else {
                dataBeanViewHolder.tvLocation.setVisibility(View.VISIBLE);

            }
            dataBeanViewHolder.tvLocation.setText(dataBean.getAddress());

            dataBeanViewHolder.commentTv1.setText("" + dataBean.getComments());
            final int status = dataBean.getStatus();

            // For the author's own post, the status text is shown and the edit and delete buttons
            // follow `is_edit` and `is_del`. The later `is_del` check overrides the earlier
            // unconditional show of delete.
            if (1 == dataBean.getIs_self())//是自己发布的
            {
                dataBeanViewHolder.delFriend.setVisibility(View.VISIBLE); // 删除按钮

                dataBeanViewHolder.scoreTv.setVisibility(View.VISIBLE);// 显示审核状态
                if (1 == dataBean.getIs_edit())
                    dataBeanViewHolder.editTv.setVisibility(View.VISIBLE);// 是否展示编辑按钮
                else
                    dataBeanViewHolder.editTv.setVisibility(View.GONE);// 是否展示编辑按钮
                if (1 == dataBean.getIs_del())
                    dataBeanViewHolder.delFriend.setVisibility(View.VISIBLE);// 是否展示删除按钮
                else
                    dataBeanViewHolder.delFriend.setVisibility(View.GONE);// 是否展示删除按钮

            } else { //不是自己发布的
                dataBeanViewHolder.editTv.setVisibility(View.GONE);// 不展示编辑按钮
                dataBeanViewHolder.delFriend.setVisibility(View.GONE);// 不展示删除按钮
                dataBeanViewHolder.scoreTv.setVisibility(View.GONE);// 不显示审核状态
            }

            // Status 2 shows the audit remark, but only when it is non-empty.
            if (2 == status)//审核失败
            {
                String reason = dataBean.getAudit_remark();
                if ("".equals(reason))
                    dataBeanViewHolder.replyTv.setVisibility(View.GONE);
                else {
                    // The reason is passed to `CustomUtils.setColorAndSizeSpan` with size 14, the
                    // `themeTv` colour and the range 0 to 5.
                    dataBeanViewHolder.replyTv.setText(CustomUtils.setColorAndSizeSpan(reason, 14, fragment.getResources().getColor(R.color.themeTv), 0, 5));
                    dataBeanViewHolder.replyTv.setVisibility(View.VISIBLE);
                }
            } else
                dataBeanViewHolder.replyTv.setVisibility(View.GONE);


            // The comment area is visible only for status 1.
            if (1 == status) {
                dataBeanViewHolder.layoutComments.setVisibility(View.VISIBLE);

            } else {
                dataBeanViewHolder.layoutComments.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Partial rebind: an empty payload list defers to the superclass. Otherwise each payload is
     * handled in turn, and payload types other than the two comment payloads are ignored.
     */
    @Override
    public void onBindViewHolder(List<GoodMineModel.DataBean> items, int position, RecyclerView.ViewHolder holder,
                                 List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object payload : payloads) {
                // The cast assumes payloads only reach holders created by this delegate.
                ViewHolder contentHolder = (ViewHolder) holder;
                GoodMineModel.DataBean contentModel = items.get(position);
                if (payload instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(contentHolder, contentModel, position);
                } else if (payload instanceof FriendCommentAddPayload) {

                    loadCommentLayout(contentHolder, contentModel, position, true);
                }
            }
        }
    }

    /**
     * A removal passes `isLast` as false, while an addition in the payload path passes true.
     */
    private void loadCommentLayout(ViewHolder contentHolder, GoodMineModel.DataBean contentModel, int position) {
        loadCommentLayout(contentHolder, contentModel, position, false);
    }

    private void loadCommentLayout(ViewHolder contentHolder, GoodMineModel.DataBean contentModel,
                                   final int position, boolean isLast) {


    }

    /**
     * Holds the bound row views and turns taps on them into fragment calls. Clicks are told apart
     * by view id.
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

        ViewHolder(View view) {
            super(view);
            // Binding must run before the listeners are set, because the fields are still null
            // until `ButterKnife.bind` fills them.
            ButterKnife.bind(this, view);
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            editTv.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
            commentTv1.setOnClickListener(this);
            commentTv2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // `getLayoutPosition()` is passed as the item index, so each fragment handler resolves
            // the post from its own list at that position.
            switch (v.getId()) {


                case R.id.item_friends_zan:
                    fragment.doZan(getLayoutPosition());
                    break;
                case R.id.item_friends_share:
                    fragment.doShare(getLayoutPosition());
                    break;
                case R.id.item_friends_comment:
                    // The two comment views call the same handler and differ only in the boolean
                    // flag, false here and true for the second view.
                    fragment.doComment(getLayoutPosition(), false);
                    break;
                case R.id.item_friends_comment2:
                    fragment.doComment(getLayoutPosition(), true);
                    break;

                case R.id.item_friends_lacation:
                    fragment.toLocation(getLayoutPosition());
                    break;

                case R.id.item_friends_edit:
                    fragment.editFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_del:
                    fragment.delFriend(getLayoutPosition());
                    break;

            }


        }
    }

    /**
     * Callback contract for row and comment taps. Listeners receive the view together with a
     * position or comment position.
     */
    public interface OnItemClick {
        void onClick(View v, int position, int type);

        void onDelClick(View v, int commentPostion);

        void onMenuClick(View v, int commentPostion);
    }

    /**
     * Stays null until `setOnItemClick` is called.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        // Replaces any earlier listener.
        this.onItemClick = onItemClick;
    }
}
