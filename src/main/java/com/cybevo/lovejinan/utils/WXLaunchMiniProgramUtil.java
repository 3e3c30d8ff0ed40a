package com.cybevo.lovejinan.utils;

import com.cybevo.lovejinan.MyApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Static helper that opens a WeChat mini program using the app's global context.
 */
public final class WXLaunchMiniProgramUtil {

    /**
     * 拉起小程序
     * @param appId 应用的appid
     * @param userName 小程序原始ID
     */
    public static void jumpWXMiniProgram(String appId,String userName) {
        // Passing a null path leaves req.path unset, so the mini program's home page opens.
        jumpWXMiniProgram(appId, userName, null);
    }

    /**
     * 拉起小程序
     * @param appId 应用的appid
     * @param userName 小程序原始ID
     * @param path 拉起小程序页面的可带参路径，不填默认拉起小程序首页
     */
    public static void jumpWXMiniProgram(String appId,String userName,String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; //填小程序原始id
        if (path != null) {
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // No result is checked; the request is sent without verifying that WeChat is installed or
        // that the app is registered.
        api.sendReq(req);
    }
}
