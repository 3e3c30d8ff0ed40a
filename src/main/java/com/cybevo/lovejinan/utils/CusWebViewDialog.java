/*
 * Shows a singleton AlertDialog whose body is an HTML string rendered in a com.tencent.smtt
 * WebView, with a title and confirm and cancel buttons. getInstance builds it once from the first
 * Context, and the AlertDialog lives in a static field. showAtCenter renders a SystemNoticeModel's
 * title and content; showSubmitRes renders given text with a single resized confirm button.
 * Confirm calls the optional listener and then destroys the dialog and WebView, while cancel only
 * dismisses and keeps the instance for reuse.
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

public class CusWebViewDialog {
    private Context mContext;
    private ImageView topIv;
    private TextView titleTv;
    private WebView webView;
    private Button cancleBtn, subBtn;
    private static CusWebViewDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;

    public static synchronized CusWebViewDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new CusWebViewDialog(context);
        }
        return getInstance;
    }

    private CusWebViewDialog(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_cus_webview, null);
        topIv = contentView.findViewById(R.id.webview_system_notice_iv);
        titleTv = contentView.findViewById(R.id.webview_system_notice_title);
        webView = contentView.findViewById(R.id.dialog_webview);
        // JavaScript is enabled, pages may open windows automatically, and network images are not
        // blocked.
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        // Asks parent views not to intercept the WebView's touch events.
        webView.requestDisallowInterceptTouchEvent(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded into this same WebView by the explicit loadUrl call,
                // and false is returned.
                view.loadUrl(url);
                return false;
            }
        });
        cancleBtn = contentView.findViewById(R.id.asking_dialog_cancle);
        subBtn = contentView.findViewById(R.id.asking_dialog_submit);
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickLinstener != null) {
                    onDialogClickLinstener.onClick(v);
                }
                // Confirm tears the dialog down instead of dismissing it: the WebView is destroyed
                // and the singleton is cleared, so the next getInstance builds a new dialog.
                destoryDialog();

            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the dialog, so the loaded page and the instance remain for the
                // next show.
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
    }

    public void showAtCenter(SystemNoticeModel model) {
        // model and model.getData() must be non-null. The content is loaded as HTML in UTF-8 with
        // no base URL.
        if (dialog != null && !dialog.isShowing()) {
            titleTv.setText(model.getData().getTitle());
            webView.loadDataWithBaseURL(null, model.getData().getContent(), "text/html", "utf-8", null);

            dialog.show();
        }
    }

    public void showSubmitRes(String title, String content, String text, boolean customHeight) {
        if (dialog != null && !dialog.isShowing()) {
            // Only the exact empty string hides the title, and that GONE state stays on the shared
            // instance for later calls.
            if ("".equals(title)) {
                titleTv.setVisibility(View.GONE);
            }
            titleTv.setText(title);
            // With customHeight, the WebView is set to full width and a fixed height of 300 dp.
            // Without it, the WebView keeps its current layout params, including a 300 dp height
            // left by an earlier call on this instance.
            if (customHeight) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CustomUtils.dp2px(300));
                webView.setLayoutParams(params);
            }
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            cancleBtn.setVisibility(View.GONE);
            subBtn.setText(text);
            // The confirm button becomes 160 dp wide and fills the parent's height. The cancel
            // button stays hidden on this instance from now on.
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(160), ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is set to null only when showing, while the singleton and context are always
     * cleared. The WebView is destroyed last and set to null, so this instance can no longer
     * render content.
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

    public interface OnDialogClickLinstener {
        void onClick(View v);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }
}
