/*
 * Application subclass that, at process start, stores the application context and itself in
 * statics. It optionally runs SDK setup, installs global UI defaults for nine-grid images, toasts
 * and pull-to-refresh, and then works out the login state from stored data. Session data lives in
 * AppConfig's properties file under "user." keys: saveUserInfo and updateUserInfo write them,
 * getLoginUser rebuilds a user object from them, and cleanLoginInfo removes them. The login flag
 * exists only in memory, and is set by initLogin, saveUserInfo and cleanLoginInfo. Other helpers
 * keep a generated install ID and drop keys that start with "temp".
 */
package com.cybevo.lovejinan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.base.BaseApplication;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.InitUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.utils.StringUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.Properties;
import java.util.UUID;

public class MyApplication extends BaseApplication {


    private static MyApplication instance;
    /**
     * Memory-only flag that starts false in each process; initLogin restores it from the stored
     * uid.
     */
    private boolean login = false;

    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String TAG = "MyApplication";

    public static String curToken;
    public static boolean useapp;
    public static boolean isPwd;
    public static boolean read;
    public static String city = "济南";//位置信息
    public static String nearby = "附近";//所在街道
    public static String address = "附近";//位置信息
    /**
     * Coordinates stay at 0, 0 until other code assigns them.
     */
    public static double lat = 0;
    public static double lng = 0;

    private static Context context;

