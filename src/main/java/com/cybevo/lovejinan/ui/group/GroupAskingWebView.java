/*
 * Shows one survey web page in a com.tencent.smtt WebView and sends the answers the page hands
 * back to the app. initViews reads the "title" and "url" extras; if the network is down it shows a
 * toast and returns without loading anything. Otherwise initWebView sets up the WebView, exposes
 * this activity to page script as "android" and loads the URL. When page script calls
 * transferToAppEvaluationQuestionnaire, the answer is passed to the presenter's submitAsking only
 * while the page shown has the same scheme, host and port as the survey URL. loadSubmitAsking then
 * shows the result in a dialog that cannot be cancelled, and its button closes the screen.
 */
package com.cybevo.lovejinan.ui.group;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.GroupAskingModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.GroupAskingPresenter;
import com.cybevo.lovejinan.presenter.contract.GroupAskingContract;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vondear.rxtool.RxNetTool;

public class GroupAskingWebView extends BaseActivity implements GroupAskingContract.View {
    @BindView(R.id.asking_webview)
    WebView webView;
    private String title;
    private String url;
    private GroupAskingPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.asking_webview;
    }


    @Override
    protected void initViews() {
        presenter = new GroupAskingPresenter();
        presenter.attatchView(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        myTitleBar.setTitle(title);
        myTitleBar.setRightImg(-1);
        TLog.error("url--------" + url);
        if (!RxNetTool.isAvailable(this)) {
            ToastUtils.showToast("网络不可用，请检查网络！");
            return;
        }
        initWebView();
    }

    // 供网页中的 JS 调用，提交问卷答案
    @JavascriptInterface
    public void transferToAppEvaluationQuestionnaire(String str) {
        TLog.error("answer---------" + str);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView != null && isSurveyPage(webView.getUrl())) {
                    presenter.submitAsking(str);
                }
            }
        });
    }

    private boolean isSurveyPage(String pageUrl) {
        // Returns false if either URL is missing, so without a survey URL no answer is sent and no
        // location is granted.
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri survey = Uri.parse(url);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(survey.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(survey.getHost())
                && page.getPort() == survey.getPort();
    }

    //初始化WebView
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 缓存模式
        // 允许 JS 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 隐藏缩放控件
        settings.setDisplayZoomControls(false);

        // 使用 JavaScript
        settings.setJavaScriptEnabled(true);
        // 是否支持本地文件的加載
        settings.setAllowFileAccess(true);
        // 使用內建縮放機制
        settings.setBuiltInZoomControls(true);
        //支持縮放
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);// 是否使用缓存
        settings.setDatabaseEnabled(true);// 开启 database storage API 功能
        settings.setDomStorageEnabled(true);// 開啟 DOM storage API 功能
        settings.setGeolocationEnabled(true);// 啟用地理定位
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 缓存模式
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓冲大小

        // 进行缩放的设置
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Only three densities are mapped: high to FAR, medium to MEDIUM and low to CLOSE. Any
        // other density, such as 320 dpi, keeps the MEDIUM default.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }
        settings.setDefaultZoom(zoomDensity);
        // The name "android" is the object page script calls, as
        // window.android.transferToAppEvaluationQuestionnaire(...).
        webView.addJavascriptInterface(this, "android");
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
        // callAPP is run through loadUrl right after the page load is started, not from
        // onPageFinished, and before either client is set.
        webView.loadUrl("javascript: callAPP()");


        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Location is allowed only for an origin that matches the survey URL, and the last
                // argument false means the decision is not remembered.
                callback.invoke(origin, isSurveyPage(origin), false);
            }


            @Override
            public boolean onShowFileChooser(WebView mWebView,
                                             ValueCallback<Uri[]> filePathCallback,

                                             WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser( ValueCallback<Uri> uploadMsg ) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }
        });

    }

    @Override
    public void loadAskingList(GroupAskingModel result) {

    }

    @Override
    public void loadSubmitAsking(String msg) {
        // The dialog cannot be dismissed by back or an outside tap, so its button, which finishes
        // the activity, is the only way out of it.
        AskingDialog.getInstance(this).showSubmitRes(msg);
        AskingDialog.getInstance(this).setCancelable(false);
        AskingDialog.getInstance(this).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    @Override
    public void loadSubmitDaTi(DaTimodel daTimodel) {

    }

    @Override
    public void loadShareRes(ShareModel result) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        AskingDialog.getInstance(this).destoryDialog();
    }

    /**
     * Keeps every link inside this WebView: it loads the URL itself and returns true, so no other
     * app is asked to open it.
     */
    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            view.loadUrl(url1);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (webView != null) {
                // Turns automatic image loading on after a page finishes if it is off; nothing in
                // this class turns it off.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        }
    }

}
