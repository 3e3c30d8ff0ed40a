/*
 * Renders one row of the list shown by JianDuListActivity in a RecyclerView, as one delegate in
 * the AbsAdapterDelegate scheme. onCreateViewHolder inflates the row, and the ViewHolder binds its
 * views and sets up a three-column grid for reply images. The ViewHolder also routes taps on the
 * location label and action button back to the activity by layout position. onBindViewHolder then
 * fills the row from a ListBean: profile text, address, a reply section driven by handle_status,
 * status icon, reply images, collapsible content text and a nine-image grid. Image taps open a
 * PictureSelector preview, and the payload overload lets partial refreshes skip the full bind.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhaoMuListImgAdapter;
import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.ui.JianDuListActivity;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentDelegateForJianDu extends AbsAdapterDelegate<List<JianDuListModel.DataBean.ListBean>> {

    /**
     * Hosting activity: it is the context for Glide and PictureSelector, and it receives the row's
     * button taps.
     */
    JianDuListActivity activity;
    OnItemClick onItemClick;
    //数据源
    List<JianDuListModel.DataBean.ListBean> data;

    /**
     * dataType goes to the superclass. data is kept as given, but binding reads from the items
     * list passed into each call instead.
     */
    public ContentDelegateForJianDu(int dataType, JianDuListActivity activity, List<JianDuListModel.DataBean.ListBean> data) {
        super(dataType);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean isForViewType(List<JianDuListModel.DataBean.ListBean> items, int position) {
        // The list already holds only ListBean items, so this returns false only for a null
        // element.
        return items.get(position) instanceof JianDuListModel.DataBean.ListBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false so RecyclerView adds the row itself, while the parent's
        // layout params still apply.
        return new ViewHolder(inflater.inflate(R.layout.item_friends_nine_gv_jiandu, parent, false));
    }

    /**
     * Sets visibility in both branches for each toggled view, because holders are recycled and a
     * view left untouched would keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(List<JianDuListModel.DataBean.ListBean> items, int position, final RecyclerView.ViewHolder holder) {

        //一级类目数据
        if (holder instanceof ViewHolder) {
            //获取数据
            final JianDuListModel.DataBean.ListBean friendCircle = items.get(position);
            final ViewHolder viewHolder = (ViewHolder) holder;

            Glide.with(activity).load(friendCircle.getAvatar()).into(viewHolder.ivHead);
            viewHolder.nameTv.setText(friendCircle.getNickname());
            viewHolder.bioTv.setText(friendCircle.getBio());
            viewHolder.timeTv.setText(friendCircle.getCreatetime());
            //点位
            viewHolder.dianweiTv.setText(friendCircle.getType_text());

            //地址显示隐藏
            if (!"请选择地址".equals(friendCircle.getAddress()) && !"".equals(friendCircle.getAddress())) {
                // The label is shown only for an address that is neither empty nor the fixed
                // '请选择地址' prompt. A null address fails both checks, so it is shown with empty
                // text. INVISIBLE rather than GONE keeps the label's space in the row.
                viewHolder.tvLocation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvLocation.setVisibility(View.INVISIBLE);
            }
            viewHolder.tvLocation.setText(friendCircle.getAddress());

            // handle_status drives two views. 0 hides the reply section. 1 shows it together with
            // the action button row. Any other value, for example 2, shows the section without the
            // button.
            if (friendCircle.getHandle_status() == 0) {
                viewHolder.replyLl.setVisibility(View.GONE);
            } else {
                viewHolder.replyLl.setVisibility(View.VISIBLE);
            }

            if (1 == friendCircle.getHandle_status()) {
                viewHolder.replyBtnLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.replyBtnLl.setVisibility(View.GONE);
            }

            String text = friendCircle.getMemo_content();
            // The span covers the first five characters of the memo text, or all of a shorter one.
            viewHolder.replyTv.setText(CustomUtils.setColorAndSizeSpan(
                    text, 14, activity.getResources().getColor(R.color.themeTv), 0, Math.min(5, text.length())));
            viewHolder.replyTv.setVisibility(View.VISIBLE);

            viewHolder.replyTime.setText(friendCircle.getMemo_time_text());
            viewHolder.replyBtn.setText(friendCircle.getConfirm_text());

            // An empty image list hides the reply grid. Four images, for example, fill two rows of
            // the three-column grid set up in the ViewHolder.
            List<String> images = friendCircle.getImages();
            if (images.size() < 1) {
                viewHolder.replyRv.setVisibility(View.GONE);
            } else {
                viewHolder.replyRv.setVisibility(View.VISIBLE);
            }
            //回复的图片
            final List<LocalMedia> selectList = new ArrayList<>();

            // Wraps each reply image URL as LocalMedia in the same order as images, so the
            // position a tap reports indexes the matching preview item.
            for (int i = 0; i < images.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(images.get(i));
                selectList.add(media);
            }

            RequestOptions options = new RequestOptions();
            // Loads the status icon at a fixed 72×26 dp size, converted to pixels, and falls back
            // to the default drawable if the load fails.
            options.override(CustomUtils.dp2px(72), CustomUtils.dp2px(26));
            options.error(R.drawable.icon_uphoto_default_new);
            Glide.with(activity).load(friendCircle.getStatus_icon()).apply(options).into(viewHolder.statusIv);

            //图片的adapter
            ZhaoMuListImgAdapter adapter = new ZhaoMuListImgAdapter(activity, images);
            // A fresh adapter is attached on every bind, replacing the one left from the holder's
            // previous item.
            viewHolder.replyRv.setAdapter(adapter);
            adapter.setOnItemClick(new ZhaoMuListImgAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    // 查看大图
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .openExternalPreview(position, selectList);
                }
            });

            //设置文本
            viewHolder.contentTv.setText(friendCircle.getContent());
            // Posted so the check runs after the text has been laid out. Before that, getLayout
            // can return null and the line count is not final.
            viewHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    // 最后一行没有省略时隐藏“展开”
                    int ellipsisCount = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1);
                    // If nothing is cut off, the toggle is hidden; otherwise it is shown. This runs
                    // after the GONE set below the block, so its result is the one that stays.
                    if (ellipsisCount <= 0) {
                        viewHolder.contentMoreTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.contentMoreTv.setVisibility(View.VISIBLE);
                    }
                }
            });

            viewHolder.contentMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whether the last line is currently cut off decides the direction. Truncated
                    // text is expanded to full height and the label becomes '收起'; otherwise the
                    // text is capped again at six lines with a trailing ellipsis and labelled
                    // '展开'. After expanding, the count is 0, so the next tap collapses.
                    boolean isLessLine = viewHolder.contentTv.getLayout().getEllipsisCount(viewHolder.contentTv.getLineCount() - 1) > 0;
                    if (isLessLine) {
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
            viewHolder.contentMoreTv.setVisibility(View.GONE);

            // This row type always shows the image grid and never the video player.
            viewHolder.nineGrid.setVisibility(View.VISIBLE);
            viewHolder.jzvdStd.setVisibility(View.GONE);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // The thumbnail and the large image share the same URL.
            for (int i = 0; i < friendCircle.getFile_url().size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(friendCircle.getFile_url().get(i));
                info.setBigImageUrl(friendCircle.getFile_url().get(i));
                imageInfo.add(info);
            }
            // Taps go through the adapter's callback, which receives the tapped index and the full
            // ImageInfo list.
            NineGridViewClickAdapter gridAdapter = new NineGridViewClickAdapter(activity, imageInfo);
            viewHolder.nineGrid.setAdapter(gridAdapter);
            gridAdapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    //图片路径获取
                    List<LocalMedia> selectList = new ArrayList<>();
                    // Rebuilds the preview list from every image, not just the tapped one, so the
                    // preview opens at position and can page through the rest.
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--",position +"---"+ imageInfo.get(i).getBigImageUrl());
                        LocalMedia media = new LocalMedia();
                        media.setPath(imageInfo.get(i).bigImageUrl);
                        selectList.add(media);
                    }
                    // 外部预览图片
                    //  提前配置的基本样式
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .openExternalPreview(position, selectList);
                }
            });
        }
    }

    //用于局部刷新
    @Override
    public void onBindViewHolder(List<JianDuListModel.DataBean.ListBean> items, int position, RecyclerView.ViewHolder holder, List payloads) {
        // An empty payload list means a full rebind, which is left to the superclass. Otherwise
        // each payload updates only its own part of the row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            for (Object payload : payloads) {
                ViewHolder viewHolder = (ViewHolder) holder;
                JianDuListModel.DataBean.ListBean item = items.get(position);
                //评论
                if (payload instanceof FriendCommentRemovePayload) {
                    // A remove payload reloads the comment area for the item at this position.
                    loadCommentLayout(viewHolder, item, position);
                } else if (payload instanceof FriendCommentAddPayload) {

                }
            }
        }
    }

    //对于接口点击实现的方法
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    //一级类目viewHolder
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_friends_uphoto)
        ImageView ivHead;
        @BindView(R.id.item_friends_name)
        TextView nameTv;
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
        //点位
        @BindView(R.id.item_friends_dianwei)
        TextView dianweiTv;
        @BindView(R.id.item_friends_reply_ll)
        LinearLayout replyLl;
        @BindView(R.id.item_friends_reply)
        TextView replyTv;
        @BindView(R.id.item_friends_reply_rv)
        RecyclerView replyRv;
        @BindView(R.id.item_friends_jiandu_btn_ll)
        LinearLayout replyBtnLl;
        @BindView(R.id.item_friends_jiandu_btn)
        Button replyBtn;
        @BindView(R.id.item_friends_jiandu_status)
        ImageView statusIv;
        @BindView(R.id.item_friends_jiandu_reply_time)
        TextView replyTime;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first: the listener and layout manager calls below use fields that
            // ButterKnife fills here.
            ButterKnife.bind(this, itemView);
            ivHead.setOnClickListener(this);
            tvLocation.setOnClickListener(this);
            replyBtn.setOnClickListener(this);
            // Set once per holder rather than per bind, because addItemDecoration adds a new
            // decoration on each call and would stack spacing on every rebind.
            replyRv.setLayoutManager(new GridLayoutManager(activity, 3));
            replyRv.addItemDecoration(new GridSpacingItemDecoration(3, CustomUtils.dp2px(6), false));
        }


        @Override
        public void onClick(View view) {
            // Each case passes the row's current layout position, so the activity acts on the item
            // shown in this row now.
            switch (view.getId()) {
                case R.id.item_friends_del://删除
                    activity.delFriend(getLayoutPosition());
                    break;
                case R.id.item_friends_jiandu_btn:

                    //这个按钮由服务器判断是否展示给用户看
                    activity.jianduComplete(getLayoutPosition());
                    break;
                case R.id.item_friends_lacation:
                    activity.toLocation(getLayoutPosition());
                    break;

            }
        }
    }

    public interface OnItemClick {
        //一级类目 item点击事件
        void onClick(View view, int position1, int type);

        void onMenuClick(View it, int oneLevel);

        void onDelClick(View it, int oneLevel);
    }


    private void loadCommentLayout(ViewHolder viewHolder, JianDuListModel.DataBean.ListBean friendCircle, int position) {

    }

}
