/*
 * Starts the app's third-party services in one pass from initSDK: an RxJava fallback error
 * handler, a per-process WebView data directory, analytics, crash reporting, the Baidu map SDK set
 * to GCJ-02 coordinates, and WeChat registration. The WeChat API object is kept in a static field
 * and registered again whenever WeChat broadcasts a refresh.
 */
package com.cybevo.lovejinan.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.cybevo.lovejinan.MyApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class InitUtils {
    private static IWXAPI api;

    public static void initSDK(Context context){
        //全局异常捕获
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) throws Exception {
                // Errors RxJava cannot deliver to any subscriber land here and are only logged,
                // instead of reaching the default handler, which would crash the app.
                TLog.error("onRxJavaErrorHandler ---->: " + it);
            }
        });
        // Runs before anything can create a WebView, because the data directory suffix can only be
        // set before the first WebView is initialized in the process.
        configWebViewCacheDirWithAndroidP(context);
        //友盟统计
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //腾讯bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APPID", true);
        //百度地图
        SDKInitializer.initialize(MyApplication.getContext());

        // Set after initialize, so map coordinates are read and returned in GCJ02.
        SDKInitializer.setCoordType(CoordType.GCJ02);

        regToWx(context);
    }

    public static void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APPID", true);

        //将应用注册到微信中
        api.registerApp("YOUR_WECHAT_APPID");

        //设置接收广播：
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers again with WeChat each time it broadcasts the refresh action, keeping
                // this app's registration current.
                api.registerApp("YOUR_WECHAT_APPID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * 修复高版本WebView多进程目录异常问题
     */
    private static void configWebViewCacheDirWithAndroidP(Context context) {
        // From Android P on, WebView will not share one data directory between an app's processes,
        // so every process other than the main one, whose name equals the package name, gets its
        // own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process's name by matching the current pid among the running app processes;
     * returns null for a null context or when no entry matches.
     */
    private static String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
