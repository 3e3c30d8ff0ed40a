package com.cybevo.lovejinan.ui.friendcircle;

import android.content.res.Resources;

/**
 * Screen measures read from the system resources, so no context is needed.
 */
public class DisplayUtil {

    public static int getScreenHeightInPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
