/*
 * Shows one shared, centered dialog with a single edit field; submit passes non-empty text to the
 * registered listener, and cancel closes it. Unlike the bottom edit dialog, submit leaves the
 * dialog open, so the listener decides when to call dismiss, for example after the entered
 * password has been checked. The field is never cleared, so text typed earlier is still there the
 * next time the dialog is shown.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.R;

public class PwdEditDialog {

    private static AlertDialog dialog;

    private static PwdEditDialog getInstance;

    private Context mContext;

    private OnDialogClickLinstener onDialogClickLinstener;

    private PwdEditDialog(Context ctx) {

        mContext = ctx;

        View viewtnc = LayoutInflater.from(mContext).inflate(R.layout.layout_pwd_edit_dialog, null);

        // A local captured by the submit handler; nothing else in the class can reach the field.
        EditText et = viewtnc.findViewById(R.id.pwd_dialog_edit);

        TextView cancle = viewtnc.findViewById(R.id.pwd_dialog_cancle);
        TextView submit = viewtnc.findViewById(R.id.pwd_dialog_submit);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            // Empty input shows a toast and keeps the dialog up; any non-empty text, even only
            // spaces, goes to the listener, which must be set beforehand.
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("输入不能为空");
                } else {
                    onDialogClickLinstener.onClick(s);
                }
            }
        });

        dialog = new AlertDialog.Builder(ctx).create();
        dialog.setView(viewtnc);
        // Outside taps close it unless setCanceledOnTouchOutside(false) is called later.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public static synchronized PwdEditDialog getInstance(Context ctx) {
        if (getInstance == null) {
            getInstance = new PwdEditDialog(ctx);
        }
        return getInstance;
    }

    /**
     * 设置dialog点碰撞框外的地方能否取消
     */
    public void setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    /**
     * 设置dialog能否取消
     */
    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    /**
     * 显示在中部
     */
    public void showAtCenter() {
        // An AlertDialog is centered by default, so showing it is enough; a call while it is open
        // is ignored.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Drops the instance and context so the next getInstance builds on the caller's context.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
        mContext = null;
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }

    public interface OnDialogClickLinstener {
        void onClick(String text);
    }
}