    /**
     * 初始化上下文，
     * 每一次的获取上下文都从此获取，使用getApplicationContext（）得到
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before init() because init reads them: getInstance() in the
        // first-run check, and context for SDK and toast setup.
        context = getApplicationContext();
        instance = this;
        init();
    }
    public static Context getContext() {
        return context;
    }
    private void init() {
        String isFirst = MyApplication.getInstance().getProperty("isFirst");
        Log.d(TAG, "init: 是否是首次登录" + isFirst);
        // SDK setup runs only when the stored isFirst value is exactly "1"; a missing key skips
        // it.
        if ("1".equals(isFirst)) {
            Log.d(TAG, "init: ");
            InitUtils.initSDK(context);
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        //设置图片加载器
        NineGridView.setImageLoader(new NineGlideImageLoader());

        //初始化toast
        ToastUtils.init(context);

        initSmartRefreshLayout();

        // These creators are registered after the ones in initSmartRefreshLayout, so they are the
        // last set; this header pairs the primary color with dark red instead of white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.holo_red_dark);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

        // Runs last, after the global setup, and reads the stored user through AppConfig.
        initLogin();
    }

    //灰色主题
    public void mourningTheme(Activity activity) {
        // A saturation of 0 in the color matrix, applied as the paint of a hardware layer on the
        // whole decor view, makes everything the activity draws appear in grayscale.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private void initSmartRefreshLayout() {
        //全局设置（优先级最低，如果Activity中绑定，将覆盖全局）默认Headler配置。设置主题颜色
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new ClassicsHeader(context);
        });

        // This is a static field, so clearing it changes the finish text of every ClassicsFooter
        // in the app.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        //全局设置（优先级最低，如果Activity中绑定，将覆盖全局）默认Footer配置
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20));
    }


    /**
     * Loads each nine-grid cell through Glide.
     */
    private class NineGlideImageLoader implements NineGridView.ImageLoader {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(CustomUtils.dp2px(6f), 0);
            RoundedCornersTransformation roundedCornersTransformation1 = new RoundedCornersTransformation(20, 0,
                    RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // Center-crop runs first so that the 6dp rounding applies to the cropped shape.
            MultiTransformation multi = new MultiTransformation(new CenterCrop(), roundedCornersTransformation);
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // Always null, so the grid never gets a cached bitmap from this loader.
            return null;
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void setProperties(Properties ps) {
        // Every accessor below goes through AppConfig, so each call re-reads or rewrites the whole
        // file.
        AppConfig.getAppConfig(this).set(ps);
    }

    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    private void initLogin() {
        LogAndRegModel.DataBean.UserinfoBean user = getLoginUser();
        // A stored uid above 0 counts as logged in. With no uid stored, getLoginUser yields 0, and
        // any leftover user keys are then removed.
        if (null != user && user.getUser_id() > 0) {
            login = true;
        } else {
            cleanLoginInfo();
        }
    }

    /**
     * Sets the login flag and merges the user's fields into the stored properties. A key that is
     * skipped because its value is null keeps whatever older value was stored.
     */
    public void saveUserInfo(final LogAndRegModel.DataBean.UserinfoBean user) {
        this.login = true;
        // Each value is stored as text. A null token, name, nickname, avatar or mobile is
        // skipped, while the "+ \"\"" fields turn null into the text "null".
        Properties properties = new Properties() {
            {
                setProperty("user.uid", user.getUser_id() + "");
                setProperty("user.token", user.getToken());
                setProperty("user.name", user.getUsername());
                setProperty("user.nickname", user.getNickname());
                setProperty("user.avatar", user.getAvatar());
                setProperty("user.mobile", user.getMobile());
                setProperty("user.score", user.getScore() + "");
                setProperty("user.bean", user.getBean() + "");
                setProperty("user.bio", user.getBio() + "");
                setProperty("user.level", user.getLevel() + "");
                setProperty("user.level_logo", user.getLevel_logo() + "");
                setProperty("user.realname_status", user.getRealname_status() + "");
                setProperty("user.gender", user.getGender() + "");
                setProperty("user.is_citizen", user.getIs_citizen() + "");

            }

            @Override
            public synchronized Object setProperty(String key, String value) {
                // Returns without calling super for null values, because Properties, being a
                // Hashtable, rejects null values with an exception.
                return value == null ? null : super.setProperty(key, value);
            }
        };
        this.setProperties(properties);
    }

    /**
     * Rebuilds the user from stored text. Absent numeric keys default to 0, except gender, which
     * defaults to 2; absent text keys stay null. For example, an empty store gives uid 0, which
     * initLogin treats as logged out.
     */
    public LogAndRegModel.DataBean.UserinfoBean getLoginUser() {
        LogAndRegModel.DataBean.UserinfoBean user = new LogAndRegModel.DataBean.UserinfoBean();
        user.setUser_id(Integer.parseInt(getProperty("user.uid") == null ? "0" : getProperty("user.uid")));
        user.setToken(getProperty("user.token"));
        user.setUsername(getProperty("user.name"));
        user.setNickname(getProperty("user.nickname"));
        user.setMobile(getProperty("user.mobile"));
        user.setScore(Integer.parseInt(getProperty("user.score") == null ? "0" : getProperty("user.score")));
        user.setBean(Integer.parseInt(getProperty("user.bean") == null ? "0" : getProperty("user.bean")));
        user.setAvatar(getProperty("user.avatar"));
        user.setBio(getProperty("user.bio"));
        user.setLevel(Integer.parseInt(getProperty("user.level") == null ? "0" : getProperty("user.level")));
        user.setLevel_logo(getProperty("user.level_logo"));
        user.setRealname_status(Integer.parseInt(getProperty("user.realname_status") == null ? "0" : getProperty("user.realname_status")));
        user.setGender(Integer.parseInt(getProperty("user.gender") == null ? "2" : getProperty("user.gender")));
        user.setIs_citizen(Integer.parseInt(getProperty("user.is_citizen") == null ? "0" : getProperty("user.is_citizen")));
        return user;
    }

    /**
     * Writes the same keys with the same null skipping as saveUserInfo, but leaves the login flag
     * unchanged.
     */
    public void updateUserInfo(final LogAndRegModel.DataBean.UserinfoBean user) {
        Properties properties = new Properties() {
            {

                setProperty("user.uid", user.getUser_id() + "");
                setProperty("user.token", user.getToken());
                setProperty("user.name", user.getUsername());
                setProperty("user.nickname", user.getNickname());
                setProperty("user.avatar", user.getAvatar());
                setProperty("user.mobile", user.getMobile());
                setProperty("user.score", user.getScore() + "");
                setProperty("user.bean", user.getBean() + "");
                setProperty("user.bio", user.getBio() + "");
                setProperty("user.level", user.getLevel() + "");
                setProperty("user.level_logo", user.getLevel_logo() + "");
                setProperty("user.realname_status", user.getRealname_status() + "");
                setProperty("user.gender", user.getGender() + "");
                setProperty("user.is_citizen", user.getIs_citizen() + "");
            }

            @Override
            public synchronized Object setProperty(String key, String value) {
                return value == null ? null : super.setProperty(key, value);
            }
        };
        this.setProperties(properties);
    }

    public void cleanLoginInfo() {
        this.login = false;
        // These are the same fourteen keys that saveUserInfo writes.
        removeProperty("user.uid", "user.token", "user.name",
                "user.nickname", "user.mobile", "user.avatar",
                "user.score", "user.bean", "user.bio",
                "user.realname_status", "user.level", "user.level_logo", "user.gender", "user.is_citizen");
    }

    public int getLoginUid() {
        // Gives 0 when no uid is stored.
        return getProperty("user.uid") == null ? 0 : Integer.parseInt(getProperty("user.uid"));
    }

    /**
     * 获取是否通过实名认证
     */
    public boolean getRealStatus() {
        // Only the exact text "1" counts; an absent key or any other value gives false.
        return "1".equals(getProperty("user.realname_status"));
    }

    public String getToken() {
        return getProperty("user.token");
    }

    public String getUserName() {
        // Returns the stored nickname, not user.name.
        return getProperty("user.nickname");
    }

    public boolean isLogin() {
        return login;
    }

    // 注销
    public void Logout() {
        cleanLoginInfo();
    }

    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }

    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    public String getAppId() {
        String uniqueID = getProperty(AppConfig.CONF_APP_UNIQUEID);
        // On first use a random UUID is generated and stored, so later calls return the same value
        // until that property is removed.
        if (StringUtils.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            setProperty(AppConfig.CONF_APP_UNIQUEID, uniqueID);
        }
        return uniqueID;
    }

    public PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // When the lookup fails, an empty PackageInfo is returned instead of null, so callers can
        // read its default fields without a null check.
        if (info == null)
            info = new PackageInfo();
        return info;
    }

    public void clearAppCache() {
        // props is a snapshot loaded once. Each removeProperty rewrites the file but does not
        // change the key set being iterated.
        Properties props = getProperties();
        for (Object key : props.keySet()) {
            final String _key = key.toString();
            if (_key.startsWith("temp"))
                removeProperty(_key);
        }
    }

}
