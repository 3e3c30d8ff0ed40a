/*
 * Holds app-wide constants and a key-value store kept in a private properties file. A single
 * instance, created by getAppConfig with the first context it receives, reads the whole file on
 * every lookup and rewrites it on every change. The set and remove methods first load the stored
 * values through get, change them in memory, and hand the full set to setProps, which overwrites
 * the file. As a result, a change keeps the keys it does not touch.
 */
package com.cybevo.lovejinan;

import android.content.Context;
import android.os.Environment;

import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AppConfig {

    public static String login_tips = "欢迎登录\"我爱泉城\"客户端";
    public static String sigin_in_tips = "您确定签到吗?";
    public static String sign_out_tips = "您确定签退吗?";
    public static String tougao_tips = "欢迎广大市民踊跃投稿..";
    /**
     * Shared static holders; nothing in this class assigns them.
     */
    public static ConfigModel model;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String CHUANGDUDU_ORIGINAL_ID = "YOUR_CHUANGDUDU_ORIGINAL_ID";
    public static final String HEALTH_CODE_ORIGINAL_ID = "YOUR_HEALTH_CODE_ORIGINAL_ID";
    public static final String WENDADA_ORIGINAL_ID = "YOUR_WENDADA_ORIGINAL_ID";
    public static final String QUANSHIJIE_ORIGINAL_ID = "YOUR_QUANSHIJIE_ORIGINAL_ID";

    public static final String BASE_URL = "https://app.mobile-portal.example/";
    public static final String REPORT_URL = "https://app.mobile-portal.example/webapp/index.html#/pages/report/submit?";

    private final static String APP_CONFIG = "config";
    public final static String CONF_APP_UNIQUEID = "APP_UNIQUEID";
    private static AppConfig appConfig;
    public static AuthManagerModel authManagerModel;
    public static final String wx_link = "https://h5.wx-bridge.example/h5-open-miniprogram/h5/wx.html";

    /**
     * Built once when the class loads, from the external storage root plus lovejinan/img/ with a
     * trailing separator, so a file name can be appended directly.
     */
    public final static String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator + "lovejinan" + File.separator + "img" + File.separator;
    public final static String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "lovejinan" + File.separator + "download" + File.separator;
    public final static String DEFAULT_SAVE_MUSIC_PATH = Environment.getExternalStorageDirectory() + File.separator + "lovejinan" + File.separator + "music" + File.separator;

    public static String GET_CODE_TYPE_REG = "register"; //注册
    public static String GET_CODE_TYPE_LOGIN = "mobilelogin"; //登录
    public static String GET_CODE_TYPE_RESET = "resetpwd"; //重置密码
    public static String GET_CODE_TYPE_CHANGEMOBILE = "changemobile";//修改手机号码

    public static String COMMENTTYPE_ZHUANTI = "special";//普通系列评论类型:专题
    public static String COMMENTTYPE_ARTICLE = "archives";//普通系列评论类型:文章
    public static String COMMENTTYPE_WENJUAN = "wenjuan";//普通系列评论类型:问卷
    public static String COMMENTTYPE_GOODS = "goods";//普通系列评论类型:便民商品
    public static String COMMENTTYPE_SUISHOUPAI = "snapshot";//普通系列评论类型:随手拍
    public static String COMMENTTYPE_HUODONG = "subject";//普通系列评论类型:活动
    public static String COMMENTTYPE_GOOD = "good_thing";//普通系列评论类型:好人好事

    public static String snapshot_num = "500";
    public static String thing_num = "500";//好人好事评论字数限制
    public static String comment_num = "200";
    public static String tucao_num = "500";
    public static String zuohaoshitougao_num = "500";


    private Context mContext;

    /**
     * Creates the one instance lazily and keeps the context from the first call; contexts passed
     * on later calls are ignored.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public String get(String key) {
        // Reads the whole file for each lookup; an absent key gives null.
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    public Properties get() {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            //读取app_config目录下的config
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            // The file is also named config and sits inside that directory, the same path setProps
            // writes.
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);

            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                // Close errors are swallowed, including the one raised when opening failed and fis
                // is still null.
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            //把config建在app_config目录下
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            // Opening the stream truncates the file, so p must already hold every key to keep; the
            // public setters pass the merged set from get.
            fos = new FileOutputStream(conf);

            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            // Write failures are only printed, and callers get no signal.
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    public void set(Properties ps) {
        Properties props = get();
        // Incoming entries replace stored ones with the same key; all other stored keys stay.
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    public void remove(String... key) {
        Properties props = get();
        // Keys that are not present are ignored, and the file is rewritten even when nothing
        // changed.
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
}
