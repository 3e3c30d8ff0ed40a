/*
 * Shows a singleton notice AlertDialog with a title, text content and a single confirm button,
 * built once from the first Context and kept in static fields. showSubmitRes fills in the texts,
 * hides the cancel button and resizes the confirm button before showing. Confirm calls the
 * optional OnDialogClickLinstener and then dismisses; cancel only dismisses. destoryDialog clears
 * the singleton so a later getInstance inflates a new layout.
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

/**
 * 悬挂墙 通知的自定义dialog
 */
public class CusHonorWallTipDialog {
    private Context mContext;
    private TextView contentTv, titleTv;
    private ImageView topIv;
    private static CusHonorWallTipDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;
    private Button cancleBtn, subBtn;

    /**
     * Later calls return the cached instance and ignore their context argument.
     */
    public static synchronized CusHonorWallTipDialog
    getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new CusHonorWallTipDialog(context);
        }
        return getInstance;
    }

    private CusHonorWallTipDialog(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_cus_str, null);
        topIv = contentView.findViewById(R.id.webview_system_notice_iv);
        titleTv = contentView.findViewById(R.id.webview_system_notice_title);
        contentTv = contentView.findViewById(R.id.dialog_align_text);
        cancleBtn = contentView.findViewById(R.id.asking_dialog_cancle);
        subBtn = contentView.findViewById(R.id.asking_dialog_submit);
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, confirm only dismisses.
                if (onDialogClickLinstener != null) {
                    onDialogClickLinstener.onClick(v);
                }
                dismiss();

            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(contentView);
        // Touches outside do not dismiss by default; setCancelable or setCanceledOnTouchOutside
        // can change that.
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

    public void showSubmitRes(String title, String content, String text) {
        // Does nothing while already showing, so the texts of a visible dialog are not replaced.
        if (dialog != null && !dialog.isShowing()) {
            // Only the exact empty string hides the title, and null leaves it visible. The GONE
            // title and the hidden cancel button stay that way on the shared instance, because no
            // method here makes them visible again.
            if ("".equals(title)) {
                titleTv.setVisibility(View.GONE);
            }
            titleTv.setText(title);
            contentTv.setText(content);
            cancleBtn.setVisibility(View.GONE);
            subBtn.setText(text);
            // The confirm button becomes 160 dp wide, converted by CustomUtils.dp2px, and fills
            // the parent's height, replacing the layout's own parameters.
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
     * The dialog is set to null only when it was showing, while the singleton and context are
     * always cleared. The constructor reached through the next getInstance assigns a new dialog to
     * the static field.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
        mContext = null;
    }

    public interface OnDialogClickLinstener {
        void onClick(View v);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }
}
