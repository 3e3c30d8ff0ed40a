/*
 * Shows a 随手拍 post opened from an H5 page, with its header, images or video, and a paged comment
 * list. initViews reads the post id and preId from the intent, sets up paging, builds the comment
 * adapter and its click callbacks, then asks the presenter for page 1. The presenter answers
 * through the load* callbacks, which edit the shared list and notify the adapter. curPage is
 * shared by the paging listeners and loadComments, and firstOne records whether the empty layout
 * is showing.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SuiShouPaiDetailsAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.presenter.SuiShouPaiDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.SuiShouPaiDetailsContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.cybevo.lovejinan.utils.CusToastUtil;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：  h5 跳转过来的 -- 随手拍详情
 */
public class SuiShouPaiDetailsToH5Activity extends BaseActivity implements SuiShouPaiDetailsContract.View {

    /**
     * Like toggle: its text holds the like count, and its checked state is set from the header
     * data and again from each loadZanRes answer.
     */
    @BindView(R.id.news_details_collect)
    CheckBox collectCbx;
    /**
     * Its text holds the share count; loadShareRes replaces it with the server's value.
     */
    @BindView(R.id.news_details_share)
    CheckBox shareCbx;
    /**
     * Comment count, set from the header, from each added comment's relation info, and from the
     * first comment of each loaded page.
     */
    @BindView(R.id.news_details_comment_num)
    TextView commentTv;

    /**
     * Header block; its height is the scroll offset that jumps to the comment list when the count
     * is tapped.
     */
    @BindView(R.id.suishoupai_details_cl)
    ConstraintLayout cl;
    @BindView(R.id.suishoupai_details_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.suishoupai_details_uphoto)
    ImageView photo;
    @BindView(R.id.suishoupai_details_name)
    TextView nameTv;
    @BindView(R.id.suishoupai_details_type)
    TextView typeTv;
    @BindView(R.id.suishoupai_details_bio)
    TextView bioTv;
    @BindView(R.id.suishoupai_details_time)
    TextView timeTv;
    @BindView(R.id.suishoupai_details_score)
    TextView scoreTv;
    @BindView(R.id.suishoupai_details_content)
    TextView contentTv;
    /**
     * Expand/collapse toggle for the post text; it is hidden after layout when no text is cut off.
     */
    @BindView(R.id.suishoupai_details_more)
    CheckBox contentMoreTv;
    @BindView(R.id.suishoupai_details_lacation)
    TextView locationTv;
    /**
     * Nested scrolling is turned off in initViews so the list scrolls with the enclosing
     * NestedScrollView.
     */
    @BindView(R.id.suishoupai_comments_rv)
    RecyclerView recyclerView;
    /**
     * Shown only when the post belongs to the current user (is_self == 1).
     */
    @BindView(R.id.suishoupai_details_del)
    TextView delFriend;
    /**
     * Image grid, used for type 1 posts.
     */
    @BindView(R.id.suishoupai_details_ninegrid)
    NineGridView nineGrid;
    /**
     * Video player, used for type 2 posts that have at least one file.
     */
    @BindView(R.id.suishoupai_details_jz_video)
    JzvdStd jzvdStd;

    /**
     * Drives pull-to-refresh (page 1) and load-more (next page) of the comment list.
     */
    @BindView(R.id.suishoupai_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * True while the empty layout is shown: it is set when page 1 has no comments or the last
     * comment is deleted, and cleared with hideNoData when a comment appears.
     */
    private boolean firstOne;

    private SuiShouPaiDetailsAdapter adapter;
    /**
     * Top-level comments shared with the adapter; each entry also carries its own reply list,
     * reply_page and reply_size.
     */
    private List<CommentModel.DataBeanX.DataBean> list = new ArrayList<>();
    private SuiShouPaiDetailsPresenter presenter;

    /**
     * From intent extra "preId" (default 0); sent as pre_id with every comment-list request.
     */
    private int preId;
    /**
     * Post id from intent extra "id"; 0 means it is missing, and initViews stops early.
     */
    private int id;
    private String detailsType;  // 详情类型
    /**
     * 1-based comment page. Load-more increments it before asking, and refresh resets it to 1;
     * loadComments reads it to decide whether to replace the list and redraw the header.
     */
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai_details;
    }

