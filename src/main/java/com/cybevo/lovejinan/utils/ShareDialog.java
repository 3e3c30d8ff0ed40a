/*
 * Shows a bottom sheet with three actions. Two of them hand a webpage card (title, fixed text,
 * image URL, link) to ShareSDK for the Wechat or WechatMoments platform, and the third copies the
 * link to the clipboard. Callers get the single instance through getInstance and then call
 * showAtBottom, which stores title, url and image in fields that the click handlers read later.
 * Each action ends in dismiss, which clears the cached instance, so the next getInstance builds a
 * fresh dialog from the context passed then.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cybevo.lovejinan.R;

/**
 * 分享弹窗
 */

public class ShareDialog {

    /**
     * Cached instance; until destoryDialog clears it, the context given to later getInstance calls
     * is ignored.
     */
    private static ShareDialog getInstance;
    private static AlertDialog dialog;

    private Context mContext;
    private OnDialogClickLinstener onDialogClickLinstener;
    private LinearLayout share_wx;
    private LinearLayout share_wx_friend;
    private LinearLayout share_copy;
    private String title;
    private String url;
    private String image;


    private ShareDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_share, null);
        share_wx = view.findViewById(R.id.share_wx);
        share_wx_friend = view.findViewById(R.id.share_wx_friends);
        share_copy = view.findViewById(R.id.share_copy);

        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TLog.error("share_wx-----" + title + "-" + url + "-" + image);
                // title must already be set by showAtBottom; a longer title is cut to its first 60
                // UTF-16 chars in the field itself, so a 75-char title keeps chars 0 to 59.
                if (title.length() > 60) {
                    title = title.substring(0, 60);
                }
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title);
                shareParams.setText("点击可查看更多");
                shareParams.setImageUrl(image);
                shareParams.setUrl(url);
                // The friends handler below differs from this one only in targeting WechatMoments
                // and in not logging.
                Platform qq = ShareSDK.getPlatform(Wechat.NAME);
                qq.share(shareParams);
                dismiss();
            }
        });

        share_wx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title.length() > 60) {
                    title = title.substring(0, 60);
                }
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title);
                shareParams.setText("点击可查看更多");
                shareParams.setImageUrl(image);
                shareParams.setUrl(url);
                Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);
                qq.share(shareParams);
                dismiss();
            }
        });

        share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the stored url; the toast goes through ToastUtils.showToast, which needs
                // ToastUtils.init to have run.
                CustomUtils.doClip(url);
                ToastUtils.showToast("已复制链接");
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        // A touch outside closes the window through the dialog itself, not through dismiss(), so
        // the instance and its fields stay cached for the next showAtBottom.
        dialog.setCanceledOnTouchOutside(true);
        // A colour value of 0 is fully transparent, so the inflated layout draws its own
        // background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public synchronized static ShareDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new ShareDialog(context);
        }
        return getInstance;
    }

    /***
     * 设置外部
     */
    public void setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
    }

    /***
     * 设置可取消
     */
    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    public void showAtBottom(String title, String url, String image) {
        // While the dialog is already showing, the call does nothing and the stored share data is
        // not replaced.
        if (dialog != null && !dialog.isShowing()) {
            this.title = title;
            this.url = url;
            this.image = image;
            dialog.show();
            // Gravity and width are applied after show(), to the shown window: bottom gravity and
            // a width equal to the screen width in pixels.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void dismiss() {
        destoryDialog();
    }

    /**
     * The cached instance and context are always cleared; the static dialog is nulled only when it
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

    public void setOnDialogClickLinstener(OnDialogClickLinstener listener) {
        this.onDialogClickLinstener = listener;
    }

    public interface OnDialogClickLinstener {
        void onClick(View view);
    }
}
