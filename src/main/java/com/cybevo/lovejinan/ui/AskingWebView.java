/*
 * Hosts a survey page in a Tencent X5 WebView. It reads id, title, url and flag from the launching
 * intent. Every onResume() calls checkStatus(), which fetches the survey address and title from
 * the server and loads it. The page calls transferToAppQuestionnaire() through the "android"
 * JavaScript interface, which submits the answers via AskingPresenter. The presenter answers in
 * loadSubmitAsking(), which shows the result dialog. The title bar's right image triggers a share
 * of this survey.
 */
package com.cybevo.lovejinan.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.AskingPresenter;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vondear.rxtool.RxNetTool;

import io.reactivex.functions.Consumer;

public class AskingWebView extends BaseActivity implements AskingContract.View {
    @BindView(R.id.asking_webview)
    WebView webView;
    private int id, flag;
    private String title, url;
    private AskingPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        // enableSlowWholeDocumentDraw() must run before any WebView is created, so it is called
        // here while the layout resource is being supplied.
        if (Build.VERSION.SDK_INT >= 21) {
            android.webkit.WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.asking_webview;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        presenter = new AskingPresenter();
        presenter.attatchView(this);
        // Missing extras give id 0 and flag -1, while title and url become null.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        flag = getIntent().getIntExtra("flag", -1);
        myTitleBar.setTitle(title);

        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        TLog.error("id--------" + id);
        TLog.error("url--------" + url);
        // With no network, initWebView() is skipped, so no settings, JavaScript interface or
        // clients are installed; checkStatus() from onResume() still runs.
        if (!RxNetTool.isAvailable(this)) {
            ToastUtils.showToast("网络不可用，请检查网络！");
            return;
        }
        initWebView();
    }

    /**
     * Requests share data for type "survey" and this id, tied to the activity lifecycle. Code 1
     * opens the share dialog; any other code shows the server message.
     */
    private void doShare() {
        new MyLoader().doShare("survey", id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel model) throws Exception {
                        if (1 == model.getCode()) {
                            String title = model.getData().getTitle();
                            String desc = model.getData().getUrl();
                            String imgUrl = model.getData().getImage();
                            ShareDialog.getInstance(AskingWebView.this).showAtBottom(title, desc, imgUrl);
                        } else {
                            showErrorMsg(model.getMsg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Reads code, msg, data.title and data.survey_url, then always loads survey_url and shows its
     * title. Only code 3001 additionally shows a tip dialog. If any key is missing, accept()
     * throws and RxJava delivers that to the error consumer instead.
     */
    private void checkStatus() {
        new MyLoader().checkStatus(id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        JsonObject data = jsonObject.get("data").getAsJsonObject();
                        String url_title = data.get("title").getAsString();
                        String surveyUrl = data.get("survey_url").getAsString();

                        webView.loadUrl(surveyUrl);
                        myTitleBar.setTitle(url_title);

                        if (3001 == code) {
                            DialogModel model = new DialogModel();
                            model.setTitle("温馨提示");
                            model.setContent(msg);
                            model.setSubmit("确定");
                            CustomTipDialog.getInstance(AskingWebView.this).showAtCenter(model);
                            CustomTipDialog.getInstance(AskingWebView.this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                                @Override
                                public void onClick(View v) {
                                    // Starting from the application context requires
                                    // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes the existing
                                    // stack, so MainActivity is left alone on it.
                                    Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }


    /**
     * Called from page script through the "android" interface registered in initWebView(). The
     * data is handed to the presenter on the UI thread.
     */
    @JavascriptInterface
    public void transferToAppQuestionnaire(String data) {
        TLog.error("transferToAppQuestionnaire---" + data);
        final String msg = data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.submitAsking(msg);
            }
        });
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // Screen density picks the default zoom. 120 dpi gives CLOSE, 160 gives MEDIUM and 240
        // gives FAR; any other value, such as 480, keeps the MEDIUM default.
        int mDensityDpi = this.getResources().getDisplayMetrics().densityDpi;

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js打开新的窗口
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);/*设置内置的缩放控件*/
        webSettings.setSupportZoom(true);/*支持缩放控制*/
        webSettings.setUseWideViewPort(true);/*设置是否使用WebView推荐的窗口，默认false，在HTML5中'viewport'属性有效*/
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        WebSettings.ZoomDensity ZoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (mDensityDpi) {
            case 120:
                ZoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case 160:
                ZoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 240:
                ZoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            default:
                break;
        }
        webSettings.setDefaultZoom(ZoomDensity);
        // Exposes this activity's @JavascriptInterface methods to page script as the object
        // "android".
        webView.addJavascriptInterface(this, "android");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webView.loadUrl(url);
        webView.loadUrl("javascript: callAPP()");
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                final String geoOrigin = origin;
                final GeolocationPermissionsCallback geoCallback = callback;
                new AlertDialog.Builder(AskingWebView.this)
                        .setMessage(geoOrigin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                geoCallback.invoke(geoOrigin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                geoCallback.invoke(geoOrigin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                geoCallback.invoke(geoOrigin, false, false);
                            }
                        })
                        .show();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

            }
        });
    }

    /**
     * Links to the same host as the current page load in this WebView, and anything else is handed
     * to the system. For example, from a page on a.com, a link to a.com/x loads here, while b.com
     * or a host-less URI such as tel: opens externally. When the current URL is null, pageHost is
     * null, so every link goes external. Both branches return true because the load is always
     * handled here.
     */
    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String requesrUrl) {
            //仅与当前页面同一站点的链接在当前 WebView 中打开，其他链接交给系统处理
            String targetHost = Uri.parse(requesrUrl).getHost();
            String pageHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
            if (targetHost == null || !targetHost.equalsIgnoreCase(pageHost)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requesrUrl)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(requesrUrl);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Turns automatic image loading back on once a page finishes, in case it was off.
            if (webView != null)
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
        }
    }

    @Override
    public void loadSubmitAsking(String submitResult) {
        // The result dialog cannot be cancelled, so the user must press its button to leave.
        AskingDialog.getInstance(this).showSubmitRes(submitResult);
        AskingDialog.getInstance(this).setCancelable(false);
        AskingDialog.getInstance(this).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View v) {
                // When flag is 0, a fresh instance is started with the same title, url and id but
                // no flag. That new instance reads flag as -1, so its own confirm only finishes
                // it. Either way, this instance finishes.
                if (flag == 0)
                    startActivity(new Intent(AskingWebView.this, AskingWebView.class).putExtra("title", title).putExtra("url", url).putExtra("id", id));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The id is re-read and the status rechecked on every resume, so coming back to this
        // screen reloads the survey address.
        id = getIntent().getIntExtra("id", 0);
        checkStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The tip and result dialogs obtained through getInstance(this) are torn down when the
        // screen leaves the foreground.
        CustomTipDialog.getInstance(this).destoryDialog();
        AskingDialog.getInstance(this).destoryDialog();
    }

    @Override
    public void loadAsking(AskingModel model) {

    }

    @Override
    public void loadAskingList(AskingListModel model) {

    }

    @Override
    public void loadSubmitDaTi(DaTimodel timodel) {

    }

    @Override
    public void loadShareRes(ShareModel model) {

    }
}
