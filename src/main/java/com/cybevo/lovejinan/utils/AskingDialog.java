/*
 * Shows a confirm-or-cancel dialog with a message and a renamable submit button, shared through
 * one lazily created instance. The constructor inflates the layout and builds the AlertDialog
 * once. Callers register listeners, then call showAtCenter or showSubmitRes, and either button
 * closes the dialog after running its listener. destoryDialog clears the instance so the next
 * getInstance builds a fresh dialog for the context it is given.
 */
package com.cybevo.lovejinan.utils;

import android.annotation.SuppressLint;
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

public class AskingDialog {

    private Context mContext;

    private Button cancleBtn;
    private TextView contentTv;
    private Button subBtn;

    private OnDialogClickLinstener onDialogClickLinstener;
    private OnDialogClickLinstener onCancleClickLinstener;

    /**
     * Static, so it outlives any single instance; an instance built after destoryDialog replaces
     * it.
     */
    private static AlertDialog dialog;

    private static AskingDialog instance = null;


    /**
     * While an instance exists the context passed here is ignored, and the dialog stays bound to
     * the first context.
     */
    public static synchronized AskingDialog getInstance(Context context) {
        if (instance == null) {
            instance = new AskingDialog(context);
        }
        return instance;
    }


    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private AskingDialog(Context mContext) {
        this.mContext = mContext;
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_asking, null);
        cancleBtn = v.findViewById(R.id.asking_dialog_cancle);
        contentTv = v.findViewById(R.id.asking_dialog_content);
        subBtn = v.findViewById(R.id.asking_dialog_submit);

        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a submit listener must be set before the submit
                // button can be tapped.
                onDialogClickLinstener.onClick(v);
                dismiss();
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cancel listener the button only closes the dialog.
                if (onCancleClickLinstener != null)
                    onCancleClickLinstener.onClick(v);
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(v);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // not the default dialog panel.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Clearing this flag lets views inside the dialog take input-method focus, so the soft
        // keyboard can appear.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }


    public void setCanceledOnTouchOutside(boolean cancleable) {
        dialog.setCanceledOnTouchOutside(cancleable);
    }

    public void setCancelable(boolean cancleable) {
        dialog.setCancelable(cancleable);
        dialog.setCanceledOnTouchOutside(cancleable);
    }


    //展示正中间
    public void showAtCenter(String title,String btnName) {
        // Calls made while the dialog is already showing are ignored, so the text from the first
        // call stays.
        if (dialog != null && !dialog.isShowing()) {
            contentTv.setText(title);
            subBtn.setText(btnName);
            dialog.show();
        }
    }

    //展示提交结果
    public void showSubmitRes(String title) {
        if (dialog != null && !dialog.isShowing()) {
            // The cancel button is hidden and the submit button fixed at 84 dp wide. Nothing here
            // restores them, so later showAtCenter calls on the same instance keep this layout.
            cancleBtn.setVisibility(View.GONE);
            subBtn.setLayoutParams(new LinearLayout.LayoutParams(CustomUtils.dp2px(84), ViewGroup.LayoutParams.MATCH_PARENT));
            contentTv.setText(title);
            dialog.show();
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 销毁弹窗
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        instance = null;
        mContext = null;
    }



    public interface OnDialogClickLinstener {
        void onClick(View v);
    }


    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }

    public void setOnCancleClickLinstener(OnDialogClickLinstener onCancleClickLinstener) {
        this.onCancleClickLinstener = onCancleClickLinstener;
    }
}
