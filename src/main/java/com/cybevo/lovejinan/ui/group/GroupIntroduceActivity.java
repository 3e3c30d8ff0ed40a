/*
 * Fetches a shop's introduction text by id and shows it as HTML in a WebView. initViews checks the
 * network, reads the id and calls getContent. getContent asks MyLoader for the JSON and hands the
 * "data" string to initWebView. Errors of any kind are shown as toasts.
 */
package com.cybevo.lovejinan.ui.group;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.vondear.rxtool.RxNetTool;

import io.reactivex.functions.Consumer;

public class GroupIntroduceActivity extends BaseActivity {

    @BindView(R.id.about_us_wv)
    WebView webView;

    private int id;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cus_webview_content;
    }

    @Override
    protected void initViews() {
        // With no network the screen only shows a toast. No request is made, and the title is not
        // set either.
        if (!RxNetTool.isAvailable(this)) {
            ToastUtils.showToast("网络不可用，请检查网络！");
            return;
        }
        // Defaults to 0 when the starting intent has no "id" extra.
        id = getIntent().getIntExtra("id", 0);
        myTitleBar.setTitle("社群简介");

        getContent();
    }

    private void getContent() {
        MyLoader loader = new MyLoader();
        loader.getGroupIntroduce(id).compose(bindLifecycle()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
                // The reply is expected to carry "code" and "msg". A code of 1 means success, and
                // only then is "data" read as the HTML string.
                int code = jsonObject.get("code").getAsInt();
                String msg = jsonObject.get("msg").getAsString();

                if (1 == code) {
                    String data = jsonObject.get("data").getAsString();

                    initWebView(data);
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures reach this handler and show the exception message.
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Renders the HTML string in the WebView of the shared layout, with JavaScript enabled and network images
     * allowed.
     */
    private void initWebView(String data) {
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        // The HTML comes from a string, so a base URL is given to resolve relative links and
        // images in it.
        webView.loadDataWithBaseURL("https://portal.example/", data, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field set to null, so a later call here skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

}