    @Override
    protected void initViews() {
        presenter = new SuiShouPaiDetailsPresenter();
        // The view is attached before any request so answers can come back through the load*
        // callbacks; onDestroy detaches it.
        presenter.attatchView(this);

        detailsType = AppConfig.COMMENTTYPE_SUISHOUPAI;
        preId = getIntent().getIntExtra("preId", 0);
        id = getIntent().getIntExtra("id", 0);
        // With no id the method returns before listeners, adapter and the first request are set
        // up, so the screen stays empty apart from the toast.
        if (0 == id) {
            ToastUtils.showToast("数据异常，请退出重试");
            return;
        }

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is blocked during refresh and load so taps cannot hit rows whose positions are
        // about to change; load-more is also off while the list does not fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is built: after page 1, the first load-more asks
                // for page 2 with limit 10.
                curPage++;
                Map<String, Object> params = new HashMap<>();
                params.put("pre_id", preId);
                params.put("type", detailsType);
                params.put("aid", id);
                params.put("limit", 10);
                params.put("page", curPage);
                presenter.getComments(params);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so loadComments clears the list and redraws the header.
                curPage = 1;
                Map<String, Object> params = new HashMap<>();
                params.put("pre_id", preId);
                params.put("type", detailsType);
                params.put("aid", id);
                params.put("limit", 10);
                params.put("page", curPage);
                presenter.getComments(params);
            }
        });


        adapter = new SuiShouPaiDetailsAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClick(new SuiShouPaiDetailsAdapter.OnItemClick() {
            @Override
            public void onZanClick(View view, int position) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The row position goes to the presenter so loadZanComment updates that same row.
                presenter.zanComment(position, list.get(position).getId());
            }

            @Override
            public void onPhotoClick(int position, int cId) {
                // Opens the profile page of the comment's author, keyed by that row's user_id.
                startActivity(new Intent(SuiShouPaiDetailsToH5Activity.this, HomePageActivity.class).putExtra("uid", list.get(position).getUser_id()));
            }

            @Override
            public void onReplyClick(int position, String username, int cId) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                DialogModel dialogModel = new DialogModel();
                dialogModel.setHintText("回复" + username);
                CommentDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).showAtBottom(dialogModel);
                // The listener captures position and cId: the reply is posted with pid = cId, and
                // loadAddComment merges the returned replies into that row.
                CommentDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", detailsType);
                        params.put("aid", id);
                        params.put("pid", cId);
                        params.put("content", content);
                        presenter.addComment(position, params);
                    }
                });

            }


            @Override
            public void onDelClick(int position, int cPoi, int id) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).showAtCenter(dialogModel);
                CustomDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View view) {
                        // Runs only once the confirmation is accepted; position and cPoi come back
                        // to loadDelComment unchanged.
                        presenter.delComment(position, cPoi, id);
                    }
                });

            }

            @Override
            public void onMoreClick(int position, int cPoi) {
                // reply_page 0 means the row still shows the replies that came with the list, so
                // they are cleared and page 1 replaces them. Later taps append: 0 becomes 1 and
                // asks page 1, then 1 becomes 2 and asks page 2.
                int reply_page = list.get(position).getReply_page();
                if (0 == reply_page) {
                    list.get(position).getReply().clear();
                }
                reply_page++;
                list.get(position).setReply_page(reply_page);
                Map<String, Object> params = new HashMap<>();
                params.put("id", list.get(position).getId());
                params.put("limit", 10);
                params.put("page", list.get(position).getReply_page());
                presenter.getCommentDetails(position, params);
            }

            @Override
            public void onChildZanClick(int position, int cPoi, int reId) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Like on a reply: the row position and reply index cPoi come back to
                // loadChildZanComment.
                presenter.zanChildComment(position, cPoi, reId);
            }
        });

        // First load, using curPage 1, which also fills the header.
        Map<String, Object> params = new HashMap<>();
        params.put("pre_id", preId);
        params.put("type", detailsType);
        params.put("aid", id);
        params.put("limit", 10);
        params.put("page", curPage);
        presenter.getComments(params);
    }


    /**
     * 描述： 随手拍  初始化数据
     */
    private void initModelSuiShouPai(CommentModel.DataBeanX.RelationInfoBean relationInfoBean) {
        // Fills the header from the relation info. This runs only for the first page, on the
        // first load and on refresh; load-more pages leave the header as it is.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_uphoto_default_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The default avatar is shown when loading fails; results are cached on disk.
        Glide.with(this).load(relationInfoBean.getAvatar()).apply(options).into(photo);
        nameTv.setText(relationInfoBean.getNickname());
        typeTv.setText(relationInfoBean.getCategory_name());
        scoreTv.setText(relationInfoBean.getScore_txt());
        bioTv.setText(relationInfoBean.getBio());
        timeTv.setText(relationInfoBean.getCreatetime());
        // Appending "" makes the number a String, since setText with an int would be read as a
        // string resource id.
        shareCbx.setText(relationInfoBean.getShare() + "");
        collectCbx.setText(relationInfoBean.getLikes() + "");

        contentTv.setText(relationInfoBean.getContent());
        commentTv.setText(relationInfoBean.getComments() + "");

        // A like_status of 1 means the current user has liked the post.
        if (1 == relationInfoBean.getLike_status()) {
            collectCbx.setChecked(true);
        } else {
            collectCbx.setChecked(false);
        }


        //判断 contentTv 是否有省略的文本，没有则隐藏操作按钮
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int newLine = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                int moreLine = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (moreLine <= 0) {
                    contentMoreTv.setVisibility(View.GONE);
                }

            }
        });

        contentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A positive ellipsis count on the last line means the text is cut off, so a tap
                // expands it; once expanded nothing is cut, so the next tap collapses it back to 6
                // lines ending in an ellipsis.
                int moreLine = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? 1 : 0;
                //省略的字符数大于0 则说明有隐藏的文本
                if (moreLine != 0) {
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                    contentMoreTv.setText("收起");
                } else {
                    contentTv.setLines(6);
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    contentMoreTv.setText("展开");
                }
            }
        });
        // This runs before the posted check above, so when nothing is cut off that check hides the
        // toggle again after layout.
        contentMoreTv.setVisibility(View.VISIBLE);

        // Type 1 shows images; type 2 with at least one file shows video; any other case,
        // including type 2 with no files, hides both.
        if (1 == relationInfoBean.getType()) {
            nineGrid.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < relationInfoBean.getFiles_path().size(); i++) {
                ImageInfo info = new ImageInfo();
                // Each path is used as both thumbnail and full image.
                info.setThumbnailUrl(relationInfoBean.getFiles_path().get(i));
                info.setBigImageUrl(relationInfoBean.getFiles_path().get(i));
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
            nineGrid.setAdapter(adapter);
            adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    // The tapped grid opens a full-screen preview of all images, starting at the
                    // tapped index, with download turned off.
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                        LocalMedia media = new LocalMedia();
                        media.setPath(imageInfo.get(i).getBigImageUrl());
                        selectList.add(media);
                    }
                    PictureSelector.create(SuiShouPaiDetailsToH5Activity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            });


        } else if (2 == relationInfoBean.getType() && relationInfoBean.getFiles_path().size() > 0) {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) jzvdStd.getLayoutParams();
            // The cast relies on the player's parent being a LinearLayout; 220dp is turned into
            // pixels for a fixed player height.
            layoutParams1.height = CustomUtils.getInstance().dp2px(220);
            jzvdStd.setLayoutParams(layoutParams1);

            // The first file is the video URL; the same URL is loaded by Glide as the poster
            // image.
            jzvdStd.setUp(relationInfoBean.getFiles_path().get(0), "", 0);
            Glide.with(this)
                    .load(relationInfoBean.getFiles_path().get(0))
                    .into(jzvdStd.posterImageView);

        } else {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.GONE);
        }


        locationTv.setText(relationInfoBean.getAddress());

        //本人发布的显示删除和评分
        if (1 == relationInfoBean.getIs_self()) {
            delFriend.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
        } else {
            delFriend.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.news_details_collect, R.id.news_details_share, R.id.news_details_comment, R.id.news_details_comment_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details_collect:
                if (!isLogin()) {
                    // The tap has already toggled the box, so it is unchecked again before sending
                    // the user to log in.
                    collectCbx.setChecked(false);
                    toLogin();
                    return;
                }
                // detailsType is assigned AppConfig.COMMENTTYPE_SUISHOUPAI in initViews, so this
                // reference check takes the doZanS branch.
                if (detailsType == AppConfig.COMMENTTYPE_SUISHOUPAI) {
                    presenter.doZanS(id);
                } else {
                    presenter.doZanG(id);
                }
                break;

            case R.id.news_details_share:
                // The same reference check as for likes, so doShareS is used.
                if (detailsType == AppConfig.COMMENTTYPE_SUISHOUPAI) {
                    presenter.doShareS(id);
                } else {
                    presenter.doShareG(id);
                }
                break;
            case R.id.news_details_comment:
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                DialogModel dialogModel = new DialogModel();
                CommentDialog.getInstance(this).showAtBottom(dialogModel);
                CommentDialog.getInstance(this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", detailsType);
                        params.put("aid", id);
                        // pid 0 together with position -1 marks a top-level comment, which
                        // loadAddComment inserts at the top of the list.
                        params.put("pid", 0);
                        params.put("content", content);
                        presenter.addComment(-1, params);
                    }
                });
                break;
            case R.id.news_details_comment_num:
                // Scrolls down by the header's height so the comment list starts at the top of the
                // screen.
                scrollView.scrollTo(0, cl.getHeight());
                break;
        }
    }


    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {
        // The checked state and count follow the server's answer (status 1 means liked), not the
        // local toggle.
        if (1 == data.getStatus()) {
            collectCbx.setChecked(true);
        } else {
            collectCbx.setChecked(false);
        }
        collectCbx.setText(data.getLikes() + "");
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {
        // Updates the share count, then opens the share sheet with the title, URL and image
        // supplied by the server.
        shareCbx.setText(data.getShare() + "");
        String title = data.getShare_content().getTitle();
        String url = data.getShare_content().getUrl();
        String image = data.getShare_content().getImage();
        ShareDialog.getInstance(this).showAtBottom(title, url, image);
    }

    @Override
    public void loadAddComment(int position, AddCommentModel addCommentModel) {
        // Code 3030 only shows the server's message in a tip dialog; the list and the count stay
        // unchanged.
        if (3030 == addCommentModel.getCode()) {

            DialogModel dialogModel = new DialogModel();
            dialogModel.setTitle("温馨提示");
            dialogModel.setContent(addCommentModel.getMsg());
            dialogModel.setSubmit("好的，知道了！");
            CustomTipDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).showAtCenter(dialogModel);
            CustomTipDialog.getInstance(SuiShouPaiDetailsToH5Activity.this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {

                }
            });

            return;
        }
        CusToastUtil.show(addCommentModel.getMsg());
        // Position -1 is a new top-level comment, inserted at index 0, and the empty layout is
        // hidden if it was showing. Otherwise the returned reply list is prepended to that row's
        // replies and its reply count is replaced.
        if (-1 == position) {
            if (firstOne) {
                hideNoData();
                firstOne = false;
            }
            list.add(0, addCommentModel.getData());

            adapter.notifyItemInserted(0);
            // Rows below the insert are rebound because the click callbacks receive row positions,
            // which have all shifted by one.
            adapter.notifyItemRangeChanged(0, list.size());
        } else {
            list.get(position).getReply().addAll(0, addCommentModel.getData().getReply());
            list.get(position).setReply_count(addCommentModel.getData().getReply_count());
            adapter.notifyItemChanged(position);
            adapter.notifyDataSetChanged();
        }
        // Refreshes the comment count from the relation info returned with the new comment.
        commentTv.setText(addCommentModel.getData().getRelation_info().getComments() + "");

    }

    @Override
    public void loadDelRes(String res) {

    }

    @Override
    public void loadComments(CommentModel model) {
        // Both are finished because this callback answers refresh and load-more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (curPage == 1) {
            initModelSuiShouPai(model.getData().getRelationInfo());
        }
        // Page 1 with data replaces the list and turns load-more back on. For 25 comments at limit
        // 10, pages 1 to 3 return 10, 10 and 5; page 4 comes back empty, shows the toast and turns
        // load-more off until the next refresh. An empty page 1 shows the empty layout instead.
        if (null != model && model.getData().getData().size() > 0) {

            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();

                smartRefreshLayout.setEnableLoadMore(true);
                if (firstOne) {
                    hideNoData();
                    firstOne = false;
                }
            }
            list.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        } else {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();

                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");

                firstOne = true;
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        if (model.getData().getData().size() > 0) {
            // The count comes from the relation info carried by the first comment of this page.
            commentTv.setText(model.getData().getData().get(0).getRelation_info().getComments());
        }
    }


    @Override
    public void loadCommentDetails(int position, List<CommentDetailsModel.DataBean.ReplyBean> replyBeans) {
        // The replies are appended to the row; reply_size records how many the last page returned,
        // or -1 when it returned none.
        if (replyBeans.size() > 0) {
            list.get(position).getReply().addAll(replyBeans);
            list.get(position).setReply_size(replyBeans.size());
        } else {
            list.get(position).setReply_size(-1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadZanComment(int position, JsonObject jsonObject) {
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();
        JsonObject object = jsonObject.get("data").getAsJsonObject();

        int likesCount = object.get("likesCount").getAsInt();
        // Status "hidden" means the like was removed; any other status means liked. In both cases
        // the server's likesCount replaces the stored count.
        if ("hidden".equals(object.get("status").getAsString())) {
            //取消点赞
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(false);
        } else {
            //点赞
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadChildZanComment(int position, int cPoi, JsonObject jsonObject) {
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();
        JsonObject object = jsonObject.get("data").getAsJsonObject();

        int likesCount = object.get("likesCount").getAsInt();
        // Same rule as loadZanComment, applied to the reply at index cPoi within row position.
        if ("hidden".equals(object.get("status").getAsString())) {
            //取消点赞
            list.get(position).getReply().get(cPoi).setLikes(likesCount);
            list.get(position).getReply().get(cPoi).setIs_likes(false);
        } else {
            //点赞
            list.get(position).getReply().get(cPoi).setLikes(likesCount);
            list.get(position).getReply().get(cPoi).setIs_likes(true);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadDelComment(int position, int cPoi, JsonObject jsonObject) {
        CusToastUtil.show("删除成功");

        // A cPoi of -1 removes the whole comment and rebinds the rest for their new positions,
        // showing the empty layout once none are left; otherwise only the reply at index cPoi is
        // removed.
        if (-1 == cPoi) {
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(0, list.size());

            if (list.size() < 1) {
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");

                firstOne = true;
            }
        } else {
            list.get(position).getReply().remove(cPoi);
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The tip, comment and share dialogs are torn down on every pause.
        CustomTipDialog.getInstance(this).destoryDialog();
        CommentDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Pairs with the attatchView call in initViews.
            presenter.detachView();
        }
    }


}
