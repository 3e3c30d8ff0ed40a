/*
 * Shows a singleton AlertDialog anchored at the bottom of the screen, with a text field for
 * writing a comment that is capped at a configured character count, plus cancel and submit
 * actions. getInstance builds the object from the first Context, and the AlertDialog is held in a
 * static field. showAtBottom shows the dialog at full width at the bottom, sets the hint, and
 * opens the keyboard after a short delay. Submit passes non-empty text to OnDialogClickLinstener
 * and clears the field; cancel clears the field and dismisses. destoryDialog drops the singleton
 * so the next getInstance inflates everything again.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.DialogModel;

public class CommentDialog {
    private Context mContext;
    private LinearLayout root;
    private EditText et;
    private TextView cancleTv;
    private TextView submitTv;
    private static CommentDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;

    /**
     * Later calls return the cached instance and ignore their context, so mContext stays the first
     * Context given.
     */
    public static synchronized CommentDialog
    getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new CommentDialog(context);
        }
        return getInstance;
    }

    private CommentDialog(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_comment, null);
        root = contentView.findViewById(R.id.layout_comment_root);
        et = contentView.findViewById(R.id.comment_et);
        cancleTv = contentView.findViewById(R.id.comment_cancle);
        submitTv = contentView.findViewById(R.id.comment_submit);

        // The limit comes from AppConfig.comment_num and defaults to 200 when that is null. A
        // non-numeric value makes parseInt throw NumberFormatException during construction.
        final int maxNum = AppConfig.comment_num == null ? 200 : Integer.parseInt(AppConfig.comment_num);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond maxNum is cut in one pass, so setText triggers this watcher once
                // more with length == maxNum and the toast shows once.
                if (s.length() > maxNum) {
                    // Example: with maxNum 200, pasting up to 230 characters keeps the first 200,
                    // and setSelection(200) puts the cursor at the end.
                    String editable = s.subSequence(0, maxNum).toString();
                    et.setText(editable);
                    et.setSelection(maxNum);
                    ToastUtils.showToast("评论内容最多可输入" + maxNum + "个字");

                }
            }

        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing here means a cancelled draft does not appear on the next showAtBottom.
                // The setText call fires the watcher with length 0, which does nothing.
                et.setText("");
                CommentDialog.this.dismiss();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et.getText().toString();
                // Only empty text is rejected; whitespace-only text passes, because isEmpty checks
                // for null or length 0 alone.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("输入不能为空");
                    return;
                }
                // The listener is called without a null check, so it must be set before submit.
                // The content string is already captured, so clearing the field afterwards does
                // not change what the listener received.
                onDialogClickLinstener.onClick(content);
                CommentDialog.this.dismiss();
                et.setText("");
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the custom view interact with the
        // soft keyboard.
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
     * model must be non-null, because its hint text is read. Does nothing when the dialog is
     * already showing.
     */
    public void showAtBottom(DialogModel model) {
        if (dialog != null && !dialog.isShowing()) {
            CommentDialog.dialog.show();
            // Gravity and width are applied through the window after show(). The width is set to
            // widthPixels from CustomUtils.getDisplayMetrics, so the dialog spans the screen at
            // the bottom.
            CommentDialog.dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = CommentDialog.dialog.getWindow().getAttributes();
            attributes.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            CommentDialog.dialog.getWindow().setAttributes(attributes);
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            // The hint is set on every show because the same EditText is reused; a null hint text
            // falls back to the default text.
            if (model.getHintText() != null) {
                et.setHint(model.getHintText());
            } else {
                et.setHint("好观点将会被优先展示");
            }
            // new Handler() binds to the calling thread's Looper, so this method must be called on
            // a Looper thread. CustomUtils.showKeyboard runs 200 ms after show() has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomUtils.showKeyboard(et);
                }
            }, 200);
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is set to null only when it was showing, and the singleton and context are always
     * cleared, so the next getInstance builds a fresh view and dialog.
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
        void onClick(String content);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }
}
