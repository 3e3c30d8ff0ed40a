package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client: there is no push service here, so nothing registers or arrives.
 */
public class JPushInterface {

    /** Does nothing. */
    public static void setDebugMode(boolean debug) {
    }

    /** Does nothing; no connection is made, so the receiver is never called. */
    public static void init(Context context) {
    }

    /** Always "": the device is never registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Does nothing; there is nowhere to report to. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk, String data) {
    }
}
