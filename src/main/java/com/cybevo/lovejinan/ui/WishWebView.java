package com.cybevo.lovejinan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Micro-wish and report H5 pages. They come without a title, so the page's own title is shown.
 */
public class WishWebView extends CusWebViewActivity {

    /**
     * Also called with the application context, which needs a new task to start an activity.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WishWebView.class).putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
