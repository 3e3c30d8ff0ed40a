/*
 * Shows a centred, non-cancellable notice: its title comes from a SystemNoticeModel and its HTML
 * body is rendered in a WebView from com.tencent.smtt.sdk. Callers get the single instance with
 * getInstance, set a listener, then call showAtCenter, or showSubmitRes for a single-button
 * layout. The submit button runs the listener and then hides the dialog. dismiss only hides it and
 * keeps the instance, views and page for reuse, while destoryDialog also drops the instance and
 * destroys the WebView.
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
import com.cybevo.lovejinan.model.SystemNoticeModel;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 系统消息弹窗
 */

public class SystemNoticeDialog {

    private static SystemNoticeDialog getInstance;
    private static AlertDialog dialog;

    private Context mContext;
    private OnDialogClickLinstener onDialogClickLinstener;
    private WebView webView;
    private ImageView topIv;
    private TextView titleTv;
    private Button cancleBtn;
    private Button subBtn;


    private SystemNoticeDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_system_notice, null);

        topIv = view.findViewById(R.id.webview_system_notice_iv);
        titleTv = view.findViewById(R.id.webview_system_notice_title);
        webView = view.findViewById(R.id.dialog_webview);

        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // Asks the WebView's parents not to intercept touch events, so gestures inside the page
        // reach the page.
        webView.requestDisallowInterceptTouchEvent(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setBlockNetworkImage(false);
        // 重写默认处理
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                // Each link opens in this same WebView, so tapping one replaces the notice body
                // inside the dialog.
                webView.loadUrl(s);
                return false;
            }
        });

        cancleBtn = view.findViewById(R.id.asking_dialog_cancle);
        subBtn = view.findViewById(R.id.asking_dialog_submit);
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before the user taps submit; it runs before the dialog
                // hides.
                onDialogClickLinstener.onClick(view);
                dismiss();
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        // By default a touch outside does nothing; setCancelable(true) turns it back on.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public synchronized static SystemNoticeDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new SystemNoticeDialog(context);
        }
        return getInstance;
    }

    /***
     * 设置外部
     */
    public void setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
    }

    /***
     * 设置可取消
     */
    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    public void showAtCenter(SystemNoticeModel systemNoticeModel) {
        if (dialog != null && !dialog.isShowing()) {
            titleTv.setText(systemNoticeModel.getData().getTitle());
            // The content string is loaded as UTF-8 HTML with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, systemNoticeModel.getData().getContent(), "text/html", "utf-8", null);

            dialog.show();
        }
    }

    public void showSubmitRes(String res) {
        if (dialog != null && !dialog.isShowing()) {
            // Hides cancel and gives submit a fixed width of 84dp, converted by CustomUtils.dp2px,
            // at full parent height; nothing in this class restores them, so later shows of the
            // same instance keep this layout.
            cancleBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CustomUtils.dp2px(84.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            subBtn.setLayoutParams(layoutParams);
            dialog.show();
        }
    }

    /**
     * Only hides the dialog; the cached instance and the static dialog survive, so a later show
     * reuses them.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Also destroys the WebView, whether or not the dialog was showing; callers then need
     * getInstance again, which builds new views and a new dialog.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
        mContext = null;


        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener listener) {
        this.onDialogClickLinstener = listener;
    }

    public interface OnDialogClickLinstener {
        void onClick(View view);
    }
}
