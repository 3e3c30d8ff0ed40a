/*
 * Shows one article: the presenter fetches its details and comments, and the activity renders the
 * HTML body in a WebView with the comment list below it, which supports pull-to-refresh and
 * paging. Results come back through the load* callbacks, which update the counters and check boxes
 * and edit the comment list that the adapter shows by position. A script injected after each page
 * load sends image taps to a JavaScript bridge that opens a gallery, and full-screen web video is
 * moved into a separate frame. When the network check in initViews fails, presenter stays null, so
 * the click handlers test it before use.
 */
package com.cybevo.lovejinan.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CommentAdapter;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.NewsDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.cybevo.lovejinan.presenter.NewsDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.NewsDetailsContract;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.cybevo.lovejinan.utils.CusToastUtil;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RxTimer;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxNetTool;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The view side of NewsDetailsContract: the presenter delivers results to the load* overrides, and
 * the base class supplies layout and view setup through attachLayoutRes and initViews.
 */
public class NewsDetailsActivity extends BaseActivityForIntroduce implements NewsDetailsContract.View {

    @BindView(R.id.news_details_wv)
    WebView webView;
    @BindView(R.id.news_details_rv)
    RecyclerView recyclerView;
    @BindView(R.id.news_details_read)
    TextView readTv;
    @BindView(R.id.news_details_zan_tv)
    TextView zanTv;
    @BindView(R.id.news_details_comment_num)
    TextView commentTv;
    @BindView(R.id.news_details_zan_cbx)
    CheckBox zanCbx;
    @BindView(R.id.news_details_collect)
    CheckBox collectCbx;
    @BindView(R.id.news_details_share)
    CheckBox shareCbx;
    @BindView(R.id.news_details_reportlayout)
    LinearLayout news_details_reportlayout;
    @BindView(R.id.news_details_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.news_details_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.news_details_root)
    ConstraintLayout root;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;

    /**
     * Repeating reading-report timer; stays null when MyApplication.read is true or when initViews
     * returns early with no network.
     */
    private RxTimer timer;
    /**
     * Epoch seconds, not milliseconds, recorded when the screen set up; every read report sends it
     * as "sign".
     */
    private long curTime;
    private CommentAdapter adapter;
    /**
     * Comment rows behind the adapter; positions passed by the adapter callbacks index into this
     * list, so each edit here is followed by a notify call.
     */
    private List<CommentModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * id is the article id from the intent extra, 0 when the extra is absent; curPage is 1-based
     * and limit is the page size sent with each comment request.
     */
    private int id, curPage = 1, limit = 10;
    private NewsDetailsPresenter presenter;
    private String mTitle;
    /**
     * Non-null only while web video is full screen; onShowCustomView, onHideCustomView and
     * onKeyDown all use this as the full-screen flag.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * True while the empty-comments placeholder is shown, so hideNoData runs only once, when the
     * first comment arrives.
     */
    private boolean firstOne;

    /**
     * Sends one read event as a one-element JSON array. For example, if the screen opened at 1000
     * s and the timer fires at 1020 s, the payload is [{"type":"read","data":1020,"sign":1000}].
     */
    public void upMessage() {

        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("type", "read");
        jsonObject1.addProperty("data", System.currentTimeMillis() / 1000);
        jsonObject1.addProperty("sign", curTime);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject1);

        // The success result is ignored; only failures reach the user, through showErr after
        // ExceptionHandle turns the throwable into a message.
        new MyLoader().upMessage(jsonArray.toString()).compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // getIntExtra falls back to 0, so a missing extra requests article 0.
        id = getIntent().getIntExtra("id", 0);
        // Returning here skips creating the presenter, the timer and the comment list setup, which
        // leaves the screen empty apart from the toast.
        if (!RxNetTool.isAvailable(this)) {
            ToastUtils.showToast("网络不可用，请检查网络！");
            return;
        }

        // The view must be attached before any request, because results are delivered to it.
        presenter = new NewsDetailsPresenter();
        presenter.attatchView(this);
        presenter.getNewsDetails(id);

        curTime = System.currentTimeMillis() / 1000;
        long read_report_millisecond;

