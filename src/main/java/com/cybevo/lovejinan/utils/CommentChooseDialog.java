/*
 * Shows a lazily created singleton AlertDialog with three radio buttons and a confirm button, and
 * reports the chosen position (0, 1 or 2) through OnDialogClickLinstener. getInstance builds the
 * object once from the first Context it is given, and the AlertDialog itself sits in a static
 * field. Callers set the listener and call showAtCenter; the confirm button reports the choice and
 * then dismisses. destoryDialog clears the singleton, so the next getInstance inflates a new view
 * and dialog.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import com.cybevo.lovejinan.R;

/**
 * 标签 选择dialog
 */
public class CommentChooseDialog {
    private Context mContext;
    /**
     * Last reported position. If no radio button is checked when confirm is pressed, the previous
     * value is reported again, so the first such press reports 0.
     */
    private int checkPoi = 0;
    private RadioButton ctv1;
    private RadioButton ctv2;
    private RadioButton ctv3;
    private static CommentChooseDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;

    /**
     * Later calls return the cached instance and ignore their context argument, so the dialog
     * stays tied to the first Context passed.
     */
    public static synchronized CommentChooseDialog
    getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new CommentChooseDialog(context);
        }
        return getInstance;
    }

    private CommentChooseDialog(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_comment, null);
        ctv1 = contentView.findViewById(R.id.dialog_comment_ctv1);
        ctv2 = contentView.findViewById(R.id.dialog_comment_ctv2);
        ctv3 = contentView.findViewById(R.id.dialog_comment_ctv3);
        Button btn = contentView.findViewById(R.id.dialog_comment_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons are checked in the order 1, 2, 3 and the first checked one wins; for
                // example, only ctv2 checked gives 1.
                if (ctv1.isChecked()) {
                    checkPoi = 0;
                } else if (ctv2.isChecked()) {
                    checkPoi = 1;
                } else if (ctv3.isChecked()) {
                    checkPoi = 2;
                }
                // The listener is called without a null check, so setOnDialogClickLinstener must
                // run before the button can be pressed. The listener runs before the dialog is
                // dismissed.
                onDialogClickLinstener.onClick(checkPoi);
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Color 0 makes the window background fully transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the dialog interact with the soft input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * Sets both cancel on back and cancel on outside touch to the same value.
     */
    public void setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
    }

    /**
     * Does nothing if the dialog is already showing, so repeated calls do not stack shows.
     */
    public void showAtCenter() {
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
     * The static dialog is set to null only when it was showing, while the singleton and context
     * are cleared in every case. The next getInstance runs the constructor, which assigns a new
     * dialog to the static field.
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
        void onClick(int poi);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }
}
