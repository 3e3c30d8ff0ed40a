/*
 * Shows a shared bottom-sheet dialog with three tappable rows; a tap hands the tapped view to the
 * registered listener and then closes the dialog, so callers tell the choices apart by the view's
 * id. The AlertDialog and the instance sit in static fields, getInstance builds them once from the
 * first context, and destoryDialog drops the instance so the next call rebuilds.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cybevo.lovejinan.R;

public class MountainFilterDialog {

    private static AlertDialog dialog;

    private static MountainFilterDialog getInstance;

    private Context mContext;

    private LinearLayout ll1, ll2, ll3;
    private OnDialogClickLinstener onDialogClickLinstener;

    private MountainFilterDialog(Context ctx) {

        mContext = ctx;

        View viewtnc = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_mountain_filter, null);

        ll1 = (LinearLayout) viewtnc.findViewById(R.id.dialog_mountain_ll1);
        ll2 = (LinearLayout) viewtnc.findViewById(R.id.dialog_mountain_ll2);
        ll3 = (LinearLayout) viewtnc.findViewById(R.id.dialog_mountain_ll3);

        // The listener runs before dismiss, so it sees the dialog still open; it must be set
        // before any row is tapped, since it is called without a check.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClickLinstener.onClick(v);
                dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClickLinstener.onClick(v);
                dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClickLinstener.onClick(v);
                dismiss();
            }
        });

        // Transparent background so the layout draws its own; outside taps close the dialog unless
        // setCanceledOnTouchOutside(false) is called later.
        dialog = new AlertDialog.Builder(ctx).create();
        dialog.setView(viewtnc);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * The context argument matters only on the first call.
     */
    public static synchronized MountainFilterDialog getInstance(Context ctx) {
        if (getInstance == null) {
            getInstance = new MountainFilterDialog(ctx);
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
        // Turning cancel off also turns off outside-touch cancel; turning it back on enables both.
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    /**
     * 显示在底部
     */
    public void showAtBottom() {
        // Repeated calls while open are ignored. After show() the window is anchored to the bottom
        // and widened to the screen width CustomUtils reports, e.g. 1080 pixels on a 1080-wide
        // screen.
        if (dialog != null && !dialog.isShowing()) {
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
     * Without clearing getInstance, the next caller would get this dialog tied to the old context.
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
     * Replaces any earlier listener; all three row handlers read this field at click time.
     */
    public void setOnDialogClickLinstener(OnDialogClickLinstener onDialogClickLinstener) {
        this.onDialogClickLinstener = onDialogClickLinstener;
    }

    public interface OnDialogClickLinstener {
        void onClick(View view);
    }
}
