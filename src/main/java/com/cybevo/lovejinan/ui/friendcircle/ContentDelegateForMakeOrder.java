/*
 * Renders each spot comment of a make-order detail list as one row: avatar, nickname, date, text
 * and star rating, plus an image grid, a video player, or neither. onCreateViewHolder inflates the
 * row layout and binds the holder fields, then onBindViewHolder fills the row from the item at the
 * given position. Image taps open a full-screen preview built from the same URLs, and avatar taps
 * open the author's home page through the hosting fragment. Partial refreshes arrive as comment
 * add or remove payloads and are routed to loadCommentLayout.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AbsAdapterDelegate;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.ui.make_order.FGMakOrderComment;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ContentDelegateForMakeOrder extends AbsAdapterDelegate<List<MakeOrderDetailsModel.DataBean.SpotCommentBean>> {

    /**
     * The same list reference the adapter passes in. Binding itself reads from the items argument
     * instead.
     */
    List<MakeOrderDetailsModel.DataBean.SpotCommentBean> data;
    /**
     * Host fragment that supplies the activity context, the Glide and preview lifecycle owner, and
     * startActivity for avatar taps.
     */
    FGMakOrderComment fragment;
    OnItemClick onItemClick;
    /**
     * Set only by the four-argument constructor; otherwise it stays 0.
     */
    int tagPosition;

    /**
     * Callback pair a host can register through setOnItemClick. Each callback receives the clicked
     * view and an int tag.
     */
    public interface OnItemClick {
        void onClick(View v, int droptag);

        void onMenuClick(View view, int droptag);
    }

    public ContentDelegateForMakeOrder(int viewType, FGMakOrderComment fragment, List<MakeOrderDetailsModel.DataBean.SpotCommentBean> data) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
    }

    public ContentDelegateForMakeOrder(int viewType, FGMakOrderComment fragment, List<MakeOrderDetailsModel.DataBean.SpotCommentBean> data, int tagPosition) {
        super(viewType);
        this.fragment = fragment;
        this.data = data;
        this.tagPosition = tagPosition;
    }

    @Override
    public boolean isForViewType(@NonNull List<MakeOrderDetailsModel.DataBean.SpotCommentBean> items, int position) {
        // Any non-null element passes, so this delegate claims every row of the list. Only a null
        // element fails the check.
        return items.get(position) instanceof MakeOrderDetailsModel.DataBean.SpotCommentBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself, while
        // the parent still supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_friends_nine_gv_make_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<MakeOrderDetailsModel.DataBean.SpotCommentBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Images take priority: an item with both images and videos shows only the grid. This
            // assumes the file handle and both of its lists are non-null.
            if (items.get(position).getFile_url_handle().getImg().size() > 0) {
                viewHolder.nineGrid.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.GONE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each URL serves as both thumbnail and full-size image, so three URLs give three
                // ImageInfo entries whose two fields match.
                for (int i = 0; i < items.get(position).getFile_url_handle().getImg().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(items.get(position).getFile_url_handle().getImg().get(i));
                    info.setBigImageUrl(items.get(position).getFile_url_handle().getImg().get(i));

                    imageInfo.add(info);
                }
                // A new grid adapter is built on every bind, so a recycled holder never keeps the
                // previous item's images.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(fragment.getActivity(), imageInfo);
                viewHolder.nineGrid.setAdapter(adapter);
                adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                    @Override
                    public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageInfo.get(i).bigImageUrl);
                            selectList.add(media);
                        }
                        // Opens a full-screen preview hosted by the fragment, starting at the
                        // tapped image, with Glide as the image loader.
                        PictureSelector.create(fragment)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });
            } else if (items.get(position).getFile_url_handle().getVideo().size() > 0) {
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.jzvdStd.getLayoutParams(); //取播放器当前的布局参数
                linearParams.height = CustomUtils.dp2px(220);// 播放器的高设成220dp

                viewHolder.jzvdStd.setLayoutParams(linearParams); //使设置好的布局参数应用到播放器
                viewHolder.jzvdStd.setUp(items.get(position).getFile_url_handle().getVideo().get(0), "", 0);
                // The poster image is loaded from the video URL itself through Glide.
                Glide.with(fragment).load(items.get(position).getFile_url_handle().getVideo().get(0)).into(viewHolder.jzvdStd.posterImageView);
            } else {
                // Text-only comment: both media views are hidden so a recycled row does not show
                // stale media.
                viewHolder.nineGrid.setVisibility(View.GONE);
                viewHolder.jzvdStd.setVisibility(View.GONE);

            }
            Glide.with(fragment).load(items.get(position).getUser().getAvatar()).into(viewHolder.img);
            viewHolder.nameTv.setText(items.get(position).getUser().getNickname());
            viewHolder.dateTv.setText(items.get(position).getCreate_time());
            viewHolder.contentTv.setText(items.get(position).getContent());
            viewHolder.ratingBar.setStar(items.get(position).getTotal_star());
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read when the avatar is tapped, not at bind time, so the user id
                    // comes from whatever item then sits at this position. The id is sent under
                    // the extra key uid.
                    fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class).putExtra("uid",items.get(position).getUser().getUser_id()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull List<MakeOrderDetailsModel.DataBean.SpotCommentBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {
        // 局部刷新
        if (payloads.isEmpty()) {
            // No payload means a full refresh, which the superclass handles.
            super.onBindViewHolder(items, position, holder, payloads);
        } else {
            // Payloads are handled in arrival order. Any payload type other than the two comment
            // payloads is passed over.
            for (Object payload : payloads) {
                ViewHolder viewHolder = (ViewHolder) holder;
                MakeOrderDetailsModel.DataBean.SpotCommentBean item = items.get(position);
                if (payload instanceof FriendCommentRemovePayload) {
                    loadCommentLayout(viewHolder, item, position);

                } else if (payload instanceof FriendCommentAddPayload) {
                    loadCommentLayout(viewHolder, item, position, true);
                }
            }
        }
    }

    // 评论区的局部刷新，目前不做任何处理
    private void loadCommentLayout(ViewHolder holder, MakeOrderDetailsModel.DataBean.SpotCommentBean item, int position, boolean isPayloads) {
    }

    /**
     * Remove payloads come through here and are forwarded with isPayloads false. Add payloads call
     * the four-argument form with true directly.
     */
    private void loadCommentLayout(ViewHolder holder, MakeOrderDetailsModel.DataBean.SpotCommentBean item, int position) {
        loadCommentLayout(holder, item, position, false);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the fields in the constructor from the ids in
     * the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_friends_ninegrid)
        NineGridView nineGrid;
        @BindView(R.id.item_friends_jz_video)
        JzvdStd jzvdStd;
        @BindView(R.id.item_friends_rv)
        LinearLayout layoutImgorvideo;
        @BindView(R.id.item_users_root)
        ConstraintLayout root;
        @BindView(R.id.item_comments_iv)
        RoundImageView img;
        @BindView(R.id.item_comments_name)
        TextView nameTv;
        @BindView(R.id.item_comments_date)
        TextView dateTv;
        @BindView(R.id.item_comments_content)
        TextView contentTv;
        @BindView(R.id.rating_bar)
        MyRatingBar ratingBar;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
