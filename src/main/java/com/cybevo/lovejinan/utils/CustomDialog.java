/*
 * Shows a singleton confirm AlertDialog with content text and cancel and confirm buttons, built
 * once from the first Context, with the AlertDialog held in a static field. showAtCenter shows
 * both buttons with the confirm button's inflated layout; showSubmitRes shows the confirm button
 * alone at a fixed width. Both show methods do nothing if the dialog is already visible. Confirm
 * calls the optional OnDialogClickLinstener before dismissing, cancel just dismisses, and
 * destoryDialog clears the singleton so the next getInstance inflates a new view.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.DialogModel;

public class CustomDialog {
    private Context mContext;
    private TextView contentTv;
    private TextView cancleBtn, subBtn;
    /**
     * Layout params the confirm button had after inflation, saved once so showAtCenter can undo
     * the width change made by showSubmitRes.
     */
    private ViewGroup.LayoutParams subBtnParams;

    private static CustomDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;


    /**
     * Later calls return the cached instance and ignore their context argument.
     */
    public static synchronized CustomDialog
    getInstance(final Context context) {
        if (getInstance == null) {
            getInstance = new CustomDialog(context);
        }
        return getInstance;
    }

    private CustomDialog(final Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_confirm, null);
        cancleBtn = contentView.findViewById(R.id.confirm_dialog_cancle);
        contentTv = contentView.findViewById(R.id.confirm_dialog_content);
        subBtn = contentView.findViewById(R.id.confirm_dialog_submit);
        subBtnParams = subBtn.getLayoutParams();
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called only when one has been set.
                if (onDialogClickLinstener != null) {
                    onDialogClickLinstener.onClick(v);
                }
                // Dismiss runs after the listener, so the dialog is still showing while the
                // listener executes.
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

    /**
     * Shows cancel and restores the confirm button's original layout before showing.
     */
    public void showAtCenter(DialogModel model) {
        if (dialog != null && !dialog.isShowing()) {
            cancleBtn.setVisibility(View.VISIBLE);
            subBtn.setLayoutParams(subBtnParams);
            // model must be non-null; its content replaces any text left from an earlier show.
            contentTv.setText(model.getContent());
            dialog.show();
        }
    }

    public void showSubmitRes(String content) {
        if (dialog != null && !dialog.isShowing()) {
            // Hiding cancel and setting the confirm button to 84 dp wide last until the next
            // showAtCenter call on the same instance.
            cancleBtn.setVisibility(View.GONE);
            // The new params also make the button fill the parent's height, and they replace the
            // saved params on subBtn until showAtCenter restores them.
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(84), ViewGroup.LayoutParams.MATCH_PARENT));
            contentTv.setText(content);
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
     * always cleared. The next getInstance runs the constructor, which assigns a new dialog to the
     * static field.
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
