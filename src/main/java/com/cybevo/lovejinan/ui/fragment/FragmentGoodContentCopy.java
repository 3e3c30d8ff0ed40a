/*
 * Shows an item's content or description HTML in a WebView, as one page of a CustomViewPager whose
 * height follows its pages. The page position comes from the base class; the model comes from the
 * arguments when they exist, otherwise from the field set by the constructor.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragmentForAutoHeightViewPager;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.weight.CustomViewPager;

/**
 * @describe 详情
 */
public class FragmentGoodContentCopy extends BaseFragmentForAutoHeightViewPager {

    @BindView(R.id.product_details_wv)
    WebView webView;

    private GoodDetailsModel.DataBean model;

    /**
     * After recreation the model comes back from the arguments; this constructor alone leaves it
     * null, and then nothing is loaded.
     */
    public FragmentGoodContentCopy() {
    }

    /**
     * The viewPager and position are passed to the base class. The model is kept both in a field
     * and in the arguments; the field copy alone does not survive recreation.
     */
    public FragmentGoodContentCopy(CustomViewPager viewPager, int position, GoodDetailsModel.DataBean model) {
        super(viewPager, position);
        this.model = model;
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        setArguments(bundle);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_product_details;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Arguments, when present, take precedence over the field, so a recreated fragment
            // gets its model back.
            model = getArguments().getParcelable("model");
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false; //返回false，由WebView自行加载链接
            }
        });
        if (model != null) {
            // getPosition returns the position passed to the base class. Page 0 shows the content
            // field and every other page shows the description.
            if (getPosition() == 0) {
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
