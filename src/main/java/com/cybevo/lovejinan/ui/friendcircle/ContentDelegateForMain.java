/*
 * Renders one kind of feed entry, a MySnapshotListBean, in a RecyclerView through the
 * adapter-delegate base class. onCreateViewHolder inflates the item layout. onBindViewHolder fills
 * in the avatar, texts, either a nine-image grid or a single video, the like icon and owner-only
 * controls from the bean at the given position. A payload-aware overload refreshes only the
 * comment area for comment add and remove payloads. Clicks are forwarded to the owning
 * FragmentMain with the holder's layout position, and the avatar and report actions also index the
 * constructor's data list by that same position.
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
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.ui.WishWebView;
import com.cybevo.lovejinan.ui.fragment.FragmentMain;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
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

public class ContentDelegateForMain extends AbsAdapterDelegate<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> {
    OnItemClick onItemClick;
    /**
     * The fragment is the Glide lifecycle owner, the source of the like drawables, the
     * PictureSelector host and the receiver of every click callback, so it must be attached while
     * items bind and clicks arrive.
     */
    FragmentMain fragment;
    /**
     * Read by getLayoutPosition() in the avatar and report clicks. It is a separate reference from
     * the items passed to onBindViewHolder, so both must list the same entries in the same order
     * for a click to reach the right user or post.
     */
    List<SuiShouPaiModel.DataBean.MySnapshotListBean> data;

    public ContentDelegateForMain(int viewType, FragmentMain fragment, List<SuiShouPaiModel.DataBean.MySnapshotListBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * Every non-null element of this list type passes the instanceof check, so the delegate claims
     * any such position; a null entry returns false.
     */
    @Override
    public boolean isForViewType(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position) {
        //判断数据集中这个位置的条目是否是我们能处理的数据类型
        return items.get(position) instanceof SuiShouPaiModel.DataBean.MySnapshotListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        //创建一个自定义ViewHolder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself, while passing
        // parent still lets the root's layout params be resolved.
        return new ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, final int position, @NonNull final RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            SuiShouPaiModel.DataBean.MySnapshotListBean data = items.get(position);
            ViewHolder holders = (ViewHolder) holder;
            // Tying Glide to the fragment cancels the load when the fragment's lifecycle ends.
            Glide.with(fragment).load(data.getAvatar()).into(holders.ivHead);
            holders.nameTv.setText(data.getNickname());
            holders.bioTv.setText(data.getBio());
            holders.timeTv.setText(data.getCreatetime());
            // Concatenating with an empty string hands setText a String; an int argument would
            // select the resource-id overload instead.
            holders.shareTv.setText("" + data.getShare());
            // The placeholder prompt text or an empty address hides the location with INVISIBLE,
            // which keeps its space in the row. The equals calls are constant-first, so a null
            // address does not throw and leaves the view visible.
            if ("请选择地址".equals(data.getAddress()) || "".equals(data.getAddress())) {
                holders.tvLocation.setVisibility(View.INVISIBLE);
            } else {
                holders.tvLocation.setVisibility(View.VISIBLE);
            }
            // The text is set even when hidden, so a recycled holder never shows an earlier item's
            // address.
            holders.tvLocation.setText(data.getAddress());
            holders.typeTv.setText(data.getCategory_name());
            holders.scoreTv.setText(data.getScore_txt());
            holders.commentTv1.setText("" + data.getComments());
            holders.contentTv.setText(data.getContent());
            // The expand toggle is hidden on every bind.
            holders.contentMoreTv.setVisibility(View.GONE);


            // Type 1 is an image post: the grid shows and the player hides. Each branch sets both
            // views because holders are recycled across items of different types.
            if (1 == data.getType()) {

                holders.nineGrid.setVisibility(View.VISIBLE);
                holders.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> imageInfos = new ArrayList<>();
                // Each path serves as both thumbnail and full image, so three paths give three
                // ImageInfo entries in the same order.
                for (int i = 0; i < data.getFiles_path().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(data.getFiles_path().get(i));
                    imageInfo.setBigImageUrl(data.getFiles_path().get(i));
                    imageInfos.add(imageInfo);
                }
                // A fresh adapter is built on every bind, so the click listener below captures
                // only this item's images.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfos);
                holders.nineGrid.setAdapter(adapter);
                // position2 is the tapped cell's index within this item's grid, not the adapter
                // position.
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position2, List<ImageInfo> imageInfos) {
                        // The preview takes LocalMedia, so each big-image URL is wrapped in list
                        // order, keeping position2 pointed at the tapped image.
                        List<LocalMedia> images = new ArrayList<>();
                        for (int i = 0; i < imageInfos.size(); i++) {
                            Log.e("NineGridViewAdapter--", position2 + "---" + imageInfos.get(i).getBigImageUrl());
                            LocalMedia lm = new LocalMedia();
                            lm.setPath(imageInfos.get(i).bigImageUrl);
                            images.add(lm);
                        }
                        // Opens the full-screen preview at the tapped index, with downloading
                        // disabled, images loaded through the Glide engine and orientation left
                        // unspecified.
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position2, images);
                    }
                });
            } else if (2 == data.getType() && data.getFiles_path().size() > 0) {
                // Type 2 is a video post, taken only when at least one path exists. Only the first
                // path is played, and it is also loaded as the poster image.
                holders.nineGrid.setVisibility(View.GONE);
                holders.jzvdStd.setVisibility(View.VISIBLE);
                // The cast expects the player's parent to be a LinearLayout. The height is reset
                // to 220 dp in pixels on each bind.
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) holders.jzvdStd.getLayoutParams();
                p.height = CustomUtils.dp2px(220);
                holders.jzvdStd.setLayoutParams(p);
                // SCREEN_NORMAL sets up the player inline in the row with an empty title.
                holders.jzvdStd.setUp(data.getFiles_path().get(0), "", JzvdStd.SCREEN_NORMAL);
                Glide.with(fragment).load(data.getFiles_path().get(0)).into(holders.jzvdStd.posterImageView);
            } else {
                // Any other type, or a type-2 item with no paths, shows neither media view.
                holders.nineGrid.setVisibility(View.GONE);
                holders.jzvdStd.setVisibility(View.GONE);
            }

            // A like_status of 1 picks the liked icon and any other value the default icon. The
            // drawable is placed left of the CheckBox text.
            if (1 == data.getLike_status()) {
                holders.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_friends_liked), null, null, null);
            } else {
                holders.zan.setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.icon_suishoupai_zan), null, null, null);
            }
            holders.zan.setText("" + data.getLikes());


            // When is_self is 1 the delete control and score are shown; other users' posts hide
            // both. The edit control keeps whatever visibility the layout gives it.
            if (1 == data.getIs_self()) {
                holders.delFriend.setVisibility(View.VISIBLE);
                holders.scoreTv.setVisibility(View.VISIBLE);
            } else {
                holders.delFriend.setVisibility(View.GONE);
                holders.scoreTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        // With no payloads the base class performs the full bind. Otherwise each payload refreshes
        // only the comment area, and payload types other than the two comment ones are ignored.
        if (payloads.isEmpty()) {
            //如果payloads为空则走默认刷新
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object payload : payloads) {
                //自定义刷新逻辑
                ViewHolder viewHolder = (ViewHolder) holder;
                SuiShouPaiModel.DataBean.MySnapshotListBean dynamic = items.get(position);
                // A removal goes through the three-argument overload, which passes isAdd as false;
                // an addition passes true directly.
                if (payload instanceof FriendCommentRemovePayload) {
                    //评论的删除操作
                    loadCommentLayout(viewHolder, dynamic, position);
                } else if (payload instanceof FriendCommentAddPayload) {
                    //评论的添加操作
                    loadCommentLayout(viewHolder, dynamic, position, true);
                }
            }
        }
    }

    /**
     * Fields are filled by ButterKnife through the generated binding. The holder is the single
     * click listener for eight of them, and onClick dispatches on the clicked view's id.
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

        @BindView(R.id.divider)
        ImageView divider;
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_comment)
        TextView commentTv1;
        @BindView(R.id.item_friends_comment2)
        TextView commentTv2;

        @BindView(R.id.layout_report)
        LinearLayout layout_report;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener calls below, which read the bound fields; a
            // missing id fails here.
            ButterKnife.bind(this, itemView);
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
            commentTv1.setOnClickListener(this);
            commentTv2.setOnClickListener(this);
            // Views not registered here, such as edit and the media views, get no click handling
            // from this holder.
            layout_report.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's index in the current layout, which both the
            // fragment callbacks and the data list use; a tap on the third row passes 2.
            switch (v.getId()) {
                case R.id.item_friends_comment:
                    // The two comment views share doComment and differ only in the flag: false for
                    // the first and true for the second.
                    fragment.doComment(getLayoutPosition(), false);
                    break;
                case R.id.item_friends_comment2:
                    fragment.doComment(getLayoutPosition(), true);
                    break;

                case R.id.item_friends_del:
                    fragment.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation:
                    fragment.toLocation(getLayoutPosition());
                    break;
                case R.id.item_friends_share:
                    fragment.doShare(getLayoutPosition());
                    break;
                case R.id.item_friends_uphoto:
                    // Opening a profile and reporting both need a login; without one the
                    // fragment's login flow starts instead.
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                    } else {
                        // Passes the author's user id from data at this position as the uid extra.
                        fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class).putExtra("uid",data.get(getLayoutPosition()).getUser_id()));
                    }
                    break;
                case R.id.item_friends_zan:
                    fragment.doZan(getLayoutPosition());
                    break;

                // The report page opens in a web view started with the application context. Its
                // query carries the post id from data at this position and the data type thread.
                case R.id.layout_report:
                    if (!fragment.isLogin()) {
                        fragment.toLogin();
                    } else {
                        //打开举报页面
                        WishWebView.start(MyApplication.getContext(),"https://app.sample-host.example/webapp/index.html#/pages/report/submit?fromApp=1&data_id="+data.get(getLayoutPosition()).getId()+"&data_type=thread");
                    }
                    break;
            }
        }
    }


    /**
     * Shows a comment input popup for a row, anchored to the given triangle icon. Empty input is
     * rejected with a toast. The offset callback posts a MsgEvent over RxBus with isScroll set,
     * the icon's screen x and y, and the offset reported by the popup.
     */
    private void showCommentPP(int position, ImageView triangle) {
        MsgEvent msgEvent = new MsgEvent();
        // getLocationOnScreen fills this array as x then y; it is read before the popup shows so
        // the callback uses the icon's position at that moment.
        int[] location = new int[2];
        triangle.getLocationOnScreen(location);
        CommentPopup mPopup = new CommentPopup(fragment.getActivity());
        mPopup.show(p -> {
            // TextUtils.isEmpty treats both null and empty text as empty.
            if (TextUtils.isEmpty(p)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            FriendCommentAddPayload addPayload = new FriendCommentAddPayload();
        }, offset -> {
            msgEvent.isScroll = true;
            msgEvent.x = location[0];
            msgEvent.y = location[1];
            msgEvent.layoutCommentsY = offset;
            RxBus.getInstance().post(msgEvent);
        });
        mPopup.setSendContentHint("评论");


    }

    /**
     * Builds a removal payload whose index is the given position.
     */
    private void showDeleteDialog(int position, int i) {
        FriendCommentRemovePayload removePayload = new FriendCommentRemovePayload();
        removePayload.index = position;
    }

    /**
     * Removal refresh path: delegates with isAdd set to false.
     */
    private void loadCommentLayout(ViewHolder viewHolder, SuiShouPaiModel.DataBean.MySnapshotListBean dynamic, int position) {
        loadCommentLayout(viewHolder, dynamic, position, false);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Callback contract for a host: a click with a position and an item id, a delete click, and a
     * menu click, each given the clicked view.
     */
    public interface OnItemClick {
        public void onClick(View view, int position, int itemId);

        public void onDelClick(View view, int position);

        public void onMenuClick(View view, int position);
    }

    /**
     * isAdd tells an added comment (true) from a removed one (false), as chosen by the payload
     * bind.
     */
    private void loadCommentLayout(ViewHolder viewHolder, SuiShouPaiModel.DataBean.MySnapshotListBean dynamic, int position, boolean isAdd) {
    }


}