        // The period comes from server config in milliseconds; any failure, such as null config or
        // non-numeric text, falls back to 20000 ms.
        try {
            read_report_millisecond = Long.parseLong(AppConfig.model.getData().getRead_report_millisecond());
        } catch (Exception e) {
            TLog.error("NewsDetailsActivity---" + e.getMessage());
            read_report_millisecond = 20000;
        }
        TLog.error("read_report_millisecond---" + read_report_millisecond);
        if (!MyApplication.read) {
            timer = new RxTimer();
            // Each tick calls upMessage; the timer is cancelled in onDestroy.
            timer.interval(1000, read_report_millisecond, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    upMessage();
                }
            });
        }
        initRecyc();
    }

    class MJavascriptInterface {

        @JavascriptInterface
        public void openImage(String img, String[] imgs) {
            // Both lists are filled in the same order, so an index found in iList is also the
            // right index into localMediaList.
            List<LocalMedia> localMediaList =new ArrayList<LocalMedia>();
            ArrayList<String> iList = new ArrayList<>();

            for (int i = 0; i < imgs.length; i++) {
                iList.add(imgs[i]);

                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(imgs[i]);
                localMediaList.add(localMedia);

            }
            // indexOf returns the first match, so duplicate sources all open at the first copy:
            // for imgs [a, b, a], tapping the third image gives index 0. A source not in the array
            // gives -1.
            int index = iList.indexOf(img);
            TLog.error(index+"*********"+img);
            PictureSelector.create(NewsDetailsActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(index, localMediaList);
        }

        /**
         * Removes duplicates but keeps first-seen order: [a, b, a] becomes [a, b].
         */
        private ArrayList<String> addImages(String[] imgArray) {
            ArrayList<String> imgList = new ArrayList<>();
            Set<String> set = new HashSet<>();
            for (String img : imgArray) {
                if (set.add(img)) {
                    imgList.add(img);
                }
            }
            return imgList;
        }

    }

    /**
     * 添加网页的点击图片展示 Js代码
     *
     * 该对象映射
     *
     * window.imagelistener.openImage
     */
    private void addImageClickListener() {
        // The script first gathers every img src into one array, then gives each image an onclick
        // that passes its own src and that array to the bridge. It runs after every page load, so
        // images in a newly loaded page also get handlers.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");  " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()     " +
                "  {          " +
                "      window.imagelistener.openImage(this.src,array);    " +
                "  }  " +
                "}" +

                "})()");
    }

    /**
     * The same map is captured by the initial request and both listeners; only its "page" entry is
     * rewritten before each call.
     */
    private void initRecyc() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", AppConfig.COMMENTTYPE_ARTICLE);
        map.put("aid", id);
        map.put("limit", limit);
        map.put("page", curPage);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is locked while a refresh or load is running, and load-more cannot fire while
        // the list is shorter than the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to page 1 is the signal loadComments uses to replace the list instead
                // of appending to it.
                curPage = 1;
                map.put("page", curPage);
                presenter.getComments(map);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; for example, after page 2 a
                // load-more asks for page 3, and loadComments appends the result because curPage
                // is not 1.
                curPage++;
                map.put("page", curPage);
                presenter.getComments(map);
            }
        });
        adapter = new CommentAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list scrolls together with the outer NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new CommentAdapter.OnItemClick() {
            @Override
            public void onReplyClick(int position, String nickname, int commentId) {

                // Each comment action other than opening details or a profile needs a login;
                // without one the user is sent to login and nothing is requested.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setHintText("回复" + nickname);
                // The dialog is a per-context singleton; the listener is replaced on each open, so
                // a submit always replies to the comment last tapped.
                CommentDialog.getInstance(NewsDetailsActivity.this).showAtBottom(model);
                CommentDialog.getInstance(NewsDetailsActivity.this)
                        .setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                            @Override
                            public void onClick(String content) {

                                // pid is the parent comment id, and the row position is passed on
                                // so loadAddComment merges the new reply into that row.
                                Map<String, Object> map1 = new HashMap<>();
                                map1.put("type", AppConfig.COMMENTTYPE_ARTICLE);
                                map1.put("aid", id);
                                map1.put("pid", commentId);
                                map1.put("content", content);
                                presenter.addComment(position, map1);
                            }
                        });
            }

            @Override
            public void onChildClick(int position) {

                // The row model is put as a Parcelable extra; the cast throws if the model class
                // does not implement Parcelable.
                startActivity(new Intent(NewsDetailsActivity.this, CommentDetailsActivity.class)
                        .putExtra("model", (Parcelable) list.get(position)).putExtra("aid", id));
            }

            @Override
            public void onZanClick(View view, int position) {

                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The position is passed along so loadZanComment updates the same row the user
                // tapped.
                presenter.zanComment(position, list.get(position).getId());
            }

            @Override
            public void onDelClick(View view, int position) {

                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                model.setContent("您确定要删除该评论吗？");
                CustomDialog.getInstance(NewsDetailsActivity.this).showAtCenter(model);
                CustomDialog.getInstance(NewsDetailsActivity.this)
                        .setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View dialogView) {

                        // The row is looked up when the user confirms, not when the dialog opens.
                        presenter.delComment(position, list.get(position).getId());
                    }
                });
            }

            @Override
            public void onPhotoClick(View view, int position) {
                startActivity(new Intent(NewsDetailsActivity.this, HomePageActivity.class)
                        .putExtra("uid", list.get(position).getUser_id()));
            }
        });

        // Loads the first page as soon as the list is set up.
        presenter.getComments(map);
    }

    /**
     * Runs on each details result: it enables JavaScript, registers the image bridge, installs
     * both clients, then loads the article HTML.
     */
    private void initWebView(String htmlString) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        final WebSettings webSettings = webView.getSettings();
        // Asks the parent views not to intercept the current touch gesture, so the WebView keeps
        // it.
        webView.requestDisallowInterceptTouchEvent(true);
        // 允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            // Matching is by substring, not by suffix, so "report.pdf?v=1" also counts as a
            // document, and ".docx" is already caught by ".doc". Returning true in both branches
            // means the WebView never navigates itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 文档链接交给系统打开，其余链接在应用内网页打开
                if (url.contains(".doc") || url.contains(".docx") || url.contains(".pdf") ||
                        url.contains(".xls") || url.contains(".xlsx") ) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // Without an app that handles the document, the exception message is shown
                    // instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                } else {
                    // Every other link opens in CusWebViewActivity, titled with the current
                    // article title.
                    startActivity(new Intent(NewsDetailsActivity.this,
                            CusWebViewActivity.class)
                            .putExtra("title", mTitle)
                            .putExtra("url", url));
                }
                return true;

            }

            // 页面加载完成时添加图片点击事件
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Handlers are attached only after the page finishes, because the images must
                // already be in the document.
                addImageClickListener();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // A second request while a video is already full screen is dismissed at once
                // through its own callback.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                mCustomViewCallback = callback;
                // The video view goes into the fl_video frame, which is brought to the front to
                // cover the article.
                mLayout.addView(mCustomView);
                mLayout.setVisibility(View.VISIBLE);
                mLayout.bringToFront();

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                ImmersionBar.with(NewsDetailsActivity.this).transparentStatusBar()
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onHideCustomView() {

                // Undoes onShowCustomView: removes the view, clears the flag, and tells the
                // WebView through the saved callback. The orientation is set to portrait rather
                // than to its previous value.
                super.onHideCustomView();
                if (mCustomView == null) {
                    return;
                }

                mCustomView.setVisibility(View.GONE);
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                //设置回原来的方向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ImmersionBar.with(NewsDetailsActivity.this).transparentStatusBar()
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init();
            }
        });

        // The base URL lets relative links and images in the HTML resolve; the history URL is
        // null.
        webView.loadDataWithBaseURL("https://app.newsportal.example/", htmlString, "text/html",
                "utf-8", null);

    }

    /**
     * Check boxes have already toggled by the time this runs, so each guard that bails out forces
     * its box back to unchecked; the server result later sets the real state.
     */
    @OnClick({R.id.news_details_comment_num, R.id.news_details_comment,
            R.id.news_details_zan_cbx, R.id.news_details_collect, R.id.news_details_share, R.id.news_details_reportlayout})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.news_details_comment_num:
                // Scrolls past the WebView's height plus 74 dp to bring the comment list into
                // view.
                scrollView.scrollTo(0, webView.getHeight() + CustomUtils.dp2px(74));
                break;
            case R.id.news_details_comment:
                if (presenter == null) {
                    return;
                }

                if (!isLogin()) {
                    toLogin();
                    return;
                }
                DialogModel model = new DialogModel();
                CommentDialog.getInstance(this).showAtBottom(model);
                CommentDialog.getInstance(this)
                        .setOnDialogClickLinstener(new CommentDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(String content) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("type", AppConfig.COMMENTTYPE_ARTICLE);
                        map.put("aid", id);
                        map.put("pid", 0);
                        map.put("content", content);
                        // Position -1 marks a top-level comment (pid 0), which loadAddComment
                        // inserts at the head of the list.
                        presenter.addComment(-1, map);
                    }
                });
                break;
            case R.id.news_details_zan_cbx: //点赞
                if (presenter == null) {
                    zanCbx.setChecked(false);
                    return;
                }

                if (!isLogin()) {
                    zanCbx.setChecked(false);
                    toLogin();
                    return;
                }
                // The box state is final only after loadZanRes applies the server status.
                presenter.newsZan(id, AppConfig.COMMENTTYPE_ARTICLE);
                break;
            case R.id.news_details_collect: //收藏
                if (presenter == null) {
                    collectCbx.setChecked(false);
                    return;
                }

                if (!isLogin()) {
                    collectCbx.setChecked(false);
                    toLogin();
                    return;
                }
                presenter.newsCollect(id, AppConfig.COMMENTTYPE_ARTICLE);
                break;
            case R.id.news_details_share:
                if (presenter == null) {
                    shareCbx.setChecked(false);
                    return;
                }
                // Sharing needs no login; the count and share content come back in loadShareRes.
                presenter.newsShare(id, AppConfig.COMMENTTYPE_ARTICLE);
                break;
            case R.id.news_details_reportlayout:

                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Opens the report page for this article id with data type "article"; a login is
                // needed first.
                WishWebView.start(NewsDetailsActivity.this,
                        "https://app.newsportal.example/webapp/index.html#/pages/report/submit?fromApp=1&data_id=" +
                                id + "&data_type=article");
                break;
            default:
                break;
        }
    }

    @Override
    public void loadNewsDetails(NewsDetailsModel result) {

        // The title is stored before initWebView, because the link handler reads it when a link is
        // tapped.
        mTitle = result.getData().getArticleInfo().getTitle();
        initWebView(result.getData().getArticleInfo().getContent());
        // Concatenating with "" passes text to setText; passing a bare int would be read as a
        // string resource id.
        readTv.setText("" + result.getData().getArticleInfo().getViews());
        zanTv.setText("" + result.getData().getArticleInfo().getLikes());
        commentTv.setText("" + result.getData().getArticleInfo().getComments());
        shareCbx.setText("" + result.getData().getArticleInfo().getShare());
        collectCbx.setText("" + result.getData().getArticleInfo().getCollection());
        if (1 == result.getData().getArticleInfo().getCollection_status()) {
            collectCbx.setChecked(true);
        } else {
            zanCbx.setChecked(false);
        }
        // A like status of 1 checks the like box; any other value unchecks it.
        if (1 == result.getData().getArticleInfo().getLike_status()) {
            zanCbx.setChecked(true);
        } else {
            zanCbx.setChecked(false);
        }
    }

    @Override
    public void loadZanRes(NewsHandleModel result) {

        // The server status overrides the local toggle: 1 means liked, and anything else means not
        // liked.
        if (1 == result.getData().getStatus()) {
            zanCbx.setChecked(true);
        } else {
            zanCbx.setChecked(false);
        }
        zanTv.setText("" + result.getData().getLikes());
    }

    @Override
    public void loadCollectRes(NewsHandleModel result) {
        
        if (1 == result.getData().getStatus()) {
            collectCbx.setChecked(true);
        } else {
            collectCbx.setChecked(false);
        }
        collectCbx.setText("" + result.getData().getCollection());
    }

    @Override
    public void loadShareRes(NewsHandleModel result) {
        
        // Updates the share count, then opens the share sheet with the title, URL and image that
        // the server returned.
        shareCbx.setText("" + result.getData().getShare());
        String title = result.getData().getShare_content().getTitle();
        String url = result.getData().getShare_content().getUrl();
        String image = result.getData().getShare_content().getImage();
        ShareDialog.getInstance(this).showAtBottom(title, url, image);
    }

    @Override
    public void loadAddComment(int position, AddCommentModel result) {
        
        // Code 3030 only shows the server message in a tip dialog, and nothing is added; any other
        // code except 1 is shown as an error.
        if (3030 == result.getCode()) {
            DialogModel model1 = new DialogModel();
            model1.setTitle("温馨提示");
            model1.setContent(result.getMsg());
            model1.setSubmit("好的，知道了！");
            CustomTipDialog.getInstance(this).showAtCenter(model1);

            CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View dialogView) {

                }
            });
            return;
        }
        if (result.getCode() != 1) {
            showErrorMsg(result.getMsg());
            return;
        }

        CusToastUtil.show(result.getMsg());
        // Top-level comment: it goes to position 0, and the placeholder is hidden if it was
        // showing.
        if (-1 == position) {
            if (firstOne) {
                hideNoData();
                firstOne = false;
            }
            list.add(0, result.getData());
            adapter.notifyItemInserted(0);
            // The rows after the insert have shifted, so the whole range is rebound.
            adapter.notifyItemRangeChanged(0, list.size());
        } else {
            // Reply: the returned replies are put in front, then the row is cut to two. For
            // example, [r1, r2] plus new reply n with count 3 becomes [n, r1, r2], then [n, r1].
            list.get(position).getReply().addAll(0, result.getData().getReply());
            list.get(position).setReply_count(result.getData().getReply_count());
            if (result.getData().getReply_count() > 2) {
                list.get(position).setReply(list.get(position).getReply().subList(0, 2));
            }
            adapter.notifyItemChanged(position);
            adapter.notifyDataSetChanged();
        }
        // The article's total comment count comes from relation_info in the add result.
        commentTv.setText("" + result.getData().getRelation_info().getComments());
    }

    /**
     * Both indicators are stopped first, whichever request this answers.
     */
    @Override
    public void loadComments(CommentModel.DataBeanX result) {
        
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (result.getData() != null && result.getData().size() > 0) {
            // On page 1 the list is replaced and load-more turned back on; a later page is
            // appended.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                if (firstOne) {
                    hideNoData();
                    firstOne = false;
                }
            }
            list.addAll(result.getData());
            adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the comment placeholder and sets firstOne; an empty later page
            // only shows a toast. Either way load-more stays off until a refresh returns a
            // non-empty page 1.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
                firstOne = true;
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadZanComment(int position, JsonObject result) {

        // Reads data.likesCount and data.status; a status of "hidden" means not liked, and any
        // other value means liked.
        JsonObject data = result.get("data").getAsJsonObject();
        int likesCount = data.get("likesCount").getAsInt();
        String status = data.get("status").getAsString();

        if ("hidden".equals(status)) {
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(false);
        } else {
            list.get(position).setLikes(likesCount);
            list.get(position).setIs_likes(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDelComment(int position, JsonObject result) {
        
        // The row is removed only when code is 1; the server message is shown whatever the code.
        int code = result.get("code").getAsInt();
        String msg = result.get("msg").getAsString();
        if (1 == code) {
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position,list.size());
            // When the last row is deleted, the placeholder returns and firstOne is set, so the
            // next new comment hides it again.
            if (list.size() < 1) {
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_comment_nodata);
                mEmptyLayout.setEmptyMessage("");
                firstOne = true;
            }
        }
        CusToastUtil.show(msg);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The singleton dialogs are torn down on pause, so none stays bound to this activity when
        // it leaves the foreground.
        CommentDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
    }


    //按返回键时退出网页中的全屏视频视图
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        // Back during full-screen video collapses the video the same way onHideCustomView does and
        // consumes the key, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCustomView != null) {
                mCustomView.setVisibility(View.GONE);
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                //设置回原来的方向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy: the presenter is detached, the WebView stopped and
        // destroyed, and the timer cancelled, which stops further read reports.
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != webView) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
