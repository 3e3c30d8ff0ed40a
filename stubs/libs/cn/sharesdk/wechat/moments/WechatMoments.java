package cn.sharesdk.wechat.moments;

/**
 * Stand-in for the ShareSDK WeChat Moments platform: only its name is used.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
