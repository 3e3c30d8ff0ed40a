/*
 * Shows HTML article content in a WebView and lets the user tap any image in it to open a
 * full-screen preview of all the page's images. initViews reads title, diyname and content from
 * the launching Intent. Passed content is rendered at once; otherwise the presenter is asked for
 * the article by diyname, and the loadArticle callback renders its page content. initWebView
 * registers a JavaScript bridge and loads the HTML. When each page finishes, a script is injected
 * that hooks every img tag to call MJavascriptInterface.openImage. The presenter is attached in
 * initViews and detached in onDestroy, after the WebView is destroyed.
 */
package com.cybevo.lovejinan.ui;

import android.content.pm.ActivityInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ArticleModel;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.StartAdvertModel;
import com.cybevo.lovejinan.presenter.ArticlePresenter;
import com.cybevo.lovejinan.presenter.contract.ArticleContract;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxNetTool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the ArticleContract.View for ArticlePresenter, but only loadArticle has a body; the
 * other callbacks are left empty.
 */
public class CusWebViewContentActivity extends BaseActivity implements ArticleContract.View {

    /**
     * 显示上个界面传入的正文内容，未传入时按 diyname 请求正文
     */
    @BindView(R.id.about_us_wv)
    WebView webView;
    private ArticlePresenter presenter;
    /**
     * Only used to request the article when no content extra was passed.
     */
    private String diyname;
    private String title;
    private String content;

    @Override
    protected void initViews() {
        presenter = new ArticlePresenter();
        presenter.attatchView(this);
        // Without a network only a toast is shown and nothing is loaded, even when content was
        // passed in the Intent.
        if (RxNetTool.isAvailable(this)) {
            title = getIntent().getStringExtra("title");
            diyname = getIntent().getStringExtra("diyname");
            content = getIntent().getStringExtra("content");
            myTitleBar.setTitle(title);
            // Passed content takes priority over diyname, so the presenter is only called when the
            // content extra is absent.
            if (content != null) {
                initWebView(content);
            } else {
                presenter.getArticle(diyname);
            }
        } else {
            ToastUtils.showToast("网络不可用，请检查网络！");
        }

    }

    /**
     * Runs in the page through a javascript: URL, so it only works once the DOM exists, which is
     * why onPageFinished calls it. The name imagelistener must match the bridge name registered in
     * initWebView.
     */
    private void addImageClickListener() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");  " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {    " +
                "      window.imagelistener.openImage(this.src,array);   " +
                "   }  " +
                "}" +
                "})()");
    }

    /**
     * Called once per render, from initViews or from loadArticle. The bridge is added and
     * JavaScript enabled before loading, so the injected script can reach window.imagelistener.
     */
    private void initWebView(String content) {
        webView.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        WebSettings localWebSetting = webView.getSettings();
        // Asks parent views not to intercept touch events, so gestures stay with the WebView.
        webView.requestDisallowInterceptTouchEvent(true);
        localWebSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets the page load its images from the network.
        localWebSetting.setBlockNetworkImage(false);
        //WebView加载web资源
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写WebViewClient，就是为了url的点击跳转还是在自己的WebView里，不用其他app或者浏览器打开。
                view.loadUrl(url);
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener(); // 待网页加载完全后设置图片点击的监听方法
            }
        });
        // Loads the HTML string against a base URL so relative links and image paths in it resolve
        // against that host.
        webView.loadDataWithBaseURL("https://app.cityapp.example/", content, "text/html", "utf-8", null);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cus_webview_content;
    }

    @Override
    public void loadConfigData(ConfigModel data) {

    }

    @Override
    public void loadStartAdvert(StartAdvertModel data) {

    }

    /**
     * Expects every level of the response to be present down to the page content.
     */
    @Override
    public void loadArticle(ArticleModel data) {
        initWebView(data.getData().getPageInfo().getContent());
    }

    @Override
    public void loadAuthManager(AuthManagerModel data) {

    }

    class MJavascriptInterface {

        @JavascriptInterface
        public void openImage(String img, String[] imgUrls) {
            // Builds one LocalMedia per image URL in page order, so the preview can page through
            // every image.
            List<LocalMedia> selectList = new ArrayList<>();
            ArrayList<String> mimgUrlList = new ArrayList<>();
            for (int i = 0; i < imgUrls.length; i++) {
                mimgUrlList.add(imgUrls[i]);
                LocalMedia media = new LocalMedia();
                media.setPath(imgUrls[i]);
                selectList.add(media);
            }
            // indexOf returns the first match, so with srcs [a, b, a] a tap on the third image
            // opens the preview at index 0.
            int current = mimgUrlList.indexOf(img);
            TLog.error(current+"*********"+img);
             // Opens the preview at position current, with downloads turned off and images loaded
             // through GlideEngine.
             PictureSelector.create(CusWebViewContentActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(current, selectList);
        }

        /**
         * Returns the URLs with repeats dropped, keeping first-seen order, because HashSet.add
         * returns false for a repeat; [a, b, a, c] gives [a, b, c].
         */
        private ArrayList<String> addImages(String[] imgUrls) {
            ArrayList<String> imgurls = new ArrayList<>();
            Set<String> newUrl = new HashSet<>();
            for (String imgUrl : imgUrls) {

                if (newUrl.add(imgUrl))
                    imgurls.add(imgUrl);
            }
            return imgurls;
        }
    }

    @Override
    public void onDestroy() {
        // The field is nulled after destroy, so the check skips it if onDestroy runs again.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
