/*
 * Shows one shared update prompt: a version title, HTML release notes in a Tencent smtt WebView, a
 * submit button, and cancel and close controls. getInstance builds the view and a static
 * AlertDialog once and returns the same object until destoryDialog clears it, so the Context from
 * the first call is kept. Callers set a listener, then call showAtCenter or showSubmitRes. Cancel
 * and close report onCancleClick and dismiss the dialog, while submit only reports onClick and
 * leaves the dialog open.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class UpdateDialog {

    private TextView versionTv;
    private WebView webView;
    private Button cancleBtn, subBtn;
    private ImageView closeIv;
    /**
     * Single shared instance. destoryDialog resets it to null so that the next getInstance builds
     * a new one.
     */
    private static UpdateDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;
    private Context mContext;

    private UpdateDialog(Context context) {
        mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_upload, null);
        versionTv = mView.findViewById(R.id.dialog_version);
        webView = mView.findViewById(R.id.dialog_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // Links clicked in the notes load in this same view rather than elsewhere, and returning
        // false lets the load proceed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        cancleBtn = mView.findViewById(R.id.asking_dialog_cancle);
        closeIv = mView.findViewById(R.id.version_dialog_close);
        subBtn = mView.findViewById(R.id.asking_dialog_submit);
        // Submit does not dismiss, so the caller decides when the prompt closes. A listener must
        // be set before any tap, because each handler calls it directly.
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickLinstener.onClick(view);
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickLinstener.onCancleClick(view);
                dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickLinstener.onCancleClick(view);
                dismiss();
            }
        });
        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(mView);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 清除 FLAG_ALT_FOCUSABLE_IM，使弹窗内可以弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Synchronized so that two first calls cannot build two dialogs. Later calls ignore their
     * context argument.
     */
    public static synchronized UpdateDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new UpdateDialog(context);
        }
        return getInstance;
    }

    public void setCanceledOnTouchOutside(boolean isCanceled){
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    /**
     * Sets back-key cancelling and outside-touch cancelling to the same value.
     */
    public void setCancelable(boolean isCanceled) {
        dialog.setCancelable(isCanceled);
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    public void showAtCenter(String versionDesc,String newVersion,int updateFlag,String submitBtnText) {
        // Does nothing while already showing, so repeated calls neither re-show the dialog nor
        // change its text. updateFlag 1 hides the close icon, and any other value, such as 0,
        // shows it. With newVersion "2.0" the title reads the fixed prefix followed by V2.0.
        if (dialog!=null && !dialog.isShowing()) {
            if(updateFlag==1){
                closeIv.setVisibility(View.GONE);
            }else {
                closeIv.setVisibility(View.VISIBLE);
            }
            String versionLabel = "发现新版本 V"+newVersion;
            versionTv.setText(versionLabel);
            // With a null base URL, versionDesc is rendered as inline HTML rather than fetched.
            webView.loadDataWithBaseURL(null, versionDesc, "text/html",  "utf-8",null);
            subBtn.setText(submitBtnText);
            dialog.show();
        }
    }

    /**
     * 显示提交结果，隐藏按钮
     * @param desc 描述
     */
    public void showSubmitRes(String desc){
        // Hides cancel and gives submit a width from CustomUtils.dp2px(84.0F) at full parent
        // height. showAtCenter undoes neither change.
        if (dialog!=null && !dialog.isShowing()) {
            cancleBtn.setVisibility(View.GONE);
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(84.0F),ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Destroys the WebView and drops the singleton and Context, so any later use must go through
     * getInstance again.
     */
    public void destoryDialog() {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance=null;
        mContext = null;
        if(webView!=null){
            webView.destroy();
            webView = null;
        }
    }


    public interface OnDialogClickLinstener {
        void onClick(View v);
        void onCancleClick(View v);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener l) {
        this.onDialogClickLinstener = l;
    }
}
