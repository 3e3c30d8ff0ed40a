package cn.sharesdk.wechat.utils;

/**
 * Stand-in for the ShareSDK WeChat app-extend media object.
 */
public class WXAppExtendObject {
}
