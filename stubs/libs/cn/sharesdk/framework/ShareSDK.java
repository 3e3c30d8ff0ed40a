package cn.sharesdk.framework;

/**
 * Stand-in for the ShareSDK entry point: hands out platforms that cannot share here.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
