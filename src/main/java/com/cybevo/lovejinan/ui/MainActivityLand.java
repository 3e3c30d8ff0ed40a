package com.cybevo.lovejinan.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.cybevo.lovejinan.ui.group.GroupDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.LocationUtil;
import com.cybevo.lovejinan.utils.RxTimer;
import com.cybevo.lovejinan.utils.SystemNoticeDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.UpdateDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 主界面
 */

public class MainActivityLand extends RxAppCompatActivity implements UserInfoContract.View {
    public static MainActivityLand mainActivity;
    private UserInfoPresenter presenter;
    private CompositeDisposable compositeDisposable;
    @BindView(R.id.main_contaion)
    FrameLayout contaion;

    private FragmentMain fgMain;
    private FragmentEarnScore fgEarnScore;
    private FragmentShop fgShop;
    private FragmentNews fgNews;
    private FragmentUcenter fgUcenter;
    private FragmentManager fm;
    private FragmentTransaction ft;
    private RxTimer timer;
    private String flag;
    private int relation_id;

    @BindView(R.id.main_tv1)
    TextView mainTv;
    @BindView(R.id.main_tv2)
    TextView goodTv;
    @BindView(R.id.main_tv3)
    TextView shopTv;
    @BindView(R.id.main_tv4)
    TextView newsTv;
    @BindView(R.id.main_tv5)
    TextView ucenterTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_land);
        flag = getIntent().getStringExtra("flag");
        relation_id = getIntent().getIntExtra("relation_id", 0);
        mainActivity = this;
        ButterKnife.bind(this);
        presenter = new UserInfoPresenter();
        presenter.attatchView(this);
        if (timer == null) {
            timer = new RxTimer();
        }
        presenter.getVersion("android", CustomUtils.getVersion());
        presenter.getSystemNotice();
        initViews();
    }

    protected void initViews() {
        ImmersionBar.with(this).transparentStatusBar()
                .autoStatusBarDarkModeEnable(true, 0.2f).statusBarColor(R.color.white).init();//初始化状态栏颜色
        compositeDisposable = new CompositeDisposable();
        initRxBus();//用来作为组件通讯使用的总线。
        getPermission();
        fm = getSupportFragmentManager();
        // After recreation the manager has brought back the tabs added before; they are taken up
        // again by tag, so that none is added a second time.
        fgMain = (FragmentMain) fm.findFragmentByTag("fgMain");
        fgEarnScore = (FragmentEarnScore) fm.findFragmentByTag("fgEarnScore");
        fgShop = (FragmentShop) fm.findFragmentByTag("fgShop");
        fgNews = (FragmentNews) fm.findFragmentByTag("fgNews");
        fgUcenter = (FragmentUcenter) fm.findFragmentByTag("fgUcenter");
        // This must run after fm is assigned and after initRxBus. The "toNews" and "toProduct"
        // posts below then reach the subscriber, which switches tabs on top of the main tab.
        switchFragment(mainTv);

        // The extras come from the launching intent and are read once in onCreate. relation_id is
        // 0 when it is absent.
        if ("toNews".equals(flag)) {
            RxBus.getInstance().post(new MsgEvent(relation_id, "toNews"));
        }
        if ("toProduct".equals(flag)) {
            RxBus.getInstance().post(new MsgEvent(relation_id, "toProduct"));
        }
    }

    @OnClick({R.id.main_tv1, R.id.main_tv2, R.id.main_tv3, R.id.main_tv4, R.id.main_tv5})
    public void bottomOnClick(View view) {
        switchFragment(view);
    }

    private void initRxBus() {
        RxBus.getInstance().toObservable(MsgEvent.class).subscribe(new Observer<MsgEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is held here so that onDestroy can dispose of it. Without this,
                // the bus would keep calling switchFragment on a destroyed activity.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MsgEvent msgEvent) {
                if ("toMain".equals(msgEvent.getMsg())) {
                    switchFragment(mainTv);
                } else if ("toEarnScore".equals(msgEvent.getMsg())) {
                    switchFragment(goodTv);
                } else if ("toProduct".equals(msgEvent.getMsg())) {
                    switchFragment(shopTv);
                } else if ("toNews".equals(msgEvent.getMsg())) {
                    switchFragment(newsTv);
                } else if ("toMainPermissions".equals(msgEvent.getMsg())) {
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

    private void switchFragment(View view) {
        // This hides every fragment and greys every tab in its own transaction, which is committed
        // first. The second transaction then adds or shows only the chosen fragment, so exactly
        // one fragment is visible.
        resetTheme();
        ft = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.main_tv1:
                // Each fragment is created once and added on first use. After that it is only
                // shown or hidden, so its state is kept between tab switches.
                if (fgMain == null) {
                    fgMain = new FragmentMain();
                    ft.add(R.id.main_contaion, fgMain, "fgMain");
                } else {
                    ft.show(fgMain);
                }
                Drawable drawable1 = getDrawable(R.drawable.main_img11);
                mainTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                mainTv.setTextColor(getResources().getColor(R.color.themeTv));
                break;
            case R.id.main_tv2:

                if (fgEarnScore == null) {
                    fgEarnScore = new FragmentEarnScore();
                    ft.add(R.id.main_contaion, fgEarnScore, "fgEarnScore");
                } else {
                    ft.show(fgEarnScore);
                }
                Drawable drawable2 = getDrawable(R.drawable.main_img22);
                goodTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                goodTv.setTextColor(getResources().getColor(R.color.themeTv));
                break;
            case R.id.main_tv3:
                if (fgShop == null) {
                    fgShop = new FragmentShop();
                    ft.add(R.id.main_contaion, fgShop, "fgShop");
                } else {
                    ft.show(fgShop);
                }
                Drawable drawable3 = getDrawable(R.drawable.main_img33);
                shopTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);
                shopTv.setTextColor(getResources().getColor(R.color.themeTv));
                break;
            case R.id.main_tv4:
                if (fgNews == null) {
                    fgNews = new FragmentNews();
                    ft.add(R.id.main_contaion, fgNews, "fgNews");
                } else {
                    ft.show(fgNews);
                }
                Drawable drawable4 = getDrawable(R.drawable.main_img44);
                newsTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable4, null, null);
                newsTv.setTextColor(getResources().getColor(R.color.themeTv));
                break;
            case R.id.main_tv5:
                if (fgUcenter == null) {
                    fgUcenter = new FragmentUcenter();
                    ft.add(R.id.main_contaion, fgUcenter, "fgUcenter");
                } else {
                    ft.show(fgUcenter);
                }
                Drawable drawable5 = getDrawable(R.drawable.main_img55);
                ucenterTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable5, null, null);
                ucenterTv.setTextColor(getResources().getColor(R.color.themeTv));
                break;
        }
        // commitAllowingStateLoss lets a switch posted through RxBus run after the state has been
        // saved without throwing. That switch may be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    private void resetTheme() {
        ft = fm.beginTransaction();
        Drawable drawable1 = getResources().getDrawable(R.drawable.main_img1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.main_img2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.main_img3);
        Drawable drawable4 = getResources().getDrawable(R.drawable.main_img4);
        Drawable drawable5 = getResources().getDrawable(R.drawable.main_img5);
        mainTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        mainTv.setTextColor(getResources().getColor(R.color.gray_tv));

        goodTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        goodTv.setTextColor(getResources().getColor(R.color.gray_tv));

        shopTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);
        shopTv.setTextColor(getResources().getColor(R.color.gray_tv));

        newsTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable4, null, null);
        newsTv.setTextColor(getResources().getColor(R.color.gray_tv));

        ucenterTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable5, null, null);
        ucenterTv.setTextColor(getResources().getColor(R.color.gray_tv));

        if (fgMain != null) {
            ft.hide(fgMain);
        }
        if (fgEarnScore != null) {
            ft.hide(fgEarnScore);
        }
        if (fgShop != null) {
            ft.hide(fgShop);
        }
        if (fgNews != null) {
            ft.hide(fgNews);
        }
        if (fgUcenter != null) {
            ft.hide(fgUcenter);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 获取权限
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so it is
        // requested only there. Both branches start location and the step service only when every
        // listed permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            LocationUtil.getInstance().startLocation();
                            Intent intent = new Intent(this, StepService.class);
                            // Binding gives access to the live step count, and isBind records
                            // whether unbindService is needed in onDestroy. A repeated grant binds
                            // again using the same conn.
                            isBind = bindService(intent, conn, Context.BIND_AUTO_CREATE);
                            // From Android O, a background start needs startForegroundService, and
                            // the service must then call startForeground promptly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                        } else {
                            ToastUtils.showToast("已拒绝权限申请");
                        }
                    });
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            LocationUtil.getInstance().startLocation();
                            Intent intent = new Intent(this, StepService.class);
                            isBind = bindService(intent, conn, Context.BIND_AUTO_CREATE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                        } else {
                            ToastUtils.showToast("已拒绝权限申请");
                        }
                    });
        }
    }

    private int uid;

    /**
     * 上传信息
     */
    public void upMessage() {
        TLog.error("*********upMessage-main");
        JsonObject object1 = new JsonObject();//useapp有效使用时间
        object1.addProperty("type", "useapp");
        // Current time in seconds, paired with curTime as "sign". Both are in seconds, so they can
        // be compared directly.
        object1.addProperty("data", System.currentTimeMillis() / 1000);
        object1.addProperty("sign", curTime);

        JsonObject object3 = new JsonObject();//tread步行-------------
        object3.addProperty("type", "tread");
        // STEPCOUNT is 0 until StepService connects and reports a count, so uploads sent before
        // then carry 0 steps.
        object3.addProperty("data", STEPCOUNT);

        JsonObject object5 = new JsonObject();//location位置信息的经纬度，英文逗号分隔
        object5.addProperty("type", "location");
        // Sent as the text "lng,lat", joined with an English comma.
        object5.addProperty("data", MyApplication.lng + "," + MyApplication.lat);

        JsonArray array = new JsonArray();
        array.add(object1);
        array.add(object3);
        array.add(object5);

        MyLoader loader = new MyLoader();
        loader.upMessage(array.toString())
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void showErr(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A second back press within 2000 ms finishes the activity. Otherwise a toast is shown and
        // the timer restarts from this press.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
        /**
         * 播放器的返回
         */
        Jzvd.backPress();
    }

    private long curTime;

    @Override
    protected void onResume() {
        super.onResume();
        // User info, config and auth data are fetched again on every resume. A config reload can
        // restart the upload timer, subject to the uid check in loadConfigData.
        presenter.getUserInfo();
        presenter.getConfigData();
        presenter.getAuthManager();
        // While this screen is in front, the player stays in portrait even in fullscreen. onPause
        // sets fullscreen to sensor landscape for other screens.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomDialog.getInstance(mainActivity).destoryDialog();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (presenter != null) presenter.detachView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The update dialog singleton is tied to this activity, so it is destroyed here to stop it
        // outliving the activity.
        UpdateDialog.getInstance(mainActivity).destoryDialog();
        if (isBind) {
            // Unbinding only when bindService returned true avoids an IllegalArgumentException for
            // a connection that was never registered.
            unbindService(conn);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.<T>bindToLifecycle();
    }

    @Override
    public void loadUserInfo(UserModel model) {
        MyApplication.isPwd = model.getData().getUserinfo().isIs_pwd();
        MyApplication.useapp = model.getData().getUserinfo().getDuration().isUseapp();
        MyApplication.read = model.getData().getUserinfo().getDuration().isRead();
        MyApplication.getInstance().updateUserInfo(model.getData().getUserinfo());
        RxBus.getInstance().post(new MsgEvent("updateBean"));
    }

    @Override
    public void hideNoData() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void loadVersion(VersionModel model) {
        if (1 == model.getCode()) {
            // The dialog is touched only on the UI thread, because the result may arrive on
            // another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UpdateDialog.getInstance(mainActivity).showAtCenter(model.getData().getUpdate_info(), model.getData().getVersion(),
                            model.getData().getIs_force_update(), "更新");
                    // It cannot be cancelled by the back key or by touching outside. It closes
                    // only through its own buttons.
                    UpdateDialog.getInstance(mainActivity).setCancelable(false);
                    UpdateDialog.getInstance(mainActivity).setCanceledOnTouchOutside(false);
                    UpdateDialog.getInstance(mainActivity).setOnDialogClickLinstener(new UpdateDialog.OnDialogClickLinstener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // A null download URL becomes an empty Uri instead of failing in
                            // Uri.parse.
                            String uriId = model.getData().getDownload_url() == null ? "" : model.getData().getDownload_url();
                            Uri content_url = Uri.parse(uriId);
                            intent.setData(content_url);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancleClick(View v) {
                        }
                    });
                }
            });
        }
    }

    @Override
    public void loadConfigData(ConfigModel model) {
        if (model.getData() != null) {
            AppConfig.snapshot_num = model.getData().getSnapshot_num();
            AppConfig.thing_num = model.getData().getThing_num();
            AppConfig.tucao_num = model.getData().getTucao_num();
            AppConfig.sigin_in_tips = model.getData().getSigin_in_tips();
            AppConfig.sign_out_tips = model.getData().getSign_out_tips();
            AppConfig.login_tips = model.getData().getLogin_tips();

            // When the server omits these values, the fixed defaults "500" and "200" are used.
            // tougao_tips keeps its current value.
            AppConfig.zuohaoshitougao_num = model.getData().getZuohaoshitougao_num() == null ? "500" : model.getData().getZuohaoshitougao_num();
            AppConfig.comment_num = model.getData().getComment_num() == null ? "200" : model.getData().getComment_num();
            AppConfig.tougao_tips = model.getData().getTougao_tips() == null ? AppConfig.tougao_tips : model.getData().getTougao_tips();
            AppConfig.model = model;
        }
        long l;
        try {
            // If model.getData() is null, the NullPointerException is caught here as well as a bad
            // number string, and the interval falls back to 90000 ms.
            l = Long.parseLong(model.getData().getOther_report_millisecond());
        } catch (Exception e) {
            l = 90000;
            TLog.error("loadConfigData---" + e.getMessage());
        }
        if (MyApplication.getInstance().isLogin()) {
            // uid is only set inside the timer action, so a second config load for the same user
            // returns here and does not start a second interval. Until the first tick has run, uid
            // is still the old value, and a reload in that window starts the timer again.
            if (uid == MyApplication.getInstance().getLoginUid()) {
                return;
            }
            // Seconds since the epoch at the moment the timer is started. upMessage sends it as
            // "sign" next to the current time, so the server can work out how long the app has
            // been in use, for example 1700000090 - 1700000000 = 90 seconds.
            curTime = System.currentTimeMillis() / 1000;
            // The first upload fires 3000 ms after login is seen, then repeats every l ms. With
            // the 90000 fallback that is one upload about every 90 seconds.
            timer.interval(3000, l, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    upMessage();
                    uid = MyApplication.getInstance().getLoginUid();
                }
            });
        } else {
            // Logging out stops the uploads, and resetting uid to 0 lets the next login start a
            // new timer.
            if (timer != null)
                timer.cancel();
            uid = 0;
        }
    }

    @Override
    public void loadSystemNotice(SystemNoticeModel model) {
        // The notice dialog is shown only for code 1 with data present.
        if (1 == model.getCode() && model.getData() != null) {
            SystemNoticeDialog.getInstance(mainActivity).showAtCenter(model);
            SystemNoticeDialog.getInstance(mainActivity).setOnDialogClickLinstener(new SystemNoticeDialog.OnDialogClickLinstener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mainActivity, CusWebViewContentActivity.class)
                            .putExtra("title", "公告详情")
                            .putExtra("content", model.getData().getDetail_content()));
                }
            });

        }
    }


    @Override
    public void loadAuthManager(AuthManagerModel authManagerModel) {
        if (authManagerModel.getData() != null) {
            AppConfig.authManagerModel = authManagerModel;
        }
    }

    private boolean isBind = false;
    public static int STEPCOUNT;//步数

    /**
     * 服务连接状态
     */
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            StepService.StepBinder stepBinder = (StepService.StepBinder) service;
            //获取到设置好UI界面更新的相应对象
            StepService stepService = stepBinder.getService();
            // The current count is read once at connect time, and after that the callback keeps
            // STEPCOUNT up to date. Both are kept in a static field so that upMessage can read
            // them.
            STEPCOUNT = stepService.getStepCount();
            //注册回调
            stepService.registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepCount) {
                    STEPCOUNT = stepCount;
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links arrive here only when this activity is already running and is reused. The
        // path decides which detail screen opens.
        try {
            Uri uri = intent.getData();
            if (uri != null) {
                TLog.error("uri------" + uri.getPath());
                TLog.error("uri------" + uri.getQueryParameter("id"));
                TLog.error("uri------" + uri.getQueryParameter("player_id"));
                String id = uri.getQueryParameter("id");
                switch (uri.getPath()) {
                    case "/archives":
                        // Integer.parseInt throws if id is missing or not numeric, so every id-based
                        // path needs a numeric id query parameter.
                        startActivity(new Intent(MainActivityLand.mainActivity, NewsDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/snapshot":
                        startActivity(new Intent(MainActivityLand.mainActivity, SuiShouPaiDetailsToH5Activity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/goods":
                        startActivity(new Intent(MainActivityLand.mainActivity, ProductDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/Community":
                        startActivity(new Intent(MainActivityLand.mainActivity, GroupDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/vote":
                        // The id and user id are added to the URL as they are, without encoding.
                        String urlvote = "https://app.portal.example/index/votes/vote?id=" + id + "&user_id=" + MyApplication.getInstance().getLoginUid();
                        startActivity(new Intent(MainActivityLand.mainActivity, VoteWebView.class)
                                .putExtra("title", "投票")
                                .putExtra("url", urlvote));
                        break;
                    case "/vote_detail":
                        String player_id = uri.getQueryParameter("player_id");
                        String url = "https://app.portal.example/index/votes/detail?player_id=" + player_id + "&id=" + id;
                        startActivity(new Intent(MainActivityLand.mainActivity, VoteWebView.class)
                                .putExtra("title", "投票详情")
                                .putExtra("url", url));
                        break;
                    case "/subject":
                        startActivity(new Intent(MainActivityLand.mainActivity, GoodDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/citizen_article":
                        startActivity(new Intent(MainActivityLand.mainActivity, CitizenArticleDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)).putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/special":
                        startActivity(new Intent(MainActivityLand.mainActivity, ZhuanTiDetailsActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                    case "/wenjuan":
                        startActivity(new Intent(MainActivityLand.mainActivity, AskingActivity.class)
                                .putExtra("id", Integer.parseInt(id)));
                        break;
                }
            }
        } catch (Exception e) {
            TLog.error("catch----" + e.getMessage());
        }
    }

    /**
     * Builds a fresh default Configuration on every call, so a font scale or other user setting is
     * replaced with the defaults before any resource is read. Every getColor and getDrawable in
     * this class goes through here.
     */
    @Override
    public Resources getResources() {//还原字体大小，避免字体太小或太大
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
