/*
 * Shows one posted item with its paged comment thread. Each user action goes to a presenter, and
 * the presenter's load callbacks update the screen. initViews reads the item id and author uid
 * from the intent, wires the refresh layout and the comment adapter, then requests page 1.
 * loadComments fills the comment list and, for page 1 only, builds the item header through
 * initModelGood. New comments, likes, deletions and extra reply pages come back through the other
 * callbacks, which change the shared list by position and then notify the adapter. The comment
 * count shown in commentTv is returned to the caller as "comm_num" when the screen is closed with
 * the title bar button or back.
 */
package com.cybevo.lovejinan.ui;

import android.app.Activity;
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

import cn.jzvd.Jzvd;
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
 * Acts as the view side of SuiShouPaiDetailsContract. Every presenter call made here is answered
 * by the load method with the matching name, which receives the same position arguments it was
 * sent.
 */
public class GoodThingDetailsActivity extends BaseActivity implements SuiShouPaiDetailsContract.View {
    @BindView(R.id.suishoupai_details_bio)
    TextView bioTv;
    @BindView(R.id.suishoupai_details_uphoto)
    ImageView photo;
    @BindView(R.id.suishoupai_details_name)
    TextView nameTv;
    @BindView(R.id.suishoupai_details_time)
    TextView timeTv;
    @BindView(R.id.news_details_share)
    CheckBox shareCbx;
    @BindView(R.id.news_details_collect)
    CheckBox collectCbx;
    @BindView(R.id.suishoupai_details_ninegrid)
    NineGridView nineGrid;
    @BindView(R.id.suishoupai_details_jz_video)
    JzvdStd jzvdStd;
    @BindView(R.id.suishoupai_details_rv)
    LinearLayout layoutImgorvideo;
    @BindView(R.id.suishoupai_details_content)
    TextView contentTv;
    @BindView(R.id.suishoupai_details_more)
    CheckBox contentMoreTv;
    @BindView(R.id.news_details_comment_num)
    TextView commentTv;
    @BindView(R.id.suishoupai_comments_rv)
    RecyclerView recyclerView;
    @BindView(R.id.suishoupai_details_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.suishoupai_details_type)
    TextView typeTv;
    @BindView(R.id.suishoupai_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.suishoupai_details_lacation)
    TextView locationTv;
    @BindView(R.id.suishoupai_details_del)
    TextView delFriend;
    @BindView(R.id.suishoupai_details_score)
    TextView scoreTv;
    @BindView(R.id.suishoupai_details_cl)
    ConstraintLayout constraintLayout;
    @BindView(R.id.divider)
    ImageView divider;

    /**
     * Created and attached in initViews and detached in onDestroy. Callbacks reach this activity
     * only while it is attached.
     */
    private SuiShouPaiDetailsPresenter presenter;
    private SuiShouPaiDetailsAdapter adapter;
    /**
     * The adapter receives this same list object, so every change made here must be followed by a
     * notify call before the rows update.
     */
    private List<CommentModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Item id read from the intent, 0 when absent. It is sent as "aid" with comment requests and
     * passed directly to the share and like calls.
     */
    private int id;
    private String detailsType;
    /**
     * Starts at 1. Refresh sets it back to 1 and load-more increments it before requesting, so
     * loadComments reads it to tell a first page from a later one.
     */
    private int curPage = 1;
    /**
     * True while the empty-state layout is shown. It is set when page 1 comes back empty or the
     * last top-level comment is deleted, and cleared once hideNoData has run.
     */
    private boolean firstOne;
    /**
     * Author id from the intent, used only to open that author's home page from the header avatar.
     */
    private int uid;

