/*
 * Hosts a voting web page in a WebView and bridges it to native code. Page script calls the
 * methods registered under "android" to vote, sign in or share. Those methods move to the UI
 * thread and call MyLoader, and vote results go back to the page through its changeVote script.
 * URLs containing "votes/detail" hide the share icon, and back only steps through history from
 * there. File inputs in the page go through a system chooser, and the result comes back through
 * onActivityResult into one of two pending callbacks.
 */
package com.cybevo.lovejinan.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.utils.AndroidBug5497Workaround;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vondear.rxtool.RxNetTool;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteWebView extends BaseActivity {

    /**
     * Links a result in onActivityResult back to the chooser opened by openImageChooserActivity.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;//文件选择返回码
    private String title;
    private String url;
    /**
     * Pending single-file callback from the openFileChooser overloads. It is nulled after it gets
     * a result, so it is answered only once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser; onActivityResult checks it before
     * uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.cus_webview_share)
    ImageView shareIv;

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        // Start page. The WebView client also compares link hosts against this URL's host to
        // decide which links stay inside the WebView.
        url = getIntent().getStringExtra("url");
        if(title != null){
            myTitleBar.setTitle(title);
        }
        /******************UI******************/
        //输入法顶起布局
        AndroidBug5497Workaround.assistActivity(this, CustomUtils.dp2px(45));

        myTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title-bar back: on a detail page it shows the share icon again and steps back
                // with caching off, or does nothing if there is no history. On any other page, or
                // before a URL exists, it closes the screen.
                if(webView.getUrl()!=null && webView.getUrl().contains("votes/detail")){
                    shareIv.setVisibility(View.VISIBLE);
                    if (webView.canGoBack()) {
                        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.goBack();
                    }
                }else {
                    finish();
                }
            }
        });

        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the page for the current share id through its getShareId function. The
                // result arrives as a script-encoded string, so anything other than a bare integer
                // (a quoted string, "null") fails parseInt and ends up in the error toast.
                webView.evaluateJavascript("javascript:getShareId()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try{
                            doVoteShare(Integer.parseInt(value));
                        }catch (Exception e){
                            ToastUtils.showToast("错误："+e.getMessage());
                        }
                    }
                });
            }
        });

        // With no network the WebView is never configured or loaded, and the page area stays
        // blank.
        boolean available = RxNetTool.isAvailable(this);
        if (!available) {
            ToastUtils.showToast("网络不可用，请检查网络！");
        } else {
            initWebView();
        }
    }

    /**
     * Called from page script on a WebView background thread, which is why doVote is posted with
     * runOnUiThread. If the user is not logged in, the login screen opens and the vote is dropped.
     * Content that is not valid JSON only has its stack trace printed. Valid JSON is forwarded
     * unchanged.
     */
    @JavascriptInterface
    //js中transferToAppvote方法
    public void transferToAppvote(final String content) {//投票
        TLog.error("vote-transferToAppvote-----:" + content);
        if (!isLogin()) {
            toLogin();
            return;
        }
        try {
            //校验内容是否为JSON
            new JSONObject(content);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doVote(content);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //js中transferToAppsign方法
    @JavascriptInterface
    public void transferToAppsign(final String content) {//签到
        TLog.error("vote-transferToAppsign-----:" + content);
        if (!isLogin()) {
            toLogin();
            return;
        }
        // Sign-in content is forwarded as-is, with no JSON check.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doVoteSign(content);
            }
        });
    }

    @JavascriptInterface
    //js中transferToAppshareDetail方法
    public void transferToAppshareDetail(final String content) {//竞猜详情分享
        TLog.error("vote-transferToAppshareDetail-----:" + content);
        // Only the id field is used. optInt gives 0 when the field is missing or not a number, and
        // that 0 is still sent.
        try {
            JSONObject jsonObject = new JSONObject(content);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doVoteShareDetails(jsonObject.optInt("id"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests "vote" share data and opens the bottom share sheet with whatever title, url and
     * image come back. Network failures only show the error message.
     */
    private void doVoteShare(int id) {
        new MyLoader().doShare("vote", id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel model) throws Exception {
                        String title = model.getData().getTitle();
                        String url = model.getData().getUrl();
                        String image = model.getData().getImage();
                        ShareDialog.getInstance(VoteWebView.this).showAtBottom(title,url,image);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TLog.error("Throwable:" + throwable.getMessage());
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    private void doVoteShareDetails(int id) {
        new MyLoader().doShare("vote_detail", id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel model) throws Exception {
                        // A code of 1 means success; any other code shows the server message
                        // instead of the share sheet.
                        if (1 == model.getCode()) {
                            String title = model.getData().getTitle();
                            String url = model.getData().getUrl();
                            String image = model.getData().getImage();
                            ShareDialog.getInstance(VoteWebView.this).showAtBottom(title,url,image);
                        } else {
                            ToastUtils.showToast(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TLog.error("Throwable:" + throwable.getMessage());
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    public void doVote(String content) {
        new MyLoader().doVote(content)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The response must carry code and msg. On success it must also carry a
                        // data object with id, votes_num and votes_text. A missing field throws
                        // inside accept, and RxJava passes that to the error consumer below.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            // On success the page's changeVote script gets id and votes_num as
                            // quoted strings, for example changeVote('7','120'). Then a dialog
                            // shows votes_text and the server message.
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            int id = data.get("id").getAsInt();
                            int votes_num = data.get("votes_num").getAsInt();
                            String votes_text = data.get("votes_text").getAsString();
                            //提交成功，触发页面改变下一票功能
                            webView.loadUrl("javascript:changeVote('" + id + "','" + votes_num + "')");

                            CustomTipDialog.getInstance(VoteWebView.this)
                                    .showSubmitResTitle(votes_text, msg, "我知道了");
                            CustomTipDialog.getInstance(VoteWebView.this)
                                    .setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                        }else {
                            ToastUtils.showToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TLog.error("Throwable:" + throwable.getMessage());
                        ToastUtils.showToast(throwable.getMessage());
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    public void doVoteSign(String content) {
        new MyLoader().doVoteSign(content)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        ToastUtils.showToast(msg);
                        // The message is shown and the page reloads whatever code came back.
                        webView.reload();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TLog.error("Throwable:" + throwable.getMessage());
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);//设置启用内置的缩放控件
        settings.setSupportZoom(true);//设置是否支持缩放
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadWithOverviewMode(true);//自适应屏幕

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Maps screen density to a default zoom: low gives CLOSE, medium gives MEDIUM, high gives
        // FAR. Any other density, such as xhdpi, keeps the MEDIUM set on the next line.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = com.tencent.smtt.sdk.WebSettings.ZoomDensity.MEDIUM;
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = com.tencent.smtt.sdk.WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = com.tencent.smtt.sdk.WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = com.tencent.smtt.sdk.WebSettings.ZoomDensity.FAR;
                break;
        }
        settings.setDefaultZoom(zoomDensity);

        //与js交互
        webView.addJavascriptInterface(this, "android");
        //js交互
        webView.getSettings().setDomStorageEnabled(true);//支持DOM storage API
        webView.setDrawingCacheEnabled(true);//启用绘图缓存
        // The bridge was registered under "android" before this load, so script on the loaded page
        // can reach the @JavascriptInterface methods.
        webView.loadUrl(url);
        // A javascript: URL runs callAPP in the WebView's current document instead of navigating.
        webView.loadUrl("javascript: callAPP()");
        // Both clients are set after loading has started, so the link handling below applies to
        // navigations from then on.
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new MyWebChromClient());
    }


    /**
     * Opens a system chooser for any openable file type, whatever accept type the page asked for.
     * The result comes back through onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {//文件选择
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);

        i.setType("*/*");

        startActivityForResult(Intent.createChooser(i, "文件选择"), FILE_CHOOSER_RESULT_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {// 选择文件/照片回传
            // If no page request is waiting, the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled chooser or a missing intent gives null, which tells the WebView that no
            // file was chosen. This single Uri is only used for the older callback.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            // Each callback is nulled after delivery, so a later result cannot answer it twice.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // For any other request code, a waiting callback is answered with null so the page's
            // file request ends.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent intent) {

        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || uploadMessageAboveL == null) {

            return;
        }

        // Stays null on cancel or when there is no intent; the WebView treats that as no
        // selection.
        Uri[] results = null;

        if (resultCode == RESULT_OK) {

            if (intent != null) {

                String dataString = intent.getDataString();

                ClipData clipData = intent.getClipData();

                // With multiple selection, each ClipData item becomes one Uri. For example, three
                // picked images give an array of length 3.
                if (clipData != null) {

                    results = new Uri[clipData.getItemCount()];

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        ClipData.Item item = clipData.getItemAt(i);

                        results[i] = item.getUri();

                    }

                }

                // A single data URI replaces any array built from ClipData above, so when both
                // exist only that one URI is returned.
                if (dataString != null)

                    results = new Uri[]{Uri.parse(dataString)};

            }

        }

        // Delivered once, then the field is cleared.
        uploadMessageAboveL.onReceiveValue(results);

        uploadMessageAboveL = null;

    }

    /**
     * Keeps navigation inside this WebView only for links on the start page's host.
     */
    class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            //当打开同站点新连接时，使用当前的 WebView
            TLog.error("url------" + s);
            // tel: links open through ACTION_VIEW and never load in the page.
            if (s.startsWith("tel:")) {
                //处理拨打电话
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                startActivity(intent);
                return true;
            }
            //仅与初始页面同一站点的链接在当前 WebView 中打开，其他链接交给系统处理
            String targetHost = Uri.parse(s).getHost();
            // Hosts are compared ignoring case, and a null url makes homeHost null, so every link
            // leaves. Example: with the start page on host X, a link to X in upper case stays
            // here, while a link to host Y goes to another app. If no app can handle it, the link
            // is dropped.
            String homeHost = url == null ? null : Uri.parse(url).getHost();
            if (targetHost == null || !targetHost.equalsIgnoreCase(homeHost)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // A detail page hides the share icon and any other same-host page shows it. Both back
            // handlers show it again when leaving a detail page.
            if (s.contains("votes/detail")) {
                shareIv.setVisibility(View.GONE);
            } else {
                shareIv.setVisibility(View.VISIBLE);
            }
            // Loading the URL here and returning true replaces the default navigation. The null
            // check covers callbacks that arrive after onDestroy cleared the field.
            if (null != VoteWebView.this.webView) {
                VoteWebView.this.webView.loadUrl(s);
            }
            return true;
        }



        @Override
        public void onPageFinished(WebView webView, String s) {
            if (null == VoteWebView.this.webView)
                return;
            if (VoteWebView.this.webView != null) {
                // Turns automatic image loading back on once a page finishes, if it is off.
                if (!VoteWebView.this.webView.getSettings().getLoadsImagesAutomatically()) {
                    VoteWebView.this.webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        }
    }

    /**
     * The three openFileChooser overloads store a single-Uri callback in uploadMessage.
     * onShowFileChooser stores the array callback in uploadMessageAboveL. All of them open the
     * same chooser.
     */
    class MyWebChromClient extends WebChromeClient {
        //3.0以下
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        //3.0--4.0
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        //4.1+
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        //5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            // Returning true tells the WebView this class will answer filePathCallback;
            // onActivityResultAboveL does so.
            return true;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back steps through history only from a detail page, and it turns caching off,
        // which stays off for every later load. Every other case goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (null != webView) {
                if (webView.getUrl().contains("votes/detail")) {
                    shareIv.setVisibility(View.VISIBLE);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.webview_vote;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs, obtained with this activity, are destroyed whenever the screen pauses, so
        // a share sheet or result dialog does not outlive leaving the screen.
        ShareDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        // Loading stops and JavaScript is turned off before the WebView is cleared and destroyed.
        // The field is then nulled, which the WebView client checks for.
        if (null != webView) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
