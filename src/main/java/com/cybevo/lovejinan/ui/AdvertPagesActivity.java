/*
 * Shows a startup advert carousel loaded from the server and steps through its pages on a
 * four-second countdown, opening MainActivity after the last page. initViews sets up the banner,
 * starts countdownTimer and subscribes to the advert request; a response with code 1 fills the
 * banner, and any other code goes straight to MainActivity. Tapping an item whose type is not 0
 * stops the countdown and calls bannerTagart, which turns the type into an intent stack of
 * MainActivity (cleared to top) plus a target screen. Some types first require login or a nonzero
 * item status. adModel, bannerPosition, intents and countDownTimer are shared by the listeners,
 * the timer callbacks and the launch code.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AdvertPagesModel;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenMenuDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.ConsultingDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.NewCitizenActivity;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动广告页
 */
public class AdvertPagesActivity extends BaseActivityForIntroduce {
    /**
     * Bound by AdvertPagesActivity_ViewBinding; null after unbind.
     */
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.advert_jump)
    TextView jumpTv;

    /**
     * Screens passed to startActivities; the first entry is always MainActivity with NEW_TASK and
     * CLEAR_TOP, so leaving the target screen lands on the main screen.
     */
    private Intent[] intents;

    /**
     * Index of the currently selected page, kept up to date by onPageSelected. Used by the skip
     * button, the timer and bannerTagart to read the current item.
     */
    private int bannerPosition;

    /**
     * Last advert response; null until the request succeeds, and the click listener ignores taps
     * while it is null.
     */
    private AdvertPagesModel adModel;

    private List<String> images;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_advert_pages;
    }


    @Override
    protected void initViews() {
        initBanner();
        countDownTimer.start();
        // The request is bound to the activity lifecycle. The error consumer does nothing, so on
        // failure the countdown keeps running and its onFinish decides where to go.
        new MyLoader().getStartAdvertPages().compose(bindLifecycle()).subscribe(new Consumer<AdvertPagesModel>() {
            @Override
            public void accept(final AdvertPagesModel model) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // adModel is set before the code check, so the click handler can read it
                        // even when the code is not 1.
                        adModel = model;
                        images = new ArrayList<>();
                        // Code 1 means the list under data.data holds the adverts to show; each
                        // image URL is collected and the banner receives the whole list.
                        if (1 == model.getCode()) {
                            for (int i = 0; i < model.getData().getData().size(); i++) {
                                images.add(model.getData().getData().get(i).getImageurl());
                                banner.setBannerData(model.getData().getData());
                            }
                        } else {
                            // Any other code skips the adverts: it opens MainActivity, finishes,
                            // and cancels and nulls the timer so it cannot fire again.
                            startActivity(new Intent(AdvertPagesActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        }
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * 广告栏的 图片加载
     */
    private void initBanner() {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (adModel != null) {
                    // Type and relation_id come from the clicked position, while bannerTagart
                    // reads title, link and status from the entry at bannerPosition.
                    int type = adModel.getData().getData().get(position).getType();
                    int relationId = adModel.getData().getData().get(position).getRelation_id();
                    // Type 0 means the advert has no link; the tap is ignored and the countdown
                    // continues.
                    if (type != 0) {
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        bannerTagart(type, relationId);
                    }
                }
            }
        });
        // Each page's model is cast to DataBean, so the banner data must be the DataBean list set
        // in initViews.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String url = ((AdvertPagesModel.DataBeanX.DataBean) model).getImageurl();
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                Glide.with(AdvertPagesActivity.this)
                        .load(url)
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Manual swipes and programmatic page changes both land here, so every page gets a
                // full new countdown.
                bannerPosition = position;
                countDownTimer.cancel();
                countDownTimer.start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.advert_jump})
    public void onClick(View view) {
        if (view.getId() == R.id.advert_jump) {
            // With 3 pages and bannerPosition 1, the check 1 < 2 moves to page 2 and restarts the
            // timer; at position 2 the check 2 < 2 fails and MainActivity opens.
            if (bannerPosition < banner.getRealCount() - 1) {
                banner.setBannerCurrentItem(bannerPosition + 1);
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                // Unlike the failure path, this intent carries no NEW_TASK or CLEAR_TOP flags.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }

    }

    /**
     * 跳转
     *
     * @param type       类型
     * @param relationId id
     */
    public void bannerTagart(int type, int relationId) {
        // Each case only fills intents; the shared launch after the switch starts them. Cases that
        // return early (not logged in, or status 0) launch nothing. Types 50 and 62 launch on
        // their own.
        switch (type) {
            case 10://资讯详情
                intents = new Intent[]{
                        new Intent(AdvertPagesActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, NewsDetailsActivity.class)
                                .putExtra("id", relationId),};
                break;
            // No detail screen is added here; MainActivity gets flag "toNews" and the relation_id
            // to handle itself.
            case 11://资讯分类列表
                intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("flag", "toNews")
                        .putExtra("relation_id", relationId),};
                break;
            case 20://人在金安详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ProductDetailsActivity.class)
                                .putExtra("id", relationId),};
                break;
            case 21://人在金安列表
                intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("flag", "toProduct")
                        .putExtra("relation_id", relationId),};
                break;
            case 30: //产品详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, GoodDetailsActivity.class)
                                .putExtra("id", relationId),
                };
                break;
            case 31: //金安消费-贴一贴
                intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiHuoDongActivity.class),
                };
                break;
            case 32: //金安消费-贴一贴详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiHDDetailsActivity.class)
                                .putExtra("id", relationId),
                };
                break;
            case 40://问卷首页
                // isLogin and toLogin come from the base class; a logged-out user is sent to login
                // and nothing else is launched.
                if(!isLogin()){
                    toLogin();
                    return;
                }
                // With relationId 0, intents is not assigned here, and the fallback after the
                // switch opens only MainActivity if intents is still null.
                if(relationId !=0) {
                    int status = adModel.getData().getData().get(bannerPosition).getStatus();
                    String msgText = adModel.getData().getData().get(bannerPosition).getStatus_text();
                    String title = adModel.getData().getData().get(bannerPosition).getTitle();
                    String url = adModel.getData().getData().get(bannerPosition).getLinkurl();

                    // Status 0 means the item is unavailable; its status_text is shown as a toast
                    // and no screen opens.
                    if (status == 0) {
                        ToastUtils.showToast(msgText);
                        return;
                    }
                    intents = new Intent[]{
                            new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(this, DaTiWebView.class)
                                    .putExtra("title", title)
                                    .putExtra("url", url),
                    };
                }
                break;
            case 50://问答列表
                if(!isLogin()){
                    toLogin();
                    return;
                }
                if(relationId !=0) {
                    int status = adModel.getData().getData().get(bannerPosition).getStatus();
                    String msgText = adModel.getData().getData().get(bannerPosition).getStatus_text();
                    String title = adModel.getData().getData().get(bannerPosition).getTitle();
                    String url = adModel.getData().getData().get(bannerPosition).getLinkurl();
                    int ispreanswer = adModel.getData().getData().get(bannerPosition).getIspreanswer();
                    String tip = adModel.getData().getData().get(bannerPosition).getTips();

                    if (status == 0) {
                        ToastUtils.showToast(msgText);
                        return;
                    }
                    // ispreanswer 0 first shows the tips in the shared AskingDialog with a "前往"
                    // button. Confirming launches AskingWebView and finishes; cancelling restarts
                    // the countdown. Any other value launches AskingWebView directly.
                    if(ispreanswer == 0){
                        AskingDialog.getInstance(this).showAtCenter(tip,"前往");
                        AskingDialog.getInstance(this).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                            @Override
                            public void onClick(View editText) {
                                intents = new Intent[]{
                                        new Intent(AdvertPagesActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                        new Intent(AdvertPagesActivity.this, AskingWebView.class)
                                                .putExtra("title", title)
                                                .putExtra("url", url)
                                                .putExtra("id", relationId)
                                };
                                startActivities(intents);
                                finish();
                            }
                        });
                        AskingDialog.getInstance(this).setOnCancleClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                            @Override
                            public void onClick(View editText) {
                                // The countdown was cancelled by the tap, so cancelling the dialog
                                // resumes paging.
                                countDownTimer.start();
                            }
                        });
                    } else {
                        intents = new Intent[]{
                                new Intent(AdvertPagesActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                new Intent(AdvertPagesActivity.this, AskingWebView.class)
                                    .putExtra("title", title)
                                    .putExtra("url", url)
                                    .putExtra("id", relationId)
                        };
                        startActivities(intents);
                        finish();
                    }
                }
                break;
            case 51://问答详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, AskingActivity.class)
                                .putExtra("id", relationId),};
                break;
            case 60://直播列表
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, LiveListActivity.class),
                };
                break;
            case 61://直播详情
                if(!isLogin()){
                    toLogin();
                    return;
                }
                if(relationId !=0) {
                    intents = new Intent[]{
                            new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(this, ZhuantiLiveDetailsActivity.class)
                                    .putExtra("id", relationId),
                    };
                }
                break;
            case 62://直播地址
                if(!isLogin()){
                    toLogin();
                    return;
                }
                if(relationId !=0) {
                    // The target URL is fetched asynchronously; getLiveUrl does the launch, so
                    // type 62 is excluded from the shared launch below.
                    getLiveUrl(relationId);
                }
                break;
            case 63://金安直播
                if(!isLogin()){
                    toLogin();
                    return;
                }
                if(relationId !=0) {
                    intents = new Intent[]{
                            new Intent(AdvertPagesActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(AdvertPagesActivity.this, ZhuanTiLiveActivity.class),
                    };
                }
                break;
            case 70://专题活动列表
                intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiActivity.class),
                };
                break;
            case 71://专题活动详情
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ZhuanTiDetailsActivity.class)
                                .putExtra("id", relationId),
                };
                break;
            // Only MainActivity opens, with flag "toWeixin" for it to act on.
            case 80: //跳首页，再让首页跳微信
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("flag","toWeixin"),
                };
                break;
            case 100://内部网页类型
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CusWebViewActivity.class)
                                .putExtra("title",adModel.getData().getData().get(bannerPosition).getTitle())
                                .putExtra("url", adModel.getData().getData().get(bannerPosition).getLinkurl())
                };
                break;
            case 101://发现
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, NewCitizenActivity.class),
                };
                break;
            case 102://发现 政策解读
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenMenuDetailsActivity.class)
                                .putExtra("title",adModel.getData().getData().get(bannerPosition).getTitle())
                                .putExtra("id",relationId),
                };
                break;
            case 103://发现 问题咨询
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, ConsultingDetailsActivity.class).putExtra("status",1)
                                .putExtra("id", relationId),
                };
                break;
            case 104://发现 命名资讯
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenArticleDetailsActivity.class)
                                .putExtra("title","资讯详情")
                                .putExtra("id",relationId),
                };
                break;
            case 105://发现 命名政策
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CitizenArticleDetailsActivity.class)
                                .putExtra("title","政策详情")
                                .putExtra("id",relationId),
                };
                break;
            case 106://发现 显示互动投票广告
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, VoteWebView.class)
                                .putExtra("relation_id",relationId)
                                .putExtra("title",adModel.getData().getData().get(bannerPosition).getTitle())
                                .putExtra("url",adModel.getData().getData().get(bannerPosition).getLinkurl()),
                };
                break;
            case 107://发现 显示内容详情广告位
                if(!isLogin()){
                    toLogin();
                    return;
                }
                intents = new Intent[]{
                        new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        new Intent(this, CusWebViewContentActivity.class)
                                .putExtra("diyname",relationId+"")
                                .putExtra("title",adModel.getData().getData().get(bannerPosition).getTitle()),
                };
                break;

        }
        TLog.error("type--------" + type);
        // Types 50 and 62 start their screens themselves, from the dialog callback or after the
        // live URL check, so they skip this step. Every other type reaching here starts intents
        // and finishes.
        if (50 != type && 62 != type) {
            // An unrecognised type leaves intents null, so just MainActivity is opened.
            if (intents == null || intents.length < 0) {
                intents = new Intent[]{new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP),};
            }
            AdvertPagesActivity.this.startActivities(intents);
            finish();
        }
    }


    /**
     * Asks the server for the live URL of liveId. Code 1 opens LiveWebViewActivity with show_url,
     * title and id from the data object, above MainActivity. Any other code toasts msg and stays
     * on this page with the countdown stopped.
     */
    public void getLiveUrl(int liveId){
        new MyLoader().checkLiveUrl(liveId).compose(bindLifecycle()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject data) throws Exception {
                // These fields are read without checks. A missing "code", "msg" or "data" throws
                // inside accept, and the error consumer below receives it.
                int code = data.get("code").getAsInt();
                String msg = data.get("msg").getAsString();
                if (1 == code) {
                    JsonObject newextra = data.get("data").getAsJsonObject();
                    String url = newextra.get("show_url").getAsString();
                    String title = newextra.get("title").getAsString();
                    int id = newextra.get("id").getAsInt();
                    intents = new Intent[]{
                            new Intent(AdvertPagesActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            new Intent(AdvertPagesActivity.this,LiveWebViewActivity.class).putExtra("title",title)
                                    .putExtra("url",url).putExtra("id",id),
                    };
                    AdvertPagesActivity.this.startActivities(intents);
                    // This activity is finished only on success; the error consumer below is
                    // empty.
                    finish();
                } else {
                    ToastUtils.showToast(msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tears down the shared AskingDialog whenever this activity pauses, including when it
        // launches another screen.
        AskingDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because the failure and skip paths already cancel and null the
        // timer.
        if(countDownTimer !=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    /**
     * Created with the activity instance, so it exists before initViews starts it: 4000 ms in
     * total, with a tick every 1000 ms.
     */
    CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies to millisUntilFinished before the division, so 2999 ms gives 2 and
            // the label reads "2S 跳过". Anything under 1000 ms gives 0 and moves on at once through
            // onFinish.
            int second = (int) millisUntilFinished / 1000;
            if (second == 0) {
                onFinish();
            } else {
                jumpTv.setText(second + "S 跳过");
            }
        }

        @Override
        public void onFinish() {
            // Same rule as the skip button: move to the next page and restart, or open
            // MainActivity after the last page. This path keeps the timer non-null.
            if (bannerPosition < banner.getRealCount() - 1) {
                banner.setBannerCurrentItem(bannerPosition + 1);
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                startActivity(new Intent(AdvertPagesActivity.this, MainActivity.class));
                finish();
            }

        }
    };
}
