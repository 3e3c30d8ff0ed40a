package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for the ShareSDK WeChat callback activity: a plain Activity whose two WeChat message
 * hooks are never called.
 */
public class WechatHandlerActivity extends Activity {

    /** Does nothing; called for a message WeChat shows from this app. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }

    /** Does nothing; called when WeChat asks this app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }
}
