/*
 * Displays one HTML field of an item's detail data in a WebView. newInstance puts a position and
 * the model into the fragment arguments, and initViews reads them back: position 0 shows the
 * content field and any other position shows the description.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.GoodDetailsModel;

/**
 * @describe 活动详情
 */
public class FragmentGoodContent extends BaseFragment {

    @BindView(R.id.huodong_details_wv)
    WebView webView;

    /**
     * The values are kept in arguments rather than fields so that they survive when the fragment
     * is recreated.
     */
    public static FragmentGoodContent newInstance(int position, GoodDetailsModel.DataBean model) {
        FragmentGoodContent fragment = new FragmentGoodContent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_huodong_details;
    }

    @Override
    protected void initViews() {
        GoodDetailsModel.DataBean model = getArguments().getParcelable("model");
        int position = getArguments().getInt("position", 0);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false; //返回false，由WebView自行加载链接
            }
        });
        // A missing model leaves the WebView empty.
        if (model != null) {
            if (position == 0) {
                // The HTML is loaded as a string against a fixed base URL, so relative links
                // inside the HTML resolve against that base.
                webView.loadDataWithBaseURL("https://content.example/", model.getContent(), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL("https://content.example/", model.getDesc(), "text/html", "utf-8", null);
            }

        }
    }

    @Override
    public void onRetry() {

    }
}