    @Override
    protected void initViews() {
        presenter = new SuiShouPaiDetailsPresenter();
        presenter.attatchView(this);
        myTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current comment count text goes back to the caller so it can refresh its own
                // counter; onBackPressed does the same.
                setResult(Activity.RESULT_OK, new Intent().putExtra("comm_num", commentTv.getText().toString()));
                finish();
            }
        });
        id = getIntent().getIntExtra("id", 0);
        uid = getIntent().getIntExtra("uid", 0);
        detailsType = AppConfig.COMMENTTYPE_GOOD;
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Disabling content while refreshing or loading keeps taps off rows while the list is
        // being replaced or extended.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more only triggers when the comments overflow the screen, so a short list never
        // fires a page-2 request on its own.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If that page comes back empty,
                // loadComments turns load-more off and leaves curPage where it is; it is not
                // rolled back. For example, an empty page 3 leaves curPage at 3 until the next
                // refresh.
                curPage++;
                Map<String, Object> map = new HashMap<>();
                map.put("type", detailsType);
                map.put("aid", id);
                map.put("limit", 10);
                map.put("page", curPage);
                presenter.getComments(map);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadComments clear the list and rebuild the header
                // rather than append.
                curPage = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("type", detailsType);
                map.put("aid", id);
                map.put("limit", 10);
                map.put("page", curPage);
                presenter.getComments(map);
            }
        });

        adapter = new SuiShouPaiDetailsAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list scrolls together with the outer NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new SuiShouPaiDetailsAdapter.OnItemClick() {
            @Override
            public void onReplyClick(int position, String user, int cId) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setHintText("回复" + user);
                CommentDialog.getInstance(GoodThingDetailsActivity.this).showAtBottom(model);
                // The listener is set on the instance that getInstance returns for this activity.
                // The typed text is sent with pid set to the tapped comment's id, and position
                // lets loadAddComment prepend the returned replies to that comment.
                CommentDialog.getInstance(GoodThingDetailsActivity.this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", detailsType);
                        map.put("aid", id);
                        map.put("pid", cId);
                        map.put("content", content);
                        presenter.addComment(position, map);
                    }
                });
            }

            @Override
            public void onZanClick(View v, int position) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The position indexes the shared list, and loadZanComment receives the same
                // position to update that row's like count and state.
                presenter.zanComment(position, list.get(position).getId());
            }

            @Override
            public void onChildZanClick(int child, int childposition, int parentposition) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // In loadChildZanComment, child indexes the top-level comment in the list and
                // childposition indexes the reply inside it.
                presenter.zanChildComment(child, childposition, parentposition);
            }

            @Override
            public void onDelClick(int position, int cPoi, int id) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(GoodThingDetailsActivity.this).showAtCenter(model);
                CustomDialog.getInstance(GoodThingDetailsActivity.this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View view) {
                        // The result arrives in loadDelComment. It removes the whole comment when
                        // the child index is -1 and otherwise removes one reply.
                        presenter.delComment(position, cPoi, id);
                    }
                });
            }

            @Override
            public void onMoreClick(int position, int parentposition) {
                // A reply_page of 0 means no extra reply page has been fetched yet. The replies
                // already held in the comment are cleared first, because loadCommentDetails
                // appends each fetched page to that reply list. Example: first tap, page 0 →
                // clear, request page 1; next tap, page 1 → request page 2, which is appended
                // after page 1.
                int page = list.get(position).getReply_page();
                if (page == 0) {
                    list.get(position).getReply().clear();
                }
                page++;
                list.get(position).setReply_page(page);
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                map.put("limit", 10);
                map.put("page", list.get(position).getReply_page());
                presenter.getCommentDetails(position, map);
            }

            @Override
            public void onPhotoClick(int position, int uid) {
                startActivity(new Intent(GoodThingDetailsActivity.this, HomePageActivity.class).putExtra("uid", uid));
            }
        });
        // First load uses curPage 1 with 10 comments per page, the same size that refresh and
        // load-more use.
        Map<String, Object> map = new HashMap<>();
        map.put("type", detailsType);
        map.put("aid", id);
        map.put("limit", 10);
        map.put("page", curPage);
        presenter.getComments(map);
    }

    /**
     * Fills the header from the item's relation info: author, texts, counters, like state, media
     * area and owner-only views. It also replaces the expand listener and the media adapter each
     * time it runs.
     */
    private void initModelGood(CommentModel.DataBeanX.RelationInfoBean info) {
        // Shows the default avatar when loading fails, and caches both original and transformed
        // images on disk.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_uphoto_default_new).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(info.getAvatar()).apply(options).into(photo);
        nameTv.setText(info.getNickname());
        typeTv.setText(info.getCategory_name());
        scoreTv.setText(info.getScore_txt());
        bioTv.setText(info.getBio());
        timeTv.setText(info.getCreatetime());
        shareCbx.setText(info.getShare() + "");
        collectCbx.setText(info.getLikes() + "");
        contentTv.setText(info.getContent());
        commentTv.setText(info.getComments() + "");
        // A like_status of 1 means the current user already likes the item, so the like box starts
        // checked.
        if (1 == info.getLike_status()) {
            collectCbx.setChecked(true);
        } else {
            collectCbx.setChecked(false);
        }
        // Posted so it runs after layout, when getLayout is available. A zero ellipsis count on
        // the last line means the text fits, so the toggle is hidden.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int ellipsisCount = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (ellipsisCount <= 0) {
                    contentMoreTv.setVisibility(View.GONE);
                }
            }
        });
        contentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the current layout instead of a stored flag. Truncated text is
                // expanded to full multi-line with the label "收起". Once expanded, the last line
                // has no ellipsis, so the next click collapses it back to 6 lines with an end
                // ellipsis and the label "展开".
                boolean canExpand = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0;
                if (canExpand) {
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
        // The toggle is shown here and the posted check hides it again when the text fits.
        contentMoreTv.setVisibility(View.VISIBLE);
        // Type 1 shows all files as images in the nine-grid, type 2 plays the first file as video,
        // and any other type hides both media views.
        if (1 == info.getType()) {
            nineGrid.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Each path serves as both thumbnail and full-size URL, so the grid and the preview
            // load the same image.
            for (int i = 0; i < info.getFiles_path().size(); i++) {
                ImageInfo img = new ImageInfo();
                img.setThumbnailUrl(info.getFiles_path().get(i));
                img.setBigImageUrl(info.getFiles_path().get(i));
                imageInfo.add(img);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
            nineGrid.setAdapter(adapter);
            adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    // A tap converts every grid image into a LocalMedia path and opens the
                    // PictureSelector external preview at the tapped index, with downloading from
                    // the preview turned off.
                    List<LocalMedia> mList = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                        LocalMedia media = new LocalMedia();
                        media.setPath(imageInfo.get(i).bigImageUrl);
                        mList.add(media);
                    }
                    PictureSelector.create(GoodThingDetailsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, mList);
                }
            });

        } else if (2 == info.getType()) {
            // Only the first file is played, and Glide loads its poster from that same URL. An
            // empty file list hides both media views.
            if (info.getFiles_path().size() > 0) {
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) jzvdStd.getLayoutParams();
                // The player height is fixed at 220 dp converted to pixels, so the video area does
                // not depend on the layout's own height.
                linearParams.height = CustomUtils.getInstance().dp2px(220);
                jzvdStd.setLayoutParams(linearParams);
                jzvdStd.setUp(info.getFiles_path().get(0), "", 0);
                Glide.with(this).load(info.getFiles_path().get(0)).into(jzvdStd.posterImageView);
            } else {
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.GONE);
            }
        } else {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.GONE);
        }
        locationTv.setText(info.getAddress());
        // An is_self value of 1 marks the current user's own post, and only then are the delete
        // and score views shown.
        if (1 == info.getIs_self()) {
            delFriend.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
        } else {
            delFriend.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the header avatar and the bottom bar: share, like, write a comment and jump to the
     * comments.
     */
    @OnClick({R.id.news_details_share, R.id.news_details_collect, R.id.news_details_comment, R.id.news_details_comment_num, R.id.suishoupai_details_uphoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.suishoupai_details_uphoto:
                startActivity(new Intent(this, HomePageActivity.class).putExtra("uid", uid));
                break;
            case R.id.news_details_share:
                if (detailsType == AppConfig.COMMENTTYPE_SUISHOUPAI) {
                    presenter.doShareS(id);
                } else {
                    presenter.doShareG(id);
                }
                break;
            case R.id.news_details_collect:
                if (!isLogin()) {
                    // The checkbox has already toggled by the time the click arrives, so it is
                    // unchecked again before going to login. When logged in, the real state comes
                    // from loadZanRes.
                    collectCbx.setChecked(false);
                    toLogin();
                    return;
                }
                if (detailsType == AppConfig.COMMENTTYPE_SUISHOUPAI) {
                    presenter.doZanS(id);
                } else {
                    presenter.doZanG(id);
                }
                break;
            case R.id.news_details_comment:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // A top-level comment uses pid 0 and position -1, which tells loadAddComment to
                // insert the new comment at the top of the list.
                DialogModel model = new DialogModel();
                CommentDialog.getInstance(this).showAtBottom(model);
                CommentDialog.getInstance(this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", detailsType);
                        map.put("aid", id);
                        map.put("pid", 0);
                        map.put("content", content);
                        presenter.addComment(-1, map);
                    }
                });
                break;
            case R.id.news_details_comment_num:
                // Scrolling by the header's height brings the start of the comment list to the top
                // of the screen.
                scrollView.scrollTo(0, constraintLayout.getHeight());
                break;
        }
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean model) {
        // The server's status and like count replace the optimistic toggle from the click: status
        // 1 means checked, anything else unchecked.
        if (1 == model.getStatus()) {
            collectCbx.setChecked(true);
        } else {
            collectCbx.setChecked(false);
        }
        collectCbx.setText(model.getLikes() + "");
    }

    @Override
    public void loadDelRes(String res) {

    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean model) {
        // Updates the share counter, then opens the share sheet with the title, URL and image from
        // the response.
        shareCbx.setText(model.getShare() + "");
        String titleStr = model.getShare_content().getTitle();
        String contentStr = model.getShare_content().getUrl();
        String imageUrl = model.getShare_content().getImage();
        ShareDialog.getInstance(this).showAtBottom(titleStr, contentStr, imageUrl);
    }

    @Override
    public void loadAddComment(int position, AddCommentModel model) {
        // Code 3030 shows the server message in a tip dialog and leaves the list unchanged. Every
        // other code shows the message as a toast and applies the returned comment.
        if (3030 == model.getCode()) {
            DialogModel dialog = new DialogModel();
            dialog.setTitle("温馨提示");
            dialog.setContent(model.getMsg());
            dialog.setSubmit("好的，知道了！");
            CustomTipDialog.getInstance(this).showAtCenter(dialog);
            CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            CusToastUtil.show(model.getMsg());
            if (-1 == position) {
                // If the empty-state layout is showing, it is hidden before the first comment is
                // inserted.
                if (firstOne) {
                    hideNoData();
                    firstOne = false;
                }
                list.add(0, model.getData());
                adapter.notifyItemInserted(0);
                // The range change rebinds the rows pushed down by the insert so their positions
                // stay current.
                adapter.notifyItemRangeChanged(0, list.size());
            } else {
                // For a reply, the returned comment's replies are prepended to the target
                // comment's reply list, and its reply count is taken from the server.
                list.get(position).getReply().addAll(0, model.getData().getReply());
                list.get(position).setReply_count(model.getData().getReply_count());
                adapter.notifyItemChanged(position);
                adapter.notifyDataSetChanged();
            }
            // The header's comment total is read from the response's relation info, not counted
            // locally.
            commentTv.setText(model.getData().getRelation_info().getComments() + "");
        }
    }

    @Override
    public void loadComments(CommentModel model) {
        // Both indicators are finished, because this one callback serves refresh, load-more and
        // the first request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model != null && model.getData().getData().size() > 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                // Load-more is re-enabled because an earlier empty later page may have turned it
                // off.
                smartRefreshLayout.setEnableLoadMore(true);
                if (firstOne) {
                    hideNoData();
                    firstOne = false;
                }
            }
            list.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the empty state with the comment placeholder image. An empty
            // later page only toasts and stops further load-more.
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
        if (model != null) {
            // The comment total is refreshed on every page, including load-more pages.
            commentTv.setText(model.getData().getRelationInfo().getComments() + "");
            // The header is rebuilt only for the first page, so load-more pages leave the
            // listeners and media views as they are.
            if (curPage == 1) {
                initModelGood(model.getData().getRelationInfo());
            }
        }
    }

    @Override
    public void loadCommentDetails(int position, List<CommentDetailsModel.DataBean.ReplyBean> replyBeans) {
        // Fetched replies are appended after the existing ones, and reply_size records how many
        // arrived. An empty page stores -1 instead.
        if (replyBeans.size() > 0) {
            list.get(position).getReply().addAll(replyBeans);
            list.get(position).setReply_size(replyBeans.size());
        } else {
            list.get(position).setReply_size(-1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadZanComment(int position, JsonObject object) {
        // The response is read field by field. A status of "hidden" marks the comment as not
        // liked, any other status as liked, and likesCount replaces the stored count either way.
        int code = object.get("code").getAsInt();
        String msg = object.get("msg").getAsString();
        JsonObject data = object.get("data").getAsJsonObject();
        int counts = data.get("likesCount").getAsInt();
        String status = data.get("status").getAsString();
        if ("hidden".equals(status)) {
            list.get(position).setLikes(counts);
            list.get(position).setIs_likes(false);
        } else {
            list.get(position).setLikes(counts);
            list.get(position).setIs_likes(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadChildZanComment(int child, int childposition, JsonObject object) {
        int code = object.get("code").getAsInt();
        String msg = object.get("msg").getAsString();
        JsonObject data = object.get("data").getAsJsonObject();
        int counts = data.get("likesCount").getAsInt();
        String status = data.get("status").getAsString();
        // Same handling as for a top-level comment, applied to the reply at childposition inside
        // comment child.
        if ("hidden".equals(status)) {
            list.get(child).getReply().get(childposition).setLikes(counts);
            list.get(child).getReply().get(childposition).setIs_likes(false);
        } else {
            list.get(child).getReply().get(childposition).setLikes(counts);
            list.get(child).getReply().get(childposition).setIs_likes(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelComment(int position, int childposition, JsonObject object) {
        CusToastUtil.show("删除成功");
        // A child index of -1 removes the top-level comment, and the range change renumbers the
        // rows after it. When no comments remain, the empty state is shown and firstOne is set so
        // the next added comment hides it.
        if (-1 == childposition) {
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, list.size() - position);
            if (list.size() < 1) {
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
                firstOne = true;
            }
        } else {
            // Otherwise only the reply at childposition is removed from that comment's reply list.
            list.get(position).getReply().remove(childposition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, such as leaving fullscreen, the activity
        // stays open and no result is set.
        if (Jzvd.backPress()) {
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("comm_num", commentTv.getText().toString()));
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the player stays in portrait in both fullscreen and
        // normal mode.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player and sets fullscreen back to sensor landscape once this screen
        // leaves the front. The comment and tip dialogs held by their getInstance holders are
        // destroyed here as well.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        CommentDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching stops presenter callbacks from reaching the views after the activity is
            // gone.
            presenter.detachView();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai_details;
    }

}
