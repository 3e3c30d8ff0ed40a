/*
 * Shows one post passed in the Intent and its paginated comment thread. The post comes in one of
 * three model shapes, chosen by the "type" extra. initViews reads the model into id, uid and
 * detailsType, fills the header, then asks SuiShouPaiDetailsPresenter for page 1 of comments. The
 * presenter answers through the load* callbacks, which change the shared list in place and notify
 * SuiShouPaiDetailsAdapter. Like, share, add, delete and reply paging all go through the presenter
 * the same way. When the screen closes, the comment count text is returned as the "comm_num"
 * result extra.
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
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.SuiShouPaiDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.SuiShouPaiDetailsContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.cybevo.lovejinan.utils.CusToastUtil;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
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
 * Acts as the View half of SuiShouPaiDetailsContract. Every network result arrives through one of
 * the load* overrides below.
 */
public class SuiShouPaiDetailsActivity extends BaseActivity implements SuiShouPaiDetailsContract.View {

    @BindView(R.id.news_details_share)
    CheckBox shareCbx;
    @BindView(R.id.news_details_collect)
    CheckBox collectCbx;
    @BindView(R.id.news_details_comment_num)
    TextView commentTv;

    @BindView(R.id.suishoupai_details_uphoto)
    ImageView photo;
    @BindView(R.id.suishoupai_details_name)
    TextView nameTv;
    @BindView(R.id.suishoupai_details_type)
    TextView typeTv;
    @BindView(R.id.suishoupai_details_score)
    TextView scoreTv;
    @BindView(R.id.suishoupai_details_bio)
    TextView bioTv;
    @BindView(R.id.suishoupai_details_time)
    TextView timeTv;
    @BindView(R.id.suishoupai_details_content)
    TextView contentTv;
    @BindView(R.id.suishoupai_details_more)
    CheckBox contentMoreTv;
    @BindView(R.id.suishoupai_details_ninegrid)
    NineGridView nineGrid;
    @BindView(R.id.suishoupai_details_jz_video)
    JzvdStd jzvdStd;
    @BindView(R.id.suishoupai_details_rv)
    LinearLayout layoutImgorvideo;
    @BindView(R.id.suishoupai_details_lacation)
    TextView locationTv;
    @BindView(R.id.suishoupai_details_del)
    TextView delFriend;
    @BindView(R.id.layout_report)//举报
            LinearLayout btn_report;

    @BindView(R.id.divider)
    ImageView divider;

    @BindView(R.id.suishoupai_comments_rv)
    RecyclerView recyclerView;

    /**
     * Built once in initViews over the same list instance, so callbacks only change list and then
     * call a notify method.
     */
    private SuiShouPaiDetailsAdapter adapter;
    /**
     * Top-level comments in display order. Adapter positions index straight into it, and each
     * entry carries its own reply list, reply page and like state.
     */
    private List<CommentModel.DataBeanX.DataBean> list = new ArrayList<>();
    private SuiShouPaiDetailsPresenter presenter;
    /**
     * Only one of these three models is set for a given launch, depending on the "type" extra. The
     * other two stay null.
     */
    private SuiShouPaiModel.DataBean.MySnapshotListBean modelSuiShouPai;
    private GoodJinJiModel.DataBean modelGood;
    private GoodMineModel.DataBean modelGoodMine;
    /**
     * The raw "type" extra ("suishoupai", "good" or "goodMine"). It picks the model and the init
     * method.
     */
    private String type;
    /**
     * Sent as the "type" field on every comment request. onClick also compares it with
     * AppConfig.COMMENTTYPE_SUISHOUPAI to choose the S or G share and like calls.
     */
    private String detailsType;
    /**
     * Post id, sent as "aid" for comments and used for share, like and report. It stays 0 if the
     * model extra is missing.
     */
    private int id;
    /**
     * The post author's user id. Tapping the avatar passes it to HomePageActivity.
     */
    private int uid;
    /**
     * One-based comment page. Load-more increments it before requesting and refresh resets it to
     * 1. loadComments reads it to decide between replacing and appending.
     */
    private int curPage=1;
    /**
     * Set when the first page comes back empty, or when the last comment is deleted, so the empty
     * view is showing. The next successful top-level comment, or a refresh that returns comments,
     * hides it and clears the flag.
     */
    private boolean firstOne;

