/*
 * Runs the app's main screen: a five-page view pager switched by a bottom navigation bar, plus a
 * web view used for one launch path. On create it binds views, attaches a UserInfoPresenter and
 * requests version and notice data; each resume asks for user, config and auth data again, and the
 * presenter answers through the load methods here. Pages can be switched by the nav bar, by RxBus
 * MsgEvent messages, by a launch flag read on first window focus, or by deep-link paths in
 * onNewIntent. Once the tips dialog is accepted and permissions are granted, a bound step service
 * updates the static step count, which a config-driven timer uploads with usage time and location
 * while a user is logged in.
 */
package com.cybevo.lovejinan.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.dylanstep.step.UpdateUiCallBack;
import com.cybevo.lovejinan.dylanstep.step.service.StepService;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.SystemNoticeModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.model.VersionModel;
import com.cybevo.lovejinan.presenter.UserInfoPresenter;
import com.cybevo.lovejinan.presenter.contract.UserInfoContract;
import com.cybevo.lovejinan.ui.fragment.FragmentEarnScore;
import com.cybevo.lovejinan.ui.fragment.FragmentMain;
import com.cybevo.lovejinan.ui.fragment.FragmentNews;
import com.cybevo.lovejinan.ui.fragment.FragmentShop;
import com.cybevo.lovejinan.ui.fragment.FragmentUcenter;
import com.cybevo.lovejinan.ui.fragment.TipsFragment;
import com.cybevo.lovejinan.ui.group.GroupDetailsActivity;
import com.cybevo.lovejinan.ui.make_order.MakeOrderDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.LocationUtil;
import com.cybevo.lovejinan.utils.RxTimer;
import com.cybevo.lovejinan.utils.SystemNoticeDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UpdateDialog;
import com.cybevo.lovejinan.weight.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends RxAppCompatActivity implements UserInfoContract.View {
    /**
     * Preference key under which agreement to the tips dialog is stored; getPermission compares
     * its value with VALUE_AGREE_TIPS.
     */
    public static final String AGREE_TIPS = "AgreeTips";
    public static final String VALUE_AGREE_TIPS = "2";
    @BindView(R.id.main_bottom_nav)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.main_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.main_webview)
    WebView webView;
    /**
     * Page list built by initFragment; its order fixes the page indices that the nav listener, the
     * RxBus handler and the launch flags all use (0 main, 1 earn score, 2 shop, 3 news, 4 user
     * centre).
     */
    private List<Fragment> fragments;
    private FragmentPagerAdapter mPagerAdapter;
    private CompositeDisposable compositeDisposable;
    private UserInfoPresenter presenter;
    /**
     * Launch flag taken from the starting intent in initViews and acted on once in
     * onWindowFocusChanged, which then clears it to "".
     */
    private String flag;
    /**
     * Item id taken from the launch intent (0 when absent) and posted with the "toNews" or
     * "toProduct" event so the target page can open that item.
     */
    private int relation_id;
    private IWXAPI api;
    /**
     * Static handle to the running instance, set in onCreate; dialogs and deep-link intents in
     * this class use it as their context.
     */
    public static MainActivity mainActivity;
    private Unbinder mUnbinder;

    private RxTimer timer;
    /**
     * Login uid for which periodic uploads are running; 0 means none. loadConfigData compares it
     * with the current login uid to avoid starting a second timer.
     */
    private int uid;
    /**
     * Second-resolution timestamp taken when the upload timer starts; upMessage sends it as the
     * "sign" of the useapp entry.
     */
    private long curTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before anything else so code reached through mainActivity sees this instance.
        mainActivity = this;
        mUnbinder = ButterKnife.bind(this);
        presenter = new UserInfoPresenter();
        presenter.attatchView(this);
        // The timer must exist before initViews, because the presenter requests started there can
        // reach loadConfigData, which uses it.
        if (timer == null)
            timer = new RxTimer();
        initViews();

        initQbSdk();

        //极光推送
        JPushInterface.setDebugMode(true);
        // JPush initialisation; the registration id is logged straight after, and may be empty
        // until registration finishes.
        JPushInterface.init(this);
        TLog.error("getRegistrationID："+JPushInterface.getRegistrationID(this));

    }

    /**
     * Starts loading the X5 web kernel used by the tbs WebView; the callback only logs whether the
     * X5 kernel or the system kernel is in use.
     */
    private void initQbSdk() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("app-------", " onViewInitFinished is " + arg0);
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private SettingController mSettingController;

    /**
     * Initialization service
     */
    private void initService() {
        mSettingController = HuaweiHiHealth.getSettingController(this, HuaweiIdAuthManager.getExtendedAuthResult(
                HiHealthOptions.builder().build()));
    }

    private static final String TAG = "HealthKitAuthActivity";
    private static final int REQUEST_AUTH = 1002;

    /**
     * Request authorization to access data
     */
    private void requestAuth() {
        // Asks for step read and write scopes; the authorization screen's result comes back to
        // this activity under request code REQUEST_AUTH.
        String[] scopes = new String[]{"https://www.huawei.com/healthkit/step.read",
                "https://www.huawei.com/healthkit/step.write"};
        Intent intent = mSettingController.requestAuthorizationIntent(scopes, true);
        Log.i(TAG, "start authorization activity");
        startActivityForResult(intent, REQUEST_AUTH);
    }

    /**
     * Creates the WeChat API object and registers the app; the receiver registers again whenever
     * WeChat broadcasts its refresh action, so registration survives a WeChat restart.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Sends a plain text message through the WeChat API; api must already be set by regToWx. The
     * transaction string is the current time in milliseconds, which tells one request's response
     * from another.
     */
    private void sendReq() {
        WXTextObject textObj = new WXTextObject();
        textObj.text = "1111";

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "22222";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        api.sendReq(req);
    }

    protected void initViews() {
        /*状态栏*/
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .autoStatusBarDarkModeEnable(true, 0.2f)  //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .statusBarColor(R.color.white)    //状态栏颜色，不写默认透明色
                .init();

        // Created before initRxBus, because onSubscribe adds the RxBus subscription to it; created
        // later, it would still be null there.
        compositeDisposable = new CompositeDisposable();
        flag = getIntent().getStringExtra("flag");
        relation_id = getIntent().getIntExtra("relation_id", 0);

        // Nav bar and pager are set up before the RxBus subscription, so an event that arrives at
        // once already finds a pager with an adapter.
        initBottomNav();
        initRxBus();

        getPermission();

        // Version and notice checks run once per creation, unlike the user, config and auth
        // requests in onResume.
        presenter.getVersion("android", CustomUtils.getVersion());
        presenter.getSystemNotice();
    }

    private void initBottomNav() {
        // A null tint list keeps each icon in its own colours rather than recolouring it with the
        // selection state.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setAnimationCacheEnabled(false);
        bottomNavigationView.setOnNavigationItemSelectedListener(changeFragment);
        bottomNavigationView.setItemTextAppearanceActive(R.style.bottom_selected_text);
        bottomNavigationView.setItemTextAppearanceInactive(R.style.bottom_normal_text);
        // Looks the pager up again after ButterKnife binding; both should give the same view.
        viewPager = findViewById(R.id.main_viewpager);
        setViewPagerListener();
        initFragment();
        viewPager.setAdapter(mPagerAdapter);
        // Limit equals the page count (5), so every fragment stays alive and keeps its state when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Turns off swipe paging, so only the nav bar and code calls change pages.
        viewPager.setNoScroll(true);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if ("toNews".equals(flag)) {
                viewPager.setCurrentItem(3, false);
                RxBus.getInstance().post(new MsgEvent(relation_id, "toNews"));
            } else if ("toProduct".equals(flag)) {
                viewPager.setCurrentItem(2, false);
                RxBus.getInstance().post(new MsgEvent(relation_id, "toProduct"));
            } else if ("toWeixin".equals(flag)) {
                initWebview();
            }
            flag = "";
        }

    }

    /**
     * 初始化WEBVIEW
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //禁止缩放
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setAllowFileAccess(true);//结合url里的file:/可以加载本地file
        webSettings.setBuiltInZoomControls(true);//显示放大/缩小
        webSettings.setSupportZoom(true);//显示放大/缩小
        webSettings.setUseWideViewPort(true);//
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//排序
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);//appcache  保存离线缓存
        webSettings.setDatabaseEnabled(true);
        //由于html5很多web站都会采用了localStorage(H5本地存储)来实现一些css缓存和js缓存文件的缓存的功能。
        webSettings.setDomStorageEnabled(true);//（H5本地存储）
        webSettings.setGeolocationEnabled(true);//Geolocation启用
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //调整字体墨迹显示为中号字体
        // WebSettings.ZoomDensity.MEDIUM 160
        final int displayDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (displayDpi) {
            case 240:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case 160:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 120:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);

        // Every URL the page tries to open is handed to the system as an ACTION_VIEW intent and
        // true is returned, so the web view never follows it itself. When no app can take the
        // link, the error is logged and the user is asked to check that WeChat is installed.
        webView.setWebViewClient(new WebViewClient() {
            // Android N 之前的版本会走这个回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.VIEW");
                    Uri content_url2 = Uri.parse(url);
                    intent2.setData(content_url2);
                    startActivity(intent2);
                } catch (Exception e) {
                    TLog.error(e.getMessage());
                    ToastUtils.showToast("请检查是否安装微信");
                }
                return true;
            }

            // Turns automatic image loading back on after each load if it has been switched off.
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                }
            }
        });

        // Loads the page whose link navigation the client above hands off to other apps.
        webView.loadUrl("https://h5.example/h5-open-miniprogram/h5/wx.html");
    }

    /**
     * The adapter reads this list directly; adding, removing or reordering entries changes the
     * indices used throughout the activity.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentMain());
        fragments.add(new FragmentEarnScore());
        fragments.add(new FragmentShop());
        fragments.add(new FragmentNews());
        fragments.add(new FragmentUcenter());
        //4,Setup  Adpaters
        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
    }

    /**
     * 监听底部导航栏
     */
    private BottomNavigationView.OnNavigationItemSelectedListener changeFragment = new BottomNavigationView.OnNavigationItemSelectedListener() {//底部导航栏切换事件
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.device_manager:
                    viewPager.setCurrentItem(0, false);
                    return true;
                case R.id.set_rule:
                    viewPager.setCurrentItem(1, false);
                    return true;
                case R.id.device_control:
                    viewPager.setCurrentItem(2, false);
                    return true;
                case R.id.personal_manager:
                    viewPager.setCurrentItem(3, false);
                    return true;
                case R.id.more:
                    viewPager.setCurrentItem(4, false);
                    return true;
            }
            return false;
        }
    };

    private void setViewPagerListener() {
        // Keeps the nav bar in step with pager changes made in code (RxBus, launch flag, deep
        // links): the menu item at the same position is checked. This relies on menu order
        // matching fragment order.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initRxBus() {
        // Subscribes for the activity's lifetime; the Disposable goes into compositeDisposable and
        // is released in onDestroy. Any other message text is ignored here.
        RxBus.getInstance()
                .toObservable(MsgEvent.class)
                .subscribe(new Observer<MsgEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MsgEvent event) {
                        if ("toMain".equals(event.getMsg())) {
                            viewPager.setCurrentItem(0, false);
                        } else if ("toEarnScore".equals(event.getMsg())) {
                            viewPager.setCurrentItem(1, false);
                        } else if ("toProduct".equals(event.getMsg())) {
                            viewPager.setCurrentItem(2, false);
                        } else if ("toNews".equals(event.getMsg())) {
                            viewPager.setCurrentItem(3, false);
                        } else if ("toMainPermissions".equals(event.getMsg())) {
                            // Lets another screen run the tips and permission flow again, for
                            // example after a user declined it.
                            getPermission();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getPermission() {
        // The tips dialog shows until the user agrees once; the stored value "2" marks agreement,
        // and any other value, including none, shows the dialog again. Once agreed, every call
        // requests the permissions and starts step counting when they are granted.
        TipsFragment.TipsListener requestPermissions = () -> {
                // RxPermissions.request emits true only if every listed permission is granted. On
                // Android 10 (Q) and above, activity recognition is asked for, as the step service
                // needs it; older versions ask for external storage instead, alongside location.
                RxPermissions rxPermission = new RxPermissions(MainActivity.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rxPermission
                            .request(
                                    Manifest.permission.ACTIVITY_RECOGNITION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            ).subscribe(
                            granted -> {
                                if (granted) {
                                    //用户已经同意该权限
                                    LocationUtil.getInstance().startLocation();
                                    Intent intent1 = new Intent(MainActivity.this, StepService.class);
                                    // Binds first, so onServiceConnected can copy the current
                                    // count into STEPCOUNT, then starts the service so it keeps
                                    // running after unbinding; from Android 8 (O) it must be
                                    // started as a foreground service.
                                    isBind = bindService(intent1, conn, Context.BIND_AUTO_CREATE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        startForegroundService(intent1);
                                    } else {
                                        startService(intent1);
                                    }
                                } else {
                                    ToastUtils.showToast("已拒绝权限申请");
                                }
                            }
                    );
                } else {
                    rxPermission
                            .request(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            ).subscribe(
                            granted -> {
                                if (granted) {
                                    //用户已经同意该权限
                                    LocationUtil.getInstance().startLocation();
                                    Intent intent1 = new Intent(MainActivity.this, StepService.class);
                                    isBind = bindService(intent1, conn, Context.BIND_AUTO_CREATE);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        startForegroundService(intent1);
                                    } else {
                                        startService(intent1);
                                    }
                                } else {
                                    ToastUtils.showToast("已拒绝权限申请");
                                }
                            }
                    );
                }
        };
        // A missing or different stored value shows the dialog; accepting it saves "2" and then
        // runs the request, so the next call skips the dialog.
        if (!VALUE_AGREE_TIPS.equals(MyApplication.getInstance().getProperty(AGREE_TIPS))) {
            TipsFragment tips = new TipsFragment(() -> {
                MyApplication.getInstance().setProperty(AGREE_TIPS, VALUE_AGREE_TIPS);
                requestPermissions.agreeTips();
            });
            tips.show(getSupportFragmentManager(), TipsFragment.TAG);
        } else {
            requestPermissions.agreeTips();
        }
    }

    /**
     * Latest step count: set from the service on connect and on each updateUi callback, and read
     * by upMessage. It is 0 until the service connects.
     */
    public static int STEPCOUNT;
    /**
     * Set from bindService's result; onDestroy unbinds only when it is true.
     */
    private boolean isBind = false;

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Takes the initial count at once, then registers for updates, so STEPCOUNT holds a
            // value before the first callback.
            StepService stepService = ((StepService.StepBinder) service).getService();
            STEPCOUNT = stepService.getStepCount();
            stepService.registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepCount) {
                    STEPCOUNT = stepCount;
                }
            });
        }
    };

    /**
     * Maps a push channel code to a short name; for example 2 gives "huawei" and 8 gives "fcm",
     * while an unlisted code, such as 7, keeps the default "jpush".
     */
    private String getPushSDKName(byte type) {
        String sdkName = "jpush";
        switch (type) {
            case 2://Huawei Message Push
                sdkName = "huawei";
                break;
            case 4://OPPO Message Push
                sdkName = "oppo";
                break;
            case 1://Xiaomi Message Push
                sdkName = "xiaomi";
                break;
            case 3://Meizu Message Push
                sdkName = "meizu";
                break;
            case 5://Vivo Message Push
                sdkName = "vivo";
                break;
            case 6://asus Message Push
                sdkName = "asus";
                break;
            case 8:
                sdkName = "fcm";
            default:
                break;
        }
        return sdkName;
    }

    /**
     * Builds a three-entry JSON array and posts it. Example: timer started at second 1000 and run
     * at second 1090 gives useapp data 1090 with sign 1000, tread data STEPCOUNT, and location
     * "lng,lat" from MyApplication. Errors go to showErr, which does nothing here, so a failed
     * upload is silent and the next tick simply sends again.
     */
    public void upMessage() {
        TLog.error("*********upMessage-main-"+STEPCOUNT);
        // 以app为分隔
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("type", "useapp");
        jsonObject1.addProperty("data", System.currentTimeMillis()/1000);
        jsonObject1.addProperty("sign", curTime);


        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("type", "tread");
        jsonObject2.addProperty("data", STEPCOUNT);

        JsonObject jsonObject3 = new JsonObject();
        jsonObject3.addProperty("type", "location");
        jsonObject3.addProperty("data", MyApplication.lng + "," + MyApplication.lat);

        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject1);
        jsonArray.add(jsonObject2);
        jsonArray.add(jsonObject3);
        // bindLifecycle ties the request to the activity, so it is disposed when the activity is
        // destroyed.
        new MyLoader().upMessage(jsonArray.toString())
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    //双击退出函数
    long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Exits only when two presses come within 2000 ms. Example: presses at 10000 and 11500 ms
        // differ by 1500 and finish the activity; a second press at 12500 ms differs by 2500, so
        // the hint shows again and the timer restarts. Jzvd.backPress runs on both paths.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            SystemNoticeDialog.getInstance(this).destoryDialog();

            finish();
        }
        Jzvd.backPress();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the loaders refresh after login or logout elsewhere;
        // loadConfigData then starts or stops the upload timer to match the login state.
        presenter.getUserInfo();
        presenter.getConfigData();
        presenter.getAuthManager();

        // Videos stay portrait, even full screen, while this activity is in front; onPause sets
        // full screen back to sensor landscape.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Logs each sample point's type, start and end times and field values, and shows each field
     * value in a toast as today's step count.
     */
    private void showSampleSet(SampleSet sampleSet) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<SamplePoint> points = sampleSet.getSamplePoints();
        for (SamplePoint point : points) {
            logger("Sample point type: " + point.getDataType().getName());
            logger("Start: " + dateFormat.format(new Date(point.getStartTime(TimeUnit.MILLISECONDS))));
            logger("End: " + dateFormat.format(new Date(point.getEndTime(TimeUnit.MILLISECONDS))));

            for (Field field : point.getDataType().getFields()) {
                logger("Field: " + field.getName() + " Value: " + point.getFieldValue(field));
                ToastUtils.showToast("今日的步数为:"+point.getFieldValue(field));
            }
        }
    }

    private void logger(String message) {
        Log.i("DataController", message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open CustomDialog and releases all video players so nothing keeps playing
        // after the activity leaves the foreground.
        CustomDialog.getInstance(mainActivity).destoryDialog();
        Jzvd.releaseAllVideos();

        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        // Tear-down runs before super.onDestroy: the RxBus subscription, presenter view, timer,
        // both singleton dialogs and the service binding are released. The service is unbound only
        // if bindService succeeded.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        UpdateDialog.getInstance(this).destoryDialog();
        SystemNoticeDialog.getInstance(this).destoryDialog();
        if (isBind)
            unbindService(conn);
        if (mUnbinder != null)
            mUnbinder.unbind();

        super.onDestroy();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Empty, so network errors passed here from upMessage and getLiveUrl show nothing to the user.
     */
    @Override
    public void showErr(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void hideNoData() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loadUserInfo(UserModel userModel) {
        // Copies the password and duration flags into MyApplication statics, stores the user info,
        // then posts "updateBean" so subscribed pages reload their user data.
        MyApplication.isPwd = userModel.getData().getUserinfo().isIs_pwd();

        MyApplication.useapp = userModel.getData().getUserinfo().getDuration().isUseapp();
        MyApplication.read = userModel.getData().getUserinfo().getDuration().isRead();
        MyApplication.getInstance().updateUserInfo(userModel.getData().getUserinfo());

        RxBus.getInstance().post(new MsgEvent("updateBean"));
    }

    @Override
    public void loadVersion(VersionModel model) {
        // A code of 1 means a newer version exists; the dialog is built on the UI thread and
        // cannot be dismissed by back or an outside touch. The update button opens the download
        // URL in an external app, using "" when the URL is null.
        if (1 == model.getCode()) {
            //发现新版本
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UpdateDialog.getInstance(MainActivity.this).showAtCenter(model.getData().getUpdate_info(), model.getData().getVersion(), model.getData().getIs_force_update(), "更新");
                    UpdateDialog.getInstance(MainActivity.this).setCancelable(false);
                    UpdateDialog.getInstance(MainActivity.this).setCanceledOnTouchOutside(false);
                    UpdateDialog.getInstance(MainActivity.this).setOnDialogClickLinstener(new UpdateDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            String download_url = model.getData().getDownload_url() == null ? "" : model.getData().getDownload_url();
                            Uri url = Uri.parse(download_url);
                            intent.setData(url);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancleClick(View view) {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void loadConfigData(ConfigModel model) {
        // Copies server limits and tips into AppConfig; the two counts fall back to "500" and
        // "200", and the submission tips keep their current value when the server sends null.
        if (model.getData() != null) {
            AppConfig.snapshot_num = model.getData().getSnapshot_num();
            AppConfig.thing_num = model.getData().getThing_num();
            AppConfig.tucao_num = model.getData().getTucao_num();
            AppConfig.sigin_in_tips = model.getData().getSigin_in_tips();
            AppConfig.sign_out_tips = model.getData().getSign_out_tips();
            AppConfig.login_tips = model.getData().getLogin_tips();
            AppConfig.zuohaoshitougao_num = model.getData().getZuohaoshitougao_num() == null ? "500" : model.getData().getZuohaoshitougao_num();
            AppConfig.comment_num = model.getData().getComment_num() == null ? "200" : model.getData().getComment_num();
            AppConfig.tougao_tips = model.getData().getTougao_tips() == null ? AppConfig.tougao_tips : model.getData().getTougao_tips();

            AppConfig.model = model;

        }

        // The upload period in milliseconds comes from the config; a null data section or
        // non-numeric text throws inside the try and falls back to 90000 (90 seconds).
        long millisecond;
        try {
            millisecond = Long.parseLong(model.getData().getOther_report_millisecond());
        } catch (Exception e) {
            millisecond = 90000;
            TLog.error("loadConfigData---" + e.getMessage());
        }

        //其他报告--毫秒, 默认为90*1000毫秒
        if (MyApplication.getInstance().isLogin()) {
            // After the first tick for this login, uid equals the login uid, so later config loads
            // from onResume return here without starting a second timer.
            if (uid == MyApplication.getInstance().getLoginUid())
                return;

            curTime = System.currentTimeMillis() / 1000;

            // Starts the repeating upload with a 3000 value and the parsed period; each tick
            // uploads, then records the uid it uploaded for.
            timer.interval(3000, millisecond, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    upMessage();
                    uid = MyApplication.getInstance().getLoginUid();
                }
            });

        } else {
            // Logged out: stop uploads and reset uid to 0, so the next login starts a fresh timer
            // with a new curTime.
            if (timer != null)
                timer.cancel();

            uid = 0;
        }
    }

    /*
     * 系统公告
     * */
    @Override
    public void loadSystemNotice(SystemNoticeModel model) {
        // Shows the notice only for code 1 with data; tapping it opens the detail content in
        // CusWebViewContentActivity.
        if (1 == model.getCode() && model.getData() != null) {
            SystemNoticeDialog.getInstance(mainActivity).showAtCenter(model);

            SystemNoticeDialog.getInstance(mainActivity).setOnDialogClickLinstener(new SystemNoticeDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mainActivity, CusWebViewContentActivity.class)
                            .putExtra("title", "公告详情")
                            .putExtra("content", model.getData().getDetail_content())
                    );
                }
            });


        }
    }

    @Override
    public void loadAuthManager(AuthManagerModel authManagerModel) {
        // Stores the auth config; when the other section's is_home_gray is "1", the mourning
        // (gray) theme is applied to this activity.
        if (authManagerModel.getData() != null) {
            AppConfig.authManagerModel = authManagerModel;
            if (AppConfig.authManagerModel.getData() != null) {
                if (AppConfig.authManagerModel.getData().getOther() != null) {
                    //首页是否灰色主题
                    if ("1".equals(AppConfig.authManagerModel.getData().getOther().getIs_home_gray())) {
                        MyApplication.getInstance().mourningTheme(MainActivity.this);
                    }
                }

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            Uri data = intent.getData();
            if (data != null) {
                TLog.error("uri------" + data.getPath());
                TLog.error("uri------" + data.getQueryParameter("id"));
                TLog.error("uri------" + data.getQueryParameter("player_id"));

                String id = data.getQueryParameter("id");

                switch (data.getPath()) {
                    case "/goodthing":
                        //好人好事
                        startActivity(new Intent(MainActivity.mainActivity, GoodThingDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/live":
                        //直播
                        getLiveUrl(Integer.parseInt(id));
                        break;
                    case "/archives":
                        //活动
                        startActivity(new Intent(MainActivity.mainActivity, NewsDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/citizen_article":
                        //新闻
                        startActivity(new Intent(MainActivity.mainActivity, CitizenArticleDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/wenjuan":
                        //问卷
                        startActivity(new Intent(MainActivity.mainActivity, AskingActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/spot_subject":
                        //活动
                        startActivity(new Intent(MainActivity.mainActivity, MakeOrderDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/Community":
                        //互动
                        startActivity(new Intent(MainActivity.mainActivity, GroupDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/special":
                        //专题
                        startActivity(new Intent(MainActivity.mainActivity, ZhuanTiDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/snapshot":
                        //随手拍
                        startActivity(new Intent(MainActivity.mainActivity, SuiShouPaiDetailsToH5Activity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/vote_detail":
                        //投票
                        String url = "https://portal.example/index/votes/detail?player_id=" + data.getQueryParameter("player_id") + "&id=" + id;
                        startActivity(new Intent(MainActivity.mainActivity, VoteWebView.class)
                                .putExtra("title", "投票详情")
                                .putExtra("url", url)
                        );
                        break;
                    case "/vote":
                        //投票
                        String url2 = "https://portal.example/index/votes/vote?id=" + id + "&user_id=" + MyApplication.getInstance().getLoginUid();
                        startActivity(new Intent(MainActivity.mainActivity, VoteWebView.class)
                                .putExtra("title", "投票")
                                .putExtra("url", url2)
                        );
                        break;
                    case "/live_special":
                        //直播专题(直播列表)
                        startActivity(new Intent(mainActivity, LiveListActivity.class));
                        break;
                    case "/task":
                        //任务列表
                        startActivity(new Intent(mainActivity, TaskActivity.class));
                        break;
                    case "/survey":
                        //调研问卷(H5)
                        startActivity(new Intent(mainActivity, AskingWebView.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/goods":
                        //产品详情
                        startActivity(new Intent(mainActivity, ProductDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                    case "/subject":
                        //专题列表
                        startActivity(new Intent(mainActivity, GoodDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id))
                        );
                        break;
                }
            }
        } catch (Exception e) {
            TLog.error("catch----" + e.getMessage());
        }

    }

    /**
     * 进入直播页
     */
    public void getLiveUrl(int id) {
        new MyLoader().checkLiveUrl(id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        int code = result.get("code").getAsInt();
                        String msg = result.get("msg").getAsString();

                        if (1 == code) {
                            JsonObject data = result.get("data").getAsJsonObject();

                            String show_url = data.get("show_url").getAsString();
                            String title = data.get("title").getAsString();
                            int liveId = data.get("id").getAsInt();

                            startActivity(new Intent(getApplicationContext(), LiveWebViewActivity.class)
                                    .putExtra("title", title)
                                    .putExtra("url", show_url)
                                    .putExtra("id", liveId)
                            );

                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


}
