/*
 * Loads one citizen article by id, renders its HTML body in a WebView, and lets the user share it
 * or browse its images full-screen. initViews reads the id and title extras, stops early when no
 * network is available, wires the title-bar share button and calls getData. getData passes the
 * returned content to initWebView, which installs the JavaScript bridge and a WebViewClient. Once
 * the page finishes, addImageClickListener injects a script whose image taps call back into
 * MJavascriptInterface.openImage. onDestroy tears the WebView down and dismisses the share dialog.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenArticleDetailModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxNetTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *  市民资讯
 */
public class CitizenArticleDetailsActivity extends BaseActivity {

    @BindView(R.id.news_details_wv)
    WebView webView;
    /**
     * Article id from the "id" extra, 0 when absent; used by both the detail request and the share
     * request.
     */
    private int id;
    private String title;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_article_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        if (!RxNetTool.isAvailable(this)) {
            ToastUtils.showToast("网络不可用，请检查网络！");
            // Returning here skips the title, the share button and the request, so the screen
            // stays empty.
            return;
        }
        myTitleBar.setTitle(title);

        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share data is requested on every tap: a code of 1 shows the bottom share dialog
                // with the server's title, URL and image, and any other code shows the server's
                // message.
                new MyLoader().doShare("citizen_article", id).compose(bindLifecycle())
                        .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel shareModel) throws Exception {
                        if (1 == shareModel.getCode()) {
                            // This local title shadows the field, so the dialog gets the server's
                            // share title, not the intent extra.
                            String title = shareModel.getData().getTitle();
                            String url = shareModel.getData().getUrl();
                            String image = shareModel.getData().getImage();
                            ShareDialog.getInstance(CitizenArticleDetailsActivity.this).showAtBottom(title, url, image);
                        } else {
                            showErrorMsg(shareModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
            }
        });
        getData();
    }

    private void getData() {
        new MyLoader().getCitizenArticleDetail(id).compose(bindLifecycle()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new Consumer<CitizenArticleDetailModel>() {
            @Override
            public void accept(CitizenArticleDetailModel model) throws Exception {
                if (1 == model.getCode()) {
                    // Only a code of 1 reaches the WebView; other codes show the message and leave
                    // it blank.
                    initWebView(model.getData().getContent());
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    private void initWebView(String content) {
        // The bridge is registered as imagelistener, the name the injected script calls as
        // window.imagelistener; the two must match.
        webView.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient(){
            // Every navigation returns true, so the WebView never follows a link itself. Only URLs
            // whose text contains one of the document extensions go to an external viewer through
            // ACTION_VIEW. The test is a substring match anywhere in the URL, so ".doc" also
            // matches ".docx".
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //通过判断url路径动态判断是否是文件
                if (url.contains(".doc") || url.contains(".docx") || url.contains(".pdf") || url.contains(".xls") || url.contains(".xlsx")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app can open the file, the exception message is shown instead of
                        // the activity crashing.
                        ToastUtils.showToast(e.getMessage());
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Listeners are attached after loading, when the img elements exist in the page.
                addImageClickListener();
            }
        });
        // Relative image and link paths in the HTML are resolved against the fixed base URL.
        webView.loadDataWithBaseURL("https://portal.example/", content, "text/html", "utf-8", null);
    }

    private void addImageClickListener() {
        // Collects every img src into an array, then gives each image an onclick that passes its
        // own src and the whole array to openImage.
        webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\");  " + "var array=new Array();  " + "for(var j=0;j<objs.length;j++){ " + "array[j]=objs[j].src; " + "}" + "for(var i=0;i<objs.length;i++)  {" + "    objs[i].onclick=function()  " + "    {  " + "        window.imagelistener.openImage(this.src,array);  " + "    }  " + "}})()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is stopped, emptied and destroyed after the base class's onDestroy, then
            // nulled so a second pass skips this block.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        ShareDialog.getInstance(this).destoryDialog();
    }

    class MJavascriptInterface {
        @JavascriptInterface
        public void openImage(String img, String[] imgUrl) {
            List<LocalMedia> list = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < imgUrl.length; i++) {
                images.add(imgUrl[i]);
                LocalMedia media = new LocalMedia();
                media.setPath(images.get(i));
                list.add(media);
            }

            // indexOf returns the first match, so a duplicated image opens at its first
            // occurrence; for sources [a, b, a] with the third tapped, the preview still opens at
            // index 0.
            int imgPosition = images.indexOf(img);
            PictureSelector.create(CitizenArticleDetailsActivity.this).themeStyle(R.style.picture_default_style)//theme
                    .setRequestedOrientation(-1).isNotPreviewDownload(true)//是否禁止预览下载
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(imgPosition, list);
        }

        private ArrayList<String> addImages(String[] arr) {
            ArrayList<String> mList = new ArrayList<>();
            Set set = new HashSet();
            for (String str : arr) {
                if (set.add(str))
                    mList.add(str);
            }
            return mList;
        }
    }
}
