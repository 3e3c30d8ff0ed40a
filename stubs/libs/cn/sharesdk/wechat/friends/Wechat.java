package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the ShareSDK WeChat chat platform: only its name is used.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
