/*
 * Keeps one shared tip dialog, built once from a layout with a title, content text, a submit
 * button and a cancel button. getInstance creates the instance with the first context passed and
 * returns that same instance afterwards. Each show method rewrites the same views and shows the
 * dialog only if it is not already on screen. Submit calls the registered listener and then
 * dismisses, while cancel only dismisses. destoryDialog clears the shared instance, so the next
 * getInstance call inflates fresh views and a new dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.weight.AlignTextView;

public class CustomTipDialog {
    private Context mContext;
    private static AlertDialog dialog;
    private TextView titleTv;
    private AlignTextView contentTv;
    private Button cancleBtn, subBtn;
    /**
     * Holds the submit button's inflated layout params so showAtCenter can restore them after
     * other show methods replaced them with fixed-width params.
     */
    private ViewGroup.LayoutParams subBtnParams;
    /**
     * Cached shared instance: getInstance sets it and destoryDialog clears it.
     */
    private static CustomTipDialog getInstance;
    private OnDialogClickLinstener onDialogClickLinstener;

    private CustomTipDialog(Context context) {
        mContext = context;
        View conentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tip, null);
        titleTv = conentView.findViewById(R.id.tip_dialog_title);
        cancleBtn = conentView.findViewById(R.id.tip_dialog_cancle);
        contentTv = conentView.findViewById(R.id.tip_dialog_content);
        subBtn = conentView.findViewById(R.id.tip_dialog_submit);
        // Taken before any show method swaps in new params, so it always reflects the layout file.
        subBtnParams = subBtn.getLayoutParams();
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickLinstener != null) {
                    onDialogClickLinstener.onClick(view);
                }
                // The listener runs first, while the dialog is still showing; dismissal follows
                // whether or not a listener is set.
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
        dialog.setView(conentView);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Clearing this flag lets views inside the dialog work with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context argument is
     * ignored once an instance exists.
     */
    public static synchronized CustomTipDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new CustomTipDialog(context);
        }
        return getInstance;
    }

    /**
     * 设置dialog是否能点外部取消
     *
     * @param canceledOnTouchOutside
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * 设置dialog能否取消
     *
     * @param cancle
     */
    public void setCancelable(boolean cancle) {
        dialog.setCancelable(cancle);
        // Both are set together, so one value controls the back key and outside taps.
        dialog.setCanceledOnTouchOutside(cancle);
    }

    /**
     * 根据设置的类型显示相应的dialog
     */
    public void showAtCenter(DialogModel model) {
        // Calls made while the dialog is visible are ignored, so the shown text is never replaced
        // under the user.
        if (dialog != null && !dialog.isShowing()) {
            // A null cancel text hides the cancel button and stretches submit to wrap its content.
            // Otherwise the button is shown again and submit gets its inflated layout back.
            if (model.getCancle() == null) {
                cancleBtn.setVisibility(View.GONE);
                // -2 is wrap_content for the width and -1 is match_parent for the height.
                subBtn.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));

            } else {
                cancleBtn.setVisibility(View.VISIBLE);
                subBtn.setLayoutParams(subBtnParams);
            }
            titleTv.setText(model.getTitle());
            contentTv.setText(model.getContent());
            subBtn.setText(model.getSubmit());
            cancleBtn.setText(model.getCancle());
            dialog.show();
        }
    }

    public void showSubmitRes(String content) {
        if (dialog != null && !dialog.isShowing()) {
            cancleBtn.setVisibility(View.GONE);
            // Fixed 84dp width converted to pixels; the title and submit text keep whatever an
            // earlier show call set.
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(84), -1));
            contentTv.setText(content);
            dialog.show();
        }
    }

    public void showSubmitResTitle(String title, String content, String btnText) {
        if (dialog != null && !dialog.isShowing()) {
            titleTv.setText(title);
            cancleBtn.setVisibility(View.GONE);
            subBtn.setText(btnText);
            // Same as showSubmitRes but 106dp wide, and the title and button text are also
            // replaced.
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(106), -1));
            contentTv.setText(content);
            dialog.show();
        }
    }


    /**
     * 关闭dialog
     */
    public void dismiss() {
        // Dismisses only a visible dialog; on a hidden one this is a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭并销毁dialog并销毁实例
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Once this is cleared, the next getInstance builds a new dialog with the context it
        // receives.
        getInstance = null;
        mContext = null;
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        // Replaces any earlier listener on the shared instance; with null, submit only dismisses.
        this.onDialogClickLinstener = onDialogClickLinstener;
    }

    public interface OnDialogClickLinstener {
        void onClick(View v);
    }
}
