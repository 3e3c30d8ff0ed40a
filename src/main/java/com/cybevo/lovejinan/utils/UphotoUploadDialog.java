/*
 * Shows one shared bottom sheet with a gallery entry, a video entry and a cancel entry.
 * getInstance inflates the layout and a static AlertDialog once, and the same object and the first
 * Context are reused until destoryDialog. The showAtBottom forms choose which entries are visible
 * and can relabel the gallery entry, then show the dialog pinned to the bottom at full screen
 * width. Every tap closes the sheet through onClick, and only the two entries are forwarded to the
 * listener, which must be set first.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cybevo.lovejinan.R;

public class UphotoUploadDialog implements View.OnClickListener {
    /**
     * tv1 is the gallery entry and tv2 is the video entry. Their visibility and text carry over
     * between shows.
     */
    TextView tv1,tv2;
    private static UphotoUploadDialog getInstance;
    private static AlertDialog dialog;
    private OnDialogClickLinstener onDialogClickLinstener;
    private Context mContext;

    private UphotoUploadDialog(Context context) {
        mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_uphoto_upload, null);
        tv1 = mView.findViewById(R.id.upload_gallery);
        tv2 = mView.findViewById(R.id.upload_video);
        TextView cancelTv = mView.findViewById(R.id.upload_cancle);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(mView);
        // Unlike the other dialogs here, this sheet closes on an outside tap by default.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 清除 FLAG_ALT_FOCUSABLE_IM，使弹窗内可以弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Synchronized lazy creation. The context is used only on the first call, either at startup or
     * after destoryDialog.
     */
    public static synchronized UphotoUploadDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new UphotoUploadDialog(context);
        }
        return getInstance;
    }

    public void setCanceledOnTouchOutside(boolean isCanceled){
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    public void setCancelable(boolean isCanceled) {
        dialog.setCancelable(isCanceled);
        dialog.setCanceledOnTouchOutside(isCanceled);
    }

    @Override
    public void onClick(View view) {
        // Dismisses before dispatching, so the sheet is already gone when the listener runs. The
        // later dismiss() for cancel then finds it hidden and does nothing.
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.upload_cancle:
                dismiss();
                break;
            // Both entries share the same callback, so the listener tells them apart by the view's
            // id.
            case R.id.upload_gallery:onDialogClickLinstener.onClick(view);
                break;
            case R.id.upload_video:onDialogClickLinstener.onClick(view);
                break;
            default:
                break;

        }

    }

    /**
     * Shows with whatever visibility and label the previous call left.
     */
    public void showAtBottom() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // Gravity and width are applied after show(). The width is the full display width in
            // pixels from CustomUtils, for example 1080 on a screen 1080 pixels wide.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            dialogWindow.setAttributes(p);     //设置生效
        }
    }

    /**
     *
     * @param showGallery 相册标签
     * @param showVideo 视频标签
     */
    public void showAtBottom(String showGallery,String showVideo) {
        if (dialog != null && !dialog.isShowing()) {
            // Only the first matching case applies. An empty showGallery hides tv1 and leaves tv2
            // in its previous state. Otherwise an empty showVideo hides tv2. Any other pair shows
            // both.
            if("".equals(showGallery)) {
                tv1.setVisibility(View.GONE);
            } else if("".equals(showVideo)) {
                tv2.setVisibility(View.GONE);
            } else {
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
            }
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            dialogWindow.setAttributes(p);     //设置生效
        }
    }


    /**
     * galleryLabel replaces tv1's text even when tv1 is being hidden, and that text remains for
     * later calls to the other forms.
     */
    public void showAtBottom(String showGallery,String showVideo,String galleryLabel) {
        if (dialog != null && !dialog.isShowing()) {
            // The same branching as the two-argument form. Visibility set here persists across
            // later shows.
            if("".equals(showGallery)) {
                tv1.setVisibility(View.GONE);
            } else if("".equals(showVideo)) {
                tv2.setVisibility(View.GONE);
            } else {
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
            }
            tv1.setText(galleryLabel);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            dialogWindow.setAttributes(p);     //设置生效
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Drops the singleton and Context. The static dialog reference is cleared only if the dialog
     * was showing.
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
     * Receives taps on the gallery or video entry only, so cancel never reaches it.
     */
    public interface OnDialogClickLinstener {
        void onClick(View v);
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener l) {
        this.onDialogClickLinstener = l;
    }
}
