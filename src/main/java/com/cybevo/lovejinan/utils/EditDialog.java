/*
 * Shows a single reusable bottom-sheet text-input dialog. getInstance builds it once from a layout
 * with a title, an edit field and cancel/submit buttons. showAtBottom fills the field from a
 * DialogModel and pins the window to the screen bottom at full width, and submit hands non-empty
 * text to the registered listener. The AlertDialog and the instance are held in static fields, so
 * every caller shares one dialog until destoryDialog clears the instance.
 * setOnDialogClickLinstener must run before the first submit with text, since the submit handler
 * calls the listener without a check.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.DialogModel;

public class EditDialog {

    /**
     * Static, so it outlives any one instance; each new constructor call overwrites it with a
     * freshly built dialog.
     */
    private static AlertDialog dialog;

    private static EditDialog getInstance;

    private Context mContext;

    private TextView titleTv;
    private EditText et;
    private OnDialogClickLinstener onDialogClickLinstener;

    private EditDialog(Context scontext) {

        mContext = scontext;

        View viewtnc = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_dialog, null);

        titleTv = (TextView) viewtnc.findViewById(R.id.layout_title);
        et = (EditText) viewtnc.findViewById(R.id.layout_et);
        Button cancleBtn = (Button) viewtnc.findViewById(R.id.layout_cancle);
        Button submitBtn = (Button) viewtnc.findViewById(R.id.layout_submit);

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the text is checked, so an empty submit both closes it
                // and shows the toast, and the user must reopen it to try again.
                dismiss();
                String text = et.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast("输入不能为空");
                } else {
                    onDialogClickLinstener.onClick(text);
                }
            }
        });

        // ColorDrawable(0) is fully transparent, so the inflated layout's own background is what
        // shows. Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText
        // inside a setView dialog.
        dialog = new AlertDialog.Builder(scontext).create();
        dialog.setView(viewtnc);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * ctx is used only when no instance exists; later calls return the dialog built on the first
     * context, whatever they pass.
     */
    public static synchronized EditDialog getInstance(Context ctx) {
        if (getInstance == null) {
            getInstance = new EditDialog(ctx);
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
     * 显示在底部
     */
    public void showAtBottom(DialogModel dialogModel) {
        // A call while the dialog is already up does nothing, so the field keeps whatever the user
        // is typing.
        if (dialog != null && !dialog.isShowing()) {
            titleTv.setText(dialogModel.getTitle());
            et.setText(dialogModel.getText());
            et.setHint(dialogModel.getHintText());
            et.setInputType(dialogModel.getInputType());
            // setFilters replaces any earlier filters, so each show resets the cap; a maxEms of 20
            // allows at most 20 characters.
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(dialogModel.getMaxEms())});
            // Gravity and width are set after show() so they act on the window now displayed; the
            // width becomes the screen width in pixels that CustomUtils reports.
            dialog.show();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            DisplayMetrics outMetrics = CustomUtils.getDisplayMetrics(mContext);
            params.width = outMetrics.widthPixels;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Clearing getInstance makes the next getInstance build a fresh dialog on the new context;
     * dialog itself is set to null only when it was showing.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
        mContext = null;
    }

    /**
     * Replaces any earlier listener; the submit handler reads this field at click time, so a
     * caller can swap it between shows.
     */
    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }

    public interface OnDialogClickLinstener {
        void onClick(String text);
    }
}