    @BindView(R.id.suishoupai_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.suishoupai_details_cl)
    ConstraintLayout cl;
    @BindView(R.id.suishoupai_details_scrollview)
    NestedScrollView scrollView;
    /**
     * Copied from the "flag" extra. When true, the comment input opens as soon as the screen
     * starts.
     */
    private boolean flag;

    @Override
    protected void initViews() {
        // The presenter must be attached before any request below, because every result is
        // delivered back through this view.
        presenter=new SuiShouPaiDetailsPresenter();
        presenter.attatchView(this);
        myTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current comment count text to the caller, the same as the back-press
                // path.
                setResult(RESULT_OK, new Intent().putExtra("comm_num",commentTv.getText().toString()));
                finish();
            }
        });
        type = getIntent().getStringExtra("type");
        // Each branch fills id, uid and detailsType from its model before the first comment
        // request at the end of this method. For an unknown type, or a null model, id stays 0 and
        // detailsType stays null.
        if ("suishoupai".equals(type)){
            modelSuiShouPai = getIntent().getParcelableExtra("model");
            detailsType=AppConfig.COMMENTTYPE_SUISHOUPAI;
            if (modelSuiShouPai!=null){
                id=modelSuiShouPai.getId();
                uid=modelSuiShouPai.getUser_id();
                initModelSuiShouPai();
            }else {
                ToastUtils.showToast("此评论数据异常，请稍后再试");
            }
        }else if ("good".equals(type)){
            modelGood = getIntent().getParcelableExtra("model");
            if (modelGood!=null){
                id=modelGood.getId();
                uid=modelGood.getUser_id();
                // Posts whose iden is "s" use the suishoupai comment type; any other value uses
                // the good type.
                detailsType="s".equals(modelGood.getIden())?AppConfig.COMMENTTYPE_SUISHOUPAI:AppConfig.COMMENTTYPE_GOOD;
                initModelGood();
            }else {
                ToastUtils.showToast("此评论数据异常，请稍后再试");
            }
        }else if ("goodMine".equals(type)){
            modelGoodMine=getIntent().getParcelableExtra("model");
            if (modelGoodMine!=null){
                id=modelGoodMine.getId();
                uid=modelGoodMine.getUser_id();
                detailsType="s".equals(modelGoodMine.getIden())?AppConfig.COMMENTTYPE_SUISHOUPAI:AppConfig.COMMENTTYPE_GOOD;
                initModelGoodMine();
            }else {
                ToastUtils.showToast("此评论数据异常，请稍后再试");
            }
        }
        flag=getIntent().getBooleanExtra("flag",false);
        if (flag){
            DialogModel model = new DialogModel();
            // Opens the comment box right away for callers that launch this screen to write a
            // comment. Unlike the toolbar comment button, this path does not check login.
            CommentDialog.getInstance(this).showAtBottom(model);
            CommentDialog.getInstance(this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(String content) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", detailsType);
                    map.put("aid", id);
                    map.put("pid", 0);
                    map.put("content", content);
                    // A position of -1 and a pid of 0 mark a top-level comment. loadAddComment
                    // then inserts it at the head of the list.
                    presenter.addComment(-1, map);
                }
            });
        }
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is disabled while refreshing or loading, so rows are not tapped while list is
        // about to change.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off until the list fills the screen, so a short first page does not fire
        // page 2 by itself.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, after page 1, a pull-up
                // requests page 2, and an empty answer turns load-more off in loadComments.
                curPage+=1;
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
                // Resetting to 1 makes loadComments clear list before adding the fresh page.
                curPage=1;
                Map<String, Object> map = new HashMap<>();
                map.put("type", detailsType);
                map.put("aid", id);
                map.put("limit", 10);
                map.put("page", curPage);
                presenter.getComments(map);
            }
        });
        adapter = new SuiShouPaiDetailsAdapter(SuiShouPaiDetailsActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(SuiShouPaiDetailsActivity.this));
        recyclerView.setAdapter(adapter);
        // Stops the list from handling nested scrolling itself, so the scroll view around the
        // header and comments drives scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new SuiShouPaiDetailsAdapter.OnItemClick() {
            @Override
            public void onReplyClick(int position, String name, int cPoi) {
                // Replying needs a logged-in user. Otherwise the login screen opens and no dialog
                // is shown.
                if (!isLogin()){
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setHintText("回复"+name);
                CommentDialog.getInstance(SuiShouPaiDetailsActivity.this).showAtBottom(model);
                CommentDialog.getInstance(SuiShouPaiDetailsActivity.this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", detailsType);
                        map.put("aid", id);
                        // cPoi is the id of the comment being replied to. position is its row, so
                        // loadAddComment can add the reply under that row.
                        map.put("pid", cPoi);
                        map.put("content", content);
                        presenter.addComment(position, map);
                    }
                });
            }

            @Override
            public void onZanClick(View view, int position) {//赞评论
                if (!isLogin()){
                    toLogin();
                    return;
                }
                // Sends the row's comment id. position comes back in loadZanComment to update the
                // same entry.
                presenter.zanComment(position,list.get(position).getId());
            }

            @Override
            public void onChildZanClick(int position, int poi, int poiPoi) {
                if (!isLogin()){
                    toLogin();
                    return;
                }
                presenter.zanChildComment(position,poi,poiPoi);
            }

            // The id parameter is the comment id and shadows the post id field inside this
            // callback.
            @Override
            public void onDelClick(int position, int cPoi, int id) {
                if (!isLogin()){
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(SuiShouPaiDetailsActivity.this).showAtCenter(model);
                CustomDialog.getInstance(SuiShouPaiDetailsActivity.this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View view) {
                        // Runs only when the user confirms the dialog. cPoi is -1 for a top-level
                        // comment, which loadDelComment checks to pick removal from list or from
                        // the row's replies.
                        presenter.delComment(position, cPoi, id);
                    }
                });
            }

            @Override
            public void onMoreClick(int position,int cPoi) {
                // reply_page counts how many reply pages were fetched for this comment. At 0 the
                // row still shows the replies that came with the comment, so they are cleared
                // first, or page 1 would repeat them. For example, the first tap clears and
                // requests page 1, and the next tap requests page 2.
                int reply_page = list.get(position).getReply_page();
                if (reply_page == 0) {
                    list.get(position).getReply().clear();
                }
                reply_page++;
                list.get(position).setReply_page(reply_page);
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                map.put("limit", 10);
                map.put("page", list.get(position).getReply_page());
                // position is passed through so loadCommentDetails appends to the right row.
                presenter.getCommentDetails(position, map);
            }

            @Override
            public void onPhotoClick(int position, int user_id) {
                startActivity(new Intent(SuiShouPaiDetailsActivity.this,HomePageActivity.class)
                        .putExtra("uid",user_id)
                );
            }

        });

        // Initial load of page 1 with the id and detailsType set above.
        Map<String, Object> map = new HashMap<>();
        map.put("type", detailsType);
        map.put("aid", id);
        map.put("limit", 10);
        map.put("page", curPage);
        presenter.getComments(map);

    }

    /**
     * Fills the header from the suishoupai model, the "suishoupai" type. It also sets up the text
     * expand toggle and the image grid or the video player.
     */
    private void initModelSuiShouPai() {
        // If the avatar fails to load, the default avatar drawable is shown instead.
        // DiskCacheStrategy.ALL caches both the source and the resized image.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_uphoto_default_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(SuiShouPaiDetailsActivity.this)
                .load(modelSuiShouPai.getAvatar())
                .apply(options)
                .into(photo);

        nameTv.setText(modelSuiShouPai.getNickname());
        typeTv.setText(modelSuiShouPai.getCategory_name());
        scoreTv.setText(modelSuiShouPai.getScore_txt());
        bioTv.setText(modelSuiShouPai.getBio());
        timeTv.setText(modelSuiShouPai.getCreatetime());

        // Counts are numbers, so they are joined with "" to set text instead of being passed as a
        // resource id.
        shareCbx.setText(""+modelSuiShouPai.getShare());

        collectCbx.setText(""+modelSuiShouPai.getLikes());

        contentTv.setText(modelSuiShouPai.getContent());
        commentTv.setText(""+modelSuiShouPai.getComments());

        // A like_status of 1 means the current user has liked the post; any other value leaves it
        // unchecked.
        if (modelSuiShouPai.getLike_status()==1){
            collectCbx.setChecked(true);
        }else {
            collectCbx.setChecked(false);
        }

        // Runs after layout, when getLayout() is ready. An ellipsis count above 0 on the last line
        // means the text was cut, so the toggle stays. Otherwise the text fits and the toggle is
        // hidden.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                int j= contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (j<=0){
                    contentMoreTv.setVisibility(View.GONE);
                }
            }
        });
        contentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether the last visible line is ellipsized decides the direction. Cut text is
                // fully expanded and the label becomes 收起. Full text goes back to six lines with
                // an end ellipsis and the label 展开.
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                if (i!=View.GONE){
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                    contentMoreTv.setText("收起");
                }else {
                    contentTv.setLines(6);//最多展示行数
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    contentMoreTv.setText("展开");
                }

            }
        });
        // The toggle is shown here and the posted check hides it again when the text fits.
        contentMoreTv.setVisibility(View.VISIBLE);
        // Type 1 shows the image grid and type 2 shows the video player. Any other type hides
        // both.
        if (1==modelSuiShouPai.getType()){
            nineGrid.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Each file path is used as both thumbnail and full image, so the preview loads the
            // same URL as the grid.
            for (int i= 0;i<modelSuiShouPai.getFiles_path().size();i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(modelSuiShouPai.getFiles_path().get(i));
                info.setBigImageUrl(modelSuiShouPai.getFiles_path().get(i));
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
            nineGrid.setAdapter(adapter);
            adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    List<LocalMedia> images = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageInfo.get(i).getBigImageUrl());
                        images.add(localMedia);
                    }
                    // Opens an external preview of all the post's images, starting at the tapped
                    // one. isNotPreviewDownload(true) is set on the preview.
                    PictureSelector.create(SuiShouPaiDetailsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, images);
                }
            });
        }else if (2==modelSuiShouPai.getType()){
            // Only the first path is played. With no files, both media views are hidden instead of
            // setting up an empty player.
            if (modelSuiShouPai.getFiles_path().size()>0){
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) jzvdStd.getLayoutParams();
                // The player gets a fixed height of 220dp, converted to pixels, before setUp.
                layoutParams.height = CustomUtils.getInstance().dp2px(220);
                jzvdStd.setLayoutParams(layoutParams);

                jzvdStd.setUp(modelSuiShouPai.getFiles_path().get(0), "", Jzvd.SCREEN_NORMAL);
                TLog.error("url----------------"+modelSuiShouPai.getFiles_path().get(0));
                // The poster frame is loaded from the same URL as the video.
                Glide.with(SuiShouPaiDetailsActivity.this).load(modelSuiShouPai.getFiles_path().get(0)).into(jzvdStd.posterImageView);
            }else {
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.GONE);
            }
        }else {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.GONE);
        }
        locationTv.setText(modelSuiShouPai.getAddress());

        // The delete action and the score text are shown only when is_self is 1, which marks the
        // viewer's own post.
        if (1==modelSuiShouPai.getIs_self()){
            delFriend.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
        }else {
            delFriend.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same header work as initModelSuiShouPai for the "good" model. It reads the category
     * from getCname, the score text from getStatus_txt, the time from getCtime and the like state
     * from getIs_likes.
     */
    private void initModelGood() {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_uphoto_default_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(SuiShouPaiDetailsActivity.this)
                .load(modelGood.getAvatar())
                .apply(options)
                .into(photo);

        nameTv.setText(modelGood.getNickname());
        typeTv.setText(modelGood.getCname());
        scoreTv.setText(modelGood.getStatus_txt());
        bioTv.setText(modelGood.getBio());
        timeTv.setText(modelGood.getCtime());

        shareCbx.setText(""+modelGood.getShare());

        collectCbx.setText(""+modelGood.getLikes());

        contentTv.setText(modelGood.getContent());
        commentTv.setText(""+modelGood.getComments());

        // An is_likes of 1 shows the like box as checked.
        if (modelGood.getIs_likes()==1){
            collectCbx.setChecked(true);
        }else {
            collectCbx.setChecked(false);
        }

        contentTv.post(new Runnable() {
            @Override
            public void run() {
                // Same post-layout ellipsis check as in initModelSuiShouPai. Without a cut last
                // line, the toggle is hidden.
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                int j= contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (j<=0){
                    contentMoreTv.setVisibility(View.GONE);
                }
            }
        });
        contentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands cut text fully, or goes back to six lines with an end ellipsis, and
                // swaps the label to match.
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                if (i!=View.GONE){
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                    contentMoreTv.setText("收起");
                }else {
                    contentTv.setLines(6);//最多展示行数
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    contentMoreTv.setText("展开");
                }

            }
        });
        contentMoreTv.setVisibility(View.VISIBLE);
        // Type 1 fills the grid from every path, type 2 plays the first path, and other types show
        // no media.
        if (1==modelGood.getType()){
            nineGrid.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i= 0;i<modelGood.getFiles_path().size();i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(modelGood.getFiles_path().get(i));
                info.setBigImageUrl(modelGood.getFiles_path().get(i));
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
            nineGrid.setAdapter(adapter);
            adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    List<LocalMedia> images = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageInfo.get(i).getBigImageUrl());
                        images.add(localMedia);
                    }
                    PictureSelector.create(SuiShouPaiDetailsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, images);
                }
            });
        }else if (2==modelGood.getType()){
            // An empty path list for a video post hides both media views.
            if (modelGood.getFiles_path().size()>0){
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) jzvdStd.getLayoutParams();
                layoutParams.height = CustomUtils.getInstance().dp2px(220);
                jzvdStd.setLayoutParams(layoutParams);
                jzvdStd.setUp(modelGood.getFiles_path().get(0), "", Jzvd.SCREEN_NORMAL);
                Glide.with(SuiShouPaiDetailsActivity.this).load(modelGood.getFiles_path().get(0)).into(jzvdStd.posterImageView);
            }else {
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.GONE);
            }
        }else {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.GONE);
        }
        locationTv.setText(modelGood.getAddress());

        // This model marks the owner with is_me instead of is_self. A value of 1 shows the delete
        // and score views.
        if (1==modelGood.getIs_me()){
            delFriend.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
        }else {
            delFriend.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same header work for the "goodMine" model. The field names match the "good" model,
     * except the owner flag is getIs_self.
     */
    private void initModelGoodMine() {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_uphoto_default_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(SuiShouPaiDetailsActivity.this)
                .load(modelGoodMine.getAvatar())
                .apply(options)
                .into(photo);

        nameTv.setText(modelGoodMine.getNickname());
        typeTv.setText(modelGoodMine.getCname());
        scoreTv.setText(modelGoodMine.getStatus_txt());
        bioTv.setText(modelGoodMine.getBio());
        timeTv.setText(modelGoodMine.getCtime());

        shareCbx.setText(""+modelGoodMine.getShare());

        collectCbx.setText(""+modelGoodMine.getLikes());

        contentTv.setText(modelGoodMine.getContent());
        commentTv.setText(""+modelGoodMine.getComments());

        if (modelGoodMine.getIs_likes()==1){
            collectCbx.setChecked(true);
        }else {
            collectCbx.setChecked(false);
        }

        contentTv.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so the last line's ellipsis count is valid. If nothing was
                // cut, the toggle is hidden.
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                int j= contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
                if (j<=0){
                    contentMoreTv.setVisibility(View.GONE);
                }
            }
        });
        contentMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between full text and six lines with an end ellipsis, based on whether
                // the text is cut right now.
                int i = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1) > 0 ? View.VISIBLE : View.GONE;
                if (i!=View.GONE){
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                    contentMoreTv.setText("收起");
                }else {
                    contentTv.setLines(6);//最多展示行数
                    contentTv.setEllipsize(TextUtils.TruncateAt.END);
                    contentMoreTv.setText("展开");
                }

            }
        });
        contentMoreTv.setVisibility(View.VISIBLE);
        // Media is chosen by type: 1 for images, 2 for a video from the first path, anything else
        // for none.
        if (1==modelGoodMine.getType()){
            nineGrid.setVisibility(View.VISIBLE);
            jzvdStd.setVisibility(View.GONE);

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i= 0;i<modelGoodMine.getFiles_path().size();i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(modelGoodMine.getFiles_path().get(i));
                info.setBigImageUrl(modelGoodMine.getFiles_path().get(i));
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
            nineGrid.setAdapter(adapter);
            adapter.setOnItemClick(new NineGridViewClickAdapter.OnItemClick() {
                @Override
                public void onImageItemClick(int position, List<ImageInfo> imageInfo) {
                    List<LocalMedia> images = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        Log.e("NineGridViewAdapter--", position + "---" + imageInfo.get(i).getBigImageUrl());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imageInfo.get(i).getBigImageUrl());
                        images.add(localMedia);
                    }
                    PictureSelector.create(SuiShouPaiDetailsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, images);
                }
            });
        }else if (2==modelGoodMine.getType()){
            // The video is set up only when at least one path exists.
            if (modelGoodMine.getFiles_path().size()>0){
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) jzvdStd.getLayoutParams();
                layoutParams.height = CustomUtils.getInstance().dp2px(220);
                jzvdStd.setLayoutParams(layoutParams);
                jzvdStd.setUp(modelGoodMine.getFiles_path().get(0), "", Jzvd.SCREEN_NORMAL);
                Glide.with(SuiShouPaiDetailsActivity.this).load(modelGoodMine.getFiles_path().get(0)).into(jzvdStd.posterImageView);
            }else {
                nineGrid.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.GONE);
            }
        }else {
            nineGrid.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.GONE);
        }
        locationTv.setText(modelGoodMine.getAddress());

        // The delete and score views are shown only for the viewer's own post.
        if (1==modelGoodMine.getIs_self()){
            delFriend.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
        }else {
            delFriend.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the report, like, share, comment, comment-count and avatar views, bound by
     * ButterKnife.
     */
    @OnClick({R.id.layout_report,R.id.news_details_collect,R.id.news_details_share,R.id.news_details_comment,R.id.news_details_comment_num,
            R.id.suishoupai_details_uphoto})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.news_details_share:
                // Suishoupai posts use doShareS and other posts use doShareG. loadShareRes
                // receives the result.
                if (detailsType== AppConfig.COMMENTTYPE_SUISHOUPAI){
                    presenter.doShareS(id);
                }else {
                    presenter.doShareG(id);
                }
                break;
            case R.id.news_details_collect:
                if (!isLogin()){
                    // The CheckBox flips itself on tap, so it is unchecked again before going to
                    // login. After a request, loadZanRes sets the real state from the server.
                    collectCbx.setChecked(false);
                    toLogin();
                    return;
                }
                if (detailsType== AppConfig.COMMENTTYPE_SUISHOUPAI){
                    presenter.doZanS(id);
                }else {
                    presenter.doZanG(id);
                }
                break;
            case R.id.news_details_comment:
                if (!isLogin()){
                    toLogin();
                    return;
                }
                // An empty DialogModel opens the input with its default hint. The listener is set
                // again on each open, so the latest one decides where the text goes.
                DialogModel model = new DialogModel();
                CommentDialog.getInstance(SuiShouPaiDetailsActivity.this).showAtBottom(model);
                CommentDialog.getInstance(SuiShouPaiDetailsActivity.this).setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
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
                // Scrolls down by the header's height, which brings the comment section to the
                // top.
                scrollView.scrollTo(0,cl.getHeight());
                break;

            case R.id.suishoupai_details_uphoto:
                startActivity(new Intent(this,HomePageActivity.class).putExtra("uid",uid));
                break;
            case R.id.layout_report://举报
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Opens the report web page with the post id as data_id. This needs login.
                WishWebView.start(this, "https://app.city-portal.example/webapp/index.html#/pages/report/submit?fromApp=1&data_id=" + id + "&data_type=thread");
                break;
        }
    }

    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean data) {
        // The server's status decides the check state: 1 is liked, anything else is not. The count
        // is replaced with the returned likes.
        if (1==data.getStatus()){
            collectCbx.setChecked(true);
        }else {
            collectCbx.setChecked(false);
        }
        collectCbx.setText(""+data.getLikes());
    }

    @Override
    public void loadDelRes(String id) {
    }

    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean data) {
        // Shows the updated share count, then opens the share sheet with the title, URL and image
        // from the response.
        shareCbx.setText(""+data.getShare());
        String title = data.getShare_content().getTitle();
        String url = data.getShare_content().getUrl();
        String image = data.getShare_content().getImage();
        ShareDialog.getInstance(this).showAtBottom(title, url, image);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai_details;
    }

    @Override
    public void loadAddComment(int position, AddCommentModel model) {
        // Code 3030 shows the server message in a tip dialog and leaves the list unchanged. Any
        // other code except 1 shows an error.
        if (3030==model.getCode()){
            DialogModel dialogModel = new DialogModel();
            dialogModel.setTitle("温馨提示");
            dialogModel.setContent(model.getMsg());
            dialogModel.setSubmit("好的，知道了！");
            CustomTipDialog.getInstance(this).showAtCenter(dialogModel);
            CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                }
            });
            return;
        }
        if (model.getCode() != 1) {
            showErrorMsg(model.getMsg());
            return;
        }
        CusToastUtil.show(model.getMsg());
        // -1 means a new top-level comment. When the empty view is showing, it is hidden before
        // the first row is inserted.
        if (-1 == position) {
            if (firstOne){
                hideNoData();
                firstOne=false;
            }
            list.add(0, model.getData()); ///添加评论  刷新列表状态
            adapter.notifyItemInserted(0);
            // Positions from 0 onward are rebound because every later row moved down by one.
            adapter.notifyItemRangeChanged(0, list.size());
        } else {
            // For a reply, the returned comment's reply list is put at the head of the parent's
            // replies, and the reply count is taken from the server value.
            list.get(position).getReply().addAll(0, model.getData().getReply());
            list.get(position).setReply_count(model.getData().getReply_count());//评论回复条数更新
            adapter.notifyItemChanged(position);
            adapter.notifyDataSetChanged();
        }
        // Both branches take the post's total comment count from relation_info in the response.
        commentTv.setText(""+model.getData().getRelation_info().getComments());//评论数更新
    }

    @Override
    public void loadComments(CommentModel model) {
        // Both indicators are stopped first, whichever one started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A non-empty page on page 1 replaces list and turns load-more back on. A later non-empty
        // page is appended.
        if (model!=null&&model.getData().getData().size()>0){
            if (curPage==1){
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                if (firstOne){
                    hideNoData();
                    firstOne=false;
                }
            }
            list.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
        }else {
            // An empty first page clears list and shows the comment empty view with no message. An
            // empty later page shows the 没有更多内容了 toast and turns load-more off.
            if (curPage==1){
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
                firstOne=true;
            }else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // The comment total is refreshed from relationInfo on every non-null response, including
        // an empty page.
        if (model!=null){
            commentTv.setText(""+model.getData().getRelationInfo().getComments());//评论数更新
        }
    }

    /**
     * The list parameter holds the fetched replies and shadows the field; this.list is the comment
     * list.
     */
    @Override
    public void loadCommentDetails(int position, List<CommentDetailsModel.DataBean.ReplyBean> list) {
        // Fetched replies are appended to the row, and their count is stored as reply_size. An
        // empty page stores -1 instead.
        if (list.size()>0){
            this.list.get(position).getReply().addAll(list);
            this.list.get(position).setReply_size(list.size());
        }else {
            this.list.get(position).setReply_size(-1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadZanComment(int position, JsonObject jsonObject) {
        // The response is read as raw JSON. Only data.likesCount and data.status change the row.
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();
        JsonObject data = jsonObject.get("data").getAsJsonObject();
        int likesCount = data.get("likesCount").getAsInt();
        // A status of "hidden" means the like was removed; any other status means liked. The likes
        // count is copied either way.
        if ("hidden".equals(data.get("status").getAsString())) {
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(false);
        } else {
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadChildZanComment(int position,int poi, JsonObject jsonObject) {
        // Same parsing as loadZanComment, but it updates reply poi under comment position.
        int code = jsonObject.get("code").getAsInt();
        String msg = jsonObject.get("msg").getAsString();
        JsonObject data = jsonObject.get("data").getAsJsonObject();
        int likesCount = data.get("likesCount").getAsInt();
        if ("hidden".equals(data.get("status").getAsString())) {
            list.get(position).getReply().get(poi).setLikes(likesCount);
            list.get(position).getReply().get(poi).setIs_likes(false);
        } else {
            list.get(position).getReply().get(poi).setLikes(likesCount);
            list.get(position).getReply().get(poi).setIs_likes(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelComment(int position,int poi, JsonObject jsonObject) {
        CusToastUtil.show("删除成功");
        // A poi of -1 means a top-level comment. Its row is removed and the rows after it are
        // rebound, since their positions shift down.
        if (-1==poi){
            list.remove(position);//刷新列表
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, list.size() - position);
            // Removing the last comment shows the empty view and sets firstOne, so the next new
            // comment hides it again.
            if (list.size()<1){
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
                firstOne=true;
            }
        }else {
            // A poi other than -1 removes that reply from the parent row. The whole list is then
            // rebound.
            list.get(position).getReply().remove(poi);//删除数据
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the screen stays open. Otherwise the
        // comment count is returned, the same as the toolbar back button.
        if (Jzvd.backPress()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("comm_num",commentTv.getText().toString()));
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Keeps full-screen video in portrait while this screen is in front.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground. It then sets the player's
        // full-screen orientation back to sensor landscape for other screens.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The dialogs are reached through getInstance(this). They are destroyed here so none stays
        // open after the screen is paused.
        CommentDialog.getInstance(SuiShouPaiDetailsActivity.this).destoryDialog();
        CustomTipDialog.getInstance(SuiShouPaiDetailsActivity.this).destoryDialog();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from sending results to this destroyed view. The null
        // check covers the case where initViews never ran.
        if (presenter!=null){
            presenter.detachView();
        }
    }
}
