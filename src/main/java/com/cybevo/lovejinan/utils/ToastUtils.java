/*
 * Offers two kinds of short message: a system Toast built from the context given to init, and a
 * custom dialog with an icon and text that closes itself after 1.5 seconds. The dialog path needs
 * getInstance(context) first, because that call inflates the views and creates the dialog that the
 * static showAtCenter uses. Each auto-close clears them again, so every showAtCenter needs a fresh
 * getInstance before it.
 */
package com.cybevo.lovejinan.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cybevo.lovejinan.R;

/**
 * 吐司
 */

public class ToastUtils {

    public static Context mContext;
    public static ToastUtils getInstance;
    public static AlertDialog alertDialog;
    private static Context sContext;
    protected static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static long sLastTime = 0;
    private static ImageView item_toast_img;
    private static TextView item_toast_tv;

    /**
     * Only the Context constructor below, reached through getInstance, creates an instance.
     */
    private ToastUtils() {
        /* cannot be instantiated */
        throw new RuntimeException("ToastUtils cannot be initialized!");
    }

    public static void init(Context context) {
        sContext = context;
    }

    public static void showToast(Object msg) {
        // A null message is ignored; any other object is shown through its toString().
        if (msg == null) {
            return;
        }
        toast = Toast.makeText(sContext, msg.toString(), Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(int msg) {
        // The "" prefix turns the number into text, so it is shown as digits and not looked up as
        // a string resource id.
        showToast("" + msg);
    }

    private ToastUtils(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_toast, null);
        item_toast_tv = view.findViewById(R.id.item_toast_tv);
        item_toast_img = view.findViewById(R.id.item_toast_img);
        alertDialog = new AlertDialog.Builder(context, R.style.Theme_dialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public synchronized static ToastUtils getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new ToastUtils(context);
        }
        return getInstance;
    }


    public static void showAtCenter(String msg, int type) {
        // Type 1 shows the success icon, 2 the error icon, and any other value hides the icon.
        if (1 == type) {
            item_toast_img.setBackgroundResource(R.drawable.icon_ok);
        } else if (2 == type) {
            item_toast_img.setBackgroundResource(R.drawable.icon_err);
        } else {
            item_toast_img.setVisibility(View.GONE);
        }
        item_toast_tv.setText(msg);
        alertDialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                destoryDialog();
            }
        }, 1500);
    }

    public static void destoryDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Cleared whether or not the dialog was showing; the next getInstance rebuilds the views
        // and the dialog.
        alertDialog = null;
        getInstance = null;
    }
}
