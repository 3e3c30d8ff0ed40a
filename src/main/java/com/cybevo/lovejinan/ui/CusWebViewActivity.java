package com.cybevo.lovejinan.ui;

import android.view.KeyEvent;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the H5 page of the "url" extra in an X5 WebView under the "title" extra; without a title
 * the page's own title is shown. Links open in the same view, and back steps through its history.
 */
public class CusWebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.asking_webview;
    }

    @Override
    protected void initViews() {
        webView = findViewById(R.id.asking_webview);
        String title = getIntent().getStringExtra("title");
        myTitleBar.setTitle(title);
        myTitleBar.setRightImg(-1);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (isEmpty(title)) {
                    myTitleBar.setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
