/*
 * Shows one shared confirmation dialog: HTML text in a platform WebView with cancel and submit
 * buttons. getInstance builds the view and a static AlertDialog once and returns the same object
 * until destoryDialog. showAtCenter displays instructions with both buttons, and showSubmitRes
 * displays a result with only a narrowed submit button. Either button reports to the listener and
 * then dismisses the dialog, so a listener must be set before the dialog is shown.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cybevo.lovejinan.R;

public class WebviewDialog {


    private WebView webView;
    private Button cancleBtn, subBtn;
    private static WebviewDialog getInstance;
    /**
     * Static and shared. It is cleared when destoryDialog() runs.
     */
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;
    private Context mContext;

    private WebviewDialog(Context context) {
        mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_webview, null);
        webView = mView.findViewById(R.id.dialog_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // Followed links load inside this WebView, and returning false lets the load continue.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        cancleBtn = mView.findViewById(R.id.asking_dialog_cancle);
        subBtn = mView.findViewById(R.id.asking_dialog_submit);
        // The listener runs before dismiss(), so it sees the dialog still showing.
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickLinstener.onClick(view);
                dismiss();
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickLinstener.onCancleClick(view);
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(mView);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 清除 FLAG_ALT_FOCUSABLE_IM，使弹窗内可以弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Synchronized lazy creation. Any context passed after the first call is ignored until
     * destoryDialog resets the instance.
     */
    public static synchronized WebviewDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new WebviewDialog(context);
        }
        return getInstance;
    }

    public void setCanceledOnTouchOutside(boolean isCanceled){
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    /**
     * A single flag controls both back-key and outside-touch cancelling.
     */
    public void setCancelable(boolean isCanceled) {
        dialog.setCancelable(isCanceled);
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    public void showAtCenter(String userInstructions,String cancelBtnText,String submitBtnText) {
        // Does nothing if the dialog is already showing. Restores cancel's visibility but not the
        // submit width that showSubmitRes set.
        if (dialog!=null && !dialog.isShowing()) {
            webView.loadDataWithBaseURL(null, userInstructions, "text/html",  "utf-8",null);
            cancleBtn.setVisibility(View.VISIBLE);
            cancleBtn.setText(cancelBtnText);
            subBtn.setText(submitBtnText);
            dialog.show();
        }
    }

    /**
     * 显示提交结果，隐藏按钮
     * @param desc 描述
     */
    public void showSubmitRes(String desc){
        // desc is rendered as inline HTML. The cancel button hidden here is shown again by
        // showAtCenter().
        if (dialog!=null && !dialog.isShowing()) {
            webView.loadDataWithBaseURL(null, desc, "text/html",  "utf-8",null);
            cancleBtn.setVisibility(View.GONE);
            // Width comes from CustomUtils.dp2px(84.0F) and height matches the parent. These
            // params stay on the button for later shows.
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
     * Unlike the other dialogs, this clears dialog whether or not it was showing and destroys the
     * WebView, so the next getInstance starts fresh.
     */
    public void destoryDialog() {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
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
