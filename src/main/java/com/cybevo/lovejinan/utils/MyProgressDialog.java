/*
 * Shows one shared waiting dialog built from a layout with no controls. Callers show and dismiss
 * it around work, and a second show or dismiss in a row does nothing. Outside taps do not close
 * it, and setCancelable(false) also blocks the back key.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cybevo.lovejinan.R;

public class MyProgressDialog {

    private static AlertDialog dialog;

    private static MyProgressDialog getInstance;

    private MyProgressDialog(Context ctx) {
        View viewtnc = LayoutInflater.from(ctx).inflate(R.layout.dialog_waitting, null);

        dialog = new AlertDialog.Builder(ctx).create();
        dialog.setView(viewtnc);
        // Outside taps are ignored so a stray touch cannot hide the wait indicator; the back key
        // still closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Built once from the first context; later arguments are ignored until destoryDialog clears
     * the instance.
     */
    public static synchronized MyProgressDialog getInstance(Context ctx) {
        if (getInstance == null) {
            getInstance = new MyProgressDialog(ctx);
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

    public void show() {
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
     * Only the instance is cleared here; this class keeps no context to drop.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
    }
}
