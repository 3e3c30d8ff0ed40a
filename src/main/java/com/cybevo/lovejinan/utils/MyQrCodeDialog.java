/*
 * Shows one shared dialog with a caption and an image that Glide loads from a URL; it closes only
 * through its close icon or the back key. show fills both views and opens the dialog in one step.
 * The instance and dialog live in static fields until destoryDialog clears the instance.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;

public class MyQrCodeDialog {

    private static AlertDialog dialog;

    private static MyQrCodeDialog getInstance;

    private ImageView qrImg;
    private TextView qrTv;
    private Context mContext;

    private MyQrCodeDialog(Context context) {

        mContext = context;

        View viewtnc = LayoutInflater.from(mContext).inflate(R.layout.layout_qr_code, null);

        qrImg = viewtnc.findViewById(R.id.qr_code_img);
        qrTv = viewtnc.findViewById(R.id.qr_code_take_code);

        ImageView close = viewtnc.findViewById(R.id.qr_code_close);

        // The close icon is the only way to close it by touch, since outside taps are turned off
        // below.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(viewtnc);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public static synchronized MyQrCodeDialog getInstance(Context ctx) {
        if (getInstance == null) {
            getInstance = new MyQrCodeDialog(ctx);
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

    public void show(String title, String url) {
        // When the dialog is already showing the call is ignored, so a second show with a new url
        // does not replace the image on screen.
        if (dialog != null && !dialog.isShowing()) {
            qrTv.setText(title);
            // Glide is bound to the context kept from construction, so the load follows that
            // context's lifecycle.
            Glide.with(mContext).load(url).into(qrImg);
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Clears the instance so the next getInstance builds a new dialog; mContext stays set on this
     * instance.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
    }
}
