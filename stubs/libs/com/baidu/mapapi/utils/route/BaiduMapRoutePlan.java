package com.baidu.mapapi.utils.route;

import android.content.Context;

/**
 * Stand-in for the Baidu map route-plan helper: no route state is ever held here.
 */
public class BaiduMapRoutePlan {

    /** Does nothing; there is no route-planning state to release. */
    public static void finish(Context context) {
    }
}
