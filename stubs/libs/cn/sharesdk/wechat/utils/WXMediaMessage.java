package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the ShareSDK WeChat message: it only carries its media object.
 */
public class WXMediaMessage {
    public Object mediaObject;
}
