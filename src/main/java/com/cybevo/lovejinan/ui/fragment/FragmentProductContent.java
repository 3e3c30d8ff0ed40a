/*
 * Shows one HTML section of a product in a WebView, chosen by the pager position held by the base
 * class: 0 shows the body, 1 the shop info content, 2 the rule. The product comes from the
 * constructor or, after the system recreates the fragment, is parsed back from the JSON kept in
 * the arguments. onDestroy stops and destroys the WebView before the base class tears down.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragmentForAutoHeightViewPager;
import com.cybevo.lovejinan.model.ProductModel;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.CustomViewPager;
import com.google.gson.Gson;

public class FragmentProductContent extends BaseFragmentForAutoHeightViewPager {
    @BindView(R.id.product_details_wv)
    WebView webView;

    /**
     * Null after recreation through the no-argument constructor until initViews parses the
     * arguments.
     */
    private ProductModel.DataBean model;

    public FragmentProductContent() {
    }

    /**
     * model is passed through this constructor and kept in the arguments as JSON, so it comes back
     * when the system recreates the fragment.
     */
    public FragmentProductContent(CustomViewPager vp, int poi, ProductModel.DataBean model) {
        super(vp, poi);
        this.model = model;
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(model));
        setArguments(bundle);
    }

    @Override
    protected void initViews() {
        // Only parses when the field is empty, so a model passed to the constructor is used
        // directly.
        if (model == null && getArguments() != null) {
            model = new Gson().fromJson(getArguments().getString("model"), ProductModel.DataBean.class);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // Asks parent views not to intercept touches, so gestures inside the page reach the
        // WebView rather than the pager.
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开窗口
        webSettings.setBlockNetworkImage(false); //允许加载网络图片
        // Positions other than 0, 1 and 2, or a missing model, leave the WebView blank.
        if (model != null) {
            if (getPosition() == 0) {
                TLog.error(model.getBody());
                webView.loadDataWithBaseURL("https://app.sample-city.example/", model.getBody(), "text/html", "utf-8", null);

            } else if (1 == getPosition()) {
                // A missing shop info object loads an empty string instead of failing.
                webView.loadDataWithBaseURL("https://app.sample-city.example/", model.getShopInfo() == null ? "" : model.getShopInfo().getContent(), "text/html", "utf-8", null);
            } else if (2 == getPosition()) {
                webView.loadDataWithBaseURL("https://app.sample-city.example/", model.getRule(), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_product_details;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        // The view is nulled after being destroyed, so a repeated call skips the teardown.
        if (webView != null) {
            webView.stopLoading();    // 停止加载
            webView.clearHistory();   // 清除历史记录
            webView.clearView();      // 清除视图
            webView.removeAllViews();
            webView.destroy();        // 销毁webView
            webView = null;
        }
        super.onDestroy();

    }

}
