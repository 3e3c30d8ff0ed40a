/*
 * Renders feedback entries as rows of a RecyclerView list. A row shows avatar, name, type, bio,
 * time, an optional platform reply, and collapsible text with an expand toggle. Images go into a
 * nine-image grid, a video goes into a player, and the address is shown last. A full bind fills
 * every view from the entry. Payload binds route comment add and remove notices to
 * loadCommentLayout. The holder passes delete and location clicks, with the row position, to the
 * owning activity. showCommentPP opens a comment popup and posts the anchor view's screen position
 * on RxBus.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.text.TextUtils;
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
import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.ui.TuCaoListActivity;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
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
 * Delegate over the whole list of feedback entries. The superclass receives adapterId and uses it
 * to tell this delegate apart.
 */
public class ContentDelegateForFeedBack extends AbsAdapterDelegate<List<FeedBackModel.DataBean.ListBean>> {
    /**
     * Context for Glide and the picture preview, and the receiver of the delete and location
     * clicks.
     */
    TuCaoListActivity activity;
    /**
     * Binding reads the items passed into each call, not this stored list.
     */
    List<FeedBackModel.DataBean.ListBean> data;
    /**
     * Listener supplied through setOnItemClick.
     */
    OnItemClick onItemClick;

    public ContentDelegateForFeedBack(int adapterId, TuCaoListActivity activity, List<FeedBackModel.DataBean.ListBean> data) {
        super(adapterId);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean isForViewType(List<FeedBackModel.DataBean.ListBean> items, int position) {
        // The list is typed as ListBean, so this is true for every non-null entry and false only
        // for a null entry.
        return items.get(position) instanceof FeedBackModel.DataBean.ListBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = inflater.inflate(R.layout.item_friends_nine_tucao, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(List<FeedBackModel.DataBean.ListBean> items, int position, RecyclerView.ViewHolder viewHolder) {
        // Only holders created by this delegate are filled; any other holder is left untouched.
        if (viewHolder instanceof ViewHolder) {
            FeedBackModel.DataBean.ListBean bean = items.get(position);
            ViewHolder holder = (ViewHolder) viewHolder;

            Glide.with(activity).load(bean.getAvatar()).into(holder.ivHead);
            holder.nameTv.setText(bean.getNickname());
            holder.typeTv.setText(bean.getFeedback_name());
            // Cleared on every bind so a recycled holder never keeps a score from an earlier row.
            holder.scoreTv.setText("");
            holder.bioTv.setText(bean.getBio());
            holder.timeTv.setText(bean.getCreatetime());
            // The reply row depends only on null. An empty opinion still shows the label with
            // nothing after it.
            if (bean.getAudit_opinion() != null) {
                holder.replyTv.setVisibility(View.VISIBLE);
                String s = "平台回复：" + bean.getAudit_opinion();
                // The span covers 0 to 5, which is the length of the five-character label in front
                // of the opinion.
                holder.replyTv.setText(
                        CustomUtils.setColorSpan(s, activity.getResources().getColor(R.color.themeTv), 0, 5));
            } else {
                holder.replyTv.setVisibility(View.GONE);
            }
            holder.contentTv.setText(bean.getFeedback());
            // Deferred until after layout, because getLayout() is null before the text view has
            // been measured. A null layout simply skips the check.
            holder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.contentTv.getLayout() == null) {
                        return;
                    }
                    boolean isEllipsize = holder.contentTv.getLayout().getEllipsisCount(holder.contentTv.getLineCount() - 1) > 0;
                    boolean isEllipsize1 = holder.contentTv.getLayout().getEllipsisCount(holder.contentTv.getLineCount() - 1) > 0;
                    if (isEllipsize) {
                        // 超出范围
                        holder.contentMoreTv.setVisibility(View.VISIBLE);
                    } else {
                        // If the text fits, the toggle stays hidden. When the text is cut off,
                        // the branch above shows it.
                        holder.contentMoreTv.setVisibility(View.GONE);
                    }
                }
            });
            holder.contentMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current state decides the action. If the last line is ellipsized, the
                    // ellipsis and single-line mode are removed so the full text shows, and the
                    // label becomes collapse. Otherwise the text is limited to 6 lines with an
                    // ellipsis at the end, and the label becomes expand.
                    boolean isEllipsize = holder.contentTv.getLayout().getEllipsisCount(holder.contentTv.getLineCount() - 1) > 0;
                    boolean canbeEllise = false;
                    if (isEllipsize) {
                        canbeEllise = true;
                    }
                    if (canbeEllise) {// 是否省略
                        holder.contentTv.setEllipsize(null);
                        holder.contentTv.setSingleLine(false);
                        holder.contentMoreTv.setText("收起");
                    } else {// 未省略
                        holder.contentTv.setLines(6);
                        holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        holder.contentMoreTv.setText("展开");
                    }
                }
            });
            // Hidden at once on every bind. The posted runnable runs later, after layout, so it
            // has the final say and shows the toggle only if the text is cut.
            holder.contentMoreTv.setVisibility(View.GONE);

            // file_type 1 shows the image grid and 2 shows the video player. Any other value hides
            // both.
            if (1 == bean.getFile_type()) {
                holder.nineGrid.setVisibility(View.VISIBLE);
                holder.jzvdStd.setVisibility(View.GONE);
                //图片
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each URL serves as both the thumbnail and the full-size image.
                for (int i = 0; i < bean.getFile_url().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(bean.getFile_url().get(i));
                    info.setBigImageUrl(bean.getFile_url().get(i));
                    imageInfo.add(info);
                }
                // A new adapter and click handler are built on each bind, so a recycled grid never
                // keeps the previous row's images.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(activity, imageInfo);
                holder.nineGrid.setAdapter(adapter);
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfos) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < imageInfos.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfos.get(i).getBigImageUrl());
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageInfos.get(i).bigImageUrl);
                            selectList.add(media);
                        }

                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style) // 主题样式
                                .setRequestedOrientation(-1)                // 屏幕方向 默认不设置让系统指定
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(
                                        position
                                        , selectList);
                    }
                });
            } else if (2 == bean.getFile_type()) {
                //视频
                holder.nineGrid.setVisibility(View.GONE);
                holder.jzvdStd.setVisibility(View.VISIBLE);

                // The cast requires the player's parent to be a LinearLayout; any other parent
                // throws ClassCastException here.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.jzvdStd.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = CustomUtils.dp2px(220);// 控件的高强制设成220dp
                holder.jzvdStd.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

                // SAVE_PROGRESS is static, so this setting applies to every player, not only this
                // row's.
                JzvdStd.SAVE_PROGRESS = false;
                // Only the first URL is used, both as the stream and as the poster image. With an
                // empty list the player is shown but never set up.
                if (bean.getFile_url().size() > 0) {
                    holder.jzvdStd.setUp(bean.getFile_url().get(0), "", 0);
                    Glide.with(activity).load(bean.getFile_url().get(0)).into(holder.jzvdStd.posterImageView);
                }
            } else {
                holder.nineGrid.setVisibility(View.GONE);
                holder.jzvdStd.setVisibility(View.GONE);
            }

            // The location is hidden when the address is the placeholder prompt or empty.
            // INVISIBLE keeps its space in the layout, unlike GONE.
            if (!"请选择地址".equals(bean.getAddress()) && !"".equals(bean.getAddress())) {
                holder.tvLocation.setVisibility(View.VISIBLE);
            } else {
                holder.tvLocation.setVisibility(View.INVISIBLE);
            }
            // The text is set even while hidden, so the view always matches the current entry.
            holder.tvLocation.setText(bean.getAddress());

            // Feedback rows never show the delete action or the comment list, whatever the entry
            // holds.
            holder.delFriend.setVisibility(View.GONE);

            holder.layoutComments.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(List<FeedBackModel.DataBean.ListBean> items, int position, RecyclerView.ViewHolder holder, List payloads) {
        // No payloads means a full rebind through the superclass. Otherwise only the comment area
        // is refreshed, once per payload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object p : payloads) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                FeedBackModel.DataBean.ListBean bean = items.get(position);
                // A remove notice reloads comments with add false, and an add notice reloads them
                // with add true. Payloads of any other type are ignored.
                if (p instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(viewHolder, bean, position);
                } else if (p instanceof FriendCommentAddPayload) {
                    loadCommentLayout(viewHolder, bean, position, true);
                }
            }
        }
    }

    /**
     * Inner class, so its click handler can reach the enclosing delegate's activity.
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
        ImageView divider;
        @BindView(R.id.comment_ll)
        LinearLayout layoutComments;
        @BindView(R.id.item_friends_reply)
        TextView replyTv;


        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, since it fills the annotated fields that they
            // use.
            ButterKnife.bind(this, itemView);
            // Five views share this listener, but onClick acts only on the delete and location
            // ids. The rest fall to the default case.
            ivHead.setOnClickListener(this);
            shareTv.setOnClickListener(this);
            zan.setOnClickListener(this);
            delFriend.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_friends_del:
                    // getLayoutPosition gives the row's position as currently laid out, which the
                    // activity receives as the item index.
                    activity.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation:
                    activity.toLocation(getLayoutPosition());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same as the four-argument version with add set to false.
     */
    private void loadCommentLayout(final ViewHolder holder, final FeedBackModel.DataBean.ListBean datasBean, final int p) {
        loadCommentLayout(holder, datasBean, p, false);

    }

    private void loadCommentLayout(final ViewHolder holder, final FeedBackModel.DataBean.ListBean datasBean, final int p, boolean add) {

    }

    /**
     * The first popup callback rejects empty text with a toast. The second callback fills the
     * event with the anchor view's screen coordinates and the popup's layoutCommentsY, then posts
     * it on RxBus.
     */
    private void showCommentPP(int position, ImageView v) {

        MsgEvent event = new MsgEvent();

        // getLocationOnScreen writes x into index 0 and y into index 1.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        CommentPopup popup = new CommentPopup(activity);
        popup.show(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("内容不能为空");
                return;
            }
            FriendCommentAddPayload obj = new FriendCommentAddPayload();
        }, layoutCommentsY -> {
            // The event is captured by the lambda, so each callback call updates and reposts this
            // one object.
            event.isScroll = true;
            event.x = location[0];
            event.y = location[1];
            event.layoutCommentsY = layoutCommentsY;
            RxBus.getInstance().post(event);
        });
        popup.setSendContentHint("评论");
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for menu, delete and nested clicks. The last one carries both a group and a child
     * position.
     */
    public interface OnItemClick {
        void onMenuClick(View view, int position);

        void onDelClick(View view, int position);

        void onClick(View view, int groupPosition, int childPosition);
    }
}
